package com.tordetor.tordetor.mvp.home.activities;

import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Staff management: from "my work" to a department's staff, an HR action, and a departed member's evaluation. */
@RunWith(RobolectricTestRunner.class)
public class StaffManagementJobTest extends StandInJobTest {

    /** "My work" button 1 opens the colleagues' tabs; the chosen tab's first department opens its staff list. */
    private EmployeesListActivity openStaffList(int tab, String staffPath) throws Exception {
        // The department and staff answers are written before the work screen is built, so every
        // fetch on the way finds its JSON waiting; staffPath chooses which staff endpoint the last
        // screen must call.
        serve("/api/log/getWorkbenchInfo", "{\"enterp_id\":\"e5\",\"enterp_name\":\"星河科技\",\"Button\":[{\"name\":\"商务同事\",\"type\":1}]}");
        serve("/api/mymate/getDepartmentList", "[{\"team_id\":\"3\",\"enterp_id\":\"e5\",\"name\":\"研发部\"}]");
        serve(staffPath, "[{\"query_id\":\"q9\",\"realname\":\"王五\",\"enterp_id\":\"e5\",\"team_id\":\"3\",\"team_name\":\"研发部\",\"is_operation\":true,\"position\":\"工程师\"}]");
        EmployeesOperatingActivity work = Robolectric.buildActivity(EmployeesOperatingActivity.class).setup().get();
        awaitRequest("/api/log/getWorkbenchInfo");
        row((RecyclerView) work.findViewById(R.id.ry2), 0).performClick();
        BusinessColleaguesActivity colleagues = follow(work, BusinessColleaguesActivity.class);
        awaitRequest("/api/mymate/getDepartmentList");
        // The colleagues' screen asks for departments by tab, and the test expects tab 0 to send
        // types "1" and any other tab "2"; for example, openStaffList(1, ...) must see types "2".
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/api/mymate/getDepartmentList")
                && "e5".equals(r.fields.get("enterp_id")) && String.valueOf(tab == 0 ? 1 : 2).equals(r.fields.get("types"))));
        // The fragment index is taken to equal the tab number, so tab 1 reads the department list
        // of the second fragment.
        RecyclerView departments = (RecyclerView) ((FragmentActivity) colleagues).getSupportFragmentManager()
                .getFragments().get(tab).getView().findViewById(R.id.rv);
        row(departments, 0).performClick();
        EmployeesListActivity list = follow(colleagues, EmployeesListActivity.class);
        awaitRequest(staffPath);
        // The first staff request must name the tapped department's team_id "3" and start at page
        // "1".
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(staffPath)
                && "3".equals(r.fields.get("team_id")) && "1".equals(r.fields.get("page"))));
        return list;
    }

    /**
     * Taps the operation button inside the first staff row, not the row itself, and returns the
     * action screen that list started.
     */
    private IntegratedManagementActivity openManagement(EmployeesListActivity list) throws Exception {
        RecyclerView staff = (RecyclerView) list.findViewById(R.id.rv);
        row(staff, 0).findViewById(R.id.btn_operation).performClick();
        return follow(list, IntegratedManagementActivity.class);
    }

    /**
     * Firing sends the member's ids, the action code the test expects for the fired button ("6")
     * and the typed reason, then closes the action screen and removes the row from the list behind
     * it.
     */
    @Test
    public void firingAStaffMemberIsSentAndTheRowLeavesTheList() throws Exception {
        EmployeesListActivity list = openStaffList(0, "/api/mymate/getDepartmentMateList");
        BaseQuickAdapter staff = (BaseQuickAdapter) ((RecyclerView) list.findViewById(R.id.rv)).getAdapter();
        // The row count is read before the action so the later check compares against whatever the
        // page actually loaded.
        int rows = staff.getData().size();
        IntegratedManagementActivity manage = openManagement(list);
        ((RadioButton) manage.findViewById(R.id.rb_fired)).performClick();
        type(manage, R.id.et, "多次旷工");
        click(manage, R.id.tv_right_titlebar2);

        BackendStandIn.Request request = awaitRequest("/api/mymate/StaffManage");
        assertEquals("e5", request.fields.get("enterp_id"));
        assertEquals("q9", request.fields.get("query_id"));
        assertEquals("6", request.fields.get("types"));
        assertEquals("多次旷工", request.fields.get("content"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(manage.isFinishing());
        // Activities built separately do not pass results to each other, so the action screen's
        // result code and intent are handed to the list by hand, as if it had finished in front of
        // it.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent,
                shadowOf(manage).getResultCode(), shadowOf(manage).getResultIntent());
        // One fewer row shows the list dropped the fired member in place, without a reload being
        // required.
        assertEquals(rows - 1, staff.getData().size());
    }

    /** 调岗: the department row shows the current department; tapped, it lists the departments, and the picked one is sent. */
    @Test
    public void aTransferIsSentToTheDepartmentPickedInItsRow() throws Exception {
        IntegratedManagementActivity manage = openManagement(openStaffList(0, "/api/mymate/getDepartmentMateList"));
        // The department list is served again with two entries before the row is tapped, so that
        // the second fetch has a second department to pick.
        serve("/api/mymate/getDepartmentList", "[{\"team_id\":\"3\",\"name\":\"研发部\"},{\"team_id\":\"4\",\"name\":\"市场部\"}]");
        ((RadioButton) manage.findViewById(R.id.rb_transfer)).performClick();
        View row = manage.findViewById(R.id.rl_chooseDepart);
        assertOnScreen(row);
        ArrayList<View> shown = new ArrayList<>();
        row.findViewsWithText(shown, "研发部", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view in the row reads the current department's name, so the row starts on
        // the member's own department.
        assertEquals(1, shown.size());

        click(manage, R.id.rl_chooseDepart);
        // openStaffList already recorded one department request, so this waits for a new one;
        // awaitRequest alone could return the old request at once.
        awaitAnother("/api/mymate/getDepartmentList");
        ListView departments = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Builds the dialog's second row straight from its adapter, so its text can be checked and
        // the same view used for the click.
        View second = departments.getAdapter().getView(1, null, departments);
        assertEquals("市场部", ((TextView) second).getText().toString());
        // Position 1 and id 1 pick the second department, whose team_id "4" must then be sent with
        // the transfer code "10".
        departments.performItemClick(second, 1, 1);
        assertEquals("市场部", text(manage, R.id.tv_chooseDepart));
        type(manage, R.id.et, "支援市场");
        clickLabelled(manage, R.id.tv_right_titlebar2, "提交");
        BackendStandIn.Request request = awaitRequest("/api/mymate/StaffManage");
        assertEquals("10", request.fields.get("types"));
        assertEquals("4", request.fields.get("team_id"));
        assertEquals("支援市场", request.fields.get("content"));
    }

    /** 调组: the row lists "department - group"; the picked group's name shows under 归属小组, is sent back and carried by the staff line. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aGroupTransferCarriesThePickedGroupsName() throws Exception {
        // The staff list is kept because the group name must come back to it at the end.
        EmployeesListActivity list = openStaffList(0, "/api/mymate/getDepartmentMateList");
        IntegratedManagementActivity manage = openManagement(list);
        // The group list is served after the action screen opens and before the group-transfer
        // button is pressed, so only the fetch triggered by the row tap reads it.
        serve("/api/mymate/departGroupList", "[{\"team_id\":\"3\",\"team_name\":\"研发一部\",\"group_list\":[{\"group_id\":\"g1\",\"name\":\"前端组\"},{\"group_id\":\"g2\",\"name\":\"后端组\"}]}]");
        ((RadioButton) manage.findViewById(R.id.rb_transfer_group)).performClick();
        assertEquals("归属小组", text(manage, R.id.tv_transfortype));
        click(manage, R.id.rl_chooseDepart);
        awaitRequest("/api/mymate/departGroupList");
        ListView groups = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_picker);
        View second = groups.getAdapter().getView(1, null, groups);
        // Each picker line joins the department's team_name and the group's name with " - ", while
        // the row above shows only the group's name.
        assertEquals("研发一部 - 后端组", ((TextView) second).getText().toString());
        groups.performItemClick(second, 1, 1);
        assertOnScreen(manage.findViewById(R.id.tv_chooseDepart));
        assertEquals("后端组", text(manage, R.id.tv_chooseDepart));
        manage.findViewById(R.id.myrg).jumpDrawablesToCurrentState(); // the buttons' check animations don't run in the picture
        savePicture(manage, "group-transfer-picked");
        type(manage, R.id.et, "支援后端");
        clickLabelled(manage, R.id.tv_right_titlebar2, "提交");
        // The request must carry the group transfer code "12" and the picked group's id "g2", not
        // its name.
        BackendStandIn.Request request = awaitRequest("/api/mymate/StaffManage");
        assertEquals("12", request.fields.get("types"));
        assertEquals("g2", request.fields.get("group_id"));
        assertEquals("后端组", shadowOf(manage).getResultIntent().getStringExtra("groupName"));
        // As with firing, the result is delivered to the list by hand, and the first staff line
        // must then append the group name in parentheses.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent,
                shadowOf(manage).getResultCode(), shadowOf(manage).getResultIntent());
        assertEquals("王五(后端组)", text(row(list.findViewById(R.id.rv), 0), R.id.tv_name));
    }

    /** The screen opens on the code's default action, 奖励, which needs a remark. */
    @Test
    public void anActionWithoutARemarkIsNotSent() throws Exception {
        // With no option tapped, the reward button is already checked, so submitting goes straight
        // to the remark check.
        IntegratedManagementActivity manage = openManagement(openStaffList(0, "/api/mymate/getDepartmentMateList"));
        assertTrue(((RadioButton) manage.findViewById(R.id.rb_reward)).isChecked());
        // The count is taken just before submitting, so an equal count afterwards shows that the
        // empty remark stopped every request, not just StaffManage.
        int before = server.requests().size();
        click(manage, R.id.tv_right_titlebar2);
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.requests().size());
    }

    /** 职位变更 lists every position, each with its own 取消 and no other, above 添加职位. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aChosenPositionIsAddedAndNoneIsRefused() throws Exception {
        // Both answers are written before the action screen opens; the add-position page offers
        // one group holding two positions.
        serve("/api/mymate/addPositionPage", "[{\"title\":\"管理\",\"data\":[{\"name\":\"组长\"},{\"name\":\"主管\"}]}]");
        // Six identical position entries are joined with commas into one JSON array, enough rows
        // for the last one to need scrolling to.
        serve("/api/mymate/getPositionList", "[" + String.join(",", java.util.Collections.nCopies(6, "{\"position\":\"组长\",\"name\":\"研发部\",\"is_btn\":true}")) + "]");
        IntegratedManagementActivity manage = openManagement(openStaffList(0, "/api/mymate/getDepartmentMateList"));
        // The add-position button stays hidden until the position-change option is chosen.
        assertFalse(manage.findViewById(R.id.tv_addPosition).isShown());
        ((RadioButton) manage.findViewById(R.id.rb_PositionChange)).performClick();
        awaitRequest("/api/mymate/getPositionList");
        assertFalse(manage.findViewById(R.id.et).isShown()); // only the position list and its buttons stand for 职位变更
        // Position 5 is the sixth and last of the served rows.
        View last = ((RecyclerView) manage.findViewById(R.id.rv)).getLayoutManager().findViewByPosition(5);
        assertOnScreen(last.findViewById(R.id.tv_position));
        assertTrue("取消 stands after its position", last.findViewById(R.id.tv_cancle_position).getLeft() >= last.findViewById(R.id.tv_position).getRight());
        ArrayList<View> cancels = new ArrayList<>();
        manage.findViewById(R.id.ll_positon).findViewsWithText(cancels, "取消", View.FIND_VIEWS_WITH_TEXT);
        // Counting only shown views in the whole position area proves one 取消 per position and none
        // anywhere else.
        assertEquals(6, cancels.stream().filter(View::isShown).count());
        clickLabelled(manage, R.id.tv_addPosition, "添加职位");
        AddPositionActivity add = follow(manage, AddPositionActivity.class);
        assertEquals("q9", awaitRequest("/api/mymate/addPositionPage").fields.get("query_id"));
        // Confirming before any choice must only warn, which checks the empty case before a real
        // pick.
        click(add, R.id.btn_exit_setting);
        assertEquals("请选择职务", ShadowToast.getTextOfLatestToast());

        ExpandableListView groups = (ExpandableListView) add.findViewById(R.id.elv);
        groups.expandGroup(0);
        View second = groups.getExpandableListAdapter().getChildView(0, 1, true, null, groups);
        // With group 0 expanded, flat positions run header 0, child 0 at 1, child 1 at 2, so
        // position 2 clicks the second child, 主管.
        groups.performItemClick(second, 2, 0);
        click(add, R.id.btn_exit_setting);
        BackendStandIn.Request request = awaitRequest("/api/mymate/userPositionAdd");
        assertEquals("q9", request.fields.get("query_id"));
        // authData must hold the picked position and not the unpicked one, so only checked
        // children are sent.
        assertTrue(request.fields.get("authData").contains("主管"));
        assertTrue(!request.fields.get("authData").contains("组长"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A departed member reached through the second colleagues' tab opens a record screen, and the
     * evaluation started from it sends the member's id, the chosen grade and the text.
     */
    @Test
    public void aDepartedMemberIsEvaluatedFromTheirRecord() throws Exception {
        // Tab 1 makes the department request send types "2", and its staff list must load from the
        // departed-members endpoint.
        EmployeesListActivity list = openStaffList(1, "/api/mymate/enterpDimission");
        serve("/api/mymate/userDimissionRecord", "{\"userInfo\":{\"query_id\":\"q9\",\"realname\":\"王五\",\"is_materemark\":true},"
                + "\"recordList\":[{\"relation_id\":8,\"site_str\":\"研发部\",\"mark\":\"工程师\",\"dimission_time\":\"2026-01-02\"}]}");
        row((RecyclerView) list.findViewById(R.id.rv), 0).performClick();
        SeparatingPersonActivity person = follow(list, SeparatingPersonActivity.class);
        assertEquals("q9", awaitRequest("/api/mymate/userDimissionRecord").fields.get("query_id"));
        assertEquals("王五", text(person, R.id.tv_name));

        // The evaluate control is an image, so it must be on screen with a drawable before it is
        // clicked.
        clickPictured(person, R.id.iv_appraise);
        EvaluationAfterLeavingOfficeActivity evaluation = follow(person, EvaluationAfterLeavingOfficeActivity.class);
        assertEquals("评价内容", String.valueOf(((TextView) evaluation.findViewById(R.id.editText)).getHint()));
        ((RadioButton) evaluation.findViewById(R.id.rb_liang)).performClick();
        type(evaluation, R.id.editText, "认真负责");
        click(evaluation, R.id.tv_right_titlebar2);
        BackendStandIn.Request request = awaitRequest("/api/evaluate/EvaluateAdd");
        assertEquals("q9", request.fields.get("query_id"));
        // The evaluation is expected to be sent with types "4", and the button the test picks must
        // give grade "2".
        assertEquals("4", request.fields.get("types"));
        assertEquals("2", request.fields.get("grade"));
        assertEquals("认真负责", request.fields.get("content"));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(evaluation.isFinishing());
    }
}
