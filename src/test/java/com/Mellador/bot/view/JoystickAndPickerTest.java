/*
 * Drives custom Android views under Robolectric with synthetic MotionEvents and compares what
 * their listeners report, in order, with expected lists. Each view gets fixed bounds first, so
 * touch coordinates map onto known centres, radii and widths. The last test renders into a bitmap
 * instead of reading listeners.
 */
package com.Mellador.bot.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class JoystickAndPickerTest {

    /**
     * Collects integer callbacks; JUnit builds a new instance for each test, so the list starts
     * empty every time.
     */
    private final List<Integer> got = new ArrayList<>();

    /**
     * Putting the view in a parent and laying it out at the origin with size w by h gives touch
     * coordinates a known geometry.
     */
    private static <T extends View> T laidOut(T view, int w, int h) {
        new FrameLayout(view.getContext()).addView(view);
        view.layout(0, 0, w, h);
        return view;
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are zero, and the event goes straight to
        // onTouchEvent without dispatch.
        view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    // 200 x 200: centre (100, 100), travel radius 80, dead zone under 80 / 3.
    @Test
    public void handShakeXReportsCounterClockwiseAnglesFromTheRightThenMinusOneAndMinusTwo() {
        HandShakeX stick = laidOut(new HandShakeX(RuntimeEnvironment.getApplication()), 200, 200);
        stick.setDirectionListener(got::add);
        // Screen y grows downward, so a touch above the centre is 90 degrees, and (150, 50), which
        // is 50 px right and 50 px up, is 45.
        touch(stick, MotionEvent.ACTION_DOWN, 100, 10);  // up
        touch(stick, MotionEvent.ACTION_MOVE, 190, 100); // right
        touch(stick, MotionEvent.ACTION_MOVE, 10, 100);  // left
        touch(stick, MotionEvent.ACTION_MOVE, 100, 190); // down
        touch(stick, MotionEvent.ACTION_MOVE, 150, 50);  // up-right
        // Five pixels from the centre is under 80 / 3 ≈ 26.7, so -1 is reported; leaving the dead
        // zone reports the angle again, and cancel then gives -2.
        touch(stick, MotionEvent.ACTION_MOVE, 105, 100); // back in the dead zone
        touch(stick, MotionEvent.ACTION_MOVE, 100, 10);
        touch(stick, MotionEvent.ACTION_CANCEL, 100, 10);
        assertEquals(Arrays.asList(90, 0, 180, 270, 45, -1, 90, -2), got);
    }

    @Test
    public void handShakeReportsFourSectorsAndMinusTwoOnRelease() {
        HandShake stick = laidOut(new HandShake(RuntimeEnvironment.getApplication()), 200, 200);
        stick.setDirectionListener(got::add);
        // Sectors run clockwise from up: 0 up, 1 right, 2 down, 3 left.
        touch(stick, MotionEvent.ACTION_DOWN, 110, 20);
        touch(stick, MotionEvent.ACTION_MOVE, 90, 15);   // still up: no repeat
        touch(stick, MotionEvent.ACTION_MOVE, 180, 90);
        touch(stick, MotionEvent.ACTION_MOVE, 100, 190);
        touch(stick, MotionEvent.ACTION_MOVE, 20, 110);
        touch(stick, MotionEvent.ACTION_UP, 20, 110);
        assertEquals(Arrays.asList(0, 1, 2, 3, -2), got);
    }

    @Test
    public void handShakePGivesSectorsClockwiseFromLeftLevelsByDistanceOffsetsAndStop() {
        HandShakeP stick = laidOut(new HandShakeP(RuntimeEnvironment.getApplication()), 200, 200);
        List<String> moves = new ArrayList<>();
        List<String> offsets = new ArrayList<>();
        stick.setMoveOrientionListener((direction, level) -> moves.add(direction + "/" + level));
        stick.setDirectionListener((x, y) -> offsets.add(x + "," + y));
        // The expected offsets are the pixel offset times 50 / 80, truncated: 40 px left gives -25
        // at level 1, and 50 px gives -31.25, so -31, at level 2.
        touch(stick, MotionEvent.ACTION_DOWN, 60, 100);  // left, half way
        touch(stick, MotionEvent.ACTION_MOVE, 50, 100);
        // Past the rim the pull is capped at 80 px, so -100 px reports -50 and level 3.
        touch(stick, MotionEvent.ACTION_MOVE, 0, 100);   // past the rim
        // Sectors count clockwise from left in eighths, so up is 2, up-right 3 and down 6, and y
        // is positive upward.
        touch(stick, MotionEvent.ACTION_MOVE, 100, 0);   // up
        // The corner is about 141 px out; capped to 80 along the diagonal and scaled, each axis is
        // 80 / √2 × 50 / 80 ≈ 35.4, so 35,35.
        touch(stick, MotionEvent.ACTION_MOVE, 200, 0);   // up-right
        touch(stick, MotionEvent.ACTION_MOVE, 100, 200); // down
        // Release reports direction -1 at level 0 and a 0,0 offset.
        touch(stick, MotionEvent.ACTION_UP, 100, 200);
        assertEquals(Arrays.asList("0/1", "0/2", "0/3", "2/3", "3/3", "6/3", "-1/0"), moves);
        assertEquals(Arrays.asList("-25,0", "-31,0", "-50,0", "0,50", "35,35", "0,-50", "0,0"), offsets);
    }

    @Test
    public void colourPickerGivesTheHueUnderTheFingerAndIgnoresTouchesWhileDisabled() {
        RectangleColorPicker picker = laidOut(new RectangleColorPicker(RuntimeEnvironment.getApplication()), 600, 60);
        List<Integer> up = new ArrayList<>();
        picker.setColorListener(got::add);
        picker.setColorUpListener(up::add);
        // Hue follows x over the 600 px width from 0 to 360 degrees: x 200 is 120 (green) and x
        // 400 is 240 (blue).
        touch(picker, MotionEvent.ACTION_DOWN, 0, 30);
        touch(picker, MotionEvent.ACTION_MOVE, 200, 30);
        touch(picker, MotionEvent.ACTION_MOVE, 400, 30);
        // At the right edge the hue is 360, the same red as 0, and release feeds only the up
        // listener.
        touch(picker, MotionEvent.ACTION_UP, 600, 30);
        assertEquals(Arrays.asList(0xFFFF0000, 0xFF00FF00, 0xFF0000FF), got);
        assertEquals(Arrays.asList(0xFFFF0000), up);

        // This enabled down still reports green, making four colour calls; once disabled, the move
        // and release change neither the colour nor either list.
        touch(picker, MotionEvent.ACTION_DOWN, 200, 30);
        picker.setEnabled(false);
        touch(picker, MotionEvent.ACTION_MOVE, 400, 30);
        touch(picker, MotionEvent.ACTION_UP, 400, 30);
        assertEquals(0xFF00FF00, picker.getColor());
        assertEquals(4, got.size());
        assertEquals(1, up.size());
    }

    @Test
    public void verticalSeekPutsTheMaximumAtTheTopAndIgnoresTouchesWhileDisabled() {
        VerticalSeek seek = new VerticalSeek(RuntimeEnvironment.getApplication());
        seek.setMax(30);
        laidOut(seek, 48, 160);
        List<String> calls = new ArrayList<>();
        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar s, int progress, boolean fromUser) { calls.add("p" + progress); }
            public void onStartTrackingTouch(SeekBar s) { calls.add("start"); }
            public void onStopTrackingTouch(SeekBar s) { calls.add("stop" + s.getProgress()); }
        });
        // Progress runs from the maximum of 30 at the top down the 160 px height, so y 0 gives 30
        // and y 80 gives 15.
        touch(seek, MotionEvent.ACTION_DOWN, 24, 0);
        touch(seek, MotionEvent.ACTION_UP, 24, 80);
        seek.setEnabled(false);
        touch(seek, MotionEvent.ACTION_DOWN, 24, 160);
        touch(seek, MotionEvent.ACTION_UP, 24, 160);
        // Tracking starts before the first progress call, the stop callback sees the final 15, and
        // the disabled touches add nothing.
        assertEquals(Arrays.asList("start", "p30", "p15", "stop15"), calls);
    }

    // 90 x 300 placed 300 px down its parent: ball radius 36, stops at y = 36 (2), 150 (1) and 264 (0).
    @Test
    public void servoAttitudeStopsFollowTheViewNotItsPlaceInTheParent() {
        ServoAttitude servo = new ServoAttitude(RuntimeEnvironment.getApplication());
        // laidOut always puts the view at the origin, so the 300 px offset in the parent is set by
        // hand here.
        new FrameLayout(servo.getContext()).addView(servo);
        servo.layout(0, 300, 90, 600);
        servo.setServoChangeListener(got::add);
        touch(servo, MotionEvent.ACTION_DOWN, 45, 150);
        touch(servo, MotionEvent.ACTION_MOVE, 45, 262);
        // Touch y values are view-local: 262 lies nearest the stop at 264 and 40 nearest the one
        // at 36, while the down on the middle stop adds no entry.
        touch(servo, MotionEvent.ACTION_UP, 45, 40);
        assertEquals(Arrays.asList(0, 2), got);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void customTextViewDrawsItsBracketsOnlyAfterSetLineTrue() {
        CustomTextView text = new CustomTextView(RuntimeEnvironment.getApplication());
        text.setText("Go");
        text.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        text.layout(0, 0, 300, 200);
        assertFalse(drawsOrange(text));
        text.setLine(true);
        assertTrue(drawsOrange(text));
    }

    /**
     * Renders the view into a 300 x 200 ARGB bitmap and returns at the first pixel exactly equal
     * to opaque 0xFFF99000; blended edge pixels do not count.
     */
    private static boolean drawsOrange(View view) {
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 200; y++) {
                if (bitmap.getPixel(x, y) == 0xFFF99000) {
                    return true;
                }
            }
        }
        return false;
    }
}
