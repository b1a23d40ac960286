package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.stub.server.BackendStandIn;
import com.tordetor.tordetor.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 45: the company location's address step, opened as the map screen opens it after a point is tapped. */
@RunWith(RobolectricTestRunner.class)
public class CompanyLocationJobTest extends StandInJobTest {

    private EditLocationActivity openEditor() {
        AppPreferences.getInstance().setEnterpId("5");
        return Robolectric.buildActivity(EditLocationActivity.class,
                new Intent().setClassName("com.tordetor.tordetor", EditLocationActivity.class.getName())
                        .putExtra(LocationCompanyActivity.EXTRA_ADDRESS, "深圳市南山区")
                        .putExtra(LocationCompanyActivity.EXTRA_POINT, "113.9,22.5").putExtra("type", 0)).setup().get();
    }

    @Test
    public void theEditedAddressIsSavedWithThePoint() throws Exception {
        EditLocationActivity screen = openEditor();
        type(screen, R.id.et, "深圳市南山区科技园1号");
        assertEquals(Arrays.asList("公司位置"), hints(screen, R.id.et));
        click(screen, R.id.tv_right_titlebar2);
        BackendStandIn.Request save = awaitRequest("/api/enterp/edit");
        assertEquals("5", save.fields.get("enterp_id"));
        assertEquals("113.9,22.5", save.fields.get("point"));
        assertEquals("深圳市南山区科技园1号", save.fields.get("address"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("深圳市南山区科技园1号", shadowOf(screen).getResultIntent().getStringExtra("Eaddress"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anEmptyAddressIsNotSaved() throws Exception {
        EditLocationActivity screen = openEditor();
        type(screen, R.id.et, "");
        click(screen, R.id.tv_right_titlebar2);
        assertEquals("公司的位置不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests().size());
    }
}
