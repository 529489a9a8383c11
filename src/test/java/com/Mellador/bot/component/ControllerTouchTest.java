/*
 * Checks how the touch controllers turn raw MotionEvents into listener calls under Robolectric
 * with native graphics. Each test gives a controller a fixed size, feeds it events straight into
 * onTouchEvent and records what its listener reports in the shared got list. For the views that
 * repeat a report while held, the test advances the paused main looper's clock to let the repeats
 * fall due. It then checks that the repeats arrive on the main looper and stop after cancel or
 * after the view leaves its window.
 */
package com.Mellador.bot.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ControllerTouchTest {

    /**
     * Values reported by the listener under test; JUnit builds a new instance per test, so the
     * list starts empty in each.
     */
    private final List<Integer> got = new ArrayList<>();

    /**
     * Gives the view a parent and a real size before any touch, since the stops and hit areas
     * these tests trace come from the width and height set here.
     */
    private static <T extends View> T laidOut(T view, int w, int h) {
        new FrameLayout(view.getContext()).addView(view);
        view.layout(0, 0, w, h);
        return view;
    }

    /**
     * Down time, event time and meta state are all 0; calling onTouchEvent directly skips dispatch
     * and hit-testing, so x and y are in the view's own frame.
     */
    private static void touch(View view, int action, float x, float y) {
        view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * Moves the main looper's clock forward by ms and runs each delayed post that falls due, which
     * is how the repeat counts below are produced.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // 100 x 400: ball radius 47, stops at y = 47 (2), 200 (1) and 353 (0).
    @Test
    public void verticalControllerGoesUpMiddleDownAndBackToMiddleOnReleaseAndCancel() {
        VerticalController controller = laidOut(new VerticalController(RuntimeEnvironment.getApplication()), 100, 400);
        controller.setVerticalChangeListener(got::add);
        touch(controller, MotionEvent.ACTION_DOWN, 50, 200);
        touch(controller, MotionEvent.ACTION_MOVE, 50, 50);
        touch(controller, MotionEvent.ACTION_MOVE, 50, 120);  // between stops: no report
        touch(controller, MotionEvent.ACTION_MOVE, 50, 195);
        touch(controller, MotionEvent.ACTION_MOVE, 50, 360);
        touch(controller, MotionEvent.ACTION_UP, 50, 360);
        touch(controller, MotionEvent.ACTION_DOWN, 50, 200);
        touch(controller, MotionEvent.ACTION_MOVE, 50, 40);
        touch(controller, MotionEvent.ACTION_CANCEL, 50, 40);
        // Trace: the move to 50 reaches the top stop (2), 195 the middle (1), 360 the bottom (0),
        // the release returns to 1, the second move to 40 gives 2 and the cancel gives 1; both
        // presses at 200 add nothing because the position is already the middle.
        assertEquals(Arrays.asList(2, 1, 0, 1, 2, 1), got);
        assertEquals(VerticalController.ATTITUDE_MID, controller.getCurrentPos());
    }

    @Test
    public void remoteControlRepeatsOnTheUiThreadAndStopsOnCancel() {
        RemoteControlView pad = laidOut(new RemoteControlView(RuntimeEnvironment.getApplication()), 300, 300);
        pad.draw(new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
        List<String> calls = new ArrayList<>();
        // Records the area and selected flag as one string, for example "2true", and fails if
        // called off the main looper.
        pad.setListener((area, selected) -> {
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            calls.add(area + "" + selected);
        });
        touch(pad, MotionEvent.ACTION_DOWN, 150, 40); // top sector
        idleFor(130);
        touch(pad, MotionEvent.ACTION_CANCEL, 150, 40);
        idleFor(300);
        // The press reports selected three times across 130 ms, the cancel reports the release
        // once, and the extra 300 ms adds nothing, proving the repeat stopped.
        assertEquals(Arrays.asList("2true", "2true", "2true", "2false"), calls);
    }

    @Test
    public void horizontalControllerReturnsToMiddleOnCancel() {
        HorizontalController controller = laidOut(new HorizontalController(RuntimeEnvironment.getApplication()), 400, 100);
        controller.setHorizontalChangeListener((v, attitude) -> got.add(attitude));
        touch(controller, MotionEvent.ACTION_DOWN, 200, 50);
        touch(controller, MotionEvent.ACTION_MOVE, 45, 50);
        touch(controller, MotionEvent.ACTION_CANCEL, 45, 50);
        // Pressing at the centre reports nothing, the move to x 45 reports the left end (0) and
        // the cancel reports the middle (1).
        assertEquals(Arrays.asList(0, 1), got);
        assertEquals(HorizontalController.ATTITUDE_MID, controller.getCurrentPos());
    }

    @Test
    public void horizontalControllerXRepeatsOnTheUiThreadAndStopsOnCancel() {
        HorizontalControllerX controller = laidOut(new HorizontalControllerX(RuntimeEnvironment.getApplication()), 400, 100);
        controller.setHorizontalChangeListener((v, attitude) -> {
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            got.add(attitude);
        });
        touch(controller, MotionEvent.ACTION_DOWN, 200, 50);
        touch(controller, MotionEvent.ACTION_MOVE, 355, 50);
        idleFor(50);
        touch(controller, MotionEvent.ACTION_CANCEL, 355, 50);
        idleFor(100);
        // Four reports of 2 come from the move to x 355 and the 50 ms that follow; the cancel adds
        // one 1, and the next 100 ms adds none.
        assertEquals(Arrays.asList(2, 2, 2, 2, 1), got);
    }

    @Test
    public void remoteControlResizedMatchesOnlyTheShapesOfItsNewSize() {
        RemoteControlView pad = laidOut(new RemoteControlView(RuntimeEnvironment.getApplication()), 300, 300);
        // Relaid out at 200 x 200, so the centre moves to (100, 100).
        pad.layout(0, 0, 200, 200);
        pad.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
        pad.setListener((area, selected) -> got.add(area));
        // 90 px above the centre: past the new ring (radius 75), inside the old top sector.
        touch(pad, MotionEvent.ACTION_DOWN, 100, 10);
        touch(pad, MotionEvent.ACTION_UP, 100, 10);
        // The press and release give a single report, area 0, instead of the top sector's 2 seen
        // at the 300 px size.
        assertEquals(Arrays.asList(0), got);
    }

    @Test
    public void repeatsStopWhenTheViewIsDetached() {
        // A real activity attaches both views to a window, so removing them below detaches them,
        // which the test needs in order to stop their repeats.
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        HorizontalControllerX controller = new HorizontalControllerX(activity);
        root.addView(controller, 400, 100);
        controller.layout(0, 0, 400, 100);
        RemoteControlView pad = new RemoteControlView(activity);
        root.addView(pad, 300, 300);
        controller.setHorizontalChangeListener((v, attitude) -> got.add(attitude));
        pad.setListener((area, selected) -> got.add(area));
        touch(controller, MotionEvent.ACTION_DOWN, 200, 50);
        touch(controller, MotionEvent.ACTION_MOVE, 355, 50);
        touch(pad, MotionEvent.ACTION_DOWN, 150, 40);
        idleFor(100);
        root.removeAllViews();
        // Drops every report made before the views were removed, so only reports made after they
        // were detached are checked.
        got.clear();
        idleFor(200);
        assertEquals(Arrays.asList(), got);
    }
}
