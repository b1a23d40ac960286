package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 49 (groups): creating a group in a department, as the department's group page opens the name screen. */
@RunWith(RobolectricTestRunner.class)
public class GroupJobTest extends StandInJobTest {

    private AddGroupsActivity openNameScreen() {
        return Robolectric.buildActivity(AddGroupsActivity.class,
                new Intent().setClassName("com.tordetor.tordetor", AddGroupsActivity.class.getName())
                        .putExtra("teamId", "3")).setup().get();
    }

    @Test
    public void aNewGroupIsCreatedThenItsPictureAsked() throws Exception {
        serve("/api/groups/add", "{\"code\":0,\"message\":\"ok\",\"result\":{\"group_id\":\"g7\"}}");
        AddGroupsActivity screen = openNameScreen();
        type(screen, R.id.et_inputname, "前端组");
        click(screen, R.id.tv_right_titlebar2);
        BackendStandIn.Request add = awaitRequest("/api/groups/add");
        assertEquals("3", add.fields.get("team_id"));
        assertEquals("前端组", add.fields.get("name"));
        Intent toPicture = shadowOf(screen).getNextStartedActivity();
        assertEquals(EditGroupPicActivity.class.getName(), toPicture.getComponent().getClassName());
        assertEquals("g7", toPicture.getStringExtra("groupId"));
    }

    @Test
    public void anEmptyNameIsNotSent() throws Exception {
        AddGroupsActivity screen = openNameScreen();
        click(screen, R.id.tv_right_titlebar2);
        assertEquals("请填写小组名", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests().size());
    }
}
