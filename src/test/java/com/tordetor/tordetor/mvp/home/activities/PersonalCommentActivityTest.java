package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.network.ApiEndpoints;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: the user edits "my advantages" (type 0) and saves it; an empty text is refused. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCommentActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private BackendStandIn server;

    @Before
    public void startServer() throws Exception {
        server = new BackendStandIn(0, data.getRoot()).start();
        ApiEndpoints.customBaseUrl = "http://127.0.0.1:" + server.port();
        MyApplication.token = "u7";
        File file = new File(data.getRoot(), "api/inten/edit.json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "{\"qbl_credit\":\"88\"}".getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void stopServer() {
        server.stop();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // lets ButterKnife's global click debounce re-enable
    }

    private PersonalCommentActivity open() {
        Intent intent = new Intent().putExtra("type", 0).putExtra("content", "");
        return Robolectric.buildActivity(PersonalCommentActivity.class, intent).setup().get();
    }

    @Test
    public void typedAdvantagesAreSentAndReturned() throws Exception {
        PersonalCommentActivity activity = open();
        assertEquals("我的优势", ((android.widget.TextView) activity.findViewById(R.id.tv_center_titlebar2)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_describe)).setText("认真负责");
        activity.findViewById(R.id.tv_right_titlebar2).performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("/api/inten/edit", server.requests().get(0).path);
        assertEquals("认真负责", server.requests().get(0).fields.get("evaluation"));
        assertTrue(activity.isFinishing());
        assertEquals("认真负责", shadowOf(activity).getResultIntent().getStringExtra("content"));
    }

    @Test
    public void emptyTextIsRefusedWithoutRequest() {
        PersonalCommentActivity activity = open();
        activity.findViewById(R.id.tv_right_titlebar2).performClick();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());
    }
}
