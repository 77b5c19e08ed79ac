/*
 * Shows a camera barcode scanner in a bottom sheet that decodes one code, maps its ZXing format to
 * QR_Type, beeps, passes text and type to the Listener, then dismisses itself. onViewCreated arms
 * the single decode and starts the preview once the camera permission is held, either at once or
 * through permReqLauncher after the user grants it. onPause and onResume pause and resume the
 * preview. A repeating timer, started in onCreateView and cancelled in onDestroyView, calls
 * invalidateDormant on the listener, while title and colours come from bsTitle and organization
 * branding LiveData.
 */
package com.JalsaNo.Main.ui.fragments

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.JalsaNo.DB.ptt_new.entity.QR_Type
import com.JalsaNo.Main.R
import com.JalsaNo.Main.databinding.FragmentQrBottomSheetBinding
import com.JalsaNo.Util.NotificationUtils
import com.JalsaNo.Util.UiUtil
import com.JalsaNo.branding.OrganizationBranding
import com.JalsaNo.logs.Log
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import java.util.concurrent.TimeUnit

class QRBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentQrBottomSheetBinding
    private lateinit var beepManager: BeepManager
    /**
     * Set by the caller before the sheet is shown; while null, scan results and timer ticks are
     * dropped.
     */
    var listener: Listener? = null
    /**
     * An empty title is replaced with the default scan string in onViewCreated, so callers only
     * set it to override.
     */
    var bsTitle = ""
    /**
     * Overwritten with blueColor on every onCreateView, so a value assigned before the view exists
     * does not survive.
     */
    var color = 0
    /**
     * Read from organization branding in onCreateView and used to tint the cancel button.
     */
    var textColor=0
    interface Listener {
        fun qrResult(scanText: String?, barcodeFormat: QR_Type)
        fun invalidateDormant()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens fully expanded so the whole camera preview is visible without dragging the sheet
        // up.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        timer.start()
        binding = FragmentQrBottomSheetBinding.inflate(inflater, container, false)
        color = ContextCompat.getColor(requireContext(), R.color.blueColor)
        textColor = UiUtil.getOrgBrandingTextColor()
        return binding.root
    }

    override fun onDestroyView() {
        try {
            timer.cancel()
        }
        catch (e:Exception)
        {
            Log.e("PTT","Exception: ${e.message}",e)
        }
        super.onDestroyView()

    }

    override fun onPause() {
        super.onPause()
        binding.barcodeView.pause()
    }

    override fun onResume() {
        super.onResume()
        // On API 23 and below a locked device shows a toast and dismisses, but execution still
        // reaches the resume call below.
        if (Build.VERSION.SDK_INT <= 23) {
            val deviceLocked=NotificationUtils.isDeviceLocked(requireContext())
            if (deviceLocked) {
                Log.e("PTT", "WFM QRBottomSheet Device locked: $deviceLocked ")
                Toast.makeText(
                    activity?.applicationContext,
                    activity?.getString(R.string.unlock_device),
                    Toast.LENGTH_LONG
                ).show()
                dismiss()
            }
        }
        binding.barcodeView.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dialog = dialog
        dialog?.setCanceledOnTouchOutside(false)
        // decodeSingle delivers only the first decoded code to callback; the camera does not run
        // until resume is called.
        binding.barcodeView.decodeSingle(callback)
        beepManager = BeepManager(requireActivity())

        // Below API 23 the camera permission is granted at install time, so the preview can start
        // without asking.
        if (Build.VERSION.SDK_INT < 23) {
            binding.barcodeView.resume()
        } else if (hasPermissions(activity as Context, PERMISSIONS)) {
            binding.barcodeView.resume()
        } else {
            permReqLauncher.launch(PERMISSIONS)
        }
        binding.btnCancel.setColorFilter(textColor)
        binding.btnCancel.setOnClickListener { dismiss() }
        // The switch keeps its layout visibility unless the device reports a camera flash.
        if (hasFlash()) binding.torchSwitch.visibility = View.VISIBLE
        binding.torchSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) binding.barcodeView.setTorchOn() else binding.barcodeView.setTorchOff()
        }
        OrganizationBranding.getInstance().getPrimaryColorLiveData.observe(viewLifecycleOwner) {
            applyTorchSwitchColor(it)
        }
        if(bsTitle=="")
            bsTitle=getString(R.string.qr_code_scan)
        binding.toolbar.title = bsTitle
        OrganizationBranding.getInstance().getPrimaryColorLiveData.observe(viewLifecycleOwner) {
            applyToolbarColor(it)
        }
    }

    private fun hasFlash(): Boolean {
        return requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    private fun applyTorchSwitchColor(color: Int) {
        try {
            val background = binding.torchSwitch.background
            // Tinting the existing background with SRC_ATOP keeps its shape; if that fails, for
            // example with no background drawable, a flat colour is set instead.
            background.setColorFilter(
                PorterDuffColorFilter(
                    color,
                    PorterDuff.Mode.SRC_ATOP
                )
            )
        } catch (e: Exception) {
            binding.torchSwitch.setBackgroundColor(color)
        }
    }

    private val callback: BarcodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            Log.d("PTT", "wfm QR scanned text: ${result.text}, format: ${result.barcodeFormat}")
            // ZXing formats other than these three are reported as QR_CODE, so a CODE_128 result
            // arrives as QR_Type.QR_CODE.
            val format: QR_Type = when (result.barcodeFormat) {
                BarcodeFormat.AZTEC -> QR_Type.AZTEC
                BarcodeFormat.DATA_MATRIX -> QR_Type.DATA_MATRIX
                BarcodeFormat.PDF_417 -> QR_Type.PDF_417
                else -> QR_Type.QR_CODE
            }
            beepManager.playBeepSoundAndVibrate()
            listener?.qrResult(result.text, format)
            // Dismissal comes after the listener call, so the listener runs while the fragment is
            // still attached.
            dismiss()
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
    }

    // Notifies the listener every 10 seconds while the sheet is shown
    val timer: CountDownTimer =
        object : CountDownTimer(Long.MAX_VALUE, TimeUnit.SECONDS.toMillis(10)) {
            // With a Long.MAX_VALUE duration onFinish is never reached in practice, so ticks
            // repeat every 10,000 ms until cancel in onDestroyView.
            override fun onTick(millisUntilFinished: Long) {
                listener?.invalidateDormant()
            }
            override fun onFinish() {
            }
        }

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires.
     */
    private val permReqLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { r: Map<String, Boolean> ->
            for (aBoolean in r.values) if (!aBoolean) return@registerForActivityResult
            // Reached only when every requested permission was granted; any denial returns early
            // and leaves the preview stopped.
            binding.barcodeView.resume()
        }
    /**
     * Stops at the first permission not granted; an empty array yields true.
     */
    private fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) return false
        }
        return true
    }
    private fun applyToolbarColor(color: Int) {
        binding.toolbar.setBackgroundColor(color)
        // Re-reads the branding text colour on each primary colour change instead of using the
        // textColor field.
        val textColor = UiUtil.getOrgBrandingTextColor()
        binding.toolbar.setTitleTextColor(textColor)
    }

    companion object {
        /**
         * Holds only the camera permission, which is checked and requested as a group in
         * onViewCreated.
         */
        var PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }
}
