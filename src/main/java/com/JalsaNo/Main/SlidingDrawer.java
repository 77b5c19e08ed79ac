package com.JalsaNo.Main;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A row's drawer that opens on a tap. The lists use it as a trigger: their OnDrawerOpenListener
 * acts (send a message, call) and closes the drawer again.
 */
public class SlidingDrawer extends FrameLayout {

    public interface OnDrawerOpenListener {
        void onDrawerOpened();
    }

    private OnDrawerOpenListener onDrawerOpenListener;
    /**
     * Stays true until close(); while it is true, later taps fire nothing.
     */
    private boolean opened;

    public SlidingDrawer(Context context) {
        super(context);
        // Without clickable, taps would not reach performClick.
        setClickable(true);
    }

    public SlidingDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOnDrawerOpenListener(OnDrawerOpenListener listener) {
        this.onDrawerOpenListener = listener;
    }

    public boolean isOpened() {
        return opened;
    }

    /**
     * Opening an open drawer does nothing; otherwise the listener hears of it.
     */
    public void open() {
        if (opened) {
            return;
        }
        opened = true;
        if (onDrawerOpenListener != null) {
            onDrawerOpenListener.onDrawerOpened();
        }
    }

    /**
     * Closing does not notify the listener.
     */
    public void close() {
        opened = false;
    }

    @Override
    public boolean performClick() {
        // The click listener and accessibility event run first; open() follows even if nothing
        // handled the click.
        boolean handled = super.performClick();
        open();
        return handled;
    }
}
