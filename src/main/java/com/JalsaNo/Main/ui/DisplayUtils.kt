/*
 * Converts between dp and pixels using the screen density, and sets a view's width and height. For
 * example, at density 2.0, 48 dp becomes 96 px and 96 px becomes 48 dp.
 */
package com.JalsaNo.Main.ui

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

class DisplayUtils {
  companion object {
    @JvmStatic
    fun dpFromPx(res: Resources, px: Int): Float {
      // Dividing an Int by the Float density gives a Float, so fractional dp values are not
      // truncated.
      return px / res.displayMetrics.density
    }

    @JvmStatic
    fun pxFromDp(res: Resources, dp: Int): Float {
      return dp * res.displayMetrics.density
    }

    @JvmStatic
    fun dpFromPx(context: Context, px: Float): Float {
      return px / context.resources.displayMetrics.density
    }

    @JvmStatic
    fun pxFromDp(context: Context, dp: Float): Float {
      return dp * context.resources.displayMetrics.density
    }

    @JvmStatic
    fun setViewParams(layout: View, width: Int, height: Int) {
      // The existing params are changed in place and then assigned back, because the assignment is
      // what makes the view request a new layout.
      val layoutParams = layout.layoutParams
      layoutParams.height = height
      layoutParams.width = width
      layout.layoutParams = layoutParams
    }
  }
}
