/*
 * Searches employers on the map the way a user does. The device position comes from the
 * amap.location system property, and the first search is sent for that point with range 5. A typed
 * keyword is sent trimmed, and the company filter adds an industry and a company type to the next
 * search. The answer's companies appear as markers; tapping one fills the company panel, and its
 * detail link passes the company id on. searches and openPanel read the requests recorded so far
 * and the popup window the latest tab click opened.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.Manifest;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: employers searched on the map around the own position, by keyword; a tapped marker shows its company panel. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapSearchJobTest extends StandInJobTest {

    /**
     * Clears the position after each test so a later test does not start from it.
     */
    @After
    public void forgetPosition() {
        System.clearProperty("amap.location");
    }

    /**
     * Keeps only the map search requests, in the order they were recorded, so the last element is
     * the newest search.
     */
    private List<BackendStandIn.Request> searches() {
        List<BackendStandIn.Request> found = new ArrayList<>();
        for (BackendStandIn.Request r : server.requests()) {
            if (r.path.equals("/api/Map/EnterpListsMap")) found.add(r);
        }
        return found;
    }

    /** Opens a filter panel by its tab as the user does; asserts the tab labels, the panel's titles (and a tag of each row), 重置 and 确定 on screen, and saves a picture. */
    private View openPanel(SearchMapActivity map, int tab, String picture, String... titles) throws Exception {
        assertLabelled(map.findViewById(R.id.tv_searchArea), "区域");
        assertLabelled(map.findViewById(R.id.tv_searchCompany), "公司");
        assertLabelled(map.findViewById(R.id.tv_searchRequest), "要求");
        click(map, tab);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View panel = window.getContentView();
        int[] panelAt = new int[2], mapAt = new int[2];
        panel.getLocationOnScreen(panelAt);
        map.findViewById(R.id.map).getLocationOnScreen(mapAt);
        // Compares only vertical screen positions: the panel's top must not lie below the map's
        // top.
        assertTrue("the panel opens below the map", panelAt[1] <= mapAt[1]);
        for (String title : titles) {
            ArrayList<View> found = new ArrayList<>();
            panel.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
            assertFalse(title + " is not in the panel", found.isEmpty());
            assertLabelled(found.get(0), title);
            ViewGroup section = (ViewGroup) found.get(0).getParent();
            ViewGroup tags = (ViewGroup) section.getChildAt(section.indexOfChild(found.get(0)) + 1); // the row under its title
            // The last tag of each row must carry some non-blank text and be on screen, which
            // shows the row was filled and fits.
            assertLabelled(((ViewGroup) tags.getChildAt(tags.getChildCount() - 1)).getChildAt(0), null);
        }
        assertLabelled(panel.findViewById(R.id.btn_reset), "重置");
        assertLabelled(panel.findViewById(R.id.btn_ok), "确定");
        // Saves the popup's root view because the panel lives in its own window, outside the
        // activity's views.
        savePicture(map, picture, window.getContentView().getRootView());
        return panel;
    }

    /** Asserts the view on screen (StandInJobTest.assertOnScreen) with this text (any, if null). */
    private static void assertLabelled(View view, String label) {
        String text = ((TextView) view).getText().toString();
        // A null label accepts any text that is not blank after trimming; otherwise the text must
        // match exactly.
        assertTrue("no text: " + label, label == null ? !text.trim().isEmpty() : text.equals(label));
        assertOnScreen(view);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void employersAreSearchedAroundTheOwnPositionByKeyword() throws Exception {
        // The property is read as latitude then longitude: "22.54,113.93" is sent as lat 22.54 and
        // lng 113.93.
        System.setProperty("amap.location", "22.54,113.93");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        serve("/api/Map/EnterpListsMap", "[{\"ent_id\":\"12\",\"ent_name\":\"星河科技\",\"latitude\":22.5401,\"longitude\":113.9301,\"length\":\"1.2\",\"wpres\":[]},"
                + "{\"ent_id\":\"13\",\"ent_name\":\"海岸软件\",\"latitude\":22.5399,\"longitude\":113.9302,\"length\":\"2.4\",\"wpres\":[]}]");
        SearchMapActivity map = Robolectric.buildActivity(SearchMapActivity.class).setup().get();
        awaitRequest("/api/Map/EnterpListsMap");
        // The map can search more than once while it opens, so the newest search is checked.
        BackendStandIn.Request first = searches().get(searches().size() - 1);

        assertEquals(113.93, Double.parseDouble(first.fields.get("lng")), 1e-4);
        assertEquals(22.54, Double.parseDouble(first.fields.get("lat")), 1e-4);
        // The first search uses a 5 km range, which the area panel later shows as 5km.
        assertEquals("5", first.fields.get("range"));

        type(map, R.id.et_search, " 星河 ");
        int before = searches().size();
        assertLabelled(map.findViewById(R.id.tv_search), "搜索");
        click(map, R.id.tv_search);
        // The search is sent off the main thread, so the test polls for up to 100 × 50 ms, 5 s,
        // for a new request. It then idles the main looper so callbacks posted by the answer run.
        for (int i = 0; i < 100 && searches().size() == before; i++) Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        BackendStandIn.Request byKeyword = searches().get(searches().size() - 1);

        // " 星河 " typed with spaces reaches the server trimmed to 星河, while the position still goes
        // along.
        assertEquals("星河", byKeyword.fields.get("searchName"));
        assertEquals(113.93, Double.parseDouble(byKeyword.fields.get("lng")), 1e-4);

        View area = openPanel(map, R.id.rl_searchArea, "mapsearch-area");
        assertLabelled(area.findViewById(R.id.tv_indicate), "5km");
        openPanel(map, R.id.rl_searchRequest, "mapsearch-request", "学历", "工作经验", "薪资");
        // the company filter: an industry (by its text) and a company type (by its code, 4 = 国企)
        View popup = openPanel(map, R.id.rl_searchCompany, "mapsearch-company", "行业", "公司类型");
        TextView chosen = (TextView) ((ViewGroup) ((ViewGroup) popup.findViewById(R.id.id_flowlayout2)).getChildAt(0)).getChildAt(0);
        // The first company-type tag starts selected, and its text colour differs from its
        // background fill.
        assertNotEquals(((GradientDrawable) chosen.getBackground().getCurrent()).getColor().getDefaultColor(), chosen.getCurrentTextColor());
        ViewGroup industries = (ViewGroup) popup.findViewById(R.id.id_flowlayout);
        industries.getChildAt(0).performClick();
        industries.getChildAt(2).performClick();
        ViewGroup types = (ViewGroup) popup.findViewById(R.id.id_flowlayout2);
        types.getChildAt(0).performClick();
        // Tapping type tags 0 and 4 results in ent_types 4 being sent.
        types.getChildAt(4).performClick();
        popup.findViewById(R.id.btn_ok).performClick();
        // awaitAnother waits for a search after those already matched, here the one started by 确定.
        BackendStandIn.Request filtered = awaitAnother("/api/Map/EnterpListsMap");
        assertEquals("计算机软件", filtered.fields.get("industry"));
        assertEquals("4", filtered.fields.get("ent_types"));
        // The keyword typed earlier still goes along with the filter.
        assertEquals("星河", filtered.fields.get("searchName"));
        // Sleeps in 200 ms steps, at most 25 times, until the number of searches stays the same
        // between two checks, idling the main looper each time.
        for (int i = 0, seen = -1; i < 25 && seen != searches().size(); i++) { // the map's own searches settle, as a user waits for the markers
            seen = searches().size();
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The arrive button stays hidden until a marker has been tapped.
        assertFalse(map.findViewById(R.id.btn_arrive).isShown());
        // the answer, as the map shows it: a marker for each company; tapping the second shows it
        List<String> shown = new ArrayList<>();
        for (Marker marker : ((MapView) map.findViewById(R.id.map)).getMap().getMapScreenMarkers()) {
            shown.add(marker.getSnippet());
            // Only the marker titled "1" is tapped; it is 海岸软件, and its length "2.4" is shown as
            // 2.4km.
            if ("1".equals(marker.getTitle())) map.onMarkerClick(marker);
        }
        assertTrue(shown.containsAll(Arrays.asList("星河科技", "海岸软件")));
        assertEquals("海岸软件", text(map, R.id.tv_enterpName));
        assertEquals("2.4km", text(map, R.id.textView3));
        assertOnScreen(map.findViewById(R.id.btn_arrive));
        assertOnScreen(map.findViewById(R.id.tv_companyDetail));
        assertEquals("查看公司详情", text(map, R.id.tv_companyDetail));
        savePicture(map, "mapsearch-marker");
        click(map, R.id.tv_companyDetail);
        // The detail screen receives enterpId 13, the ent_id of the tapped company.
        assertEquals("13", shadowOf(map).getNextStartedActivity().getStringExtra("enterpId"));
    }
}
