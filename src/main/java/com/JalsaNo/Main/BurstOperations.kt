package com.JalsaNo.Main

/**
 * Log tag for burst operations in this file.
 */
private const val TAG = "BurstOperations"
