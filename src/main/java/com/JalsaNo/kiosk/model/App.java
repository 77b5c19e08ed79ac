package com.JalsaNo.kiosk.model;

import android.graphics.drawable.Drawable;

/**
 * One launchable app of the kiosk list: its label, package and icon.
 */
public class App {
    /**
     * Set directly by AppManager.loadApps. There, _label is never null.
     */
    public String _label;
    public String _packageName;
    public Drawable _icon;

    public String getPackageName() {
        return _packageName;
    }

    @Override
    public String toString() {
        return _label + " (" + _packageName + ")";
    }
}
