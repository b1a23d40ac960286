package com.tordetor.tordetor.mvp.home.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.MyCompanyDetailActivity;
import com.tordetor.tordetor.stub.server.BackendStandIn;
import com.tordetor.tordetor.utils.AppPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The company location, from the company page's 办公地点 mark through the map picker to the address step. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CompanyLocationJobTest extends StandInJobTest {

    /**
     * A system property is global to the JVM, so it is cleared after each test to keep one test's
     * places file away from the next.
     */
    @After
    public void forgetPlaces() {
        System.clearProperty("amap.search.data");
    }

    /** In the map picker {@code from} opened: searches 仓库, taps the row 前海仓库 with a finger, pictures it as target/PICTURE.png, presses 确认. */
    public static LocationCompanyActivity pickWarehouse(Activity from, File folder, String picture) throws Exception {
        // Being public and static, this method can be called from other test classes, each with
        // its own folder and picture name.
        File places = new File(folder, "places.json");
        // Of the three results 前海仓库 is the second, so its row is found by text rather than by
        // position; its point 22.55/113.95 and its address parts turn up later in the editor and
        // in the save request.
        Files.write(places.toPath(), ("{\"pois\":[{\"title\":\"宝安仓库\",\"snippet\":\"宝安大道8号\",\"cityName\":\"深圳市\",\"adName\":\"宝安区\","
                + "\"latLonPoint\":{\"latitude\":22.56,\"longitude\":113.88}},{\"title\":\"前海仓库\",\"snippet\":\"前海路1号\",\"cityName\":\"深圳市\","
                + "\"adName\":\"南山区\",\"latLonPoint\":{\"latitude\":22.55,\"longitude\":113.95}},{\"title\":\"海岸城\",\"snippet\":\"文心五路\","
                + "\"cityName\":\"深圳市\",\"adName\":\"南山区\",\"latLonPoint\":{\"latitude\":22.51,\"longitude\":113.93}}]}").getBytes(StandardCharsets.UTF_8));
        // The property is set before the picker opens, so the picker's search reads these places.
        System.setProperty("amap.search.data", places.getPath());
        LocationCompanyActivity picker = follow(from, LocationCompanyActivity.class);
        type(picker, R.id.et_input, "仓库");
        click(picker, R.id.btn_search);
        ListView rows = (ListView) picker.findViewById(R.id.ll);
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches the text view inside the row, so the tap goes to its parent,
        // the row itself.
        rows.findViewsWithText(found, "前海仓库", View.FIND_VIEWS_WITH_TEXT);
        assertOnScreen(found.get(0));
        tap((View) found.get(0).getParent());
        savePicture(picker, picture);
        click(picker, R.id.tv_right_titlebar2);
        return picker;
    }

    private EditLocationActivity openEditor() throws Exception {
        MyCompanyDetailActivity detail = openCompany();
        // The folder passed in is where places.json is written.
        EditLocationActivity editor = follow(pickWarehouse(detail, data.getRoot(), "place-picker-company"), EditLocationActivity.class);
        // The expected text is cityName, adName and snippet of 前海仓库 joined together: 深圳市 + 南山区 +
        // 前海路1号.
        assertEquals("深圳市南山区前海路1号", text(editor, R.id.et)); // the picked row's address
        return editor;
    }

    /** The company page, its 办公地点 mark pressed. */
    private MyCompanyDetailActivity openCompany() throws Exception {
        // Enterprise 5 is set here and comes back as enterp_id in the save request.
        AppPreferences.getInstance().setEnterpId("5");
        // Location, storage and phone-state permissions are granted on the application before any
        // screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        serve("/api/enterp/index", "{\"enterp_id\":5,\"name\":\"星光科技有限公司\",\"abbreviation\":\"星光\",\"is_operation\":true,"
                + "\"departArr\":[],\"ceo\":[],\"executive\":[],\"bole_user_id\":[],\"img_url\":[],\"PosiArr\":[],\"address\":\"深圳\","
                + "\"surveyLists\":{\"title\":\"概况\",\"values\":\"做软件\"},\"cultureLists\":[{\"title\":\"文化\",\"values\":\"\"}]}");
        MyCompanyDetailActivity detail = Robolectric.buildActivity(MyCompanyDetailActivity.class,
                new Intent().setClassName("com.tordetor.tordetor", MyCompanyDetailActivity.class.getName()).putExtra("enterpId", "5")).setup().get();
        awaitRequest("/api/enterp/index");
        // Pressing the mark starts the map picker, which pickWarehouse or the tip test then opens.
        clickPictured(detail, R.id.edit_bgdd);
        return detail;
    }

    @Test
    public void theEditedAddressIsSavedWithThePoint() throws Exception {
        EditLocationActivity screen = openEditor();
        type(screen, R.id.et, "深圳市南山区科技园1号");
        assertEquals(Arrays.asList("公司位置"), hints(screen, R.id.et));
        click(screen, R.id.tv_right_titlebar2);
        BackendStandIn.Request save = awaitRequest("/api/enterp/edit");
        assertEquals("5", save.fields.get("enterp_id"));
        // The point is longitude then latitude, 113.95,22.55, which is the reverse of the
        // latLonPoint order in the file.
        assertEquals("113.95,22.55", save.fields.get("point"));
        assertEquals("深圳市南山区科技园1号", save.fields.get("address"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The saved address goes back to the caller in the Eaddress extra.
        assertEquals("深圳市南山区科技园1号", shadowOf(screen).getResultIntent().getStringExtra("Eaddress"));
        assertTrue(screen.isFinishing());
    }

    /** A tip with no point of its own (a bus line's) is searched by its address. */
    @Test
    public void aTipWithoutAPointIsSearchedByItsAddress() throws Exception {
        // This test writes its own file with tips as well as pois; its one tip has a poiID but no
        // point.
        File places = data.newFile("tips.json");
        Files.write(places.toPath(), ("{\"tips\":[{\"name\":\"地铁1号线\",\"district\":\"深圳市\",\"address\":\"罗宝线\",\"poiID\":\"BV1\"}],"
                + "\"pois\":[{\"title\":\"罗宝线车站\",\"snippet\":\"深南大道\",\"latLonPoint\":{\"latitude\":22.54,\"longitude\":114.05}},"
                + "{\"title\":\"海岸城\",\"snippet\":\"文心五路\",\"latLonPoint\":{\"latitude\":22.54,\"longitude\":114.05}}]}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("amap.search.data", places.getPath());
        Intent toPicker = shadowOf(openCompany()).getNextStartedActivity();
        // Built by hand from the intent the company page started, with windowFocusChanged(true)
        // added so the window counts as focused.
        LocationCompanyActivity picker = Robolectric.buildActivity(LocationCompanyActivity.class, toPicker).setup().windowFocusChanged(true).get(); // shown, its window has the focus
        // The query is entered in two steps, 地 and then 地铁.
        typeByFinger((TextView) picker.findViewById(R.id.et_input), "地");
        typeByFinger((TextView) picker.findViewById(R.id.et_input), "地铁");
        // Polls up to 40 times, 50 ms apart (about 2 s), idling the main looper each round so that
        // work posted back by the filter runs; it stops as soon as a popup window exists.
        for (int i = 0; i < 40 && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() == null; i++) { // the field filters its tips off the main thread
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        View tips = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ArrayList<View> found = new ArrayList<>();
        tips.findViewsWithText(found, "地铁1号线", View.FIND_VIEWS_WITH_TEXT);
        // The tip's text view sits inside its row, so the tap goes to the parent.
        tap((View) found.get(0).getParent());
        ListView rows = (ListView) picker.findViewById(R.id.ll);
        // After the tap the list must hold exactly one entry, 罗宝线车站, even though the file has two
        // pois.
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("罗宝线车站", ((PoiItem) rows.getAdapter().getItem(0)).getTitle());
    }

    @Test
    public void anEmptyAddressIsNotSaved() throws Exception {
        EditLocationActivity screen = openEditor();
        // The count is taken after the editor opened, so an equal count after the click means the
        // empty save sent nothing.
        int before = server.requests().size();
        type(screen, R.id.et, "");
        click(screen, R.id.tv_right_titlebar2);
        assertEquals("公司的位置不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.requests().size());
    }
}
