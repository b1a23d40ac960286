package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Before;
import org.junit.Test;
import com.tordetor.tordetor.mvp.home.activities.PictureSteps;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The archive jobs from the archive home, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveJobsTest extends StandInJobTest {
    /**
     * Runs before every test, so each test starts signed in as u7, the id that openArchive and the
     * list assertions expect.
     */
    @Before
    public void signIn() {
        MyApplication.userId = "u7";
    }

    /**
     * rows is spliced, as given, between the brackets of matter_list, so it must be one or more
     * JSON objects joined by commas. minor_list is always empty and is_edit is true.
     */
    private ProfessionalProfileHomeActivity openArchive(String rows) throws Exception {
        // With a single row object, matter_list holds one item, and that item is adapter position
        // 0 for clickRow.
        serve("/api/Myarchive/myarchiveList", "{\"is_edit\":true,\"matter_list\":[" + rows + "],\"minor_list\":[]}");
        // as the resume screen opens it: ResumeEditPresenter.openProfessionalProfile
        Activity resume = Robolectric.buildActivity(Activity.class).setup().get();
        // The archive is started from a bare activity, the same way the resume screen launches it,
        // so the test covers the real start intent rather than one built by hand.
        ProfessionalProfileHomeActivity.start(resume, MyApplication.userId);
        ProfessionalProfileHomeActivity home = follow(resume, ProfessionalProfileHomeActivity.class);
        // Confirms the list request carries the signed-in user's id before the home screen is
        // handed back to the test.
        assertEquals("u7", awaitRequest("/api/Myarchive/myarchiveList").fields.get("query_id"));
        return home;
    }

    /**
     * Clicks the item view of one adapter position in the activity's R.id.rv list.
     */
    private static void clickRow(Activity a, int position) {
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.rv);
        // measure(0, 0) passes UNSPECIFIED specs. Together with the 1000x2000 layout it forces a
        // layout pass, so the view holder exists; otherwise findViewHolderForAdapterPosition
        // returns null and the click throws.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void socialSecurityCardIsAddedFromTheArchive() throws Exception {
        // Status 无 on the social security row leads to the add screen; the status 有 used in the
        // next test leads to the detail screen instead.
        ProfessionalProfileHomeActivity home = openArchive(
                "{\"title\":\"社保卡\",\"types\":1,\"item_type\":3,\"status\":\"无\",\"is_auth\":true,\"is_editItem\":true}");
        clickRow(home, 0);
        AddSocialSecurityCardActivity add = follow(home, AddSocialSecurityCardActivity.class);
        assertEquals("添加社保卡", text(add, R.id.tv_center_titlebar2));

        type(add, R.id.et_name, "张三");
        // This number is refused with the ID toast. The accepted one below differs only in its
        // last character.
        type(add, R.id.et_indetify, "110105194912310021");
        click(add, R.id.btn_submit);
        assertEquals("请填写正确身份证号码", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_indetify, "11010519491231002X");
        type(add, R.id.et_computerNum, "88001");
        type(add, R.id.et_phone, "13800138000");
        click(add, R.id.btn_submit);
        // Once the text fields pass, the next check is the front photo, so submitting without a
        // picture gives this toast.
        assertEquals("请选择社保卡正面照", ShadowToast.getTextOfLatestToast());

        // Choosing the album in the photo dialog starts a pick intent. The test answers it with a
        // real 4x4 PNG file, so the screen has an actual image to read.
        click(add, R.id.iv_choosePhoto);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_choice_album).performClick();
        Intent pick = shadowOf(add).getNextStartedActivity();
        File picture = data.newFile("card.png");
        FileOutputStream out = new FileOutputStream(picture);
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Fixed pause before submitting; the img field checked below depends on the chosen picture
        // having been taken up by then.
        Thread.sleep(500);
        click(add, R.id.btn_submit);

        BackendStandIn.Request sent = awaitRequest("/api/myarchive/SINcardAdd");
        assertEquals("张三", sent.fields.get("name"));
        assertEquals("11010519491231002X", sent.fields.get("identity"));
        assertEquals("88001", sent.fields.get("person_code"));
        assertEquals("13800138000", sent.fields.get("mobile"));
        // Only checks that some image data was sent, not its content.
        assertTrue(sent.fields.get("img").length() > 0);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // After a successful add, the screen finishes itself.
        assertTrue(add.isFinishing());
    }

    @Test
    public void aSocialSecurityCardThatFailedToLoadIsNotUnbound() throws Exception {
        ProfessionalProfileHomeActivity home = openArchive(
                "{\"title\":\"社保卡\",\"types\":1,\"item_type\":3,\"status\":\"有\",\"is_auth\":true,\"is_editItem\":true}");
        // Code 5 with a null result makes the card detail load fail, so the screen has no card
        // data.
        serve("/api/myarchive/getSincardInfo", "{\"code\":5,\"message\":\"网络繁忙\",\"result\":null}");
        clickRow(home, 0);
        SocialSeurityCardDetailActivity card = follow(home, SocialSeurityCardDetailActivity.class);
        awaitRequest("/api/myarchive/getSincardInfo");

        click(card, R.id.btn_unbind);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        // Pause so that any delete request the confirm click might send has time to be recorded
        // before its absence is checked.
        Thread.sleep(500);
        // Scans every recorded request; sincardDel must never appear for a card that never loaded.
        assertTrue("unbind sent for a card never loaded", server.requests().stream().noneMatch(r -> r.path.equals("/api/myarchive/sincardDel")));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aWageCardShowsItsBankUnderItsLabel() throws Exception {
        // Native graphics on a 360x640dp xxhdpi screen give real sizes and positions, which
        // savePicture and assertOnScreen depend on.
        ProfessionalProfileHomeActivity home = openArchive(
                "{\"title\":\"工资卡\",\"types\":1,\"item_type\":2,\"status\":\"有\",\"is_auth\":true,\"is_editItem\":false}");
        // The single card has wagecard_id 9, and the detail request must carry that id.
        serve("/api/myarchive/wagecardList", "{\"is_edit\":false,\"lists\":[{\"wagecard_id\":\"9\",\"bank_name\":\"招商银行\",\"account\":\"6225880112345678\"}]}");
        serve("/api/myarchive/wagecardInfo", "{\"bank_name\":\"招商银行\",\"account_name\":\"张三\",\"img\":\"\"}");
        clickRow(home, 0);
        PayCheckActivity cards = follow(home, PayCheckActivity.class);
        assertEquals("u7", awaitRequest("/api/myarchive/wagecardList").fields.get("query_id"));
        clickRow(cards, 0);
        WageCardDetailActivity detail = follow(cards, WageCardDetailActivity.class);
        assertEquals("9", awaitRequest("/api/myarchive/wagecardInfo").fields.get("wagecard_id"));
        savePicture(detail, "wage-card-detail");
        View bank = detail.findViewById(R.id.tv_bankNum);
        assertEquals("招商银行", ((TextView) bank).getText().toString());
        // The label is taken as the sibling just before the bank value in the same parent, so this
        // also pins down the layout order.
        ViewGroup column = (ViewGroup) bank.getParent();
        TextView label = (TextView) column.getChildAt(column.indexOfChild(bank) - 1);
        assertEquals("开户银行", label.getText().toString());
        assertOnScreen(label);
        assertOnScreen(bank);
    }

    @Test
    public void privacyToggleIsSentFromTheArchiveSettings() throws Exception {
        ProfessionalProfileHomeActivity home = openArchive(
                "{\"title\":\"证书\",\"types\":2,\"item_type\":4,\"status\":\"有\",\"is_auth\":true,\"is_editItem\":true}");
        // Two privacy entries. Row position 1 is types 4 with status 2, and its title names the
        // education information.
        serve("/api/install/getInfoLookAuth", "[{\"types\":1,\"status\":1},{\"types\":4,\"status\":2}]");
        click(home, R.id.iv_editor_titlebar1);
        ProfessionalSettingActivity setting = follow(home, ProfessionalSettingActivity.class);
        awaitRequest("/api/install/getInfoLookAuth");
        RecyclerView rv = (RecyclerView) setting.findViewById(R.id.rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        View row = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("是否展示【学历信息】", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        // Pressing show on the row with status 2 sends status 1 for the same types 4, as asserted
        // below.
        row.findViewById(R.id.btn_show).performClick();
        BackendStandIn.Request sent = awaitRequest("/api/install/setInfoLookAuth");
        assertEquals("4", sent.fields.get("types"));
        assertEquals("1", sent.fields.get("status"));
    }

    @Test
    public void archiveThatFailsToLoadShowsTheErrorView() throws Exception {
        // The archive list request fails with code 5. The screen is built directly with queryId u9
        // rather than through openArchive.
        serve("/api/Myarchive/myarchiveList", "{\"code\":5,\"message\":\"档案不存在\",\"result\":null}");
        Intent intent = new Intent(MyApplication.getContext(), ProfessionalProfileHomeActivity.class).putExtra("queryId", "u9");
        ProfessionalProfileHomeActivity home = Robolectric.buildActivity(ProfessionalProfileHomeActivity.class, intent).setup().get();
        awaitRequest("/api/Myarchive/myarchiveList");
        RecyclerView rv = (RecyclerView) home.findViewById(R.id.rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        // On failure the adapter holds exactly one item, the error row.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertTrue(shadowOf(rv.findViewHolderForAdapterPosition(0).itemView).innerText().contains("加载失败"));
    }

    @Test
    public void certificateTextAndPicturesAreEditedFromTheArchive() throws Exception {
        ProfessionalProfileHomeActivity home = openArchive(
                "{\"title\":\"证书\",\"types\":2,\"item_type\":4,\"status\":\"有\",\"is_auth\":true,\"is_editItem\":true}");
        // One certificate, c3; the detail request must carry that catti_id.
        serve("/api/myarchive/cattiList", "[{\"catti_id\":\"c3\",\"img_url\":\"\",\"describe\":\"英语六级\"}]");
        serve("/api/myarchive/cattiInfo", "{\"describe\":\"英语六级\",\"img_arr\":[]}");
        clickRow(home, 0);
        CertificateListActivity list = follow(home, CertificateListActivity.class);
        assertEquals("u7", awaitRequest("/api/myarchive/cattiList").fields.get("query_id"));
        clickRow(list, 0);
        CertificateDetailActivity detail = follow(list, CertificateDetailActivity.class);
        assertEquals("c3", awaitRequest("/api/myarchive/cattiInfo").fields.get("catti_id"));
        assertEquals("英语六级", text(detail, R.id.tv_describe));

        click(detail, R.id.iv_edit_content);
        // The started intent is kept so that the edit screen's result can later be handed back to
        // the detail screen by hand, since receiveResult needs the original request intent.
        Intent editIntent = shadowOf(detail).peekNextStartedActivityForResult().intent;
        ProfileEditContentActivity edit = follow(detail, ProfileEditContentActivity.class);
        assertEquals("英语六级", text(edit, R.id.et));
        // Clearing the text and saving must be refused with the fill-in toast before any request
        // is sent.
        type(edit, R.id.et, "");
        clickLabelled(edit, R.id.tv_right_titlebar2, "保存");
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et, "英语专业八级");
        click(edit, R.id.tv_right_titlebar2);
        BackendStandIn.Request sent = awaitRequest("/api/myarchive/cattiEdit");
        assertEquals("c3", sent.fields.get("catti_id"));
        assertEquals("英语专业八级", sent.fields.get("describe"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // Hands the edit screen's result back to the detail screen, which must then show the new
        // description.
        shadowOf(detail).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("英语专业八级", text(detail, R.id.tv_describe));

        // The upload answer gives a small and a full URL. Clicking the first picture afterwards
        // must open the full one, /upload/c3.jpg, as uploadUrl.
        serve("/api/myarchive/cattiEditImage", "{\"img_min_url\":\"/upload/c3_min.jpg\",\"img_url\":\"/upload/c3.jpg\"}");
        click(detail, R.id.iv_edit_pic);
        Intent picsIntent = shadowOf(detail).peekNextStartedActivityForResult().intent;
        ProfessionalProfileEditPicActivity pics = follow(detail, ProfessionalProfileEditPicActivity.class);
        row(pics.findViewById(R.id.rv), 0).findViewById(R.id.iv_choosePhoto).performClick();
        PictureSteps.choose(pics, data.newFile());
        assertEquals("c3", awaitRequest("/api/myarchive/cattiEditImage").fields.get("catti_id"));
        click(pics, R.id.iv_back_titlebar2);
        // The picture screen's result goes back to the detail screen, which refreshes its picture
        // list before the first row is clicked.
        shadowOf(detail).receiveResult(picsIntent, shadowOf(pics).getResultCode(), shadowOf(pics).getResultIntent());
        row(detail.findViewById(R.id.rv), 0).performClick();
        assertEquals("/upload/c3.jpg", shadowOf(detail).getNextStartedActivity().getStringExtra("uploadUrl"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void educationIsEditedAndUnboundFromTheArchive() throws Exception {
        ProfessionalProfileHomeActivity home = openArchive(
                "{\"title\":\"学历\",\"types\":2,\"item_type\":7,\"status\":\"有\",\"is_auth\":true,\"is_editItem\":true}");
        // Education id 12 with two pictures, so the detail list must hold two items.
        serve("/api/myarchive/educationInfo", "{\"education_id\":12,\"school_name\":\"复旦大学\",\"degree\":\"学士\",\"describe\":\"计算机\",\"img_arr\":["
                + "{\"max\":\"a.jpg\",\"min\":\"a_s.jpg\"},{\"max\":\"b.jpg\",\"min\":\"b_s.jpg\"}]}");
        clickRow(home, 0);
        EducationDetailActivity detail = follow(home, EducationDetailActivity.class);
        assertEquals("u7", awaitRequest("/api/myarchive/educationInfo").fields.get("query_id"));
        assertEquals("复旦大学", text(detail, R.id.tv_school));
        assertEquals("学士", text(detail, R.id.tv_degree));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv)).getAdapter().getItemCount());
        savePicture(detail, "education-detail");
        // findViewByPosition returns null if the second picture was not laid out on the screen,
        // which is what the message below reports.
        View second = ((RecyclerView) detail.findViewById(R.id.rv)).getLayoutManager().findViewByPosition(1);
        assertTrue("学历's second picture is not beside the first", second != null);
        assertOnScreen(second.findViewById(R.id.iv));

        click(detail, R.id.iv_edit_content);
        Intent editIntent = shadowOf(detail).peekNextStartedActivityForResult().intent;
        EditEducationContentActivity edit = follow(detail, EditEducationContentActivity.class);
        assertEquals("复旦大学", text(edit, R.id.et_school));
        // An empty school name is refused with the school-name toast.
        type(edit, R.id.et_school, "");
        click(edit, R.id.tv_right_titlebar2);
        assertEquals("请输入学校名", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_school, "同济大学");
        type(edit, R.id.et_degree, "硕士");
        click(edit, R.id.tv_right_titlebar2);
        BackendStandIn.Request sent = awaitRequest("/api/myarchive/educationEdit");
        assertEquals("12", sent.fields.get("education_id"));
        assertEquals("同济大学", sent.fields.get("school_name"));
        assertEquals("硕士", sent.fields.get("degree"));
        // The description was not edited, yet it is still sent with its loaded value.
        assertEquals("计算机", sent.fields.get("describe"));
        shadowOf(detail).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("同济大学", text(detail, R.id.tv_school));
        assertEquals("硕士", text(detail, R.id.tv_degree));

        // Unbinding goes through a confirm dialog and sends educationDel with id 12. The screen
        // then shows the delete toast and finishes.
        click(detail, R.id.btn_unbind);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        assertEquals("12", awaitRequest("/api/myarchive/educationDel").fields.get("education_id"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void workWithoutTitleIsRefusedAndItsDetailShowsTheErrorViewOnAServerError() throws Exception {
        ProfessionalProfileHomeActivity home = openArchive(
                "{\"title\":\"作品\",\"types\":2,\"item_type\":5,\"status\":\"有\",\"is_auth\":true,\"is_editItem\":true}");
        serve("/api/myarchive/productionList", "[{\"production_id\":8,\"title\":\"海报\"}]");
        // Code 2 with a null result makes the detail load fail, so the error view must be visible.
        serve("/api/myarchive/productionInfo", "{\"code\":2,\"message\":\"作品不存在\",\"result\":null}");
        clickRow(home, 0);
        ProductionListActivity list = follow(home, ProductionListActivity.class);
        assertEquals("u7", awaitRequest("/api/myarchive/productionList").fields.get("query_id"));
        clickRow(list, 0);
        ProductionDetailActivity detail = follow(list, ProductionDetailActivity.class);
        assertEquals("8", awaitRequest("/api/myarchive/productionInfo").fields.get("production_id"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_errorView).getVisibility());

        // The list screen is still alive under the detail screen, so its add button can be clicked
        // directly.
        click(list, R.id.iv_editor_titlebar1);
        IncreaseProductionActivity add = follow(list, IncreaseProductionActivity.class);
        click(add, R.id.tv_right_titlebar2);
        // An empty title is refused before any request is sent.
        assertEquals("请填写作品标题", ShadowToast.getTextOfLatestToast());
    }
}
