/*
 * Checks the two switches reached from the me tab's settings screen. The privacy switch sends its
 * state to the server and flips both the stored visibility flag and its button image when the
 * server accepts; a reply with code 2 leaves both unchanged. The reminder switch stops and
 * restarts JPush, and a reopened reminder screen shows the stopped state. Each test reaches
 * settings through a logged-in Home via openSettings.
 */
package com.tordetor.tordetor.mvp.home.activities;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.utils.AppPreferences;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The privacy and reminder switches of the me tab's settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsSwitchesJobTest extends StandInJobTest {

    /**
     * Stores a logged-in flag first, then walks Home's me tab to the settings entry and returns
     * the settings screen that click opened, so every test starts from the path a user takes.
     */
    private SettingActivity openSettings() {
        AppPreferences.getInstance().setIsLogin(1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.rb_personal_center);
        click(home, R.id.ll_setting);
        return follow(home, SettingActivity.class);
    }

    /**
     * Reads which drawable resource the switch button's background was created from, so tests
     * compare the switch image with R.drawable.dakai or R.drawable.guanbi rather than with pixels.
     */
    private static int background(SecretSetActivity screen) {
        return shadowOf(screen.findViewById(R.id.btn).getBackground()).getCreatedFromResId();
    }

    @Test
    public void hidingMyDetailsSendsTheFormerStateAndFlipsTheSwitch() throws Exception {
        SettingActivity setting = openSettings();
        click(setting, R.id.tv_secret_setting);
        SecretSetActivity secret = follow(setting, SecretSetActivity.class);
        assertEquals("个人详情展示", text(secret, R.id.tvTitle));
        assertEquals(R.drawable.dakai, background(secret));

        click(secret, R.id.btn);
        // The request carries status "1", the state before the click; after it the stored flag is
        // false and the image is guanbi.
        assertEquals("1", awaitRequest("/api/install/JobMarketInstall").fields.get("status"));
        assertFalse(AppPreferences.getInstance().isVisiable());
        assertEquals(R.drawable.guanbi, background(secret));
    }

    @Test
    public void aRefusedSwitchKeepsMyDetailsShown() throws Exception {
        // A canned reply with code 2 and a null result makes the server refuse the change.
        serve("/api/install/JobMarketInstall", "{\"code\":2,\"message\":\"busy\",\"result\":null}");
        SettingActivity setting = openSettings();
        click(setting, R.id.tv_secret_setting);
        SecretSetActivity secret = follow(setting, SecretSetActivity.class);
        click(secret, R.id.btn);
        // Waiting for the request lets the refused reply be handled before the unchanged flag and
        // image are checked.
        awaitRequest("/api/install/JobMarketInstall");
        assertTrue(AppPreferences.getInstance().isVisiable());
        assertEquals(R.drawable.dakai, background(secret));
    }

    @Test
    public void remindSwitchStopsAndResumesPush() {
        SettingActivity setting = openSettings();
        click(setting, R.id.tv_remind_setting);
        RemindSetActivity remind = follow(setting, RemindSetActivity.class);
        click(remind, R.id.btn);
        assertTrue(JPushInterface.isPushStopped(MyApplication.getContext()));

        // Reopening from the same settings screen builds a new reminder screen, so its guanbi
        // image must come from the stored push state rather than from the first screen's view.
        click(setting, R.id.tv_remind_setting);
        remind = follow(setting, RemindSetActivity.class);
        assertEquals(R.drawable.guanbi, shadowOf(remind.findViewById(R.id.btn).getBackground()).getCreatedFromResId());
        click(remind, R.id.btn);
        // A second click, on the new screen, must restart push.
        assertFalse(JPushInterface.isPushStopped(MyApplication.getContext()));
    }
}
