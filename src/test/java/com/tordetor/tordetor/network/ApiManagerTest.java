/*
 * Runs ApiManager's signed POST calls end to end against the server from StandInJobTest. Each test
 * serves an answer or none, makes a call with the shared Observer, and waits in awaitAnswer for
 * both the recorded request and its delivery. It then checks the posted fields. The sign is
 * rebuilt here as SignUtils.digest of the base URL plus path, then the colon-joined name=value
 * pairs in name order, then token and app key, and it must equal what was sent. Both user_id and
 * token are expected to be u7.
 */
package com.tordetor.tordetor.network;

import android.os.Looper;

import com.tordetor.tordetor.mvp.home.activities.StandInJobTest;
import com.tordetor.tordetor.stub.server.BackendStandIn;
import com.tordetor.tordetor.utils.SignUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest extends StandInJobTest {
    private final List<Object> results = new ArrayList<>();
    private final List<Throwable> errors = new ArrayList<>();
    /**
     * Collects results and errors so the tests can count them; onCompleted is left empty because
     * only those two lists are asserted.
     */
    private final Observer<Object> subscriber = new Observer<Object>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            errors.add(e);
        }

        @Override
        public void onNext(Object o) {
            results.add(o);
        }
    };

    /** Waits for the server to record the request, then for its answer on the main looper. */
    private BackendStandIn.Request awaitAnswer() throws InterruptedException {
        // First loop: up to 100 waits of 50 ms until the server has recorded the request; the
        // looper isn't pumped here.
        for (int i = 0; i < 100 && server.requests().isEmpty(); i++) {
            Thread.sleep(50);
        }
        // Second loop: up to 100 waits of 20 ms, idling the main looper each time so the posted
        // onNext or onError runs. It ends at the first result or error.
        for (int i = 0; i < 100 && results.isEmpty() && errors.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return server.requests().get(0);
    }

    @Test
    public void requestReachesServerSignedAndItsResultReachesSubscriber() throws Exception {
        serve("/api/kpi/KpiInfoDel", "{\"done\":\"yes\"}");

        ApiManager.getInstance().deleteKpi("k5", subscriber);
        BackendStandIn.Request request = awaitAnswer();

        assertEquals("/api/kpi/KpiInfoDel", request.path);
        assertEquals("u7", request.fields.get("user_id"));
        assertEquals("k5", request.fields.get("kpi_id"));
        // Example base: full URL and path, then kpi_id=k5, token=u7 and key, joined by colons.
        // user_id is sent but is not part of the base.
        String base = ApiEndpoints.customBaseUrl + "/api/kpi/KpiInfoDel:kpi_id=k5:token=u7:key=" + ApiEndpoints.appKey;
        assertEquals(SignUtils.digest(base), request.fields.get("sign"));
        assertEquals(1, results.size());
        assertEquals("yes", ((Map<?, ?>) results.get(0)).get("done"));
        assertTrue(errors.isEmpty());
    }

    @Test
    public void nonZeroCodeReachesOnErrorWithServerMessage() throws Exception {
        // A body with a non-zero code must count as a failure: its message becomes the Throwable's
        // message, and onNext never runs.
        serve("/api/kpi/KpiInfoDel", "{\"code\":3,\"message\":\"task not found\",\"result\":null}");

        ApiManager.getInstance().deleteKpi("k5", subscriber);
        awaitAnswer();

        assertTrue(results.isEmpty());
        assertEquals(1, errors.size());
        assertEquals("task not found", errors.get(0).getMessage());
    }

    @Test
    public void fieldMapGetsUserIdAndSignOfItsSortedFields() throws Exception {
        // A HashMap gives no order, yet the expected base puts enterp_id before systems, so the
        // fields must be sorted by name before signing.
        Map<String, String> fields = new HashMap<>();
        fields.put("systems", "rules");
        fields.put("enterp_id", "e1");

        ApiManager.getInstance().postSignedRequest(ApiEndpoints.enterpEditPath, fields, subscriber);
        BackendStandIn.Request request = awaitAnswer();

        assertEquals(ApiEndpoints.enterpEditPath, request.path);
        assertEquals("u7", request.fields.get("user_id"));
        String base = ApiEndpoints.customBaseUrl + ApiEndpoints.enterpEditPath
                + ":enterp_id=e1:systems=rules:token=u7:key=" + ApiEndpoints.appKey;
        assertEquals(SignUtils.digest(base), request.fields.get("sign"));
        // Nothing is served for this path here, so only one answer of either kind is required.
        assertEquals(1, results.size() + errors.size());
    }

    @Test
    public void verifyCodeIsSignedWithoutTokenOverItsTimestamp() throws Exception {
        // The second and third arguments show up as user_type=1 and types=2 in the base below.
        ApiManager.getInstance().requestWithTimestamp("13800000000", "1", "2", subscriber);
        BackendStandIn.Request request = awaitAnswer();

        // The timestamp is taken from the sent request, since it is made at send time and can't be
        // known in advance.
        String times = request.fields.get("times");
        // token= stays empty in this base, unlike the other calls, and times falls between mobile
        // and types in name order.
        String base = ApiEndpoints.customBaseUrl + "/api/Sgcode/sgcode:mobile=13800000000:times=" + times
                + ":types=2:user_type=1:token=:key=" + ApiEndpoints.appKey;
        assertEquals(SignUtils.digest(base), request.fields.get("sign"));
        assertTrue(errors.isEmpty());
    }
}
