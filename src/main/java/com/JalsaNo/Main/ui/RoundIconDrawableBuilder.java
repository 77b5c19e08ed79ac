/*
 * Builds a Drawable that paints a filled circle with an optional translucent bottom shadow and
 * centres one main icon plus any secondary icons on it. with() creates an IconDrawable from
 * resource ids, the builder's setters write into that drawable through static accessors, and
 * build() returns it. Every icon is centred on the circle, raised by half the shadow height, and
 * secondary icons overlay the main one.
 */
package com.JalsaNo.Main.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.ColorUtils;

import java.util.Map;

public class RoundIconDrawableBuilder {

    /**
     * The single drawable every setter changes. build() hands out this same object, so setters
     * called after build still affect it.
     */
    private IconDrawable drawable;

    private RoundIconDrawableBuilder(@NonNull Context context,
                                     @NonNull Drawable iconDrawable,
                                     @ColorInt int backgroundColor,
                                     int width) {
        drawable = new IconDrawable(context, iconDrawable, backgroundColor, width);
    }

    /**
     * Its intrinsic size is width wide and width plus twice the shadow height tall, leaving room
     * below the circle for the shadow.
     */
    public static class IconDrawable extends Drawable {

        private Context context;
        private Drawable icon;
        private int backgroundColor;
        private int translucentColor;
        private Paint paint;
        private Map<Drawable, Integer> secondaryIcons;
        private int width;
        /**
         * Icon size used for drawing: the icon's intrinsic size, or half the width when that
         * intrinsic value is 0.
         */
        private int desiredIconWidth;
        private int desiredIconHeight;

        private IconDrawable(@NonNull Context context,
                             @NonNull Drawable iconDrawable,
                             @ColorInt int backgroundColor,
                             int width) {
            this.context = context;
            // Field initialisers run before this body, so the shadow starts at 8 dp here rather
            // than at the 0 given where the field is declared. Example: at density 2.0 this is 16
            // px.
            shadowHeightInPixel = dpToPx(8);
            icon = iconDrawable;
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(backgroundColor);
            // Alpha 80 out of 255 makes the shadow colour about 31% opaque.
            translucentColor = ColorUtils.setAlphaComponent(backgroundColor, 80);
            this.backgroundColor = backgroundColor;
            this.width = width;

            desiredIconWidth = icon.getIntrinsicWidth() == 0?(int)(this.width * 0.5):icon.getIntrinsicWidth();
            desiredIconHeight = icon.getIntrinsicHeight() == 0?(int)(this.width * 0.5):icon.getIntrinsicHeight();

        }

        /**
         * Uses the system display density rather than the context's, truncating toward zero.
         */
        private int dpToPx(int dp) {
            return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
        }

        /**
         * Only clears the stored context; draw never reads it.
         */
        public void destroy(){
            context  = null;
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            // The circle radius is bounds.centerX(), which equals half the width when bounds start
            // at x 0. Example: width 96 and a 16 px shadow give bounds 96x128 and centre (48, 64).
            // The circle then has centre (48, 56) and radius 48, and a 24x24 icon goes at (36, 44,
            // 60, 68).
            Rect bounds = getBounds();
            //Draw background circle
            paint.setColor(backgroundColor);
            canvas.drawCircle(bounds.centerX(),
                    bounds.centerY() - ((shadowHeightInPixel) / 2),
                    bounds.centerX(),
                    paint);

            //Draw shadow, only if the height is not 0
            if(shadowHightInDp != 0) {
                // The translucent circle is drawn on top of the background at the unshifted
                // centre, so it extends shadowHeightInPixel / 2 below the background circle.
                paint.setColor(translucentColor);
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.centerX(), paint);
            }

            //Draw tint for icon if set
            if (tintColorForIcon != 0 ) {
                // 0 is the no-tint value. Any other colour replaces the icon's colours while
                // keeping its shape (SRC_IN).
                icon.setColorFilter(tintColorForIcon, PorterDuff.Mode.SRC_IN);
            }

            //Draw main icon
            icon.setBounds(bounds.centerX() - desiredIconWidth / 2,
                    bounds.centerY() - ((shadowHeightInPixel) / 2) - desiredIconHeight / 2,
                    bounds.centerX() - desiredIconWidth / 2 + desiredIconWidth,
                    bounds.centerY() - ((shadowHeightInPixel) / 2) - desiredIconHeight / 2 + desiredIconHeight);
            icon.draw(canvas);

            //Draw secondary icons
            if (secondaryIcons != null) {
                // Drawn in the map's iteration order, each centred on the same point as the main
                // icon.
                for (Map.Entry<Drawable, Integer> entry: secondaryIcons.entrySet()) {
                    Drawable secondaryIcon = entry.getKey();
                    Integer tintFor = entry.getValue();

                    int w = (secondaryIcon.getIntrinsicWidth() == 0)
                    ?(int)(width*.5):secondaryIcon.getIntrinsicWidth(),
                    h = (secondaryIcon.getIntrinsicHeight() == 0)
                            ?(int)(width * 0.5):secondaryIcon.getIntrinsicHeight();

                    // tintFor is unboxed for this comparison, so each map value must be non-null;
                    // 0 leaves that icon untinted.
                    if(tintFor != 0) {
                        secondaryIcon.setColorFilter(tintFor,  PorterDuff.Mode.SRC_IN);
                    }
                    secondaryIcon.setBounds(bounds.centerX() - w / 2,
                            bounds.centerY() - ((shadowHeightInPixel) / 2) - h / 2,
                            bounds.centerX() - w / 2 + w,
                            bounds.centerY() - ((shadowHeightInPixel) / 2) - h / 2 + h);
                    secondaryIcon.draw(canvas);
                }
            }

        }

        @Override
        public void setAlpha(int i) {
            paint.setAlpha(i);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }

        @Override
        public int getIntrinsicHeight() {
            // Example: width 96 and a 16 px shadow give 128.
            return width + 2 * (shadowHeightInPixel);
        }

        private int shadowHightInDp = 8;
        private int shadowHeightInPixel = 0;
        private int tintColorForIcon;


        /**
         * Static accessors through which the outer builder reaches the drawable's private fields.
         */
        public static int convertDpToPx(IconDrawable iconDrawable, int dp) {
            return iconDrawable.dpToPx(dp);
        }

        public static int getShadowHightInDp(IconDrawable iconDrawable) {
            return iconDrawable.shadowHightInDp;
        }

        public static void setShadowHightInDp(IconDrawable iconDrawable, int shadowHightInDp) {
            iconDrawable.shadowHightInDp = shadowHightInDp;
        }

        public static void setShadowHeightInPixel(IconDrawable iconDrawable, int shadowHeightInPixel) {
            iconDrawable.shadowHeightInPixel = shadowHeightInPixel;
        }

        public static void setTintColorForIcon(IconDrawable iconDrawable, int tintColorForIcon) {
            iconDrawable.tintColorForIcon = tintColorForIcon;
        }

        /**
         * Raw Map, stored as is; draw expects Drawable keys and Integer values.
         */
        public static void setSecondaryIcons(IconDrawable iconDrawable, Map secondaryIcons) {
            iconDrawable.secondaryIcons = secondaryIcons;
        }

    }

    /**
     * width is a dimension resource id, resolved to pixels here, and inputDrawable is loaded
     * through AppCompatResources. The drawable is created at once with the default 8 dp shadow.
     */
    public static RoundIconDrawableBuilder with(@NonNull Context context,
                                         @DrawableRes int inputDrawable,
                                         @ColorInt int backgroundColor,
                                         @DimenRes int width) {
        int widthInPixels = context.getResources().getDimensionPixelSize(width);
        Drawable iconDrawable = AppCompatResources.getDrawable(context, inputDrawable);
        return new RoundIconDrawableBuilder(context, iconDrawable, backgroundColor, widthInPixels);
    }

    /**
     * Returns the same instance on each call, after clearing its context.
     */
    public IconDrawable build(){
        drawable.destroy();
        return drawable;
    }

    /**
     * Values above 24 are capped at 24 and converted at the system density. Example: 30 becomes 24
     * dp, which is 48 px at density 2.0. Passing 0 turns off both the shadow circle and the icon
     * offset.
     */
    public RoundIconDrawableBuilder setBottomShadowHeight(int shadowHeightInDp) {
        /* Shadow height is capped at 24dp */
        IconDrawable.setShadowHightInDp(drawable, shadowHeightInDp > 24?24:shadowHeightInDp);
        IconDrawable.setShadowHeightInPixel(drawable, IconDrawable
                .convertDpToPx(drawable,
                        IconDrawable.getShadowHightInDp(drawable)));

        return this;
    }

    public RoundIconDrawableBuilder setTintForIcon(@ColorInt int color) {
        IconDrawable.setTintColorForIcon(drawable, color);
        return this;
    }

    public RoundIconDrawableBuilder setSecondaryIconsWithTint(Map<Drawable, Integer> secondaryIcons) {
        IconDrawable.setSecondaryIcons(drawable, secondaryIcons);
        return this;
    }
}
