/*
 * Robolectric tests of MonthlyOfficeBillActivity, the paged monthly bill. Each test serves the
 * backend bodies it needs before opening the bill. open launches the bill the way a caller would,
 * and swipeLeft pages it forward. The paging test checks that no page fetches data until it is
 * swiped to, and that each swipe then sends one request and fills that page's views from the
 * served JSON. The second test shares before any data has loaded and expects a failure toast.
 */
package com.tordetor.tordetor.mvp.home.activities.workplacebillsManagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: the monthly workplace bill, paged by swiping, each page loading its month figures. */
@RunWith(RobolectricTestRunner.class)
public class MonthlyBillJobTest extends StandInJobTest {

    private static MonthlyOfficeBillActivity open() {
        // The bill is started from a throwaway host through its static start method, then built
        // from the intent that start queued, so the title extra travels as it would in the app and
        // shows in tv_Time.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        MonthlyOfficeBillActivity.start(home, "2026年11月账单");
        Intent next = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(MonthlyOfficeBillActivity.class, next).setup().get();
    }

    private static void swipeLeft(View pages) {
        long t = SystemClock.uptimeMillis();
        // The drag runs from one pixel inside the right edge to one pixel from the left, at
        // mid-height; for a 1080-wide pager that is 1079 to 1, passing 540 halfway, with the four
        // events 10 ms apart. Idling the main looper afterwards lets the page settle and its load
        // start before the asserts.
        float from = pages.getWidth() - 1, to = 1, y = pages.getHeight() / 2f;
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (from + to) / 2, y, 0));
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, to, y, 0));
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, to, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void swipingThroughTheBillLoadsEachPage() throws Exception {
        serve("/api/statistics/getUserMonthAttendancedata", "{\"cq_days\":22,\"cq_hours\":176,\"cq_hours_minute\":30,"
                + "\"absentnum\":1,\"latenum\":2,\"leavenum\":3,\"earlynum\":0,\"lacknum\":4,\"leave_days\":8,\"overtime\":6,\"overtime_minute\":15}");
        serve("/api/statistics/getUserMonthJournaldata", "{\"journalNums\":20,\"evaluateNums\":5,\"PraiseNums\":4,\"badNums\":1}");
        serve("/api/statistics/getUserMonthKpidata", "{\"kpiNums\":\"92\",\"rewardNums\":3,\"punishmentNums\":1,\"PromotionNums\":0,\"PraiseNums\":7}");
        MonthlyOfficeBillActivity bill = open();
        View pages = bill.findViewById(R.id.bl);
        assertEquals("2026年11月账单", text(bill, R.id.tv_Time));
        // Opening fetches nothing; the first page asks for its figures only once it is swiped to.
        assertTrue(server.requests().isEmpty());

        swipeLeft(pages);
        awaitRequest("/api/statistics/getUserMonthAttendancedata");
        // The badges come from absentnum, latenum and lacknum with 次 appended. The summary joins
        // cq_days 22, cq_hours 176 with cq_hours_minute 30, overtime 6 with overtime_minute 15,
        // and leave_days 8 into one sentence.
        assertEquals("1次", text(bill, R.id.tv_KGNum));
        assertEquals("2次", text(bill, R.id.tv_CDNum));
        assertEquals("4次", text(bill, R.id.tv_QKNum));
        assertEquals("本月您共出勤了22天,出勤总时长为约为176时30分,加班时长约为6时15分,休息天数8天。", text(bill, R.id.tv_describe));

        swipeLeft(pages);
        awaitRequest("/api/statistics/getUserMonthJournaldata");
        assertEquals("在本月里，您共提交了20篇", text(bill, R.id.tv1));
        // tv3 takes PraiseNums 4 and badNums 1 from the journal body.
        assertEquals("其中4篇好评,1篇差评.", text(bill, R.id.tv3));

        swipeLeft(pages);
        assertEquals("u7", awaitRequest("/api/statistics/getUserMonthKpidata").fields.get("user_id"));
        // kpiNums arrives as the string "92". tv_NumJL shows rewardNums 3, and tv_NumGrade shows
        // this body's PraiseNums 7.
        assertEquals("在本月里根据您的总体表现最终KPI得分92分.", text(bill, R.id.tv_kpiTotal));
        assertEquals("3", text(bill, R.id.tv_NumJL));
        assertEquals("7", text(bill, R.id.tv_NumGrade));
    }

    @Test
    public void sharingBeforeTheKpiPageLoadedFails() {
        MonthlyOfficeBillActivity bill = open();

        // No swipe has happened, so the KPI page has loaded nothing and the share ends in the 分享失败
        // toast.
        click(bill, R.id.btn_share);

        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }
}
