/*
 * Abstracts creation of a MediaSessionCompat from a Context and tag string.
 */
package com.JalsaNo.Main.media

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat

interface MediaSessionFactory {
    fun create(context: Context, tag: String): MediaSessionCompat
}
