/*
 * Offers a choice of camera photo, camera video or gallery, plus cancel, and hands the pick to a
 * host through `Listener`. Branding colors are read in `onCreate`, and the buttons are styled with
 * them once the view exists. Every click first calls `invalidateDormant` on the listener. The
 * camera options then check camera permission, asking for it if missing, and only dismiss and
 * forward once it is held. With no listener set, clicks just close the dialog.
 */
package com.JalsaNo.Main.ui.wfmdialogs

import android.Manifest
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.JalsaNo.Main.databinding.DialogChooseimageBinding
import com.JalsaNo.Util.UiUtil
import com.JalsaNo.permission.MTPermissionManager
import com.JalsaNo.Util.UiUtil.Companion.setBackgroundAndColors

class WFMImageDialog : DialogFragment() {
    var listener: Listener? = null
    private lateinit var binding: DialogChooseimageBinding

    /**
     * Both colors are filled in `onCreate`, which runs before `onViewCreated`, so `setUpView`
     * always styles with the branding values rather than 0.
     */
    var textColor = 0
    var color = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        textColor = UiUtil.getOrgBrandingTextColor()
        color = UiUtil.getOrgBrandingPrimaryColor()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogChooseimageBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()

    }

    private fun setUpView() {
        binding.openCamera.setBackgroundAndColors(color, false)
        binding.openCameraVideo.setBackgroundAndColors(color, false)
        binding.galleryOpen.setBackgroundAndColors(color, false)
        // Cancel is tinted through a color filter on its existing background rather than
        // `setBackgroundAndColors`; SRC_ATOP paints the color only over the drawable's opaque
        // pixels.
        binding.cancel.background.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
        binding.cancel.setTextColor(textColor)

        binding.openCamera.setOnClickListener {
            // `invalidateDormant` runs before the permission check and before dismissal, on all
            // four buttons.
            listener?.invalidateDormant()
            if (MTPermissionManager.checkCameraPermission()) {
                dialog?.dismiss()
                listener?.openCamera()
            } else
                MTPermissionManager.callPermissionManager({ granted, _, _ ->
                    if ((granted?.size ?: -1) > 0) {
                        // Reached only when the granted list is non-null with at least one entry;
                        // a null list maps to -1, so denial leaves the dialog open and nothing is
                        // forwarded.
                        dialog?.dismiss()
                        listener?.openCamera()
                    }
                }, null, Manifest.permission.CAMERA)
        }

        binding.openCameraVideo.setOnClickListener {
            listener?.invalidateDormant()
            if (MTPermissionManager.checkCameraPermission()) {
                dialog?.dismiss()
                listener?.openCameraVideo()
            } else
                MTPermissionManager.callPermissionManager({ granted, _, _ ->
                    if ((granted?.size ?: -1) > 0) {
                        // Same grant rule as the photo option: no granted entry, no dismissal and
                        // no callback.
                        dialog?.dismiss()
                        listener?.openCameraVideo()
                    }
                }, null, Manifest.permission.CAMERA)
        }

        binding.galleryOpen.setOnClickListener {
            listener?.invalidateDormant()
            // The gallery path asks for no permission before forwarding.
            dialog?.dismiss()
            listener?.openGalleryImages()
        }

        binding.cancel.setOnClickListener {
            listener?.invalidateDormant()
            dialog?.dismiss()
        }
    }

    /**
     * Implemented by the host; `invalidateDormant` is always called before any of the other three.
     */
    interface Listener {
        fun openCamera()

        fun openCameraVideo()

        fun openGalleryImages()

        fun invalidateDormant()
    }

}
