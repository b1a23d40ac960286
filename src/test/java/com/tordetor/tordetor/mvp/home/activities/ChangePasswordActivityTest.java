package com.tordetor.tordetor.mvp.home.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.network.ApiEndpoints;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private static void tap(ChangePasswordActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(ChangePasswordActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void changePasswordChecksTheRepeatThenSubmitsAndGoesHome() throws Exception {
        BackendStandIn server = new BackendStandIn(0, data.getRoot()).start();
        try {
            ApiEndpoints.customBaseUrl = "http://127.0.0.1:" + server.port();
            ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
            type(screen, R.id.et_oldPwd, "old123");
            type(screen, R.id.et_newPwd, "new1234");
            type(screen, R.id.et_rePwd, "new1235");
            tap(screen, R.id.tv_right_titlebar2);
            assertEquals("两次密码不同，请检查", ShadowToast.getTextOfLatestToast());

            type(screen, R.id.et_rePwd, "new1234");
            tap(screen, R.id.tv_right_titlebar2);
            for (int i = 0; i < 100 && server.requests().isEmpty(); i++) {
                Thread.sleep(50);
            }
            for (int i = 0; i < 20; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            BackendStandIn.Request request = server.requests().get(0);
            assertEquals("/api/user/UserPassEdit", request.path);
            assertEquals("old123", request.fields.get("oldpassword"));
            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            server.stop();
        }
    }
}
