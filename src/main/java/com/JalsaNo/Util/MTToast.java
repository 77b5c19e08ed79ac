/*
 * Collects toast styling through chained setters, each returning this, and turns it into a Toast
 * in build(). build() always reuses the single static Toast from getInstance and overwrites its
 * view, gravity and duration, so a Toast built earlier changes when the next one is built. Callers
 * must call show() on the result themselves.
 */
package com.JalsaNo.Util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IntDef;

import com.JalsaNo.Main.ui.DisplayUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MTToast {

    @IntDef({Toast.LENGTH_SHORT, Toast.LENGTH_LONG})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Duration {}

    private int backgroundColor = Color.BLACK;
    private CharSequence message;
    private int messageTextColor  = Color.WHITE;
    private @Duration int duration = Toast.LENGTH_SHORT;
    private int gravity = Gravity.BOTTOM;
    private int gravityOffsetX = 0;
    /**
     * Offset in pixels from the edge chosen by gravity; with the default BOTTOM gravity the toast
     * sits 32 px above the bottom.
     */
    private int gravityOffsetY = 32;
    /**
     * Shared by every MTToast object and created once, from the application context rather than
     * the caller's context.
     */
    private static Toast toastInstance;
    private final Context mContext;

    public MTToast(Context context) {
        mContext = context;
    }

    /**
     * Synchronized so two threads cannot both see null and create separate instances.
     */
    public static synchronized Toast getInstance(Context context) {
        if (toastInstance == null ) {
            toastInstance = new Toast(context.getApplicationContext());
        }
        return toastInstance;
    }

    /**
     * Returns the Toast without showing it, which is why the lint warning about an unshown toast
     * is suppressed.
     */
    @SuppressLint("ShowToast")
    public Toast build() {
        Toast toast = getInstance(mContext);

        TextView textView = new TextView(mContext);
        textView.setText(message);
        textView.setTextColor(messageTextColor);
        textView.setBackgroundColor(backgroundColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Converts 8 dp to pixels for the left and right padding; top and bottom stay 0, so the
        // height follows the 16 sp text.
        int padding = (int) DisplayUtils.pxFromDp(mContext,8.0f);
        textView.setPadding(padding, 0, padding, 0);
        textView.setGravity(Gravity.CENTER);

        toast.setGravity(gravity, gravityOffsetX, gravityOffsetY);
        toast.setView(textView);
        toast.setDuration(duration);
        return toast;
    }

    public MTToast setBackGroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public MTToast setDuration(@Duration int duration) {
        this.duration = duration;
        return this;
    }

    public MTToast setGavityOffsetX(int gravityOffsetX) {
        this.gravityOffsetX = gravityOffsetX;
        return this;
    }

    public MTToast setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public MTToast setGravityOffsetY(int gravityOffsetY) {
        this.gravityOffsetY = gravityOffsetY;
        return this;
    }

    public MTToast setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public MTToast setMessageTextColor(int messageTextColor) {
        this.messageTextColor = messageTextColor;
        return this;
    }
}
