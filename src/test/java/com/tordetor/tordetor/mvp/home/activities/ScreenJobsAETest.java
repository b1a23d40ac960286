/*
 * Opens each screen straight from an intent, types into and taps its views, and checks what a save
 * produces: the form fields of the request, the toast shown, and the result or next intent the
 * screen leaves. Answers are served per path before the screen or tap that sends the request.
 * Tests for refused input expect the server's request list to stay empty. Pictures, pickers and
 * the describe editor are answered by hand: PictureSteps plays the gallery and the crop,
 * confirmPicker confirms the latest popup, and a describe screen's result is handed back with
 * receiveResult.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.citypickerview.widget.wheel.WheelView;
import com.tordetor.tordetor.Data.RequestData.EducaArrEntity;
import com.tordetor.tordetor.Data.RequestData.UserArrEntity;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.ChoiceDialog;
import com.tordetor.tordetor.widget.FoldingEditTextView;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the screens A to E, each from the screen its entry opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ScreenJobsAETest extends StandInJobTest {
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // The intent is pointed at the screen class itself, so a bare intent or one recorded from
        // another screen opens the wanted activity; setup carries it through its lifecycle to a
        // visible state.
        return Robolectric.buildActivity(screen, intent.setClass(MyApplication.getContext(), screen)).setup().get();
    }

    /** Clicks, then waits for the request to reach the stand-in and for its answer on the main looper. */
    private BackendStandIn.Request clickAndAwait(Activity screen, int id, String path) throws InterruptedException {
        click(screen, id);
        // The recorded request is returned so callers can check the form fields it carried.
        return awaitRequest(path);
    }

    @Test
    public void withdrawalIsAppliedAndItsDetailOpens() throws Exception {
        serve("/api/mywallet/WithdrawalsApply", "{\"withdrawals_id\":\"w9\"}");
        // A balance of 50 is passed in; withdrawing 12.5 must leave 37.5, the balance the screen
        // hands back as its result.
        ApplyCashWithActivity screen = open(ApplyCashWithActivity.class, new Intent().putExtra("money", 50f));
        type(screen, R.id.et_account, "pay@example.com");
        type(screen, R.id.et_accountName, "张三");
        type(screen, R.id.et_money, "12.5");

        // The three hints are compared in the same order as the ids are passed.
        assertEquals(Arrays.asList("支付宝账号", "认证账号名", "提现金额"), hints(screen, R.id.et_account, R.id.et_accountName, R.id.et_money));
        BackendStandIn.Request request = clickAndAwait(screen, R.id.btn_cash, "/api/mywallet/WithdrawalsApply");

        assertEquals("12.5", request.fields.get("money"));
        assertEquals("张三", request.fields.get("name"));
        assertEquals("pay@example.com", request.fields.get("account"));
        // On success the screen starts the cash detail screen with the answer's withdrawals_id,
        // w9, as withdrawalsId.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CashDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("w9", next.getStringExtra("withdrawalsId"));
        // 50 minus 12.5 is 37.5; the delta of 0.001 absorbs float rounding.
        assertEquals(37.5f, shadowOf(screen).getResultIntent().getFloatExtra("balance", 0), 0.001f);
    }

    @Test
    public void withdrawalOverTheBalanceIsRefusedBeforeSending() throws Exception {
        ApplyCashWithActivity screen = open(ApplyCashWithActivity.class, new Intent().putExtra("money", 50f));
        type(screen, R.id.et_account, "pay@example.com");
        type(screen, R.id.et_accountName, "张三");
        // 80 is above the balance of 50, so the screen must refuse it before any request is made.
        type(screen, R.id.et_money, "80");

        click(screen, R.id.btn_cash);

        assertEquals("提现金额已经超出余额", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void profileIsSavedWithNicknameGenderAndHeadPhoto() throws Exception {
        serve("/api/user/edit", "{\"nickname\":\"小李\"}");
        EditProfileActivity screen = open(EditProfileActivity.class, new Intent());
        assertOnScreen(screen.findViewById(R.id.civ_editprofile));
        assertEquals(Arrays.asList("昵称"), hints(screen, R.id.et_nickname_editor));
        // The first tap on the head photo only checks that a ChoiceDialog opens; the dialog is
        // dismissed so PictureSteps later works on the dialog from the second tap.
        click(screen, R.id.civ_editprofile);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ChoiceDialog);
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("保存", text(screen, R.id.tv_right_titlebar2));
        type(screen, R.id.et_nickname_editor, "小李");
        // Choosing the woman option must send sex "2".
        click(screen, R.id.rv_woman_editor);
        click(screen, R.id.civ_editprofile);
        // choose answers the album pick with a picture file and returns the crop intent the screen
        // starts; crop writes a picture to that crop's output and reports success.
        PictureSteps.crop(screen, PictureSteps.choose(screen, data.newFile()));

        BackendStandIn.Request request = clickAndAwait(screen, R.id.tv_right_titlebar2, "/api/user/edit");

        assertEquals("小李", request.fields.get("nickname"));
        assertEquals("2", request.fields.get("sex"));
        // The pictures written by PictureSteps are 40 wide, so the image sent in img must decode
        // to a width of 20, half of WIDTH.
        assertEquals(PictureSteps.WIDTH / 2, PictureSteps.sent(request.fields.get("img")).getWidth());
    }

    @Test
    public void profileWithoutNicknameIsNotSent() throws Exception {
        EditProfileActivity screen = open(EditProfileActivity.class, new Intent());
        // A nickname that is only a space must still be refused with the nickname toast.
        type(screen, R.id.et_nickname_editor, " ");

        click(screen, R.id.tv_right_titlebar2);

        assertEquals("请填写昵称", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void newGroupIsAddedToTheTeamAndItsPicturesOpen() throws Exception {
        // The answer's group_id g3 must reach the next screen as groupId.
        serve("/api/groups/add", "{\"group_id\":\"g3\"}");
        AddGroupsActivity screen = open(AddGroupsActivity.class, new Intent().putExtra("teamId", "t1"));
        assertEquals(Arrays.asList("小组名"), hints(screen, R.id.et_inputname));
        type(screen, R.id.et_inputname, "一组");

        BackendStandIn.Request request = clickAndAwait(screen, R.id.tv_right_titlebar2, "/api/groups/add");

        // team_id comes from the teamId extra the screen was opened with, t1.
        assertEquals("t1", request.fields.get("team_id"));
        assertEquals("一组", request.fields.get("name"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(EditGroupPicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g3", next.getStringExtra("groupId"));
    }

    @Test
    public void weeklyLogIsWrittenForTheCompany() throws Exception {
        // An empty object is a successful answer here; after it the screen must be finishing.
        serve("/api/log/StaffLogAdd", "{}");
        AddLogActivity screen = open(AddLogActivity.class, new Intent().putExtra("enterpId", "e1"));
        type(screen, R.id.et_content, "本周完成了报表");
        assertEquals(Arrays.asList("日志"), hints(screen, R.id.et_content));
        click(screen, R.id.btn_type);
        // The type list is in the latest popup window; row 1 is made with a fresh getView call and
        // tapped, which must show 周报 and send types "2".
        ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_list);
        types.getAdapter().getView(1, null, types).findViewById(R.id.tv_text1).performClick();

        BackendStandIn.Request request = clickAndAwait(screen, R.id.btn_save, "/api/log/StaffLogAdd");

        assertEquals("周报", ((TextView) screen.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("e1", request.fields.get("enterp_id"));
        assertEquals("2", request.fields.get("types"));
        assertEquals("本周完成了报表", request.fields.get("content"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyLogIsNotSent() throws Exception {
        // Nothing is typed, so saving must toast 请填写日志 and send nothing.
        AddLogActivity screen = open(AddLogActivity.class, new Intent().putExtra("enterpId", "e1"));

        click(screen, R.id.btn_save);

        assertEquals("请填写日志", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void rewardRecordIsListedAndItsDetailRead() throws Exception {
        // One reward row r1 with is_read 1; opening its detail must send is_read "1" and fetch
        // content for r1.
        serve("/api/mymate/getRewardsList", "[{\"list_id\":\"r1\",\"types\":\"奖励\",\"addtime\":\"2026-12-01\",\"is_read\":1}]");
        serve("/api/mymate/getRewardsListInfo", "{\"list_id\":\"r1\",\"content\":\"按时完成项目\",\"addtime\":\"2026-12-01\"}");
        Intent entry = new Intent().putExtra("type", 1).putExtra("title", "奖惩记录");
        DisciplinaryRecordsActivity list = open(DisciplinaryRecordsActivity.class, entry);
        awaitRequest("/api/mymate/getRewardsList");
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv);
        // A RecyclerView creates no rows until measured and laid out; exact 1080 x 1920 specs give
        // it room for the single row.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("奖励", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.performClick();

        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals("r1", next.getStringExtra("listId"));
        // The detail is opened from the intent the row started, so listId r1 reaches it as the
        // list passed it.
        DisciplinaryDetailActivity detail = open(DisciplinaryDetailActivity.class, next);
        BackendStandIn.Request request = awaitRequest("/api/mymate/getRewardsListInfo");

        assertEquals("1", request.fields.get("is_read"));
        assertEquals("按时完成项目", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("奖励", ((TextView) detail.findViewById(R.id.tv_center_titlebar2)).getText().toString());
    }

    @Test
    public void announcementIsPublishedAndTheListReloads() throws Exception {
        serve("/api/notice/index", "[{\"notice_id\":\"n1\",\"title\":\"放假通知\",\"content\":\"元旦放假\"}]");
        serve("/api/notice/addNotice", "{}");
        CorporateAnnouncementsActivity list = open(CorporateAnnouncementsActivity.class, new Intent());
        // The list requests notices during setup; this first load is one of the two loads counted
        // at the end.
        awaitRequest("/api/notice/index");
        click(list, R.id.iv_editor_titlebar1);
        // The add screen is started for a result, which the list later receives and answers with a
        // reload.
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        AddCorporateAnnounceActivity add = open(AddCorporateAnnounceActivity.class, next);
        assertEquals(Arrays.asList("标题", "内容"), hints(add, R.id.et_title, R.id.et_content));
        type(add, R.id.et_title, "年会通知");
        type(add, R.id.et_content, "周五晚上举行年会");

        BackendStandIn.Request request = clickAndAwait(add, R.id.tv_right_titlebar2, "/api/notice/addNotice");

        assertEquals("年会通知", request.fields.get("title"));
        assertEquals("周五晚上举行年会", request.fields.get("content"));
        assertTrue(add.isFinishing());
        // Hands the finished add screen's result code and intent back to the list, as happens when
        // the add screen returns.
        shadowOf(list).receiveResult(next, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // Counts /api/notice/index requests again on each pass, polling up to 100 times every 50
        // ms; exactly two must be seen, the first load and the reload after the result.
        int loads = 0;
        for (int i = 0; i < 100 && loads < 2; i++) {
            Thread.sleep(50);
            loads = 0;
            for (BackendStandIn.Request r : server.requests()) {
                if (r.path.equals("/api/notice/index")) loads++;
            }
        }
        assertEquals(2, loads);
    }

    @Test
    public void announcementWithoutTitleIsNotSent() throws Exception {
        AddCorporateAnnounceActivity add = open(AddCorporateAnnounceActivity.class, new Intent());
        // Only the content is typed, so the missing title must be refused first.
        type(add, R.id.et_content, "周五晚上举行年会");

        click(add, R.id.tv_right_titlebar2);

        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());
    }

    /** Confirms the picker popup that the last click opened. */
    private static void confirmPicker() {
        // Only the latest popup window is confirmed, so each call must come right after the tap
        // that opened its picker.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void educationIsAddedWithPickedDegreeAndDate() throws Exception {
        serve("/api/educa/add", "{\"educa_id\":\"ed4\",\"qbl_credit\":3}");
        EditEducationActivity screen = open(EditEducationActivity.class, new Intent());
        type(screen, R.id.et_school_education, "北京大学");
        type(screen, R.id.et_professional_education, "数学");
        click(screen, R.id.rl_seletxueli_education);
        // Confirming without scrolling takes the picker's first entry, which for the degree is
        // expected to be 初中及以下.
        confirmPicker();
        click(screen, R.id.rl_selettime_education);
        confirmPicker();
        // The graduation date is read back from the screen rather than fixed in the test, then
        // must be non-empty and equal to the sent finaltime.
        String date = ((TextView) screen.findViewById(R.id.tv_graduatetime)).getText().toString();
        assertEquals(Arrays.asList("毕业学校", "专业"), hints(screen, R.id.et_school_education, R.id.et_professional_education));
        assertBeside(screen.findViewById(R.id.tv_graduatetime), "毕业时间");
        assertBeside(screen.findViewById(R.id.tv_xueli_education), "学历");

        BackendStandIn.Request request = clickAndAwait(screen, R.id.btn_conplete, "/api/educa/add");

        assertEquals("北京大学", request.fields.get("school"));
        assertEquals("数学", request.fields.get("major"));
        assertEquals("初中及以下", request.fields.get("education"));
        assertTrue(!date.isEmpty());
        assertEquals(date, request.fields.get("finaltime"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void educationWithoutSchoolIsNotSent() throws Exception {
        EditEducationActivity screen = open(EditEducationActivity.class, new Intent());
        type(screen, R.id.et_professional_education, "数学");

        click(screen, R.id.btn_conplete);

        assertEquals("请填写毕业学校", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void educationWithNoDegreeOnTheServerAsksForOne() throws Exception {
        // The served record has no education field, so the degree text stays empty and saving must
        // ask for a degree.
        serve("/api/educa/index", "{\"school\":\"北京大学\",\"major\":\"数学\",\"finaltime\":\"2015-07\"}");
        EducaArrEntity entry = new EducaArrEntity();
        entry.setEduca_id("ed4");
        // An EducaArrEntity with only an id plus a position makes the screen load that entry from
        // the server, which the test waits for.
        EditEducationActivity screen = open(EditEducationActivity.class, new Intent().putExtra("EducaArrEntity", entry).putExtra("position", 0));
        awaitRequest("/api/educa/index");

        click(screen, R.id.btn_conplete);

        assertEquals("", text(screen, R.id.tv_xueli_education));
        assertEquals("请选择学历", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void voteEventIsPublishedWithItsChoices() throws Exception {
        serve("/api/notice/activityAdd", "{}");
        AddAnnouncementsActivity screen = open(AddAnnouncementsActivity.class, new Intent());
        type(screen, R.id.et_title, "团建地点");
        assertEquals(Arrays.asList("标题", "内容"), hints(screen, R.id.et_title, R.id.et_content));
        type(screen, R.id.et_content, "请投票选择");
        // tv_jumpOther opens a wheel picker; item 1 is the second plan, shown as 方案二(投票) and sent
        // as types "2".
        click(screen, R.id.tv_jumpOther);
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) picker.findViewById(R.id.wheelview1)).setCurrentItem(1);
        picker.findViewById(R.id.tv_confirm).performClick();
        type(screen, R.id.et_name, "爬山");
        // Each add takes the current et_name text as one choice; the choices are sent with a comma
        // after each, so two give 爬山,露营,.
        click(screen, R.id.tv_add);
        type(screen, R.id.et_name, "露营");
        click(screen, R.id.tv_add);

        BackendStandIn.Request request = clickAndAwait(screen, R.id.tv_right_titlebar2, "/api/notice/activityAdd");

        assertEquals("方案二(投票)", ((TextView) screen.findViewById(R.id.tv_jumpOther)).getText().toString());
        assertEquals("团建地点", request.fields.get("title"));
        assertEquals("请投票选择", request.fields.get("content"));
        assertEquals("爬山,露营,", request.fields.get("type_name"));
        assertEquals("2", request.fields.get("types"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void workExperienceIsAddedWithItsDescription() throws Exception {
        serve("/api/work/add", "{\"exper_id\":\"x2\",\"qbl_credit\":5}");
        EditJobExperienceActivity screen = open(EditJobExperienceActivity.class, new Intent());
        type(screen, R.id.et_companyname_jobexperience, "星辰科技");
        type(screen, R.id.et_jobname_jobxperience, "会计");
        click(screen, R.id.tv_selectStartTime);
        confirmPicker();
        click(screen, R.id.tv_selectStopTime);
        confirmPicker();
        // The work content is written in a separate DesdescribeActivity started for a result; its
        // result is handed back by hand with receiveResult.
        click(screen, R.id.rl_jobcontent_jobxperience);
        Intent describe = shadowOf(screen).getNextStartedActivityForResult().intent;
        DesdescribeActivity editor = open(DesdescribeActivity.class, describe);
        assertEquals("工作内容", ((TextView) editor.findViewById(R.id.tv_center_titlebar2)).getText().toString());
        type(editor, R.id.et_describe, "负责月度报表");
        // The counter shows typed characters against 1000: 负责月度报表 has six characters, so it reads
        // 6/1000.
        assertEquals("6/1000", ((TextView) editor.findViewById(R.id.tv_count_descibe)).getText().toString());
        click(editor, R.id.tv_right_titlebar2);
        shadowOf(screen).receiveResult(describe, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // The picked start date is read from the screen and compared with the sent starttime,
        // since the picker decides its value.
        String start = ((TextView) screen.findViewById(R.id.tv_selectStartTime)).getText().toString();

        BackendStandIn.Request request = clickAndAwait(screen, R.id.btn_conplete, "/api/work/add");

        assertEquals("星辰科技", request.fields.get("company"));
        assertEquals("会计", request.fields.get("position"));
        assertEquals(start, request.fields.get("starttime"));
        assertEquals("负责月度报表", request.fields.get("describe"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void workExperienceWithoutDatesIsNotSent() throws Exception {
        EditJobExperienceActivity screen = open(EditJobExperienceActivity.class, new Intent());
        type(screen, R.id.et_companyname_jobexperience, "星辰科技");
        type(screen, R.id.et_jobname_jobxperience, "会计");

        click(screen, R.id.btn_conplete);

        // Company and position are typed but no date is picked, so the first missing field
        // reported is the start time.
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void pickersOpenBeforeAnyFieldIsTyped() throws Exception {
        // Each picker is opened on a freshly opened screen with nothing typed, and confirming it
        // must not fail.
        EditJobExperienceActivity job = open(EditJobExperienceActivity.class, new Intent());
        click(job, R.id.tv_selectStartTime);
        confirmPicker();
        EditProjectExperienceActivity project = open(EditProjectExperienceActivity.class, new Intent());
        click(project, R.id.tv_selectStopTime);
        confirmPicker();
        EditBaseInfoActivity base = open(EditBaseInfoActivity.class, new Intent().putExtra("userArr", new UserArrEntity()));
        click(base, R.id.ll_chooseRecord);
        confirmPicker();
        EditEducationActivity education = open(EditEducationActivity.class, new Intent());
        click(education, R.id.rl_seletxueli_education);
        confirmPicker();

        // After confirming, the start and stop times must differ from 请选择, and both degree pickers
        // must show 初中及以下.
        assertNotEquals("请选择", text(job, R.id.tv_selectStartTime));
        assertNotEquals("请选择", text(project, R.id.tv_selectStopTime));
        assertEquals("初中及以下", text(base, R.id.tv_Record_editor));
        assertEquals("初中及以下", text(education, R.id.tv_xueli_education));
    }

    /** 职场承诺 from the resume; a promise of one's own is written in its dialog, ticked and saved. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ownCareerCommitmentIsAddedAndSaved() throws Exception {
        // Reuses the resume answer and the me-tab route of ResumeOverviewJobTest, so the
        // commitment screen is reached as a user reaches it.
        serve("/api/user/index", ResumeOverviewJobTest.RESUME);
        serve("/api/user/editAll", "{}");
        MyDetailActivity resume = ResumeOverviewJobTest.openResume();
        click(resume, R.id.rl_zccn);
        // rl_zccn starts the commitment screen for a result; the screen is opened from that
        // intent.
        CareerCommitmentActivity screen = open(CareerCommitmentActivity.class, shadowOf(resume).getNextStartedActivityForResult().intent);
        clickLabelled(screen, R.id.tv_add, "添加");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is checked for its cancel button, input, counter and complete button, with
        // its picture saved under career-commitment-dialog.
        assertDialogShown(screen, dialog, "career-commitment-dialog", R.id.ib_cancle, R.id.et_addPromise, R.id.tv_num, R.id.tv_complete_addPromise);
        // The complete button's label must fit on one line at the 360dp width set by Config.
        assertEquals(1, ((TextView) dialog.findViewById(R.id.tv_complete_addPromise)).getLineCount());
        ((TextView) dialog.findViewById(R.id.et_addPromise)).setText("按时交付");
        dialog.findViewById(R.id.tv_complete_addPromise).performClick();
        // Row 0 of ry2 is the newly added promise; tapping it ticks it, and saving sends each
        // ticked promise followed by ||, here 按时交付||.
        row(screen.findViewById(R.id.ry2), 0).performClick();
        clickLabelled(screen, R.id.tv_right_titlebar2, "保存");
        assertEquals("按时交付||", awaitRequest("/api/user/editAll").fields.get("commitment"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void companyCommitmentsAreSavedAsPicked() throws Exception {
        // Two tags, the first already selected and the second not; tapping child 1 selects 双休, so
        // both go out as 五险一金||双休||.
        serve("/api/enterp/getCustomPromiseInfo", "[{\"name\":\"五险一金\",\"is_select\":true},{\"name\":\"双休\",\"is_select\":false}]");
        serve("/api/enterp/edit", "{}");
        CommitmentActivity screen = open(CommitmentActivity.class, new Intent().putExtra("type", 2).putExtra("enterpId", "e1"));
        awaitRequest("/api/enterp/getCustomPromiseInfo");
        clickPictured(screen, R.id.iv_add);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The tag dialog is only checked and dismissed; no tag is added here.
        assertDialogShown(screen, ShadowDialog.getLatestDialog(), "commitment-tag-dialog", R.id.et, R.id.btn_cancel, R.id.btn_confirm);
        ShadowDialog.getLatestDialog().dismiss();
        ViewGroup tags = (ViewGroup) screen.findViewById(R.id.flowlayout);
        assertEquals(2, tags.getChildCount());
        tags.getChildAt(1).performClick();
        clickLabelled(screen, R.id.tv_right_titlebar2, "保存");

        BackendStandIn.Request request = awaitRequest("/api/enterp/edit");

        assertEquals("e1", request.fields.get("enterp_id"));
        assertEquals("五险一金||双休||", request.fields.get("commitment"));
        // The same joined commitment string is also handed back as the screen's result under
        // EXTRA_MATTER.
        assertEquals("五险一金||双休||", shadowOf(screen).getResultIntent().getStringExtra(CommitmentActivity.EXTRA_MATTER));
    }

    @Test
    public void companyCommitmentIsAddedWhenTheListFailedToLoad() throws Exception {
        // A failing answer with code 2 toasts its message and loads no tags; adding 双休 through the
        // dialog must still give exactly one tag.
        serve("/api/enterp/getCustomPromiseInfo", "{\"code\":2,\"message\":\"网络繁忙\",\"result\":null}");
        CommitmentActivity screen = open(CommitmentActivity.class, new Intent().putExtra("type", 2).putExtra("enterpId", "e1"));
        awaitRequest("/api/enterp/getCustomPromiseInfo");
        assertEquals("网络繁忙", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.iv_add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et)).setText("双休");
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.flowlayout)).getChildCount());
    }

    @Test
    public void departmentIsAddedWithItsCommitment() throws Exception {
        // The answer's team_id t8 must come back in the result as TeamId, together with the typed
        // name as dName.
        serve("/api/depart/add", "{\"team_id\":\"t8\"}");
        AddDepartMentActivity screen = open(AddDepartMentActivity.class, new Intent().putExtra("enterpId", "e1"));
        type(screen, R.id.et_name_editordepartment, "财务部");
        assertEquals(Arrays.asList("部门名称", "平均薪资", "工作时间", "编制人数", "在职人数"), hints(screen, R.id.et_name_editordepartment,
                R.id.et_salary_editor_department, R.id.et_worktime_editor_department, R.id.et_xwyd_edidtor_department, R.id.et_worrpeoples_editordepartment));
        assertBeside(screen.findViewById(R.id.tv_choosebuildtime), "成立时间");
        assertBeside(screen.findViewById(R.id.tv_complatesalarytime_editor), "发薪时间");
        assertBeside(screen.findViewById(R.id.tv_complatezhuguan_editor), "部门主管");
        type(screen, R.id.et_salary_editor_department, "8000");
        type(screen, R.id.et_worrpeoples_editordepartment, "6");
        // The commitment is written in the describe editor and handed back with receiveResult,
        // then sent as promise.
        click(screen, R.id.rl_chengnuo_editor_department);
        Intent describe = shadowOf(screen).getNextStartedActivityForResult().intent;
        DesdescribeActivity editor = open(DesdescribeActivity.class, describe);
        type(editor, R.id.et_describe, "账目日清");
        click(editor, R.id.tv_right_titlebar2);
        shadowOf(screen).receiveResult(describe, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        BackendStandIn.Request request = clickAndAwait(screen, R.id.btn_save, "/api/depart/add");

        assertEquals("e1", request.fields.get("enterp_id"));
        assertEquals("财务部", request.fields.get("name"));
        assertEquals("账目日清", request.fields.get("promise"));
        assertEquals("8000", request.fields.get("agvsalary"));
        // The typed staff count 6 goes out as job_nums.
        assertEquals("6", request.fields.get("job_nums"));
        assertEquals("t8", shadowOf(screen).getResultIntent().getStringExtra("TeamId"));
        assertEquals("财务部", shadowOf(screen).getResultIntent().getStringExtra("dName"));
    }

    @Test
    public void departmentOfACompanyWithNoExecutivesOffersNone() throws Exception {
        // An empty ExecutiveArr must give the 没有高管信息 toast once the manager row is tapped.
        serve("/api/enterp/getEnterpCEOExecutiveList", "{\"ExecutiveArr\":[]}");
        AddDepartMentActivity screen = open(AddDepartMentActivity.class, new Intent().putExtra("enterpId", "e1"));

        clickAndAwait(screen, R.id.rl_zhuguan_editor, "/api/enterp/getEnterpCEOExecutiveList");

        assertEquals("没有高管信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void departmentWithoutNameIsNotSent() throws Exception {
        AddDepartMentActivity screen = open(AddDepartMentActivity.class, new Intent().putExtra("enterpId", "e1"));

        // Nothing is typed, so the missing department name is the first field refused.
        click(screen, R.id.btn_save);

        assertEquals("请填写部门名称", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void companyCultureIsShownAndSavedWhenEditable() throws Exception {
        // The survey answer fills three folding fields from values, vision and vocation; only
        // vision is changed, and values must be sent unchanged.
        serve("/api/enterp/getEnterpSurveyInfo", "{\"values\":\"诚信\",\"vision\":\"行业第一\",\"vocation\":\"服务客户\"}");
        serve("/api/enterp/enterpSurveyChange", "{}");
        Intent entry = new Intent().putExtra("enterpId", "e1").putExtra("isEdit", true).putExtra("title", "企业文化");
        CultureActivity screen = open(CultureActivity.class, entry);
        awaitRequest("/api/enterp/getEnterpSurveyInfo");
        FoldingEditTextView vision = (FoldingEditTextView) screen.findViewById(R.id.fTv2);
        String[] labels = {"价值观", "愿景", "使命"};
        int[] fields = {R.id.fTv1, R.id.fTv2, R.id.fTv3};
        for (int i = 0; i < 3; i++) {
            // Each field's label is the sibling right before it in its parent, matched by index to
            // 价值观, 愿景 and 使命.
            ViewGroup page = (ViewGroup) screen.findViewById(fields[i]).getParent();
            assertEquals(labels[i], ((TextView) page.getChildAt(page.indexOfChild(screen.findViewById(fields[i])) - 1)).getText().toString());
        }
        assertEquals("行业第一", vision.getText());
        vision.setEditTextText("百年企业");
        clickLabelled(screen, R.id.tv_right_titlebar2, "保存");

        BackendStandIn.Request request = awaitRequest("/api/enterp/enterpSurveyChange");

        assertEquals("e1", request.fields.get("enterp_id"));
        assertEquals("诚信", request.fields.get("values"));
        assertEquals("百年企业", request.fields.get("vision"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void productDescriptionIsUpdated() throws Exception {
        serve("/api/enterp/ProductInfoedit", "{}");
        // Opened with type 1 and param p5; saving must send p5 as product_id and return the new
        // text as content.
        Intent entry = new Intent().putExtra("type", 1).putExtra("title", "产品描述").putExtra("param", "p5")
                .putExtra("content", "旧描述").putExtra("requestLength", 200);
        EditContentActivity screen = open(EditContentActivity.class, entry);
        type(screen, R.id.et_describe, "新一代智能考勤机");
        clickLabelled(screen, R.id.tv_right_titlebar2, "保存");

        BackendStandIn.Request request = awaitRequest("/api/enterp/ProductInfoedit");

        assertEquals("p5", request.fields.get("product_id"));
        assertEquals("新一代智能考勤机", request.fields.get("describe"));
        assertEquals("新一代智能考勤机", shadowOf(screen).getResultIntent().getStringExtra("content"));
    }

    @Test
    public void basicInfoIsSaved() throws Exception {
        serve("/api/user/editAll", "{}");
        // Opened with an empty UserArrEntity; the test after this one checks the same save without
        // that extra.
        EditBaseInfoActivity screen = open(EditBaseInfoActivity.class, new Intent().putExtra("userArr", new UserArrEntity()));
        assertEquals(Arrays.asList("姓名", "手机号码", "邮箱", "身高"), hints(screen, R.id.et_name_editor, R.id.et_phone_editor, R.id.et_email_editor, R.id.et_height_editor));
        type(screen, R.id.et_name_editor, "李雷");
        type(screen, R.id.et_phone_editor, "13800000000");
        type(screen, R.id.et_email_editor, "lilei@example.com");
        View degree = screen.findViewById(R.id.ll_chooseRecord);
        assertOnScreen(degree);
        click(screen, R.id.ll_chooseRecord);
        confirmPicker();
        ArrayList<View> shown = new ArrayList<>();
        // Exactly one view inside the degree row must show 初中及以下 after the picker is confirmed.
        degree.findViewsWithText(shown, "初中及以下", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        clickLabelled(screen, R.id.tv_right_titlebar2, "保存");

        BackendStandIn.Request request = awaitRequest("/api/user/editAll");

        assertEquals("李雷", request.fields.get("realname"));
        assertEquals("13800000000", request.fields.get("mobile"));
        assertEquals("lilei@example.com", request.fields.get("email"));
        assertEquals("初中及以下", request.fields.get("education"));
    }

    @Test
    public void basicInfoOpenedWithoutTheResumesEntityIsSaved() throws Exception {
        serve("/api/user/editAll", "{}");
        // No userArr extra at all; the save must still send the typed name and toast 编辑成功.
        EditBaseInfoActivity screen = open(EditBaseInfoActivity.class, new Intent());
        type(screen, R.id.et_name_editor, "李雷");
        click(screen, R.id.tv_right_titlebar2);

        assertEquals("李雷", awaitRequest("/api/user/editAll").fields.get("realname"));
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void basicInfoWithBadEmailIsNotSent() throws Exception {
        EditBaseInfoActivity screen = open(EditBaseInfoActivity.class, new Intent().putExtra("userArr", new UserArrEntity()));
        type(screen, R.id.et_name_editor, "李雷");
        // An email with no at sign or domain must be refused with 邮箱格式错误 before sending.
        type(screen, R.id.et_email_editor, "lilei");

        click(screen, R.id.tv_right_titlebar2);

        assertEquals("邮箱格式错误", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void staticPagesShowTheirTitles() {
        // Each static page is opened bare and only its title bar text is checked.
        assertEquals("关于示例应用", ((TextView) open(AboutActivity.class, new Intent()).findViewById(R.id.tv_center_titlebar2)).getText().toString());
        assertEquals("云帆平台服务协议", ((TextView) open(AgreementActivity.class, new Intent()).findViewById(R.id.tv_center_titlebar2)).getText().toString());
        assertEquals("提升信用", ((TextView) open(CreditEnhancementActivity.class, new Intent()).findViewById(R.id.tv_center_titlebar2)).getText().toString());
    }

    @Test
    public void projectIsAddedWithRoleDatesAndLink() throws Exception {
        serve("/api/project/add", "{\"project_id\":\"p2\",\"qbl_credit\":2}");
        EditProjectExperienceActivity screen = open(EditProjectExperienceActivity.class, new Intent());
        type(screen, R.id.et_projectName, "考勤系统");
        type(screen, R.id.et_jobName, "组长");
        type(screen, R.id.et_url, "http://example.com/p");
        click(screen, R.id.rl_project_result);
        // The project result is written in the describe editor and handed back before the dates
        // are picked; it goes out as describe.
        Intent describe = shadowOf(screen).getNextStartedActivityForResult().intent;
        DesdescribeActivity editor = open(DesdescribeActivity.class, describe);
        type(editor, R.id.et_describe, "上线三个城市");
        click(editor, R.id.tv_right_titlebar2);
        shadowOf(screen).receiveResult(describe, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        click(screen, R.id.tv_selectStartTime);
        confirmPicker();
        click(screen, R.id.tv_selectStopTime);
        confirmPicker();
        assertEquals(Arrays.asList("项目名称", "项目角色", "项目链接"), hints(screen, R.id.et_projectName, R.id.et_jobName, R.id.et_url));
        assertBeside(screen.findViewById(R.id.tv_selectStartTime), "开始时间");
        assertBeside(screen.findViewById(R.id.tv_selectStopTime), "结束时间");

        BackendStandIn.Request request = clickAndAwait(screen, R.id.btn_conplete, "/api/project/add");

        assertEquals("考勤系统", request.fields.get("title"));
        // The typed role is sent under duty and the project name under title.
        assertEquals("组长", request.fields.get("duty"));
        assertEquals("上线三个城市", request.fields.get("describe"));
        assertEquals("http://example.com/p", request.fields.get("url"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void companyAlbumIsShownAndAPhotoOpens() throws Exception {
        // Two image urls; tapping adapter position 1 must pass the second url to
        // ViewPhotosActivity as uploadUrl.
        serve("/api/depart/getAlbumImages", "{\"img_url\":[\"http://127.0.0.1/a.jpg\",\"http://127.0.0.1/b.jpg\"]}");
        AlbumExhibitionActivity screen = open(AlbumExhibitionActivity.class, new Intent().putExtra("enterpId", "e1").putExtra("title", "企业相册"));
        BackendStandIn.Request request = awaitRequest("/api/depart/getAlbumImages");
        assertEquals("e1", request.fields.get("enterp_id"));
        RecyclerView photos = (RecyclerView) screen.findViewById(R.id.ry_pic);
        assertEquals(2, photos.getAdapter().getItemCount());
        // Measured and laid out at exact 1080 x 1920 so the holder at position 1 exists to be
        // tapped.
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 1080, 1920);

        photos.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ViewPhotosActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1/b.jpg", next.getStringExtra("uploadUrl"));
    }

    @Test
    public void productWithoutPhotoIsNotSent() throws Exception {
        // Only the description is typed, so saving must be refused for the missing product
        // picture.
        AddProductActivity screen = open(AddProductActivity.class, new Intent().putExtra("enterpId", "e1"));
        assertEquals(Arrays.asList("产品描述"), hints(screen, R.id.et_productDescribe));
        type(screen, R.id.et_productDescribe, "智能考勤机");

        clickLabelled(screen, R.id.tv_right_titlebar2, "保存");

        assertEquals("请添加产品图片", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void positionAccommodationAddressIsSaved() throws Exception {
        serve("/api/posi/CZinfoedit", "{}");
        // posiId p1 must be sent as posi_id, and the typed address returned as posi_address.
        AccommodationSetActivity screen = open(AccommodationSetActivity.class, new Intent().putExtra("posiId", "p1"));
        type(screen, R.id.et_address, "园区三号宿舍楼");
        assertEquals(Arrays.asList("住宿地址"), hints(screen, R.id.et_address));
        clickLabelled(screen, R.id.tv_right_titlebar2, "保存");

        BackendStandIn.Request request = awaitRequest("/api/posi/CZinfoedit");

        assertEquals("p1", request.fields.get("posi_id"));
        assertEquals("园区三号宿舍楼", request.fields.get("address"));
        assertEquals("园区三号宿舍楼", shadowOf(screen).getResultIntent().getStringExtra("posi_address"));
    }

    @Test
    public void emptyAccommodationIsNotSent() throws Exception {
        AccommodationSetActivity screen = open(AccommodationSetActivity.class, new Intent().putExtra("posiId", "p1"));

        // Saving with an empty address must toast and send nothing.
        click(screen, R.id.tv_right_titlebar2);

        assertEquals("补充内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());
    }
}
