/*
 * Lazily creates one VideoViewModel via AndroidViewModelFactory and caches it here, so every
 * caller shares that instance outside any ViewModelStore.
 */
package com.JalsaNo.Main

import android.app.Application
import androidx.lifecycle.ViewModelProvider

object ViewModelSingleton {
    private var videoViewModel: VideoViewModel? = null

    fun getInstance(application: Application): VideoViewModel {
        if (videoViewModel == null) {
            videoViewModel = ViewModelProvider.AndroidViewModelFactory(application)
                .create(VideoViewModel::class.java)
        }
        return videoViewModel!!
    }

}
