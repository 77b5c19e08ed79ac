package com.JalsaNo.Main.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.R;
import com.JalsaNo.Main.SignedInCore;
import com.JalsaNo.Main.ui.fragments.PttButtonDragSettingsDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The press time saved in the drag settings dialog (from the main screen's menu) is how long the PTT button must be held. */
@RunWith(RobolectricTestRunner.class)
public class MovableFloatingActionButtonTest {

    @Test
    public void heldTouchCountsAsPressAfterTheSavedTime() {
        SignedInCore.failOnCrashes();
        JalsaNoMain host = Robolectric.buildActivity(JalsaNoMain.class).setup().get();
        host.sharedPreferences.edit().putBoolean("isFloatingOverlayDefault", true).commit();
        SignedInCore.choose(host, R.string.ptt_button_drag_settings);
        PttButtonDragSettingsDialog settings = (PttButtonDragSettingsDialog) host.getSupportFragmentManager()
                .findFragmentByTag("PttButtonDragSettingsDialog");
        AlertDialog dialog = (AlertDialog) settings.getDialog();
        ((SeekBar) dialog.findViewById(R.id.seekBar)).setProgress(24); // (24 + 1) * 2 = 50 ms
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        MovableFloatingActionButton button = new MovableFloatingActionButton(host);
        ((ViewGroup) host.findViewById(android.R.id.content)).addView(button);
        List<Integer> actions = new ArrayList<>();
        button.setTouchActionListener(actions::add);
        long now = SystemClock.uptimeMillis();
        button.onTouch(button, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        assertEquals(List.of(), actions);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(List.of(MotionEvent.ACTION_DOWN), actions);
    }

    @Test
    public void quickTapThenPressCountsThePressOnceAfterItsOwnTime() {
        SignedInCore.failOnCrashes();
        JalsaNoMain host = Robolectric.buildActivity(JalsaNoMain.class).setup().get();
        MovableFloatingActionButton button = new MovableFloatingActionButton(host);
        ((ViewGroup) host.findViewById(android.R.id.content)).addView(button);
        button.setDraggable(false); // fixed in place, so a release does not glide it to an edge
        List<Integer> actions = new ArrayList<>();
        button.setTouchActionListener(actions::add);
        int hold = MovableFloatingActionButton.SETTING_PTT_PRESS_TIME_THRESHOLD;
        long now = SystemClock.uptimeMillis();
        button.onTouch(button, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        button.onTouch(button, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold / 2));
        button.onTouch(button, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0)); // pressed again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold / 2 + 10)); // the tap's time is over
        assertEquals(List.of(MotionEvent.ACTION_UP), actions);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold / 2));
        assertEquals(List.of(MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN), actions);
    }

    @Test
    public void dragReleasedNearTheTopSnapsToTheTopOfAParentBelowABar() {
        SignedInCore.failOnCrashes();
        JalsaNoMain host = Robolectric.buildActivity(JalsaNoMain.class).setup().get();
        FrameLayout parent = new FrameLayout(host); // 150 px below the top of the screen, as under a toolbar
        FrameLayout.LayoutParams below = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300);
        below.topMargin = 150;
        ((ViewGroup) host.findViewById(android.R.id.content)).addView(parent, below);
        MovableFloatingActionButton button = new MovableFloatingActionButton(host);
        parent.addView(button, new FrameLayout.LayoutParams(60, 60));
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        button.onTouch(button, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        button.onTouch(button, MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 145, 25, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(20f, button.getY(), 0.5f); // dragged 20 px below the parent's top
        button.onTouch(button, MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 145, 25, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(15f, button.getY(), 0.5f); // the top edge's margin
        assertEquals(140f, button.getX(), 0.5f);
    }
}
