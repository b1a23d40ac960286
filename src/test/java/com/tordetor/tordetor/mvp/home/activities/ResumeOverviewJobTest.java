/*
 * Opens the resume from the home screen's me tab as logged-in user u7 and checks four jobs. The
 * first adds a gallery photo to the resume's photo grid and previews the resume across its four
 * tabs. The second lays out every list section on a phone-sized screen and opens a tapped work
 * row's editor. The last two recover from failed loads in the work editor and in the preview
 * through their error views. RESUME and openResume are package-visible so other job tests reach
 * the same resume the same way.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.stub.server.BackendStandIn;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.widget.cp.ChoosePhotoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The resume from the me tab, a photo added to it, and its preview with the four detail tabs. */
@RunWith(RobolectricTestRunner.class)
public class ResumeOverviewJobTest extends StandInJobTest {
    /**
     * One work entry and empty EducaArr and ProjectArr; the first test relies on this when it
     * expects the work label tv_1 shown and the education label tv_3 gone.
     */
    static final String RESUME = "{\"UserArr\":{\"realname\":\"王芳\",\"mobile\":\"13800138000\"},"
            + "\"IntenArr\":{\"hopeposition\":\"会计\",\"hopeindustry\":\"金融/保险\",\"hopesalary\":\"5000-8000\",\"inten_address\":\"广东省深圳市龙岗区\","
            + "\"workyears\":\"3年\",\"post_type\":\"在职-考虑机会\"},\"WorkArr\":[{\"company\":\"云帆\",\"position\":\"出纳\"}],"
            + "\"EducaArr\":[],\"ProjectArr\":[],\"img_url\":[\"p1.png\"],\"evaluation\":\"细心\"}";
    /**
     * The preview's answer: k_age, k_year and k_industry make up the tag line "28 3年 金融", and
     * JournalNums 4 becomes the log button's "报表总数(4)".
     */
    private static final String PERSON = "{\"UserArr\":{\"realname\":\"王芳\",\"mobile\":\"13800138000\",\"sex\":2},"
            + "\"keywordArr\":{\"k_name\":\"王芳\",\"k_hopeposition\":\"会计\",\"k_age\":\"28\",\"k_year\":\"3年\",\"k_industry\":\"金融\"},"
            + "\"IntenArr\":{\"hopeposition\":\"会计\",\"hopeindustry\":\"金融\",\"hopesalary\":\"5000-8000\",\"inten_address\":\"深圳\"},"
            + "\"EvaluateArr\":{\"JournalNums\":4},\"WorkArr\":[],\"img_url\":[],\"oneself\":1,\"qbl_credit\":90}";

    /** Opens the resume the way the me tab does. */
    static MyDetailActivity openResume() {
        // The login flag, the stored user id and the application's static userId are all set to
        // u7, because the preview request later must carry query_id u7.
        AppPreferences.getInstance().setIsLogin(1);
        AppPreferences.getInstance().setUserId("u7");
        MyApplication.userId = "u7";
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.rb_personal_center);
        // Drains whatever the home screen and the tab switch started, so the next started activity
        // is the one ll_my_details opens.
        while (shadowOf(home).getNextStartedActivity() != null) { }
        click(home, R.id.ll_my_details);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MyDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The resume is built from the intent home actually started, so it runs with exactly the
        // extras the me tab supplies.
        return Robolectric.buildActivity(MyDetailActivity.class, intent).setup().get();
    }

    @Test
    public void resumeAddsAPhotoAndPreviewsWithItsTabs() throws Exception {
        serve("/api/user/index", RESUME);
        serve("/api/user/imageUpload", "{\"img_url\":[\"p2.png\"],\"qbl_credit\":91}");
        MyDetailActivity resume = openResume();
        awaitRequest("/api/user/index");
        assertEquals(View.VISIBLE, resume.findViewById(R.id.tv_1).getVisibility());
        assertEquals(View.GONE, resume.findViewById(R.id.tv_3).getVisibility());

        ChoosePhotoView photos = (ChoosePhotoView) resume.findViewById(R.id.cpv);
        RecyclerView grid = (RecyclerView) photos.findViewById(R.id.rv);
        // A RecyclerView has no view holders until measured and laid out; layOut gives the grid a
        // size so the holder at adapter position 1 can be found.
        layOut(grid);
        // Both permissions are granted before the dialog choices are tapped, so neither choice is
        // held back by a missing permission.
        shadowOf(resume.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_choosePhoto).performClick();
        // The camera choice is only checked for the intent it starts and is never answered; the
        // same slot is tapped again to take the album route.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choice_camera).performClick();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(resume).getNextStartedActivityForResult().intent.getAction());
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_choosePhoto).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choice_album).performClick();
        Intent pick = shadowOf(resume).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A 4x4 PNG written to a temporary file is the picked picture; its file Uri is delivered
        // as the pick's result, which sets off the upload.
        File picture = data.newFile("me.png");
        FileOutputStream out = new FileOutputStream(picture);
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadowOf(resume).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        BackendStandIn.Request upload = awaitRequest("/api/user/imageUpload");
        // The upload goes out with type "2" and a non-empty img field; the answer's p2.png is then
        // appended after p1.png and its qbl_credit 91 is stored as the credit.
        assertEquals("2", upload.fields.get("type"));
        assertTrue(upload.fields.get("img").length() > 0);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("p1.png", "p2.png"), photos.getDatas());
        assertEquals(91, AppPreferences.getInstance().getCredit());

        // The preview endpoint is served just before the preview opens, because that screen
        // requests it during setup.
        serve("/api/qianlm/getQianlmInfo", PERSON);
        click(resume, R.id.bt_preview);
        Intent toPreview = shadowOf(resume).getNextStartedActivity();
        // The preview is built from the intent bt_preview started; the request must carry the user
        // id u7 as query_id and types "1".
        QlmDetailActivity preview = Robolectric.buildActivity(QlmDetailActivity.class, toPreview).setup().get();
        BackendStandIn.Request sent = awaitRequest("/api/qianlm/getQianlmInfo");
        assertEquals("u7", sent.fields.get("query_id"));
        assertEquals("1", sent.fields.get("types"));
        assertEquals("王芳", text(preview, R.id.tv_name));
        assertEquals("28 3年 金融", text(preview, R.id.tv_tag));
        // tv_operation1 to tv_operation4 switch the preview's tabs; tab 2 is checked by the
        // expected position, tab 4 by the log count, tab 3 only by not failing, and tab 1 last, by
        // the phone number.
        click(preview, R.id.tv_operation2);
        assertEquals("会计", text(preview, R.id.tv_expected_position));
        click(preview, R.id.tv_operation3);
        click(preview, R.id.tv_operation4);
        assertEquals("报表总数(4)", text(preview, R.id.btn_log_totalnum));
        click(preview, R.id.tv_operation1);
        assertEquals("13800138000", text(preview, R.id.tv_phone));
    }

    /** Each section's row, its heading and its list reached on screen together, the heading named after its list. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void eachSectionIsReachedLabelledAndATappedWorkRowOpensItsEditor() throws Exception {
        // Builds four rows per section, numbered 1 to 4 with years 201i to 201(i+1); for i = 2 a
        // work row gets company 公司2, starttime 2012 and endtime 2013. Every row string starts with
        // a comma, which substring(1) cuts off when the JSON arrays are put together.
        String works = "", projects = "", schools = "";
        for (int i = 1; i <= 4; i++) {
            works += ",{\"company\":\"公司" + i + "\",\"starttime\":\"201" + i + "\",\"endtime\":\"201" + (i + 1) + "\"}";
            projects += ",{\"title\":\"项目" + i + "\",\"starttime\":\"201" + i + "\",\"endtime\":\"201" + (i + 1) + "\"}";
            schools += ",{\"school\":\"学校" + i + "\",\"finaltime\":\"201" + i + "\"}";
        }
        serve("/api/user/index", "{\"UserArr\":{\"realname\":\"王芳\"},\"WorkArr\":[" + works.substring(1) + "],\"ProjectArr\":["
                + projects.substring(1) + "],\"EducaArr\":[" + schools.substring(1) + "],\"img_url\":[\"p1.png\"],\"evaluation\":\"细心\"}");
        MyDetailActivity resume = openResume();
        awaitRequest("/api/user/index");
        savePicture(resume, "my-detail");
        // Each entry is {heading id, added-label id, list id} for work, projects and education in
        // that order, matched by index with names and lastRows.
        int[][] sections = {{R.id.tv_gzjl, R.id.tv_1, R.id.rv_gzjl}, {R.id.tv_xmjy, R.id.tv_2, R.id.rv_xmjj}, {R.id.tv_jyjl, R.id.tv_3, R.id.rv_jyjl}};
        String[] names = {"工作经历", "项目经验", "教育经历"}, lastRows = {"公司4", "项目4", "学校4"};
        for (int i = 0; i < 3; i++) {
            ViewGroup list = (ViewGroup) resume.findViewById(sections[i][2]);
            assertOnScreen(list);
            assertEquals(names[i], text(resume, sections[i][0]));
            assertEquals("已添加的" + names[i], text(resume, sections[i][1]));
            // Child 3 is the fourth row, so the list must hold all four served rows as child
            // views.
            assertEquals(lastRows[i], text(list.getChildAt(3), R.id.tv_departname));
            // Heading, added label and list must each have a visible rectangle of their own on the
            // screen.
            for (int id : sections[i]) assertTrue(names[i] + " stands apart from its list", resume.findViewById(id).getGlobalVisibleRect(new Rect()));
        }
        for (int id : new int[]{R.id.rl_cyjl, R.id.rl_zyda, R.id.cpv, R.id.bt_preview}) assertOnScreen(resume.findViewById(id));
        savePicture(resume, "my-detail-end");
        // Each pair is {row id, marker image id}: the marker must be on screen and must be a
        // direct child of its row.
        for (int[] marker : new int[][]{{R.id.rl_wdys, R.id.iv_wdys}, {R.id.rl_zccn, R.id.iv_zccn}, {R.id.rl_zygh, R.id.iv_zygh}, {R.id.rl_zyjn, R.id.iv_zyjn}}) {
            assertOnScreen(resume.findViewById(marker[1]));
            assertEquals(resume.findViewById(marker[0]), resume.findViewById(marker[1]).getParent());
        }
        android.widget.ListView workList = (android.widget.ListView) resume.findViewById(R.id.rv_gzjl);
        assertOnScreen(workList);
        View firstWork = workList.getChildAt(0);
        assertEquals("公司1", text(firstWork, R.id.tv_departname));
        // A tap on row 0 must start the work editor with that row's WorkArrEntity, whose company
        // is 公司1.
        workList.performItemClick(firstWork, 0, 0);
        Intent edit = shadowOf(resume).getNextStartedActivity();
        assertEquals(EditJobExperienceActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("公司1", ((com.tordetor.tordetor.Data.RequestData.WorkArrEntity) edit.getSerializableExtra("WorkArrEntity")).getCompany());

        // The editor loads the full work entry on open, so its answer is served first; its
        // starttime 2011 is what tv_selectStartTime must then show.
        serve("/api/work/index", "{\"company\":\"公司1\",\"starttime\":\"2011\",\"endtime\":\"2012\",\"describe\":\"做账\"}");
        EditJobExperienceActivity editor = Robolectric.buildActivity(EditJobExperienceActivity.class, edit).setup().get();
        awaitRequest("/api/work/index");
        savePicture(editor, "work-editor");
        assertEquals("公司1", text(editor, R.id.et_companyname_jobexperience));
        // field[1] indexes the expected hint, so 0 gives 公司名称 and 1 gives 职位名称.
        for (int[] field : new int[][]{{R.id.et_companyname_jobexperience, 0}, {R.id.et_jobname_jobxperience, 1}}) {
            assertOnScreen(editor.findViewById(field[0]));
            assertEquals(new String[]{"公司名称", "职位名称"}[field[1]], String.valueOf(((android.widget.TextView) editor.findViewById(field[0])).getHint()));
        }
        assertEquals("2011", text(editor, R.id.tv_selectStartTime));
        assertBeside(editor.findViewById(R.id.tv_selectStartTime), "开始时间");
        assertBeside(editor.findViewById(R.id.tv_selectStopTime), "结束时间");
        View contentRow = editor.findViewById(R.id.rl_jobcontent_jobxperience), filled = editor.findViewById(R.id.iv_companycontent_jobexperience);
        assertOnScreen(filled);
        assertEquals("the filled mark stands in the 工作内容 row", contentRow, filled.getParent());
        // getBottom and getTop are positions within each view's parent, so this compares raw
        // bounds of the content row and the complete button.
        assertTrue("工作内容 stands above 完成", contentRow.getBottom() <= editor.findViewById(R.id.btn_conplete).getTop());
    }

    @Test
    public void workThatFailsToLoadIsLoadedAgainFromTheErrorView() throws Exception {
        serve("/api/user/index", RESUME);
        // An answer with code 3 and a null result must leave the editor showing its error view.
        serve("/api/work/index", "{\"code\":3,\"message\":\"网络繁忙\",\"result\":null}");
        MyDetailActivity resume = openResume();
        awaitRequest("/api/user/index");
        android.widget.ListView workList = (android.widget.ListView) resume.findViewById(R.id.rv_gzjl);
        // The ListView is laid out so getChildAt(0) has a row to tap.
        layOut(workList);
        workList.performItemClick(workList.getChildAt(0), 0, 0);
        EditJobExperienceActivity editor = follow(resume, EditJobExperienceActivity.class);
        awaitRequest("/api/work/index");
        assertEquals(View.VISIBLE, editor.findViewById(R.id.ll_errorView).getVisibility());

        // The path is served again with a good answer before the error view is tapped;
        // awaitAnother is used because a request to this path was already recorded.
        serve("/api/work/index", "{\"company\":\"云帆\",\"position\":\"出纳\"}");
        click(editor, R.id.ll_errorView);
        awaitAnother("/api/work/index");
        assertEquals(View.GONE, editor.findViewById(R.id.ll_errorView).getVisibility());
        assertEquals("出纳", text(editor, R.id.et_jobname_jobxperience));
    }

    @Test
    public void previewThatFailsShowsTheErrorViewAndRetriesOnTap() throws Exception {
        // The preview is opened directly with query_id and isShowTel extras, skipping the resume
        // screen.
        serve("/api/qianlm/getQianlmInfo", "{\"code\":3,\"message\":\"用户不存在\",\"result\":null}");
        Intent intent = new Intent(MyApplication.getContext(), QlmDetailActivity.class).putExtra("query_id", "u7").putExtra("isShowTel", true);
        QlmDetailActivity preview = Robolectric.buildActivity(QlmDetailActivity.class, intent).setup().get();
        awaitRequest("/api/qianlm/getQianlmInfo");
        assertEquals(View.VISIBLE, preview.findViewById(R.id.ll_errorView).getVisibility());

        serve("/api/qianlm/getQianlmInfo", PERSON);
        click(preview, R.id.ll_errorView);
        // Polls up to 100 times every 50 ms, about five seconds, until a second request is
        // recorded, then waits on the path as the other steps do.
        for (int i = 0; i < 100 && server.requests().size() < 2; i++) Thread.sleep(50);
        awaitRequest("/api/qianlm/getQianlmInfo");
        assertEquals(View.GONE, preview.findViewById(R.id.ll_errorView).getVisibility());
        assertEquals("王芳", text(preview, R.id.tv_name));
    }
}
