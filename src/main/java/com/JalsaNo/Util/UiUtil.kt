/*
 * Builds color state lists and picks colors from the organization branding for views. The text
 * color comes from the branding primary color through the luminance check in isColorDark.
 * setBackgroundAndColors combines both: it tints a circle drawable behind an ImageView and the
 * icon on top of it, and greys out each one when the view is disabled.
 */
package com.JalsaNo.Util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat

import com.JalsaNo.Main.R
import com.JalsaNo.branding.OrganizationBranding

class UiUtil {
    companion object {
        /**
         * The enabled and disabled states use the same color, so the view keeps one color whatever
         * its enabled flag. state_enabled is listed first because a ColorStateList returns the
         * first entry that matches.
         */
        @JvmStatic
        @NonNull
        fun getColorStateList(@ColorInt @NonNull colorInt: Int) : ColorStateList {
            return ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled)
                ),
                intArrayOf(
                    colorInt,
                    colorInt,
                )
            )
        }

        /**
         * Same as getColorStateList, except that a disabled view (the -state_enabled entry) takes
         * the platform darker_gray, resolved through the context.
         */
        @JvmStatic
        @NonNull
        fun getDisabledColorStateList(@NonNull context: Context, @ColorInt @NonNull colorInt: Int) : ColorStateList {
            return ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled)
                ),
                intArrayOf(
                    colorInt,
                    ContextCompat.getColor(context, android.R.color.darker_gray),
                )
            )
        }

        @JvmStatic
        fun getOrgBrandingPrimaryColor(): Int {
            return OrganizationBranding.getInstance().primaryColorInt
        }

        /**
         * Returns white on a dark branding primary color and black otherwise, so the text
         * contrasts with that color.
         */
        @JvmStatic
        fun getOrgBrandingTextColor(): Int {
            return if(isColorDark(OrganizationBranding.getInstance().primaryColorInt)) {
                Color.WHITE
            } else {
                Color.BLACK
            }
        }

        /**
         * Weights the channels by 0.299, 0.587 and 0.114, scales the sum to 0..1 and inverts it.
         * Pure red gives darkness 1 - 0.299 = 0.701, so it is dark; gray 128 gives about 0.498, so
         * it is not.
         */
        @JvmStatic
        fun isColorDark(color: Int): Boolean {
            val darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
            return darkness >= 0.5
        }

        @JvmStatic
        fun ImageView.setBackgroundAndColors(color: Int, filled: Boolean) {
            // The drawable must be set first, because the color filter below applies to whatever
            // background is current.
            setBackgroundResource(
                if (filled) R.drawable.circle_shape_filled else R.drawable.circle_shape
            )
            background.setColorFilter(
                PorterDuffColorFilter(
                    if (isEnabled) {
                        color
                    } else {
                        Color.LTGRAY
                    },
                    PorterDuff.Mode.SRC_ATOP
                )
            )

            // A filled icon uses the branding text color rather than color, so it contrasts with
            // the branding primary color, not necessarily with the tint drawn behind it.
            setColorFilter(
                if (filled) {
                    getOrgBrandingTextColor()
                } else if (!isEnabled) {
                    Color.LTGRAY
                } else {
                    color
                },
                PorterDuff.Mode.MULTIPLY
            )
        }
    }
}
