/*
 * Loads a position into ShowJobActivity and collects it. The detail is built with posi_id p9 and
 * shows the served name and salary. The collect icon is then tapped twice: first with an empty
 * user id set in AppPreferences, which must only toast and send nothing, and then with user u7,
 * which sends the collect request. The ordering matters, since the login check reads the user id
 * at click time.
 */
package com.tordetor.tordetor.mvp.home.activities.jobManagerment;

import android.content.Intent;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.stub.server.BackendStandIn;
import com.tordetor.tordetor.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A job's detail as a list row opens it, and collecting it. */
@RunWith(RobolectricTestRunner.class)
public class ShowJobJobsTest extends StandInJobTest {

    @Test
    public void detailShowsTheJobAndCollectNeedsLoginThenCollects() throws Exception {
        // is_collection 2 is the loaded state from which the collect request below starts.
        serve("/api/bole/getBoleInfo", "{\"posi_id\":\"p9\",\"name\":\"安卓开发\",\"salary\":\"15k\",\"abbreviation\":\"星河\",\"is_collection\":2}");
        ShowJobActivity job = Robolectric.buildActivity(ShowJobActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShowJobActivity.class).putExtra("posi_id", "p9")).setup().get();
        assertEquals("p9", awaitRequest("/api/bole/getBoleInfo").fields.get("posi_id"));
        assertEquals("安卓开发", ((TextView) job.findViewById(R.id.tv_jobName)).getText().toString());
        assertEquals("15k", ((TextView) job.findViewById(R.id.tv_salary)).getText().toString());

        // The user id is cleared after the detail has loaded, so only the collect click runs while
        // signed out.
        AppPreferences.getInstance().setUserId("");
        click(job, R.id.iv_editor_titlebar1);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // No request reaches the collect path while signed out, which proves the check happens
        // before any network call.
        assertTrue(server.requests().stream().noneMatch(r -> r.path.equals("/api/collect/CollectInfoOperation")));

        // Setting a user id without rebuilding the screen is enough for the next click to go
        // through.
        AppPreferences.getInstance().setUserId("u7");
        click(job, R.id.iv_editor_titlebar1);
        BackendStandIn.Request collect = awaitRequest("/api/collect/CollectInfoOperation");
        // query_id carries the position id shown, while type "2" and status "1" are the values the
        // collect request is expected to send.
        assertEquals("p9", collect.fields.get("query_id"));
        assertEquals("2", collect.fields.get("type"));
        assertEquals("1", collect.fields.get("status"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }
}
