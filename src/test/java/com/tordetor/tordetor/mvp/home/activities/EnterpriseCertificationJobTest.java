package com.tordetor.tordetor.mvp.home.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.AddCompanyNameActivity;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.EnterpiseCertificationActivity;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.EnterpriseCertificationSetting;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.EnterpriseHomeActivity;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EnterpriseCertificationJobTest extends StandInJobTest {

    @Test
    public void aPositionOfAnUncertifiedCompanyLeadsToTheCertificatePhoto() throws Exception {
        // The add reply carries rzstatus 1 and posi_id p9; after saving, a dialog appears whose
        // confirm leads to certification.
        serve("/api/posi/add", "{\"rzstatus\":1,\"posi_id\":\"p9\"}");
        // An empty posi_id with team_id t1 opens the form for a new position, and enterpId e1
        // comes back in the certificate upload.
        EditPositionActivityActivity form = Robolectric.buildActivity(EditPositionActivityActivity.class,
                new Intent().putExtra("team_id", "t1").putExtra("posi_id", "").putExtra("enterpId", "e1")).setup().get();
        // The rows listed here open screens for a result, and answer stands in for those screens
        // by returning RESULT_OK with the given extras.
        answer(form, R.id.rl_jobtype, new Intent().putExtra("jobtype", "销售"));
        type(form, R.id.et_jobname_workexperience, "销售代表");
        type(form, R.id.et_recruitingnumbers, "3");
        // Each of these three rows opens a popup window, and pressing its tv_confirm accepts the
        // popup's current choice.
        for (int picker : new int[]{R.id.rl_worktime_editor, R.id.rl_xueli_editor, R.id.rl_qwxz_editor}) {
            click(form, picker);
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm).performClick();
        }
        // The city popup's button is found by its text 确定, and the province 广东省 sent below comes
        // from the popup's preset choice.
        click(form, R.id.rl_workplace_city);
        ArrayList<View> ok = new ArrayList<>();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        answer(form, R.id.rl_positiondetail_addPosition, new Intent().putExtra("result", "拜访客户"));
        answer(form, R.id.rl_project_require, new Intent().putExtra("result", "大专以上"));
        answer(form, R.id.rl_positionrequest_addPostion, new Intent().putExtra("result", "沟通能力"));
        click(form, R.id.tb_fabu_addPosition);
        clickLabelled(form, R.id.tv_right_titlebar2, "保存");
        BackendStandIn.Request position = awaitRequest("/api/posi/add");
        assertEquals("销售代表", position.fields.get("name"));
        assertEquals("广东省", position.fields.get("province"));
        assertEquals("1", position.fields.get("status"));
        assertEquals("2", position.fields.get("probation"));

        // Confirming the dialog starts the certification screen, which follow then opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        EnterpiseCertificationActivity certification = follow(form, EnterpiseCertificationActivity.class);
        // Submitting before any photo has been chosen must only show 请选择图片.
        click(certification, R.id.tv_right_titlebar2);
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        click(certification, R.id.btn_album);
        // The shadow resolver serves an 8x8 JPEG for this content URI, so the activity can read a
        // real image once the album result hands it the URI.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        shadowOf(certification.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg.toByteArray()));
        // The album pick is answered by returning RESULT_OK, with the URI as data, for the intent
        // the album button started.
        shadowOf(certification).receiveResult(shadowOf(certification).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        click(certification, R.id.tv_right_titlebar2);
        BackendStandIn.Request photo = awaitRequest("/api/authen/Prise_authen");
        assertEquals("e1", photo.fields.get("enterp_id"));
        // A non-empty img shows that the chosen image was read and sent.
        assertFalse(photo.fields.get("img").isEmpty());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(certification.isFinishing());
    }

    @Test
    public void aNewCompanyNameGoesThroughCertificationToTheEnterpriseHome() throws Exception {
        serve("/api/enterp/add", "{\"enterp_id\":\"e5\"}");
        AddCompanyNameActivity name = Robolectric.buildActivity(AddCompanyNameActivity.class).setup().get();
        click(name, R.id.btn_ok_addcompany);
        assertEquals("公司名不能为空", ShadowToast.getTextOfLatestToast());
        // The name is typed with spaces at both ends, and the request must carry it trimmed, as
        // 星光科技.
        type(name, R.id.et_companyname, " 星光科技 ");
        click(name, R.id.btn_ok_addcompany);
        assertEquals("星光科技", awaitRequest("/api/enterp/add").fields.get("name"));
        assertTrue(name.isFinishing());

        EnterpiseCertificationActivity certification = follow(name, EnterpiseCertificationActivity.class);
        // Skipping opens EnterpriseHomeActivity with enterpId e5, taken from the add reply.
        click(certification, R.id.btn_skip);
        Intent home = shadowOf(certification).getNextStartedActivity();
        assertEquals(EnterpriseHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("e5", home.getStringExtra("enterpId"));
    }

    @Test
    public void theCertificationSettingShowsAVerifiedCompanyWithoutTheForm() throws Exception {
        // Status 2 is the verified case here: the form body and the title action are hidden and
        // the tongguo image is shown.
        serve("/api/authen/getPriseAuthenInfo", "{\"status\":2}");
        EnterpriseCertificationSetting setting = Robolectric.buildActivity(EnterpriseCertificationSetting.class,
                new Intent().putExtra("enterpId", "e1")).setup().get();
        assertEquals("e1", awaitRequest("/api/authen/getPriseAuthenInfo").fields.get("enterp_id"));
        assertEquals(View.GONE, setting.findViewById(R.id.rl_body).getVisibility());
        assertEquals(View.GONE, setting.findViewById(R.id.tv_right_titlebar2).getVisibility());
        // getCreatedFromResId names the drawable resource the image view was set from.
        assertEquals(R.drawable.tongguo, shadowOf(((ImageView) setting.findViewById(R.id.iv_state)).getDrawable()).getCreatedFromResId());
    }

    /** Clicks a row that opens a screen for a result and hands back the result that screen gives. */
    private static void answer(Activity screen, int id, Intent result) {
        // The click has to start the screen first; only then can getNextStartedActivity return its
        // intent for the result.
        click(screen, id);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, result);
    }
}
