/*
 * Static helpers for brief user feedback: toasts, a short vibration and fading views in. Toast
 * state lives in one static field shared by every caller. Constructing a Tool fills it;
 * makeToastOnlyOnce shows one message and then clears it, so another single-shot message needs a
 * new Tool first.
 */
package com.JalsaNo.kiosk.util;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

public class Tool {
    /**
     * Replaces the shared static toast, which also re-arms makeToastOnlyOnce.
     */
    public Tool(Context context) {
        toast = new Toast(context);
    }

    private static Toast toast;
    private static Vibrator vibrator;

    public static void clearToast() {
        if (toast != null) {
            toast.cancel();
        }
    }

    public static void makeToastOnlyOnce(Context context, String msg, int length) {
        if (toast != null) {
            // makeText is static, so the field only gates the call; nulling it afterwards turns
            // later calls into no-ops.
            toast.makeText(context, msg, length).show();
            toast = null;
        }
    }

    public static void toast(Context context, int id) {
        String msg = context.getResources().getString(id);
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void toast(Context context, String msg, int length) {
        // Because makeText is static, this call works even after makeToastOnlyOnce has set the
        // field to null.
        toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void vibrate(View v) {
        vibrator = (Vibrator) v.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null) {
            v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            return;
        }
        // From API 26 a VibrationEffect sets both the 50 ms length and an amplitude of 160 on the
        // 1 to 255 scale; older versions take only the length.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            vibrator.vibrate(VibrationEffect.createOneShot(50, 160));
        else
            vibrator.vibrate(50);
    }

    /**
     * Null arrays and null views are skipped. Each view is made VISIBLE when its animation starts,
     * then fades to full opacity over duration milliseconds; withStartAction needs API 16.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static void visibleViews(long duration, final View... views) {
        if (views != null) {
            for (final View view : views) {
                if (view != null) {
                    view.animate()
                            .alpha(1)
                            .setDuration(duration)
                            .setInterpolator(new AccelerateDecelerateInterpolator())
                            .withStartAction(new Runnable() {
                                @Override
                                public void run() {
                                    view.setVisibility(View.VISIBLE);
                                }
                            });
                }
            }
        }
    }
}
