/*
 * Robolectric tests of the job list on HomeActivity's Bole tab, run logged out against canned
 * backend bodies. One test takes a failed first load to its retry row, then applies a keyword that
 * SearchActivity hands back as an activity result, and finally opens ShowJobActivity from a row.
 * The other test serves a long first page so the list asks for page 2, fails that page and retries
 * the same page. Both wait on the shared request log through listRequests and pump the main looper
 * so responses reach the views. closeHome tears down the home screen each test keeps in
 * homeScreen.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.HomeActivity;
import com.tordetor.tordetor.mvp.home.activities.SearchActivity;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.mvp.home.activities.jobManagerment.ShowJobActivity;
import com.tordetor.tordetor.stub.server.BackendStandIn;
import com.tordetor.tordetor.utils.AppPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Bole tab's job list, paged and searched by keyword through SearchActivity, opening a job. */
@RunWith(RobolectricTestRunner.class)
public class BoLeJobsTest extends StandInJobTest {
    /**
     * Every list load, first page or later, goes to this path; the page and the keyword travel as
     * request fields.
     */
    private static final String LIST = "/api/bole/getBoleListNew";
    private ActivityController<HomeActivity> homeScreen;

    /** Closes the home screen, whose job list tab the next test's home screen takes up again. */
    @After
    public void closeHome() {
        homeScreen.pause().stop().destroy();
    }

    /**
     * Drains the shadow's queue of started intents until one targets type. Intents for other
     * screens are consumed on the way, and null comes back when the queue runs dry.
     */
    private static Intent nextStarted(Activity from, Class<?> type) {
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(type.getName())) return next;
        }
        return null;
    }

    /**
     * Waits for the first list request, then polls every 50 ms, at most 100 times (about 5 s),
     * until count requests have been seen. It then idles the main looper twenty times, 20 ms
     * apart, so the responses get applied to the views. It returns what it found even if fewer
     * than count requests arrived.
     */
    private List<BackendStandIn.Request> listRequests(int count) throws InterruptedException {
        awaitRequest(LIST);
        for (int i = 0; i < 100 && listRequests().size() < count; i++) {
            Thread.sleep(50);
        }
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return listRequests();
    }

    private List<BackendStandIn.Request> listRequests() {
        // Reads the whole request log each time, so the counts include requests from earlier steps
        // of the same test.
        return server.requests().stream().filter(r -> r.path.equals(LIST)).collect(Collectors.toList());
    }

    @Test
    public void failedLoadRetriesThenKeywordSearchReloadsTheListAndARowOpensTheJob() throws Exception {
        serve(LIST, "{\"code\":1,\"message\":\"失败\"}");
        AppPreferences.getInstance().setIsLogin(0);
        HomeActivity home = (homeScreen = Robolectric.buildActivity(HomeActivity.class).setup()).get();
        // before records how many loads the failed start made, so the retry can be checked as
        // exactly one more.
        int before = listRequests(1).size();
        RecyclerView list = (RecyclerView) home.findViewById(R.id.rv);
        // The list has no size of its own here; measuring and laying it out as a 1080×1920 screen
        // makes the layout manager create the row views that findViewByPosition returns.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // After the failure, position 0 is the error row; its first child is the clickable
        // container, whose first child holds the retry text.
        ViewGroup error = (ViewGroup) ((ViewGroup) list.getLayoutManager().findViewByPosition(0)).getChildAt(0);
        assertEquals("加载失败，点击重试", ((TextView) error.getChildAt(0)).getText().toString());
        // The success body is served before the tap, so the retried request gets it.
        serve(LIST, "[{\"posi_id\":\"p9\",\"name\":\"安卓开发\",\"salary\":\"15k\",\"enterprisename\":\"星河科技\"}]");
        error.performClick();
        assertEquals(before + 1, listRequests(before + 1).size());
        before++;

        click(home, R.id.tv_search);
        Intent toSearch = nextStarted(home, SearchActivity.class);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, toSearch).setup().get();
        assertEquals(Arrays.asList("搜索"), hints(search, R.id.et_search));
        type(search, R.id.et_search, "安卓");
        click(search, R.id.tv_search);
        // Search reports its keyword with result code 1104, which the test hands to Home itself
        // through receiveResult.
        assertEquals(1104, shadowOf(search).getResultCode());
        shadowOf(home).receiveResult(toSearch, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

        // The reload after the result carries the keyword as searchName, and Home's search bar
        // shows it.
        List<BackendStandIn.Request> loads = listRequests(before + 1);
        assertEquals("安卓", loads.get(loads.size() - 1).fields.get("searchName"));
        assertEquals("安卓", ((TextView) home.findViewById(R.id.tv_search)).getText().toString());
        // The list is laid out again so the new rows replace the error row before position 0 is
        // read.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("安卓开发", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("p9", nextStarted(home, ShowJobActivity.class).getStringExtra("posi_id"));
    }

    /** A next page of jobs that fails is asked for again on retry, not skipped. */
    @Test
    public void aFailedNextPageIsAskedForAgainOnRetry() throws Exception {
        // The test relies on sixteen copies of one job being enough for the list to ask for page
        // 2, which gets the code 5 error body.
        serve(LIST, "[" + String.join(",", Collections.nCopies(16, "{\"posi_id\":\"p9\",\"name\":\"安卓开发\"}")) + "]");
        serve(LIST + ".page2", "{\"code\":5,\"message\":\"服务器忙\",\"result\":null}");
        AppPreferences.getInstance().setIsLogin(0);
        HomeActivity home = (homeScreen = Robolectric.buildActivity(HomeActivity.class).setup()).get();
        // Polls up to 100 times, 50 ms apart, idling the looper each time, until the footer shows
        // the retry text.
        for (int i = 0; i < 100 && !footerReads((RecyclerView) home.findViewById(R.id.rv), "加载失败，点击重试"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView list = (RecyclerView) home.findViewById(R.id.rv);
        assertTrue(footerReads(list, "加载失败，点击重试"));
        // The failed request is the latest list request, and it asked for page "2".
        assertEquals("2", listRequests().get(listRequests().size() - 1).fields.get("page"));

        tapRetry(list);

        // The retry's request must name page "2" again rather than moving on to page 3.
        assertEquals("2", awaitAnother(LIST).fields.get("page"));
    }

    /** Whether the list, scrolled to its end, shows this text in its footer. */
    private static boolean footerReads(RecyclerView list, String text) {
        // Returns false while the view or its adapter is not there yet, so callers can poll before
        // the tab is built.
        if (list == null || list.getAdapter() == null) return false;
        // The footer is taken to be the last adapter position; 17 items give position 16.
        int last = list.getAdapter().getItemCount() - 1;
        // Scrolling and then laying out binds that position even when it lies below the first
        // screen, so findViewHolderForAdapterPosition can return it.
        list.scrollToPosition(last);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder footer = list.findViewHolderForAdapterPosition(last);
        ArrayList<View> found = new ArrayList<>();
        if (footer != null) footer.itemView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
