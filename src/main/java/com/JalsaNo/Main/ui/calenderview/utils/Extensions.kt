package com.JalsaNo.Main.ui.calenderview.utils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Uses the context's theme on platforms where colours can be themed.
 */
fun Context.getColorCompat(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)
