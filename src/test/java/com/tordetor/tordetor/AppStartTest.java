/*
 * Drives the app's start under Robolectric against a local BackendStandIn server, once as a first
 * start and then again within the same test. Before each test the server is started and
 * ApiEndpoints is pointed at it, and after each test it is stopped. launch builds an activity and
 * prints its visible texts. follow idles the main looper until a screen starts another one, then
 * launches that screen. awaitTexts and jobNames poll until the server's data shows on screen.
 * Responses arrive on other threads, so every wait is a bounded loop of real sleeps and looper
 * idles rather than a single idle.
 */
package com.tordetor.tordetor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordetor.tordetor.mvp.home.activities.HomeActivity;
import com.tordetor.tordetor.mvp.home.activities.SplashActivity;
import com.tordetor.tordetor.mvp.home.activities.WelcomeScreenActivity;
import com.tordetor.tordetor.network.ApiEndpoints;
import com.tordetor.tordetor.stub.server.BackendStandIn;
import com.tordetor.tordetor.utils.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start, as the README's start command runs it: the backend stand-in on 127.0.0.1
 * with the data folder stubs/data/start, SplashActivity launched as the launcher does, each screen
 * it leads to printed with its visible texts, and a picture of the last one in target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        // The base URL is built from the port read back from the running server, so it matches
        // whatever port 0 resolved to.
        server = new BackendStandIn(0, new File("stubs/data/start")).start();
        ApiEndpoints.customBaseUrl = "http://127.0.0.1:" + server.port();
        System.setProperty("amap.location", "30.27,120.15");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void firstStartShowsWelcomeThenHomeAndALaterStartGoesStraightHome() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = launch(launcher, SplashActivity.class);
        // Splash gets 5000 ms, plus the 2000 ms slack that follow adds, to move on.
        Activity welcome = follow(splash, 5000);
        assertTrue(welcome instanceof WelcomeScreenActivity);
        android.support.v4.view.ViewPager pager = welcome.findViewById(R.id.vp);
        // Jumps to page index 3 without animation, then idles so the pager lays that page out. The
        // loop clicks every pager child that has a click listener, not only the current page.
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) pager.getChildAt(i).performClick();
        }
        // A bound of 0 still leaves follow's 2000 ms of slack for the click to start the next
        // screen.
        Activity home = follow(welcome, 0);
        assertTrue(home instanceof HomeActivity);
        assertTrue(awaitTexts(home, "Java 开发工程师").contains("Java 开发工程师"));
        // The list fetch must be the newest request, so it came after every other start-up call
        // made so far.
        assertEquals("/api/bole/getBoleListNew", server.requests().get(server.requests().size() - 1).path);
        save(home, "target/start-home.png");
        // jobNames first loads page 2, so this list covers the rows of every page the server
        // answered.
        assertEquals(Arrays.asList("Java 开发工程师", "行政专员", "销售经理"), jobNames(home));

        System.out.println("-- a later start --");
        // Same launcher intent, and nothing is reset between the two halves, so whatever the first
        // run stored decides where splash goes now.
        splash = launch(launcher, SplashActivity.class);
        home = follow(splash, 2000);
        assertTrue(home instanceof HomeActivity);
        // Only checks that the version request was made at some point during the test, not that
        // the second start made it.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/api/version/VersionUpdateInfo")));
    }

    private <T extends Activity> Activity launch(Intent intent, Class<T> type) {
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        print(activity);
        return activity;
    }

    /** Waits (up to the bound, idling the main looper) for the activity to start the next screen, and starts it. */
    private Activity follow(Activity from, long boundMillis) throws Exception {
        Intent next = null;
        // Polls every 50 ms while waited is at most the bound plus 2000. A bound of 5000 gives at
        // most 141 checks, for waited 0 to 7000.
        for (long waited = 0; next == null && waited <= boundMillis + 2000; waited += 50) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(from).getNextStartedActivity();
            if (next == null) Thread.sleep(50);
        }
        // Fails with the screen's name instead of a NullPointerException on the next line.
        assertTrue(from.getClass().getSimpleName() + " started nothing", next != null);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return launch(next, type);
    }

    /** Scrolls the job list to its end, which asks for page 2, then through it, and reads each row's name. */
    private List<String> jobNames(Activity home) throws Exception {
        RecyclerView list = home.findViewById(R.id.rv);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Waits at most 100 rounds of about 30 ms for any request whose page field is "2".
        for (int i = 0; i < 100 && server.requests().stream().noneMatch(r -> "2".equals(r.fields.get("page"))); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Then 20 more idles, so the page 2 response has time to reach the adapter before the rows
        // are counted.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling each position into view makes the list bind it, so
            // findViewHolderForAdapterPosition has a holder to return. Rows with no tv_name are
            // skipped.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View name = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_name);
            if (name != null) names.add(((TextView) name).getText().toString());
        }
        System.out.println("  job list, scrolled through: " + names);
        return names;
    }

    private List<String> awaitTexts(Activity activity, String expected) throws Exception {
        List<String> texts = new ArrayList<>();
        // Collects the texts afresh each round, so texts from earlier states do not linger. It
        // stops at the first round that holds the expected text, or after 100 rounds. Either way
        // it returns the last texts and leaves the assertion to the caller.
        for (int i = 0; i < 100 && !texts.contains(expected); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            texts.clear();
            collect(activity.getWindow().getDecorView(), texts);
        }
        System.out.println("  now: " + texts);
        return texts;
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen " + activity.getClass().getSimpleName() + ": " + texts);
    }

    private static void collect(View view, List<String> texts) {
        // A view that is invisible or gone is skipped along with all its children, so only what
        // the screen shows is listed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void save(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Math.max with 1 keeps createBitmap from throwing when the view has not been laid out and
        // has size 0.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(path);
        // Creates the target folder the first time a picture is saved.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of " + activity.getClass().getSimpleName() + ": " + file.getAbsolutePath());
    }
}
