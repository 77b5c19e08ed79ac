/*
 * Abstracts obtaining a fresh PlaybackStateCompat.Builder instead of constructing one directly.
 */
package com.JalsaNo.Main.media

import android.support.v4.media.session.PlaybackStateCompat

interface PlaybackStateFactory {
    fun createBuilder(): PlaybackStateCompat.Builder
}
