/*
 * Builds a fixed, untitled dialog that shows one line of lone-worker safe-approval instructions,
 * chosen by the subtype of WorkerSafeApprovalSettings.currentSafeApprovalData when the dialog is
 * created. onCreateDialog inflates the layout, sets up the Dialog, fills tvInfoActionsPTTIM from a
 * formatted string resource and wires the close button to dismiss().
 */
package com.JalsaNo.Main.ui.fragments

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.JalsaNo.Main.R
import com.JalsaNo.Main.databinding.DialogLoneWorkerInfoBinding
import com.JalsaNo.Main.lw.LWUserProfileProvider.WorkerSafeApprovalSettings
import com.JalsaNo.Main.lw.LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData
import com.JalsaNo.Main.ui.viemodels.LoneWorkerInfoViewModel
import com.JalsaNo.Util.DateUtil.getFormattedTimeForWFMSeconds
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class LoneWorkerInfoDialogFragment : Hilt_LoneWorkerInfoDialogFragment() {

    private val loneWorkerInfoViewModel : LoneWorkerInfoViewModel by viewModels()

    private lateinit var binding: DialogLoneWorkerInfoBinding
    private lateinit var infoDialog : Dialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The layout is inflated with no parent because it becomes the dialog's content view
        // directly rather than coming from onCreateView.
        binding = DialogLoneWorkerInfoBinding.inflate(layoutInflater, null, false)
        infoDialog = Dialog(requireContext())

        infoDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (infoDialog!!.window != null) {
            // A ColorDrawable of 0 is fully transparent, so only the layout's own background is
            // drawn.
            infoDialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        }
        // Together with the next line, back presses and outside taps are ignored, so ibClose is
        // the only way out.
        infoDialog!!.setCanceledOnTouchOutside(false)
        infoDialog!!.setCancelable(false)

        infoDialog!!.setContentView(binding.root)

        // The state is read once here, so later changes don't refresh the text; any other subtype
        // leaves the text view as laid out.
        when (WorkerSafeApprovalSettings.currentSafeApprovalData) {
            is SafeApprovalData.NoPTTOrIM -> {
                // Seconds become milliseconds for the formatter, e.g. 90 becomes 90000.
                val timerResetInMillis = WorkerSafeApprovalSettings.currentSafeApprovalData.timerResetInSeconds * 1000
                // The same formatted duration fills both placeholders of the string.
                val info = String.format(Locale.getDefault(), getString(R.string.lw_actions_ptt_im), timerResetInMillis.toLong().getFormattedTimeForWFMSeconds(), timerResetInMillis.toLong().getFormattedTimeForWFMSeconds())
                binding.tvInfoActionsPTTIM.text = info
            }
            is SafeApprovalData.IAmOK -> {
                val timerResetInMillis = WorkerSafeApprovalSettings.currentSafeApprovalData.timerResetInSeconds * 1000
                val info = String.format(Locale.getDefault(), getString(R.string.lw_actions_ok_button), timerResetInMillis.toLong().getFormattedTimeForWFMSeconds())
                binding.tvInfoActionsPTTIM.text = info
            }
            is SafeApprovalData.WrongPIN -> {
                val timerResetInMillis = WorkerSafeApprovalSettings.currentSafeApprovalData.timerResetInSeconds * 1000
                // The when subject is a property read, so it isn't smart-cast; the explicit cast
                // exposes pinCode.
                val wrongPinData = WorkerSafeApprovalSettings.currentSafeApprovalData as SafeApprovalData.WrongPIN
                val info = String.format(Locale.getDefault(), getString(R.string.lw_actions_tap_ok), timerResetInMillis.toLong().getFormattedTimeForWFMSeconds(), wrongPinData.pinCode)
                binding.tvInfoActionsPTTIM.text = info
            }
            else -> {

            }
        }
        
        binding.ibClose.setOnClickListener { dismiss() }
        return infoDialog!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
