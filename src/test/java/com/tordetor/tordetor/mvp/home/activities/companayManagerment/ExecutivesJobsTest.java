/*
 * Opens the CEO and executives screen for enterprise 5 with a CEO and one executive served. It
 * then removes the executive through the row's swipe menu and follows the add-executive button.
 * swipeLeft feeds the list a drag of raw touch events that opens the first row's menu. findText
 * searches that row for the menu entry to click.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The CEO / executives screen as the company information opens it; removing an executive, adding one. */
@RunWith(RobolectricTestRunner.class)
public class ExecutivesJobsTest extends StandInJobTest {

    @Test
    public void anExecutiveIsRemovedByItsSwipeMenu() throws Exception {
        serve("/api/enterp/getEnterpCEOExecutiveList", "{\"code\":0,\"message\":\"ok\",\"result\":{"
                + "\"CEOArr\":{\"re_user_id\":\"u3\",\"realname\":\"赵六\"},"
                + "\"ExecutiveArr\":[{\"re_user_id\":\"u9\",\"realname\":\"王五\"}]}}");
        serve("/api/enterp/EnterpExecutiveInfo", "{\"code\":0,\"message\":\"ok\",\"result\":[]}");
        EnterpCEOMangerActivity screen = Robolectric.buildActivity(EnterpCEOMangerActivity.class,
                new Intent().setClassName("com.tordetor.tordetor", EnterpCEOMangerActivity.class.getName())
                        .putExtra("enterp_id", "5")).setup().get();
        assertEquals("5", awaitRequest("/api/enterp/getEnterpCEOExecutiveList").fields.get("enterp_id"));
        // The reply names a CEO, so adding a CEO is hidden while adding a bole stays shown.
        assertEquals(View.GONE, screen.findViewById(R.id.btn_addceo).getVisibility());
        assertOnScreen(screen.findViewById(R.id.btn_addbole));

        ListView executives = (ListView) screen.findViewById(R.id.lv_gaoguan);
        // Exactly 480 px wide and at most 1600 px high gives the list a size, so it creates its
        // row view for the swipe and search below.
        executives.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        executives.layout(0, 0, 480, 1600);
        swipeLeft(executives);
        findText(executives.getChildAt(0), "删除").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BackendStandIn.Request remove = awaitRequest("/api/enterp/EnterpExecutiveInfo");
        assertEquals("u9", remove.fields.get("executive"));
        // The removal request names the executive's user id and type 2.
        assertEquals("2", remove.fields.get("type"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The one served executive is gone from the adapter after the removal.
        assertEquals(0, executives.getAdapter().getCount());

        click(screen, R.id.btn_addgaoguan);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        // Only the ending of the started class name is compared.
        assertTrue(pick.getComponent().getClassName().endsWith("DepartMentListActivity"));
    }

    /** A finger swiping the first row from right to left, as it opens the row's menu. */
    private static void swipeLeft(ListView list) {
        // All events share one down time, so the list receives them as one gesture.
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 400, 20, 0));
        // After the press at x 400, the moves run from x 380 down to 60 in steps of 40 (nine
        // moves), all at y 20 inside the first row.
        for (int x = 380; x >= 60; x -= 40) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, x, 20, 0));
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, 60, 20, 0));
        // Runs the work the gesture posted to the main looper, so the menu is open before its
        // entry is looked up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view in a row's swipe menu that shows the text, or the clickable parent that holds it. */
    private static View findText(View view, String text) {
        // The search is depth first, and the first TextView whose text equals the given one ends
        // it.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                // Each level returns the match if it is clickable or has no View parent, and
                // otherwise its parent. A match therefore climbs one level per frame toward the
                // view first passed in. For example, text inside a non-clickable layout in the row
                // comes back as that layout if it is clickable, and otherwise as the row.
                if (found != null) return found.isClickable() || !(found.getParent() instanceof View) ? found : (View) found.getParent();
            }
        }
        // Returns null when no text view in the tree matches.
        return null;
    }
}
