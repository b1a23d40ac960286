/*
 * Covers a recruiter's own positions. PositionManagementActivity lists posted positions, and
 * tapping a row starts MyPostJobActivity for a result. That detail loads getBoleInfo, and its
 * result is fed back to the list when the user goes back. A second test loads
 * EditPositionActivityActivity from /api/posi/index, checks each field's hint or label, and saves
 * through /api/posi/edit. A third serves an error body and checks that the detail shows its error
 * view.
 */
package com.tordetor.tordetor.mvp.home.activities.jobManagerment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.home.activities.EditPositionActivityActivity;
import com.tordetor.tordetor.mvp.home.activities.PositionManagementActivity;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job: a posted position opened from position management, shown, and its row kept on return. */
@RunWith(RobolectricTestRunner.class)
public class PostedJobJobTest extends StandInJobTest {

    @Test
    public void postedPositionOpensFromTheListWithItsDetails() throws Exception {
        // Two rows are served so that tapping the second proves the detail receives that row's own
        // posi_id (p2), not the first row's.
        serve("/api/posi/PosiListInfo", "[{\"posi_id\":\"p1\",\"posi_name\":\"会计\",\"depart_name\":\"财务部\",\"posi_status\":1},"
                + "{\"posi_id\":\"p2\",\"posi_name\":\"安卓工程师\",\"depart_name\":\"研发部\",\"posi_status\":1}]");
        serve("/api/bole/getBoleInfo", "{\"posi_id\":\"p2\",\"name\":\"安卓工程师\",\"salary\":\"15k-20k\",\"numbers\":3,"
                + "\"enterp_address\":\"深圳南山\",\"education\":\"本科\",\"browsenum\":40,\"is_operation\":true,\"img_url\":[]}");
        PositionManagementActivity list = Robolectric.buildActivity(PositionManagementActivity.class).setup().get();
        awaitRequest("/api/posi/PosiListInfo");
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv);
        // The RecyclerView needs a layout pass before getChildAt returns row views that can be
        // clicked.
        layOut(rows);
        rows.getChildAt(1).performClick();
        // The row is started for a result, so the same intent is kept and later used to deliver
        // the detail's result back to the list.
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        MyPostJobActivity detail = Robolectric.buildActivity(MyPostJobActivity.class, next).setup().get();

        assertEquals("p2", awaitRequest("/api/bole/getBoleInfo").fields.get("posi_id"));
        assertEquals("安卓工程师", text(detail, R.id.tv_jobName));
        assertEquals("15k-20k", text(detail, R.id.tv_salary));
        // The count is shown with a label prefix: numbers 3 becomes "招聘人数3".
        assertEquals("招聘人数3", text(detail, R.id.tv_jobnum));
        assertEquals("深圳南山", text(detail, R.id.tv_address));
        // Once the detail has loaded, the loading view is gone.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_loadingview).getVisibility());

        click(detail, R.id.iv_back_titlebar1);
        // Robolectric does not pass results between activities on its own, so the detail's result
        // code and data are handed back to the list by hand.
        shadowOf(list).receiveResult(next, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        layOut(rows);
        // After the result, row 1 still shows the position's name, so returning from the detail
        // keeps the row.
        assertEquals("安卓工程师", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_jobName)).getText().toString());
    }

    @Test
    public void editedPositionIsSentWithItsIdAndPublishState() throws Exception {
        // status 1 and probation 2 in this body are the values the edit request must echo back.
        serve("/api/posi/index", "{\"posi_id\":\"p9\",\"types\":\"销售\",\"name\":\"销售代表\",\"numbers\":\"3\",\"workyears\":\"1-3年\","
                + "\"education\":\"大专\",\"salary\":\"5000-8000\",\"status\":1,\"probation\":2,\"posi_details\":\"拜访客户\",\"skills\":\"沟通\","
                + "\"promote\":\"主管\",\"posi_require\":\"大专以上\",\"province\":\"广东省\",\"city\":\"深圳市\",\"area\":\"南山区\"}");
        // team_id comes only from the intent, while posi_id both selects the position to load and
        // identifies it when saving.
        Intent intent = new Intent(MyApplication.getContext(), EditPositionActivityActivity.class).putExtra("team_id", "t1").putExtra("posi_id", "p9");
        EditPositionActivityActivity form = Robolectric.buildActivity(EditPositionActivityActivity.class, intent).setup().get();
        awaitRequest("/api/posi/index");
        assertEquals(Arrays.asList("沟通价格", "职位名称", "招聘人数"), hints(form, R.id.et_JobPrice, R.id.et_jobname_workexperience, R.id.et_recruitingnumbers));
        String[] labels = {"发布", "职位类型", "学历", "薪资", "工作年限", "工作城市", "住宿", "餐饮", "试用期"};
        int[] values = {R.id.tb_fabu_addPosition, R.id.tv_jobType_addPosition, R.id.tv_complatexueli_editor, R.id.tv_complateqwxl_editor, R.id.tv_complateqworktime_editor,
                R.id.tv_workplace_city, R.id.tv_lodge, R.id.tv_eat, R.id.tv_probation};
        // Each value view is checked against the label that must sit next to it, pairing labels[i]
        // with values[i].
        for (int i = 0; i < values.length; i++) assertBeside(form.findViewById(values[i]), labels[i]);

        // The title-bar action saves the form, which sends /api/posi/edit.
        click(form, R.id.tv_right_titlebar2);
        BackendStandIn.Request edit = awaitRequest("/api/posi/edit");
        assertEquals("p9", edit.fields.get("posi_id"));
        assertEquals("t1", edit.fields.get("team_id"));
        // Numbers from the loaded body travel as string fields, so status 1 arrives as "1" and
        // probation 2 as "2".
        assertEquals("1", edit.fields.get("status"));
        assertEquals("2", edit.fields.get("probation"));
    }

    @Test
    public void detailLoadErrorShowsTheErrorView() throws Exception {
        // A non-zero code with a message is treated as an error, which switches the detail to its
        // error view.
        serve("/api/bole/getBoleInfo", "{\"code\":1,\"message\":\"职位不存在\"}");
        Intent intent = new Intent(MyApplication.getContext(), MyPostJobActivity.class).putExtra("posi_id", "p9").putExtra("position", 0);
        MyPostJobActivity detail = Robolectric.buildActivity(MyPostJobActivity.class, intent).setup().get();
        awaitRequest("/api/bole/getBoleInfo");

        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_errorView).getVisibility());
    }
}
