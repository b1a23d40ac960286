package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.view.View;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 49 (groups): creating a group in a department, as the department's group page opens the name screen; editing a group's members. */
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
        clickLabelled(screen, R.id.tv_right_titlebar2, "保存");
        BackendStandIn.Request add = awaitRequest("/api/groups/add");
        assertEquals("3", add.fields.get("team_id"));
        assertEquals("前端组", add.fields.get("name"));
        Intent toPicture = shadowOf(screen).getNextStartedActivity();
        assertEquals(EditGroupPicActivity.class.getName(), toPicture.getComponent().getClassName());
        assertEquals("g7", toPicture.getStringExtra("groupId"));
    }

    /** The group page as the department's group list opens it, its member list below the pictures; 编辑管理 in its menu brings 完成编辑, which ends the editing. */
    @Test
    public void finishEditingShowsOnlyWhileMembersAreEdited() throws Exception {
        serve("/api/groups/index", "{\"group_id\":\"g7\",\"name\":\"前端组\",\"team_id\":\"3\",\"is_edit\":true,"
                + "\"is_increase\":true,\"staffList\":[],\"groups_img_url\":[]}");
        Intent open = new Intent().setClassName("com.tordetor.tordetor", MyGroupActivity.class.getName())
                .putExtra("groupId", "g7").putExtra("name", "前端组");
        MyGroupActivity group = Robolectric.buildActivity(MyGroupActivity.class, open).setup().get();
        assertEquals("g7", awaitRequest("/api/groups/index").fields.get("group_id"));
        assertEquals(View.GONE, group.findViewById(R.id.btn_overEdit).getVisibility());
        assertOnScreen(group.findViewById(R.id.iv_editor_titlebar1));
        assertOnScreen(group.findViewById(R.id.rv));

        click(group, R.id.iv_editor_titlebar1);
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("编辑管理", text(row(menu.findViewById(R.id.trm_recyclerview), 3), R.id.trm_menu_item_text));
        row(menu.findViewById(R.id.trm_recyclerview), 3).performClick();
        assertEquals(View.VISIBLE, group.findViewById(R.id.btn_overEdit).getVisibility());
        click(group, R.id.btn_overEdit);
        assertEquals(View.GONE, group.findViewById(R.id.btn_overEdit).getVisibility());

        MyGroupActivity viewed = Robolectric.buildActivity(MyGroupActivity.class, new Intent(open).putExtra("type", 1)).setup().get();
        awaitAnother("/api/groups/index");
        assertEquals(View.GONE, viewed.findViewById(R.id.iv_editor_titlebar1).getVisibility());
    }

    @Test
    public void anEmptyNameIsNotSent() throws Exception {
        AddGroupsActivity screen = openNameScreen();
        click(screen, R.id.tv_right_titlebar2);
        assertEquals("请填写小组名", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests().size());
    }
}
