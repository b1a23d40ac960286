/*
 * Drives the advantages editor, opened with type 0 and empty content, through two cases. A typed
 * text is posted to the edit endpoint and handed back to the caller as the finished screen's
 * result. An empty text only raises a toast, and no request reaches the server.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;

import com.tordetor.tordetor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: the user edits "my advantages" (type 0) and saves it; an empty text is refused. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCommentActivityTest extends StandInJobTest {
    private PersonalCommentActivity open() {
        // Each test opens its own screen with empty starting content, so the save button sees
        // nothing until the test types into et_describe.
        Intent intent = new Intent().putExtra("type", 0).putExtra("content", "");
        return Robolectric.buildActivity(PersonalCommentActivity.class, intent).setup().get();
    }

    @Test
    public void typedAdvantagesAreSentAndReturned() throws Exception {
        // The answer is served before the screen opens so the save's request gets a reply; only
        // the sent evaluation field and the returned content are checked, not the credit in the
        // answer.
        serve("api/inten/edit", "{\"qbl_credit\":\"88\"}");
        PersonalCommentActivity activity = open();
        assertEquals("我的优势", text(activity, R.id.tv_center_titlebar2));
        type(activity, R.id.et_describe, "认真负责");
        click(activity, R.id.tv_right_titlebar2);
        assertEquals("认真负责", awaitRequest("/api/inten/edit").fields.get("evaluation"));
        assertTrue(activity.isFinishing());
        assertEquals("认真负责", shadowOf(activity).getResultIntent().getStringExtra("content"));
    }

    @Test
    public void emptyTextIsRefusedWithoutRequest() {
        PersonalCommentActivity activity = open();
        click(activity, R.id.tv_right_titlebar2);
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());
    }
}
