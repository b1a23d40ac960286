/*
 * Drives the vote on an event announcement's detail page end to end: each test has the backend
 * answer the event fetch with a two-choice poll, opens EventAnnouncementDetailActivity for event
 * 31 and presses the vote button. One test ticks the second choice and checks the vote request,
 * the toast and the locked button. The other sends with nothing ticked and checks that only the
 * toast appears and no vote request goes out.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job: a vote cast on an event announcement's detail page. */
@RunWith(RobolectricTestRunner.class)
public class EventVoteJobTest extends StandInJobTest {

    /**
     * Serves the event with two poll choices, vote_id 7 at row 0 and vote_id 8 at row 1. It opens
     * the page with activityId given as the string "31" and waits until the page has fetched it.
     * Callers that expect a vote request must serve that path before calling, since the page is
     * live once this returns.
     */
    private EventAnnouncementDetailActivity openEvent() throws Exception {
        serve("/api/notice/activityInfo", "{\"activity_id\":31,\"title\":\"团建地点\",\"content\":\"请投票选择\",\"vototype\":2,"
                + "\"is_voto\":false,\"total\":5,\"pollvote\":[{\"vote_id\":7,\"type_name\":\"爬山\",\"num\":3},"
                + "{\"vote_id\":8,\"type_name\":\"露营\",\"num\":2}]}");
        Intent intent = new Intent(MyApplication.getContext(), EventAnnouncementDetailActivity.class).putExtra("activityId", "31");
        EventAnnouncementDetailActivity detail = Robolectric.buildActivity(EventAnnouncementDetailActivity.class, intent).setup().get();
        awaitRequest("/api/notice/activityInfo");
        ListView choices = (ListView) detail.findViewById(R.id.wlv);
        // The list must be laid out before the tests can reach its rows through getChildAt;
        // without it they find no child.
        layOut(choices);
        return detail;
    }

    @Test
    public void voteIsCastForThePickedChoice() throws Exception {
        serve("/api/notice/activityVoto", "{}");
        EventAnnouncementDetailActivity detail = openEvent();
        // Row 1 is the second pollvote entry, so ticking its check box (looked up by id 1) picks
        // vote_id 8.
        ListView choices = (ListView) detail.findViewById(R.id.wlv);
        ((CheckBox) choices.getChildAt(1).findViewById(1)).setChecked(true);

        click(detail, R.id.btn_vote);
        BackendStandIn.Request request = awaitRequest("/api/notice/activityVoto");

        assertEquals("8", request.fields.get("vote_id"));
        assertEquals("31", request.fields.get("activity_id"));
        assertEquals("投票成功", ShadowToast.getTextOfLatestToast());
        // After a successful vote the button shows 已投票 and is disabled, so the same user cannot
        // vote twice from this page.
        assertEquals("已投票", ((TextView) detail.findViewById(R.id.btn_vote)).getText().toString());
        assertFalse(detail.findViewById(R.id.btn_vote).isEnabled());
    }

    @Test
    public void voteWithoutAChoiceIsNotSent() throws Exception {
        EventAnnouncementDetailActivity detail = openEvent();

        click(detail, R.id.btn_vote);

        assertEquals("请选择要投的选项", ShadowToast.getTextOfLatestToast());
        // The single recorded request is the activityInfo fetch made by openEvent, so no
        // activityVoto call was sent.
        assertEquals(1, server.requests().size());
    }
}
