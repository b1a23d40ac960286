/*
 * Checks the bound-phone change as reached from the enterprise settings: the settings screen, then
 * the safety settings, then the old-phone check. openPhoneScreen sets MyApplication.phone first
 * and builds each screen from the intent the previous one recorded. The tests send a code to that
 * phone, check a typed code and show the server's refusal. They also stop a short code before any
 * request is sent.
 */
package com.tordetor.tordetor.mvp.home.activities.enterpriseManagement.settingManagement;

import android.content.Intent;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Changing the bound phone, from the enterprise settings through the safety settings. */
@RunWith(RobolectricTestRunner.class)
public class SafetySettingJobsTest extends StandInJobTest {

    /** The phone screen as the settings open it: settings, safety settings, bind phone. */
    private VerifyOldphonesActivity openPhoneScreen() {
        // Must be set before the screens are built, as the check screen shows and sends this
        // number.
        MyApplication.phone = "13812345678";
        EnterpriseSetting settings = Robolectric.buildActivity(EnterpriseSetting.class).setup().get();
        click(settings, R.id.rl_safetySetting);
        // Robolectric only records the started intent, so each next screen is built from it by
        // hand.
        Intent toSafety = shadowOf(settings).getNextStartedActivity();
        assertEquals(SafetySettingActivity.class.getName(), toSafety.getComponent().getClassName());
        SafetySettingActivity safety = Robolectric.buildActivity(SafetySettingActivity.class, toSafety).setup().get();
        click(safety, R.id.rl_bind_phone);
        Intent toPhone = shadowOf(safety).getNextStartedActivity();
        assertEquals(VerifyOldphonesActivity.class.getName(), toPhone.getComponent().getClassName());
        return Robolectric.buildActivity(VerifyOldphonesActivity.class, toPhone).setup().get();
    }

    @Test
    public void aCodeSentToTheOldPhoneValidatesIt() throws Exception {
        VerifyOldphonesActivity screen = openPhoneScreen();
        // "13812345678" is shown as "138****5678": the first three and last four digits, with the
        // middle four hidden.
        assertEquals("验证码将发送到138****5678", ((TextView) screen.findViewById(R.id.tv_state)).getText().toString());

        click(screen, R.id.btn_get_verification_code);
        BackendStandIn.Request sms = awaitRequest("/api/Sgcode/sgcode");
        assertEquals("13812345678", sms.fields.get("mobile"));
        // The code request names the stored phone and sends types "4".
        assertEquals("4", sms.fields.get("types"));
        assertEquals("短信已发送，请稍后..", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.et_verification_code, "1234");
        click(screen, R.id.btn_exit);
        BackendStandIn.Request check = awaitRequest("/api/user/userValidationOldPhone");
        assertEquals("13812345678", check.fields.get("oldphone"));
        assertEquals("1234", check.fields.get("code"));
        // The check posts the old phone, the typed code and user_type "2".
        assertEquals("2", check.fields.get("user_type"));
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
        // A successful check closes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRefusedCodeShowsTheServersMessage() throws Exception {
        // A reply with code 1 is a refusal, and its message is shown as is.
        serve("/api/user/userValidationOldPhone", "{\"code\":1,\"message\":\"验证码已过期\",\"result\":null}");
        VerifyOldphonesActivity screen = openPhoneScreen();
        type(screen, R.id.et_verification_code, "1234");
        click(screen, R.id.btn_exit);
        awaitRequest("/api/user/userValidationOldPhone");
        assertEquals("验证码已过期", ShadowToast.getTextOfLatestToast());
        // A refused code leaves the screen open, so the user can try again.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aShortCodeIsNotSent() throws Exception {
        VerifyOldphonesActivity screen = openPhoneScreen();
        // Two digits are too short, so the check is refused on the screen.
        type(screen, R.id.et_verification_code, "12");
        click(screen, R.id.btn_exit);
        assertEquals("请输入真实的验证码", ShadowToast.getTextOfLatestToast());
        // No request at all, which also shows that opening the three settings screens sends none.
        assertEquals(0, server.requests().size());
    }
}
