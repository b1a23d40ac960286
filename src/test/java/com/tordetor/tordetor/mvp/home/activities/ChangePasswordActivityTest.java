/*
 * Drives the change-password screen under Robolectric, starting from the settings screen's 修改密码
 * entry and checking the three fields' hints, their top-to-bottom order and their masking. A first
 * submit with a repeat that differs from the new password must show a toast. A second submit with
 * the repeat corrected must reach /api/user/UserPassEdit with the old password, show 修改成功 and
 * start HomeActivity.
 */
package com.tordetor.tordetor.mvp.home.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest extends StandInJobTest {
    /**
     * A fixed 360x640dp xxhdpi screen with native graphics gives the getTop comparisons and the
     * saved pictures the same layout on every run.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void changePasswordChecksTheRepeatThenSubmitsAndGoesHome() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        clickLabelled(setting, R.id.tv_changepassword_setting, "修改密码");
        ChangePasswordActivity screen = follow(setting, ChangePasswordActivity.class);
        assertEquals(Arrays.asList("原始密码", "新密码", "确认密码"), hints(screen, R.id.et_oldPwd, R.id.et_newPwd, R.id.et_rePwd));
        savePicture(screen, "change-password-empty");
        type(screen, R.id.et_oldPwd, "old123");
        type(screen, R.id.et_newPwd, "new1234");
        // The repeat differs from the new password only in its last digit (new1234 against
        // new1235), so the first submit hits the mismatch check.
        type(screen, R.id.et_rePwd, "new1235");
        // Starting at -1, a first field whose top is zero or more passes the strict greater-than
        // check, and each later field must sit strictly lower than the one before it.
        int above = -1;
        for (int id : new int[]{R.id.et_oldPwd, R.id.et_newPwd, R.id.et_rePwd}) { // in the order the screen checks them, masked
            TextView field = (TextView) screen.findViewById(id);
            assertOnScreen(field);
            assertTrue(field.getHint() + " stands above the field checked before it", field.getTop() > above);
            assertTrue(field.getHint() + " shows the password as typed", field.getTransformationMethod() instanceof PasswordTransformationMethod);
            above = field.getTop();
        }
        savePicture(screen, "change-password");
        click(screen, R.id.tv_right_titlebar2);
        assertEquals("两次密码不同，请检查", ShadowToast.getTextOfLatestToast());

        // Only the repeat is retyped; the old and new fields still hold old123 and new1234.
        type(screen, R.id.et_rePwd, "new1234");
        click(screen, R.id.tv_right_titlebar2);
        BackendStandIn.Request request = awaitRequest("/api/user/UserPassEdit");
        assertEquals("old123", request.fields.get("oldpassword"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The component of the started intent tells which screen comes next.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
