/*
 * Starts HomeActivity with the login flag off or on and follows the tabs. Logged out, the 千里马 and
 * 注册 tabs are hidden and the personal-centre tab leads to the two login screens. Logged in, the
 * app first opens the work dashboard; the 千里马 tab then fetches the user's company, shows its name
 * and industry, and passes its ids on to the department screen. started drains the screens
 * HomeActivity has launched, so each assertion sees only what the last clicks opened.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement.EnterpriseLoginActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement.PersonalLoginActivity;
import com.tordetor.tordetor.utils.AppPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs that start from HomeActivity's tabs, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabJobsTest extends StandInJobTest {

    /** The screens started since the last call, in order (the location permission screen left out). */
    private static List<String> started(HomeActivity home) {
        // getNextStartedActivity removes each intent it returns, so looping until null empties the
        // queue. Screens from com.yanzhenjie.permission are skipped because the permission request
        // can be queued alongside the screens under test.
        List<String> names = new ArrayList<>();
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            if (!next.getComponent().getClassName().startsWith("com.yanzhenjie.permission")) names.add(next.getComponent().getClassName());
        }
        return names;
    }

    @Test
    public void loggedOutMeTabOffersPersonalAndEnterpriseLogin() {
        // The login flag and the token are both cleared so the screen builds its logged-out state.
        AppPreferences.getInstance().setIsLogin(0);
        MyApplication.token = null;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(View.GONE, home.findViewById(R.id.rb_qlm).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.rb_zcq).getVisibility());

        click(home, R.id.rb_personal_center);
        click(home, R.id.btn_personal_login);
        // Exactly one screen, the personal login, was started by the two clicks.
        assertEquals(Arrays.asList(PersonalLoginActivity.class.getName()), started(home));
        click(home, R.id.ll_enterprise_login);
        assertEquals(Arrays.asList(EnterpriseLoginActivity.class.getName()), started(home));
    }

    @Test
    public void loggedInQianlimaTabShowsTheCompany() throws Exception {
        serve("/api/qianlm/getQianlima", "{\"enterp_id\":\"e5\",\"enterprisename\":\"星河科技\",\"team_id\":\"t2\","
                + "\"team_name\":\"研发部\",\"types\":\"互联网\",\"industry\":\"软件\",\"is_jurisdiction\":false}");
        AppPreferences.getInstance().setIsLogin(1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With the login flag set, opening HomeActivity starts the work dashboard straight away
        // and nothing else besides the permission screen.
        assertEquals(Arrays.asList(EmployeesOperatingActivity.class.getName()), started(home));
        assertEquals(View.VISIBLE, home.findViewById(R.id.rb_qlm).getVisibility());

        click(home, R.id.rb_qlm);
        // The company is fetched only when the tab is clicked, and the request carries user_id u7.
        assertEquals("u7", awaitRequest("/api/qianlm/getQianlima").fields.get("user_id"));
        assertEquals("星河科技", ((TextView) home.findViewById(R.id.tv_compny_name)).getText().toString());
        // types and industry from the answer are joined with " • ", so 互联网 and 软件 give "互联网 • 软件".
        assertEquals("互联网 • 软件", ((TextView) home.findViewById(R.id.tv_industry)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.rl_rz_message).getVisibility());

        click(home, R.id.rl_zzbm);
        // The department screen receives enterp_id e5 and team_id t2 taken from the getQianlima
        // answer.
        Intent department = shadowOf(home).getNextStartedActivity();
        assertEquals("e5", department.getStringExtra("enterp_id"));
        assertEquals("t2", department.getStringExtra("team_id"));
    }
}
