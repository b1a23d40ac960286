/*
 * Starts from a logged-in home screen and checks three things. Each of the nine workplace-circle
 * rows opens the same placeholder page with its own title and a visible empty view. The
 * friends-circle row only shows a toast and starts nothing. The me tab's credit, workplace-rules
 * and laws entries each open their own page.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 职能量 tab's pages and the me tab's credit, workplace rules and laws pages. */
@RunWith(RobolectricTestRunner.class)
public class PlaceholderPagesJobTest extends StandInJobTest {

    private HomeActivity home() {
        AppPreferences.getInstance().setIsLogin(1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Setting up the home screen may start screens by itself; draining them empties the
        // started-activity queue, so later follow calls and the null check see only what the
        // test's own clicks started.
        while (shadowOf(home).getNextStartedActivity() != null) { }
        return home;
    }

    @Test
    public void eachWorkplaceCircleEntryOpensItsPage() {
        HomeActivity home = home();
        click(home, R.id.rb_zcq);
        // rows and titles are paired by index, so both arrays must keep the same order and the
        // same length, nine each; row i is expected to open a page titled titles[i].
        int[] rows = {R.id.rl_scan_code, R.id.rl_shark_off, R.id.rl_search, R.id.rl_nearby, R.id.rl_message,
                R.id.rl_live, R.id.rl_shopping_cart, R.id.rl_game, R.id.rl_paid_service};
        String[] titles = {"扫一扫", "摇一摇，摇出我的工作", "搜一搜", "附近的HR和工作", "职场咨询", "职场直播", "伯乐超市", "闲暇游戏", "增值服务"};
        for (int i = 0; i < rows.length; i++) {
            click(home, rows[i]);
            WorkplaceCircleTestActivity page = follow(home, WorkplaceCircleTestActivity.class);
            assertEquals(titles[i], text(page, R.id.tv_title));
            assertEquals(View.VISIBLE, page.findViewById(R.id.ll_emptyview).getVisibility());
        }
    }

    @Test
    public void circleOfFriendsIsNotReadyAndOpensNothing() {
        HomeActivity home = home();
        click(home, R.id.rb_zcq);
        click(home, R.id.rl_circle_friends);
        assertEquals("该功能暂未完善 敬请期待.", ShadowToast.getTextOfLatestToast());
        // Null means the click started no activity at all, which is only a meaningful check
        // because home() drained the queue beforehand.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void meTabOpensTheCreditWorkplaceRulesAndLawsPages() {
        HomeActivity home = home();
        click(home, R.id.rb_personal_center);
        click(home, R.id.tv_promote_credit);
        CreditEnhancementActivity credit = follow(home, CreditEnhancementActivity.class);
        assertEquals("提升信用", text(credit, R.id.tv_center_titlebar2));
        // The back arrow only finishes the credit page; the next two entries are clicked on the
        // home screen itself.
        click(credit, R.id.iv_back_titlebar2);
        assertTrue(credit.isFinishing());
        click(home, R.id.ll_workplaceSystem);
        follow(home, WorkPlaceSystemActivity.class);
        click(home, R.id.ll_laws);
        follow(home, LawsActivity.class);
    }
}
