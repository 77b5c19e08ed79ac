/*
 * Turns a single tap into a scan. The fragment's scan runs at once when camera permission is held.
 * Otherwise MTPermissionManager is asked for CAMERA, and the scan runs only if its callback gets a
 * non-empty list.
 */
package com.JalsaNo.Main.ui.fragments

import android.Manifest
import android.view.GestureDetector
import android.view.MotionEvent
import com.JalsaNo.permission.MTPermissionManager

class WFMMissionDetailGestureListener(
    private val fragment: WFMMissionDetailFragment
): GestureDetector.SimpleOnGestureListener(){
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        onSingleTapUpLambda()

        // Returning true marks the tap as consumed.
        return true
    }


    private fun onSingleTapUpLambda() {
        if(MTPermissionManager.checkCameraPermission()) {
            fragment.performScanOperation()
        }else {
            MTPermissionManager.callPermissionManager(
                { list, _, _ ->
                    if ((list?.size ?: -1) > 0) {
                        fragment.performScanOperation()
                    }
                },
                null,
                Manifest.permission.CAMERA
            )

        }
    }
}
