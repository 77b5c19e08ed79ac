/*
 * Plain holder for an installed app's label, name and icon, with public fields.
 */
package com.JalsaNo.kiosk.model;

import android.graphics.drawable.Drawable;

public class AppDetail {
    public CharSequence label;
    public CharSequence name;
    public Drawable icon;
}
