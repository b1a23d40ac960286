package com.tordetor.tordetor.mvp.home.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.network.ApiEndpoints;
import com.tordetor.tordetor.stub.server.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Screen job tests' common steps: the backend stand-in on a free port with a data folder, typing, clicks, waiting for a request. */
public abstract class StandInJobTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    protected BackendStandIn server;

    @Before
    public void startServer() throws Exception {
        server = new BackendStandIn(0, data.getRoot()).start();
        ApiEndpoints.customBaseUrl = "http://127.0.0.1:" + server.port();
        MyApplication.token = "u7";
    }

    @After
    public void stopServer() {
        server.stop();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // lets ButterKnife's global click debounce re-enable
    }

    protected void serve(String path, String json) throws Exception {
        File file = new File(data.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Types into a field, which takes the focus as a tap gives it. */
    protected static void type(Activity screen, int id, String text) {
        TextView field = (TextView) screen.findViewById(id);
        field.requestFocus();
        shadowOf(screen).setCurrentFocus(field);
        field.setText(text);
    }

    protected static void click(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Builds the screen of this class that {@code from} started, passing over the others it started before. */
    protected static <T extends Activity> T follow(Activity from, Class<T> screen) {
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(screen.getName())) return Robolectric.buildActivity(screen, next).setup().get();
        }
        throw new AssertionError("not started: " + screen.getName());
    }

    /** Lays a list out so that its rows exist, as showing the screen does. */
    protected static void layOut(View list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the "load failed, tap to retry" footer of a list, as a finger does: on the clickable view that holds the text. */
    protected static void tapRetry(View list) {
        ArrayList<View> retry = new ArrayList<>();
        list.findViewsWithText(retry, "加载失败，点击重试", View.FIND_VIEWS_WITH_TEXT);
        View tapped = retry.get(0);
        while (!tapped.isClickable()) tapped = (View) tapped.getParent();
        tapped.performClick();
    }

    /** The row at this position of a list, laid out. */
    protected static View row(View list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((RecyclerView) list).getLayoutManager().findViewByPosition(position);
    }

    /** Clicks the row of this list that shows this text. */
    protected static void clickRow(View list, String text) {
        layOut(list);
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (row.getParent() != list) row = (View) row.getParent();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asserts that the view is laid out whole where the user sees it, once scrolled to: shown, with a height, inside the window. */
    protected static void assertOnScreen(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect shown = new Rect();
        assertTrue((view.getId() == View.NO_ID ? (view instanceof TextView ? ((TextView) view).getText() : view) : view.getResources().getResourceEntryName(view.getId())) + " is not on screen",
                view.isShown() && view.getHeight() > 0 && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight());
    }

    /** The hints the screen's fields show, in this order. */
    protected static List<String> hints(Activity screen, Integer... ids) {
        return Arrays.stream(ids).map(id -> String.valueOf(((TextView) screen.findViewById(id)).getHint())).collect(Collectors.toList());
    }

    /** Asserts that the value stands on screen in its row (not a column of the page), beside this label. */
    protected static void assertBeside(View value, String label) {
        assertOnScreen(value);
        ViewGroup row = (ViewGroup) value.getParent();
        assertTrue(label + " stands in a column, not a row", !(row instanceof LinearLayout) || ((LinearLayout) row).getOrientation() == LinearLayout.HORIZONTAL);
        boolean beside = false;
        for (int i = 0; i < row.getChildCount(); i++) {
            View other = row.getChildAt(i);
            beside |= other != value && other instanceof TextView && label.equals(((TextView) other).getText().toString());
        }
        assertTrue(label + " is not beside its value", beside);
    }

    /** Saves what the screen shows, with any popup windows' views drawn over it where they stand, as target/NAME.png (under @GraphicsMode(NATIVE) a picture to look at). */
    protected static void savePicture(Activity screen, String name, View... over) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        root.draw(canvas);
        for (View popup : over) {
            int[] at = new int[2];
            popup.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            popup.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Clicks the control as a user finds it: on screen and showing this label. */
    protected static void clickLabelled(Activity screen, int id, String label) {
        assertOnScreen(screen.findViewById(id));
        assertEquals(label, text(screen, id));
        click(screen, id);
    }

    /** Clicks the picture as a user finds it: on screen and showing one. */
    protected static void clickPictured(Activity screen, int id) {
        assertOnScreen(screen.findViewById(id));
        assertTrue(((ImageView) screen.findViewById(id)).getDrawable() != null);
        click(screen, id);
    }

    protected BackendStandIn.Request awaitRequest(String path) throws InterruptedException {
        BackendStandIn.Request found = null;
        for (int i = 0; i < 100 && found == null; i++) {
            Thread.sleep(50);
            for (BackendStandIn.Request r : server.requests()) {
                if (r.path.equals(path)) found = r;
            }
        }
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no request to " + path, found != null);
        return found;
    }

    /** Waits for one more request to this path than the ones already seen, and returns it. */
    protected BackendStandIn.Request awaitAnother(String path) throws InterruptedException {
        long seen = server.requests().stream().filter(r -> r.path.equals(path)).count();
        for (int i = 0; i < 100 && server.requests().stream().filter(r -> r.path.equals(path)).count() == seen; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return awaitRequest(path);
    }

    /** Waits until the stand-in has recorded {@code count} requests, then lets their answers reach the screens. */
    protected BackendStandIn.Request awaitRequest(int count) throws InterruptedException {
        for (int i = 0; i < 100 && server.requests().size() < count; i++) {
            Thread.sleep(50);
        }
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return server.requests().get(count - 1);
    }

    /** Asserts that the control's word shows whole: its text fits inside its padding, on screen. */
    public static void assertWhole(TextView control) {
        assertOnScreen(control);
        Rect shown = new Rect();
        control.getGlobalVisibleRect(shown);
        assertTrue(control.getText() + " is cut", shown.width() == control.getWidth() && control.getHeight() - control.getTotalPaddingTop()
                - control.getTotalPaddingBottom() >= control.getLineHeight() && control.getWidth() - control.getTotalPaddingLeft()
                - control.getTotalPaddingRight() >= control.getPaint().measureText(control.getText().toString()));
    }

    /** Taps a filter tab of a row at its centre, as a finger does, once it shows its label whole; asserts that the filter it opens lists {@code entry}, and returns that filter's view. */
    public static View tapTab(Activity screen, int tab, int label, String text, String entry) {
        assertEquals(text, ((TextView) screen.findViewById(label)).getText().toString());
        assertWhole((TextView) screen.findViewById(label));
        ViewGroup words = (ViewGroup) screen.findViewById(label).getParent();
        assertEquals("the tab reads one word", text, IntStream.range(0, words.getChildCount()).mapToObj(words::getChildAt)
                .filter(v -> v instanceof TextView && v.isShown()).map(v -> ((TextView) v).getText().toString()).collect(Collectors.joining()));
        tap(screen.findViewById(tab));
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ArrayList<View> found = new ArrayList<>();
        filter.getContentView().findViewsWithText(found, entry, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(text + " opens no filter listing " + entry, filter.isShowing() && !found.isEmpty());
        return filter.getContentView();
    }

    /** Taps the view, once on screen, at its centre through its window, as a finger does. */
    public static void tap(View view) {
        tap(view, 0.5f);
    }

    /** Taps the view through its window this far across it (0 its left edge, 1 its right), halfway down, as a finger does. */
    public static void tap(View view, float across) {
        Rect at = new Rect();
        view.getGlobalVisibleRect(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at.left + at.width() * across, at.exactCenterY(), 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Types into this very field, as into a list's row: scrolled to, a finger on it, then the text put in, as {@link #type} puts it. */
    public static void typeByFinger(TextView field, String text) {
        assertOnScreen(field);
        tap(field);
        assertTrue("the tapped field takes no typing", field.hasFocus());
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pictures a filter panel open over its list as target/NAME.png and asserts that the list does not show through it. */
    protected static void assertOpaque(Activity screen, String name, View panel) throws Exception {
        savePicture(screen, name, panel.getRootView());
        assertTrue(name + ": the list shows through the filter", panel.getBackground() != null && panel.getBackground().getOpacity() == PixelFormat.OPAQUE);
    }

    /** Pictures a dialog open over its screen as target/NAME.png and asserts each of these controls of it on screen. */
    protected static void assertDialogShown(Activity screen, Dialog dialog, String name, int... ids) throws Exception {
        savePicture(screen, name, dialog.getWindow().getDecorView());
        for (int id : ids) assertOnScreen(dialog.findViewById(id));
    }
}
