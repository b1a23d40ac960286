/*
 * Opens the enterprise home with an empty intent, so the enterprise id and login state it needs
 * come from AppPreferences set beforehand. The test checks that the login lookup carries that id
 * and fills in the name and industry. It checks that the details row starts the company detail
 * with the same id. Finally, confirming logout must send the device request, clear the login state
 * and finish the home.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.content.Intent;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The enterprise home as the enterprise login opens it (no extras), its details entry and logout. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseHomeJobsTest extends StandInJobTest {

    @Test
    public void theHomeLoadsTheLoggedInEnterpriseAndLogsOut() throws Exception {
        // Both preferences are set before setup, because the home reads them while it is created.
        AppPreferences.getInstance().setEnterpId("e1");
        AppPreferences.getInstance().setIsLogin(2);
        serve("/api/login/enterpGetLogin", "{\"code\":0,\"message\":\"ok\",\"result\":{\"enterp_id\":\"e1\","
                + "\"name\":\"星光科技\",\"industry\":\"互联网\",\"logo_url\":\"\"}}");
        EnterpriseHomeActivity home = Robolectric.buildActivity(EnterpriseHomeActivity.class,
                new Intent().setClassName("com.tordetor.tordetor", EnterpriseHomeActivity.class.getName())).setup().get();
        // The lookup carries the stored id, e1, as no extra supplies one.
        assertEquals("e1", awaitRequest("/api/login/enterpGetLogin").fields.get("enterp_id"));
        assertEquals("星光科技", ((TextView) home.findViewById(R.id.tv_enterpName)).getText().toString());
        assertEquals("互联网", ((TextView) home.findViewById(R.id.tv_enterpCount)).getText().toString());

        click(home, R.id.rl_qyxq);
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(MyCompanyDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("e1", details.getStringExtra("enterpId"));

        click(home, R.id.rl_tc);
        // Logout asks for confirmation first, and the confirm button of the latest dialog carries
        // it out.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        awaitRequest("/api/login/DeviceNumberEdit");
        // A login state of 0 after logout, down from the 2 set above.
        assertEquals(0, AppPreferences.getInstance().getIsLogin());
        assertTrue(home.isFinishing());
    }
}
