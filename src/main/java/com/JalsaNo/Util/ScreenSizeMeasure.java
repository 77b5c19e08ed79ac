/*
 * Reads display metrics from the given context to report the screen density as a coarse bucket and
 * the screen's width and height in density-independent pixels.
 */
package com.JalsaNo.Util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenSizeMeasure {
    private Context mContext;
    /**
     * -1 marks the bucket as not yet computed; getDensitySize never returns -1, so after the first
     * call the cached value is reused.
     */
    private float destinationSize = -1;

    public ScreenSizeMeasure(Context context) {
        mContext = context;
    }

    public float getDensityName() {
        if (destinationSize == -1) {
            destinationSize = getDensitySize();
        }
        return destinationSize;
    }

    /**
     * Returns the constant representing the density of the screen. Uses the density value to choose instead of dpi.
     */
    public float getDensitySize() {
        // Thresholds are tested from highest to lowest and the first match wins: a density of 2.75
        // returns 2, and anything below 1.0 returns 0.
        double density = mContext.getResources().getDisplayMetrics().density;
        if (density >= 4.0) {
            return 4;
        }
        if (density >= 3.0) {
            return 3;
        }
        if (density >= 2.0) {
            return 2;
        }
        if (density >= 1.5) {
            return 1.5f;
        }
        if (density >= 1.0) {
            return 1;
        } else {
            return 0;
        }
    }

    @SuppressWarnings("deprecation")
    public int getScreenHeightInDPs() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);

        // Pixels divided by the density factor, then rounded: 1920 pixels at density 2.75 gives
        // 698.18, returned as 698.
        return Math.round(displayMetrics.heightPixels / displayMetrics.density);
    }

    @SuppressWarnings("deprecation")
    public int getScreenWidthInDPs() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);

        return Math.round(displayMetrics.widthPixels / displayMetrics.density);
    }
}
