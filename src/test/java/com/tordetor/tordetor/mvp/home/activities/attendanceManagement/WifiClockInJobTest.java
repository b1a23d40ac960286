/*
 * Checks the Wi-Fi branch of clocking in. Before each test the clock reply lists one company
 * network, aa:bb:cc:dd:ee:01 named 办公室. connectedTo builds the clock screen with the shadow
 * WifiManager reporting a given BSSID. On a matching BSSID the status shows the in-range text, the
 * button sends newUserSign with the company id, and the clock-point screen lists the network and
 * the late value. On any other BSSID the status stays searching and the button is disabled.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v7.widget.RecyclerView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Clock-in, Wi-Fi path: the clock screen enables clocking in when the connected network's BSSID is one of the company's. */
@RunWith(RobolectricTestRunner.class)
public class WifiClockInJobTest extends StandInJobTest {
    private static final String CLOCK = "/api/sign/newSignEnterpInfo2";

    @Before
    public void companyWithOneWifi() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // With pointData empty, the tests exercise only the Wi-Fi match. late 5 reappears as
        // tv_late on the clock-point screen.
        serve(CLOCK, "{\"enterp_id\":\"e1\",\"curtime\":\"09:00\",\"range\":300,\"is_open\":true,\"is_sign\":false,\"late\":5,"
                + "\"pointData\":[],\"wifiData\":[{\"wifi_ids\":\"aa:bb:cc:dd:ee:01\",\"wifi_name\":\"办公室\"}],\"worktime\":[],\"button\":[]}");
    }

    /** The clock screen on a device connected to the network with this BSSID. */
    private ClockSignActivity connectedTo(String bssid) throws Exception {
        ActivityController<ClockSignActivity> controller = Robolectric.buildActivity(ClockSignActivity.class);
        WifiManager wifi = (WifiManager) controller.get().getBaseContext().getSystemService(Context.WIFI_SERVICE);
        // The connection info and an empty scan list are set on the shadow before setup(), so the
        // screen finds them when it is created.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID(bssid);
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf(wifi).setScanResults(new ArrayList<>());
        ClockSignActivity screen = controller.setup().get();
        // Waits for the clock request so the status text reflects the served reply before any
        // assertion.
        awaitRequest(CLOCK);
        return screen;
    }

    @Test
    public void onTheCompanyWifiClockingInIsSent() throws Exception {
        ClockSignActivity screen = connectedTo("aa:bb:cc:dd:ee:01");
        assertEquals("已进入WIFI考勤范围:办公室", text(screen, R.id.tv_statue));

        click(screen, R.id.btn_clock);
        BackendStandIn.Request request = awaitRequest("/api/sign/newUserSign");
        // enterp_id echoes the e1 from the served reply.
        assertEquals("e1", request.fields.get("enterp_id"));
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());

        click(screen, R.id.tv_clockPoint);
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Built straight from the started intent, without a class-name check.
        ClockPointActivity point = Robolectric.buildActivity(ClockPointActivity.class, next).setup().get();
        RecyclerView wifis = (RecyclerView) point.findViewById(R.id.ry_wifi);
        layOut(wifis);
        assertEquals("办公室", ((android.widget.TextView) wifis.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("5", text(point, R.id.tv_late));
    }

    @Test
    public void onAnotherWifiTheButtonStaysOff() throws Exception {
        // Only the BSSID differs from the passing case, and it is absent from wifi_ids, so no
        // match is found.
        ClockSignActivity screen = connectedTo("aa:bb:cc:dd:ee:99");
        assertEquals("WIFI搜索中...", text(screen, R.id.tv_statue));
        assertFalse(screen.findViewById(R.id.btn_clock).isEnabled());
    }
}
