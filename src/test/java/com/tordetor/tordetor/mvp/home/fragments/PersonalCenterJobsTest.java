package com.tordetor.tordetor.mvp.home.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.HomeActivity;
import com.tordetor.tordetor.mvp.home.activities.MyCollectionActivity;
import com.tordetor.tordetor.mvp.home.activities.QlmDetailActivity;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.mvp.home.activities.jobManagerment.ShowJobActivity;
import com.tordetor.tordetor.stub.server.BackendStandIn;
import com.tordetor.tordetor.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 25-27 of a job seeker, each from the personal centre tab of HomeActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterJobsTest extends StandInJobTest {
    private static final String COLLECT = "/api/collect/getCollectListInfo";

    /** HomeActivity of a logged-in seeker, on its personal centre tab. */
    private static HomeActivity personalCenter() {
        AppPreferences.getInstance().setIsLogin(1);
        AppPreferences.getInstance().setUserId("u7");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.rb_personal_center);
        return home;
    }

    /** The next screen of the given class that `from` started, opened with its intent. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(type.getName())) return Robolectric.buildActivity(type, next).setup().get();
        }
        throw new AssertionError("not started: " + type.getName());
    }

    private static Intent started(Activity from, Class<?> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static View row(View list, int position) {
        layOut(list);
        return ((RecyclerView) list).getLayoutManager().findViewByPosition(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private List<BackendStandIn.Request> requests(String path, int count) throws InterruptedException {
        awaitRequest(path);
        List<BackendStandIn.Request> found = null;
        for (int i = 0; i < 100 && (found = server.requests().stream().filter(r -> r.path.equals(path)).collect(Collectors.toList())).size() < count; i++) {
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return found;
    }

    @Test
    public void collectionsListSavedJobsAndPeopleAndOpenTheirDetails() throws Exception {
        serve(COLLECT, "[{\"posi_id\":\"p9\",\"name\":\"仓管\",\"salary\":\"5000\",\"enterprisename\":\"云帆\","
                + "\"user_id\":\"r3\",\"hopeposition\":\"会计\",\"hopesalary\":\"6000\"}]");
        HomeActivity home = personalCenter();
        click(home, R.id.ll_my_collection);
        MyCollectionActivity screen = follow(home, MyCollectionActivity.class);
        List<BackendStandIn.Request> loads = requests(COLLECT, 2);
        BackendStandIn.Request jobs = loads.stream().filter(r -> "1".equals(r.fields.get("type"))).findFirst().get();
        assertEquals("0.0,0.0", jobs.fields.get("point"));
        assertEquals("1", jobs.fields.get("page"));
        assertEquals("u7", jobs.fields.get("user_id"));
        assertEquals(1, loads.stream().filter(r -> "0".equals(r.fields.get("type"))).count());

        List<Fragment> tabs = screen.getSupportFragmentManager().getFragments();
        View job = row(tabs.get(0).getView().findViewById(R.id.rv), 0);
        assertEquals("仓管", text(job, R.id.tv_name));
        assertEquals("云帆", text(job, R.id.tv_compny_name));
        job.performClick();
        assertEquals("p9", started(screen, ShowJobActivity.class).getStringExtra("posi_id"));

        ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.tl_4)).getChildAt(0)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, tabs.get(1).isHidden());
        View person = row(tabs.get(1).getView().findViewById(R.id.rv), 0);
        assertEquals("会计", text(person, R.id.tv_hopePosition));
        person.performClick();
        assertEquals("r3", started(screen, QlmDetailActivity.class).getStringExtra("query_id"));
    }

    @Test
    public void collectionsServerErrorShowsTheRetryView() throws Exception {
        serve(COLLECT, "{\"code\":1,\"message\":\"失败\"}");
        HomeActivity home = personalCenter();
        click(home, R.id.ll_my_collection);
        MyCollectionActivity screen = follow(home, MyCollectionActivity.class);
        requests(COLLECT, 2);
        serve(COLLECT, "[{\"posi_id\":\"p9\",\"name\":\"仓管\"}]");
        ViewGroup error = (ViewGroup) row(screen.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv), 0);
        assertEquals("加载失败，点击重试", ((TextView) ((ViewGroup) error.getChildAt(0)).getChildAt(0)).getText().toString());
        error.getChildAt(0).performClick();
        requests(COLLECT, 3);
        assertEquals("仓管", text(row(screen.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv), 0), R.id.tv_name));
    }
}
