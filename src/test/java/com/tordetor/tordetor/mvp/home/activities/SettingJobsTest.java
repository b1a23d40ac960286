/*
 * Drives Home's me tab under Robolectric with a logged-in user stored in AppPreferences. It checks
 * the version on the about and settings screens, then logs out from settings. It then hands the
 * settings result back to Home and checks that Home offers the login button again. Home has to be
 * paused and resumed, and the main looper idled, before the logged-out views are checked.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.view.View;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The me tab's about and settings show the version; logging out from the settings, back on Home the me tab offers the logins again. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest extends StandInJobTest {

    @Test
    public void logoutFromSettingsClearsTheLoginAndHomeOffersLoginAgain() throws Exception {
        // The login flag and user id must be stored before Home is set up so the me tab starts
        // logged in; the logout is later judged by both values being reset.
        AppPreferences.getInstance().setIsLogin(1);
        AppPreferences.getInstance().setUserId("u7");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        click(home, R.id.rb_personal_center);
        // Robolectric's queue of started intents is emptied here so that the poll after the
        // settings click returns that click's intent and not one left over from the tab switch.
        while (shadowOf(home).getNextStartedActivity() != null) { }
        click(home, R.id.ll_about);
        assertEquals("v1.0", text(follow(home, AboutActivity.class), R.id.tv_version));
        click(home, R.id.ll_setting);
        Intent toSetting = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), toSetting.getComponent().getClassName());

        // The settings screen is built from the very intent Home started, so the result passed
        // back later pairs with that request.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, toSetting).setup().get();
        assertEquals("1.0", text(setting, R.id.tv_version));
        assertOnScreen(setting.findViewById(R.id.tv_version));
        // The version must sit directly inside the version row, not merely somewhere on the
        // screen.
        assertEquals("the version stands in the 版本 row", setting.findViewById(R.id.rl_version), setting.findViewById(R.id.tv_version).getParent());
        click(setting, R.id.btn_exit_setting);
        assertEquals(0, AppPreferences.getInstance().getIsLogin());
        assertEquals("", AppPreferences.getInstance().getUserId());
        // Logout is expected to send this request as well as clearing the stored login.
        awaitRequest("/api/login/DeviceNumberEdit");
        assertTrue(setting.isFinishing());

        // Passing the settings result to Home runs Home's result handling as a real return from
        // settings would.
        shadowOf(home).receiveResult(toSetting, shadowOf(setting).getResultCode(), shadowOf(setting).getResultIntent());
        // Pausing and resuming, then idling the main looper, runs Home's resume-time work and any
        // posted tasks, so the me tab reflects the logged-out state before it is checked.
        controller.pause().resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(home.findViewById(R.id.btn_personal_login));
        assertEquals(View.GONE, home.findViewById(R.id.rb_qlm).getVisibility());
    }
}
