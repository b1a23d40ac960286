/*
 * Opens a position's full review list from its ShowJobActivity detail and checks how that list
 * loads. openReviews serves a detail with one review, checks the review count and the look-more
 * link, and follows the click into PostCommentsActivity. Each test serves getPosiEvaluateList
 * before calling openReviews, because the reviews screen requests the list as soon as it is built.
 * One test checks the rows built from the served list; the other answers with an error and taps
 * the retry footer to get a second request.
 */
package com.tordetor.tordetor.mvp.home.activities.jobManagerment;

import android.content.Intent;
import android.view.View;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.PostCommentsActivity;
import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

/** From a job's detail, all its reviews; a failed load offers a retry. */
@RunWith(RobolectricTestRunner.class)
public class JobReviewsJobTest extends StandInJobTest {

    private PostCommentsActivity openReviews() throws Exception {
        // EvaluateNums 1 is what the count label shows as "评价 (1)"; the embedded review makes the
        // look-more link visible.
        serve("/api/bole/getBoleInfo", "{\"posi_id\":\"p9\",\"name\":\"安卓开发\",\"EvaluateNums\":1,"
                + "\"EvaluateArr\":[{\"realname\":\"李四\",\"grade\":\"4\",\"content\":\"团队好\"}]}");
        ShowJobActivity job = Robolectric.buildActivity(ShowJobActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShowJobActivity.class).putExtra("posi_id", "p9")).setup().get();
        awaitRequest("/api/bole/getBoleInfo");
        assertEquals("评价 (1)", text(job, R.id.tv_EvaluateNums));
        assertEquals(View.VISIBLE, job.findViewById(R.id.tv_lookmore).getVisibility());
        click(job, R.id.tv_lookmore);
        // follow turns the activity started by the click into a built PostCommentsActivity, which
        // sends the list request.
        return follow(job, PostCommentsActivity.class);
    }

    @Test
    public void lookMoreShowsAllReviewsOfThePosition() throws Exception {
        serve("/api/evaluate/getPosiEvaluateList", "{\"mateEvaluateNums\":\"2\",\"EvaluateArr\":["
                + "{\"realname\":\"张三\",\"position\":\"测试\",\"grade\":\"5\",\"qbl_credit\":88,\"content\":\"氛围很好\",\"is_boleevaluate\":true},"
                + "{\"realname\":\"李四\",\"grade\":\"4\",\"content\":\"团队好\"}]}");
        PostCommentsActivity reviews = openReviews();
        BackendStandIn.Request request = awaitRequest("/api/evaluate/getPosiEvaluateList");
        assertEquals("p9", request.fields.get("posi_id"));
        // The first load asks for page 1 of the position id carried over from the detail screen.
        assertEquals("1", request.fields.get("page"));
        // The title count comes from mateEvaluateNums "2" in the list body, not from the detail's
        // EvaluateNums of 1.
        assertEquals("全部评论(2)", text(reviews, R.id.tv_center_titlebar2));
        View first = row(reviews.findViewById(R.id.rv), 0);
        assertEquals("张三", text(first, R.id.tv_name));
        // Only the first served review carries qbl_credit 88 and is_boleevaluate true, and its row
        // shows the credit with its label.
        assertEquals("88", text(first, R.id.tv_creit));
        assertEquals("伯乐信用", text(first, R.id.tv2));
        assertEquals("李四", text(row(reviews.findViewById(R.id.rv), 1), R.id.tv_name));
    }

    @Test
    public void serverErrorShowsRetryThatLoadsAgain() throws Exception {
        // A body with code 5 and a null result is an error reply, which leaves the list showing
        // the retry text.
        serve("/api/evaluate/getPosiEvaluateList", "{\"code\":5,\"message\":\"busy\",\"result\":null}");
        PostCommentsActivity reviews = openReviews();
        awaitRequest("/api/evaluate/getPosiEvaluateList");
        View list = reviews.findViewById(R.id.rv);
        // The list is laid out first so that findViewsWithText can find the footer text among its
        // child views.
        layOut(list);
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, "加载失败，点击重试", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view holds the retry text, so a single tap is expected to trigger the retry.
        assertEquals(1, found.size());
        View tapped = found.get(0);
        while (!tapped.isClickable()) tapped = (View) tapped.getParent(); // a tap on the text goes to the clickable view holding it
        tapped.performClick();
        // awaitAnother waits for a request to the same path after the first one; the count of two
        // proves that the retry loads again.
        awaitAnother("/api/evaluate/getPosiEvaluateList");
        assertEquals(2, server.requests().stream().filter(r -> r.path.equals("/api/evaluate/getPosiEvaluateList")).count());
    }
}
