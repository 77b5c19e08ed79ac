package com.JalsaNo.camera.fragments

private const val DEFAULT_CAPTURE_SECONDS = 3L
private const val DEFAULT_MINI_CAPTURE_SECONDS = 2L
private const val DEFAULT_QUALITY_IDX = 0
/**
 * SSS adds milliseconds, so captures within one second get distinct stamps.
 */
private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"

private val TAG = VideoCameraFragment::class.java.simpleName
