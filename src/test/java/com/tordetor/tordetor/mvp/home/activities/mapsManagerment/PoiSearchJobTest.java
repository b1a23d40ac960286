/*
 * Tests the address search screen against tips given in a JSON file. searchFor writes three tips
 * and sets the amap.search.data property to the file's path before the screen is built. It then
 * types the keyword and lays out the list so its rows exist. The tests count adapter items, click
 * a row and read the returned result, or expect a single empty row. forgetData clears the property
 * and drains the looper after each test.
 */
package com.tordetor.tordetor.mvp.home.activities.mapsManagerment;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.constants.ResultCodes;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: an address picked from the map search's tips for a typed keyword. */
@RunWith(RobolectricTestRunner.class)
public class PoiSearchJobTest {
    /**
     * JUnit gives each test a fresh folder for its tips file and deletes the folder afterwards.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @After
    public void forgetData() {
        // Clearing the property keeps one test's file path from reaching the next, and idling runs
        // any tasks still queued.
        System.clearProperty("amap.search.data");
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SearchMapPoIActivity searchFor(String keyword) throws Exception {
        File tips = data.newFile("tips.json");
        // Two tip names contain the first keyword tested below and none contains the second. This
        // gives the counts 2 and 1 checked later.
        Files.write(tips.toPath(), ("{\"tips\":[{\"name\":\"星河大厦\",\"district\":\"南山区\",\"address\":\"科技园路1号\",\"poiID\":\"B1\"},"
                + "{\"name\":\"海岸城\",\"district\":\"南山区\",\"address\":\"文心五路\",\"poiID\":\"B2\"},"
                + "{\"name\":\"星河广场\",\"district\":\"福田区\",\"address\":\"金田路\",\"poiID\":\"B3\"}]}").getBytes(StandardCharsets.UTF_8));
        // Set before buildActivity so the path is in place from the screen's first lifecycle call.
        System.setProperty("amap.search.data", tips.getPath());
        SearchMapPoIActivity screen = Robolectric.buildActivity(SearchMapPoIActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.et_inputAddress)).setText(keyword);
        // Idling lets the work queued by the text change run before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = (RecyclerView) screen.findViewById(R.id.rv);
        // A RecyclerView creates child rows only during layout, so it is measured and laid out at
        // 1000 by 2000 pixels to make getChildAt return rows.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return screen;
    }

    @Test
    public void tipOfTheKeywordIsReturnedWhenPicked() throws Exception {
        SearchMapPoIActivity screen = searchFor("星河");
        RecyclerView rows = (RecyclerView) screen.findViewById(R.id.rv);

        // Only the two tips whose names hold the keyword remain. The second row is the one in the
        // other district, with poiID B3, which the result must carry.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("星河广场", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        rows.getChildAt(1).performClick();

        assertEquals(ResultCodes.SEARCH_POI, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("B3", ((Tip) result.getSerializableExtra("tip")).getPoiID());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void keywordWithoutTipsShowsTheEmptyView() throws Exception {
        SearchMapPoIActivity screen = searchFor("机场");
        RecyclerView rows = (RecyclerView) screen.findViewById(R.id.rv);

        // With no match the adapter reports one item, the empty row, rather than zero.
        assertEquals(1, rows.getAdapter().getItemCount());
        ArrayList<View> shown = new ArrayList<>();
        rows.getChildAt(0).findViewsWithText(shown, "暂无数据", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
    }

    @Test
    public void tipsOfTheEarlierKeywordGoWhenTheNewOneHasNone() throws Exception {
        SearchMapPoIActivity screen = searchFor("星河");
        ((TextView) screen.findViewById(R.id.et_inputAddress)).setText("机场");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = (RecyclerView) screen.findViewById(R.id.rv);
        // The list is laid out again after the new keyword so its child rows match the current
        // adapter.
        rows.layout(0, 0, 1000, 2000);

        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(shadowOf(rows.getChildAt(0)).innerText().contains("暂无数据"));
    }
}
