package com.JalsaNo.Main.ui.fragments

import android.Manifest
import android.view.GestureDetector
import android.view.MotionEvent
import com.JalsaNo.permission.MTPermissionManager

/**
 * <p>Starts a scan on single tap</p>
 * Asks for the camera permission first when it is not granted yet.
 */
internal class ScanTapListener constructor(private val fragment: LoneWorkerReportDialogFragment) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        if(MTPermissionManager.checkCameraPermission())
            fragment.performScanOperation()
        else{
            // Scans only if the callback reports at least one granted permission; a null list
            // counts as none.
            MTPermissionManager.callPermissionManager(
                { granted, _, _ ->
                    if ((granted?.size ?: -1) > 0) fragment.performScanOperation()
                },null,Manifest.permission.CAMERA
            )
        }
        // Always consumes the tap.
        return true
    }


}
