/*
 * Injectable singleton PlaybackStateFactory whose createBuilder returns a new, empty
 * PlaybackStateCompat.Builder on every call, never a shared one.
 */
package com.JalsaNo.Main.media

import android.support.v4.media.session.PlaybackStateCompat

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlaybackStateFactoryImpl @Inject constructor() : PlaybackStateFactory {
    override fun createBuilder(): PlaybackStateCompat.Builder =
        PlaybackStateCompat.Builder()
}
