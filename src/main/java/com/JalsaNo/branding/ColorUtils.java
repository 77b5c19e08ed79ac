/*
 * Darkens or lightens a color by moving its HSL lightness by a number of percentage points,
 * clamped at 0 when darkening and at 1 when lightening. The platform Color class only converts to
 * HSV, so each public method converts HSV to HSL, adjusts lightness, then converts back before
 * building the color.
 */
package com.JalsaNo.branding;

import android.graphics.Color;

class ColorUtils {

    public static int darken(final int color, final int percentage) {
        final float[] hsv = new float[3];
        final float[] hsl;
        final float lightness;
        Color.colorToHSV(color, hsv);
        hsl = hsv2hsl(hsv);

        // Points are absolute, not relative: lightness 0.6 darkened by 20 becomes 0.4, not 0.48.
        lightness = hsl[2] - (percentage / 100F);
        hsl[2] = (lightness < 0F) ? 0F : lightness;

        return Color.HSVToColor(hsl2hsv(hsl));
    }

    private static float[] hsl2hsv(final float[] hsl) {
        final float hue = hsl[0];
        float saturation = hsl[1];
        final float lightness = hsl[2];
        final float brightness;

        final float temp = saturation * ((lightness < 0.5) ? lightness : (1 - lightness));
        brightness = lightness + temp;
        saturation = 2 * temp / brightness;

        return new float[]{hue, saturation, brightness};
    }

    private static float[] hsv2hsl(final float[] hsv) {
        final float hue = hsv[0];
        float saturation = hsv[1];
        final float brightness = hsv[2];
        final float lightness;
        final float temp;

        temp = brightness * (2.0F - saturation);
        // The divisor is min(temp, 2 - temp); it is zero for black (brightness 0) and for white
        // (brightness 1, saturation 0), where saturation is set to 0.
        final float divisor = (temp < 1.0F) ? temp : 2.0F - temp;
        saturation = (divisor == 0F) ? 0F : brightness * saturation / divisor;
        lightness = temp / 2.0F;
        return new float[]{hue, saturation > 1.0F ? 1.0F : saturation, lightness};
    }

    public static int lighten(int color, int percentage) {
        final float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        final float[] hsl = hsv2hsl(hsv);

        final float lightness = hsl[2] + (percentage / 100F);
        hsl[2] = (lightness > 1F) ? 1F : lightness;

        return Color.HSVToColor(hsl2hsv(hsl));
    }

}
