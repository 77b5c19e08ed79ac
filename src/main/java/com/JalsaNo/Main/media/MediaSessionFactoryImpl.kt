package com.JalsaNo.Main.media

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One factory for the app; each create call still returns a separate session.
 */
@Singleton
class MediaSessionFactoryImpl @Inject constructor() : MediaSessionFactory {
    /**
     * Every call returns a new, inactive session that the caller owns and must release.
     */
    override fun create(context: Context, tag: String): MediaSessionCompat =
        MediaSessionCompat(context, tag)
}
