/*
 * Shared log tag used by the AudioFX configuration log calls.
 */
package com.JalsaNo.Audio.AudioFX

internal const val TAG = "AudioFX"
