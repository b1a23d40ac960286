/*
 * Runs the company rules list and its add and delete paths against served replies. With permission
 * granted by TaskJurisdiction and two rules listed, the first test checks that the add control is
 * visible and not drawn white. It then opens the add screen, whose number follows the listed
 * rules, and checks the regimeAdd request. The second test swipes the only rule open with touch
 * and confirms the deletion. The third opens the add screen directly and has a zero score refused
 * before any request is made.
 */
package com.tordetor.tordetor.mvp.home.activities.companySystem;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: company rules, listed and a new one added from the list's add button. */
@RunWith(RobolectricTestRunner.class)
public class CompanyRulesJobTest extends StandInJobTest {

    /** The add control shows on the near-white title bar: its picture is not white. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newRuleIsNumberedAfterTheListAndSent() throws Exception {
        // The user_id field of the requests comes from this static value.
        MyApplication.userId = "u7";
        serve("/api/task/TaskJurisdiction", "{\"is_jurisdiction\":true}");
        serve("/api/sign/regimeList", "[{\"regime_id\":\"r1\",\"number\":\"1\",\"content\":\"按时上班打卡\",\"score\":\"2\"},"
                + "{\"regime_id\":\"r2\",\"number\":\"2\",\"content\":\"不得无故缺勤\",\"score\":\"5\"}]");
        serve("/api/sign/regimeAdd", "{}");
        CompanyDisciplineActivity list = Robolectric.buildActivity(CompanyDisciplineActivity.class).setup().get();
        awaitRequest("/api/sign/regimeList");
        View go = list.findViewById(R.id.tv_go);
        assertOnScreen(go);
        // Draws the control into a bitmap of its laid-out size; native graphics mode makes the
        // drawing produce real pixels.
        Bitmap shown = Bitmap.createBitmap(go.getWidth(), go.getHeight(), Bitmap.Config.ARGB_8888);
        go.draw(new Canvas(shown));
        // A white pixel has green 255, so a centre pixel with green below 200 is not white.
        assertTrue("the add control is white on the bar", Color.green(shown.getPixel(go.getWidth() / 2, go.getHeight() / 2)) < 200);
        click(list, R.id.tv_go);
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        AddDisciplineActivity add = Robolectric.buildActivity(AddDisciplineActivity.class, next).setup().get();
        type(add, R.id.et_count, "会议期间手机静音");
        type(add, R.id.et_score, "3");

        click(add, R.id.btn_ok);
        BackendStandIn.Request request = awaitRequest("/api/sign/regimeAdd");

        // The two listed rules are numbered 1 and 2, so the new one is labelled 《第3条》.
        assertEquals("《第3条》", ((TextView) add.findViewById(R.id.tv_discipline)).getText().toString());
        assertEquals("会议期间手机静音", request.fields.get("content"));
        assertEquals("3", request.fields.get("score"));
        assertEquals("u7", request.fields.get("user_id"));
        assertTrue(add.isFinishing());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    /** Sends one touch event to the list at this point of the row. */
    private static void touch(View list, int action, float x, View row) {
        // Each event lands on the row's vertical centre at the given x, with down time and event
        // time 0.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, row.getTop() + row.getHeight() / 2f, 0);
        list.dispatchTouchEvent(event);
        // Recycling after dispatch returns the event to MotionEvent's pool.
        event.recycle();
        // Running the main looper after each event lets the list apply that move or tap before the
        // next one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ruleIsDeletedFromItsSwipeMenuAfterConfirming() throws Exception {
        MyApplication.userId = "u7";
        serve("/api/task/TaskJurisdiction", "{\"is_jurisdiction\":true}");
        serve("/api/sign/regimeList", "[{\"regime_id\":\"r1\",\"number\":\"1\",\"content\":\"按时上班打卡\",\"score\":\"2\"}]");
        CompanyDisciplineActivity list = Robolectric.buildActivity(CompanyDisciplineActivity.class).setup().get();
        awaitRequest("/api/sign/regimeList");
        View rules = list.findViewById(R.id.srv1);
        View rule = row(rules, 0);
        // The drag from x 1000 through 600 to 100 across the row opens its swipe menu.
        touch(rules, MotionEvent.ACTION_DOWN, 1000, rule);
        touch(rules, MotionEvent.ACTION_MOVE, 600, rule);
        touch(rules, MotionEvent.ACTION_MOVE, 100, rule);
        touch(rules, MotionEvent.ACTION_UP, 100, rule);
        // Tapping 5 px inside the row's right edge hits the menu the drag revealed.
        touch(rules, MotionEvent.ACTION_DOWN, rule.getRight() - 5, rule);
        touch(rules, MotionEvent.ACTION_UP, rule.getRight() - 5, rule);

        // Deleting asks for confirmation, and confirming sends regimeDel with the rule id and the
        // user id.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_dialog_confirm).performClick();
        BackendStandIn.Request request = awaitRequest("/api/sign/regimeDel");
        assertEquals("r1", request.fields.get("regime_id"));
        assertEquals("u7", request.fields.get("user_id"));
    }

    @Test
    public void ruleWithZeroScoreIsNotSent() throws Exception {
        // Built directly with type 1 rather than from the list, with nothing served.
        AddDisciplineActivity add = Robolectric.buildActivity(AddDisciplineActivity.class,
                new Intent(MyApplication.getContext(), AddDisciplineActivity.class).putExtra("type", 1)).setup().get();
        type(add, R.id.et_count, "会议期间手机静音");
        type(add, R.id.et_score, "0");

        click(add, R.id.btn_ok);

        assertEquals("请输入有效的制度分值", ShadowToast.getTextOfLatestToast());
        // Score 0 is refused with a toast, and no request at all is recorded.
        assertTrue(server.requests().isEmpty());
    }
}
