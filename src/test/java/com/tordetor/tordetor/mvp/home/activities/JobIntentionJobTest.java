/*
 * Edits the job intention from the resume page through the same chain of screens a user sees:
 * MyDetailActivity starts EditoJobInfoActivity for a result, and that editor in turn starts the
 * job-type tree and the industry tag picker for results. Each started screen is built by opened
 * from the intent its caller sent. returnTo feeds the picker's result back to the caller with that
 * same intent, so the order is always click, open, act, finish, return. After saving, the editor's
 * result goes back to the resume, and reopening the editor shows the saved values. The second test
 * starts from a resume with no intention and fills every field by typing.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.CompanyIndustryActivity;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The job intention edited from the resume, with the job-type and industry pickers. */
@RunWith(RobolectricTestRunner.class)
public class JobIntentionJobTest extends StandInJobTest {

    /**
     * Peeks first so the class check does not consume the intent, then takes it and builds the
     * activity from that very intent so its extras reach the new screen.
     */
    private static <T extends Activity> T opened(Activity from, Class<T> type) {
        ShadowActivity.IntentForResult next = shadowOf(from).peekNextStartedActivityForResult();
        assertEquals(type.getName(), next.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivityForResult().intent).setup().get();
    }

    /**
     * Delivers the picker's own result code and result intent to the caller, paired with the
     * intent the caller sent. It works only after the picker has set its result.
     */
    private static void returnTo(Activity caller, Intent sent, Activity picker) {
        shadowOf(caller).receiveResult(sent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Lays out before the click so the view holder exists, and again after so the list shows the
     * next level for the following click.
     */
    private static void clickRow(RecyclerView list, int position) {
        layOut(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        layOut(list);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void intentionIsEditedWithBothPickersAndSaved() throws Exception {
        serve("/api/user/index", ResumeOverviewJobTest.RESUME);
        serve("/api/inten/edit", "{\"qbl_credit\":95}");
        MyDetailActivity resume = ResumeOverviewJobTest.openResume();
        awaitRequest("/api/user/index");
        click(resume, R.id.rl_zyxx);
        // The intent is kept so that the editor's result can later be matched back to the resume.
        Intent toEdit = shadowOf(resume).peekNextStartedActivityForResult().intent;
        EditoJobInfoActivity edit = opened(resume, EditoJobInfoActivity.class);
        assertEquals("会计", text(edit, R.id.tv_complateqwhzhiwe_editor));
        assertEquals("广东省深圳市龙岗区", text(edit, R.id.tv_complatecity_editor));
        savePicture(edit, "job-intention-editor");
        String[] labels = {"期望职位", "期望行业", "期望城市", "求职状态", "期望薪资", "工作年限"};
        int[] values = {R.id.tv_complateqwhzhiwe_editor, R.id.tv_complateqwhangye_editor, R.id.tv_complatecity_editor,
                R.id.tv_complateqzzt_editor, R.id.tv_complatesalary_editor, R.id.tv_worktime_editor};
        // Each value view must sit beside its label, for example 期望城市 beside
        // tv_complatecity_editor.
        for (int i = 0; i < values.length; i++) assertBeside(edit.findViewById(values[i]), labels[i]);

        click(edit, R.id.rl_qwzhiwei_editor);
        Intent toTypes = shadowOf(edit).peekNextStartedActivityForResult().intent;
        ProfessionaltypesActivity types = opened(edit, ProfessionaltypesActivity.class);
        RecyclerView tree = (RecyclerView) types.findViewById(R.id.rv_professiontypes);
        // Three taps walk the tree down level by level (row 0, then row 1, then row 3). The last
        // one picks the job 销售经理 and finishes the picker.
        clickRow(tree, 0);
        clickRow(tree, 1);
        clickRow(tree, 3);
        assertTrue(types.isFinishing());
        returnTo(edit, toTypes, types);
        assertEquals("销售经理", text(edit, R.id.tv_complateqwhzhiwe_editor));

        click(edit, R.id.rl_qwhangye_edidtor);
        Intent toIndustry = shadowOf(edit).peekNextStartedActivityForResult().intent;
        CompanyIndustryActivity industry = opened(edit, CompanyIndustryActivity.class);
        ViewGroup tags = (ViewGroup) industry.findViewById(R.id.id_flowlayout);
        // With only the ninth tag tapped, confirming still gives the toast, and the picker stays
        // open until the first four tags are tapped.
        tags.getChildAt(8).performClick();
        click(industry, R.id.tv_right_titlebar2);
        assertEquals("请选择所属行业", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 4; i++) tags.getChildAt(i).performClick();
        click(industry, R.id.tv_right_titlebar2);
        returnTo(edit, toIndustry, industry);
        // The four chosen industries come back joined with 、 in tag order, and the same string is
        // what gets saved.
        String four = "互联网/IT、制造业、建筑/房地产、批发/零售";
        assertEquals(four, text(edit, R.id.tv_complateqwhangye_editor));
        savePicture(edit, "job-intention-four-industries");
        View value = edit.findViewById(R.id.tv_complateqwhangye_editor), label = ((ViewGroup) value.getParent()).getChildAt(0);
        // The label is the first child of the value's parent. The value's left edge must not lie
        // before the label's right edge, even with this long text.
        assertTrue("期望行业's value runs over its label", value.getLeft() >= label.getRight());

        clickLabelled(edit, R.id.tv_right_titlebar2, "保存");
        BackendStandIn.Request sent = awaitRequest("/api/inten/edit");
        assertEquals("销售经理", sent.fields.get("hopeposition"));
        assertEquals(four, sent.fields.get("hopeindustry"));
        // Salary, address, work years and status are not touched in the editor, so they are sent
        // with the values the resume loaded.
        assertEquals("5000-8000", sent.fields.get("hopesalary"));
        assertEquals("广东省深圳市龙岗区", sent.fields.get("address"));
        assertEquals("3年", sent.fields.get("workyears"));
        assertEquals("在职-考虑机会", sent.fields.get("post_type"));
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());

        returnTo(resume, toEdit, edit);
        click(resume, R.id.rl_zyxx);
        EditoJobInfoActivity again = opened(resume, EditoJobInfoActivity.class);
        assertEquals("销售经理", text(again, R.id.tv_complateqwhzhiwe_editor));
        assertEquals(four, text(again, R.id.tv_complateqwhangye_editor));
    }

    @Test
    public void firstIntentionOfAResumeIsSavedAndOpensAgain() throws Exception {
        // Renaming the IntenArr key means the resume answer has no intention under the key the
        // page reads, so the editor opens with nothing filled in.
        serve("/api/user/index", ResumeOverviewJobTest.RESUME.replace("\"IntenArr\"", "\"NoIntenArr\""));
        serve("/api/inten/edit", "{\"qbl_credit\":95}");
        MyDetailActivity resume = ResumeOverviewJobTest.openResume();
        awaitRequest("/api/user/index");
        click(resume, R.id.rl_zyxx);
        Intent toEdit = shadowOf(resume).peekNextStartedActivityForResult().intent;
        EditoJobInfoActivity edit = opened(resume, EditoJobInfoActivity.class);
        int[] values = {R.id.tv_complateqwhzhiwe_editor, R.id.tv_complateqwhangye_editor, R.id.tv_complatecity_editor,
                R.id.tv_complateqzzt_editor, R.id.tv_complatesalary_editor, R.id.tv_worktime_editor};
        String[] picked = {"会计", "金融/保险", "深圳", "在职-考虑机会", "5000-8000", "3年"};
        for (int i = 0; i < values.length; i++) type(edit, values[i], picked[i]);

        clickLabelled(edit, R.id.tv_right_titlebar2, "保存");
        awaitRequest("/api/inten/edit");

        returnTo(resume, toEdit, edit);
        click(resume, R.id.rl_zyxx);
        // A freshly built editor shows 会计, so the first save reaches the resume's next opening.
        assertEquals("会计", text(opened(resume, EditoJobInfoActivity.class), R.id.tv_complateqwhzhiwe_editor));
    }
}
