/*
 * Starts a scan on a single tap when the camera permission is already granted; otherwise it asks
 * the permission manager for camera access, and its callback starts the scan only if the returned
 * granted list is non-empty.
 */
package com.JalsaNo.Main.ui.fragments

import android.view.GestureDetector
import android.view.MotionEvent
import com.JalsaNo.permission.MTAction
import com.JalsaNo.permission.MTPermissionManager

private fun WFMReportFragmentTapListener.dispatchSingleTapUp(
    fragment: WFMReportFragment,
    hasCameraPermission: List<*>?,
    hasStoragePermission: List<*>?,
    action: MTAction<*>?
): Unit {
    // This receives the granted list from the callback; a null list becomes -1, so the scan runs
    // only when at least one permission was granted.
    if ((hasCameraPermission?.size ?: -1) > 0) {
        fragment.performScanOperation()
    }
}

class WFMReportFragmentTapListener : GestureDetector.SimpleOnGestureListener {
    public constructor(fragment: WFMReportFragment) {
        this.fragment = fragment
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val granted: Boolean = MTPermissionManager.checkCameraPermission()
        if (granted) {
            this.fragment.performScanOperation()
        } else {
            MTPermissionManager.callPermissionManager(
                { grantedList, deniedList, action ->
                    dispatchSingleTapUp(this.fragment, grantedList, deniedList, action)
                },
                null,
                "android.permission.CAMERA"
            )
        }
        // The tap is reported as handled whether or not a scan starts.
        return true
    }

    private val fragment: WFMReportFragment
}
