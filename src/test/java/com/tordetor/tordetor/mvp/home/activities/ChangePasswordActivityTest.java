package com.tordetor.tordetor.mvp.home.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest extends StandInJobTest {
    @Test
    public void changePasswordChecksTheRepeatThenSubmitsAndGoesHome() throws Exception {
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        assertEquals(Arrays.asList("原始密码", "新密码", "确认密码"), hints(screen, R.id.et_oldPwd, R.id.et_newPwd, R.id.et_rePwd));
        type(screen, R.id.et_oldPwd, "old123");
        type(screen, R.id.et_newPwd, "new1234");
        type(screen, R.id.et_rePwd, "new1235");
        click(screen, R.id.tv_right_titlebar2);
        assertEquals("两次密码不同，请检查", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.et_rePwd, "new1234");
        click(screen, R.id.tv_right_titlebar2);
        BackendStandIn.Request request = awaitRequest("/api/user/UserPassEdit");
        assertEquals("old123", request.fields.get("oldpassword"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
