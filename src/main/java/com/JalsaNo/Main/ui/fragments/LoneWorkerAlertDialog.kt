/*
 * Shows a lone-worker pre-alarm countdown in a dialog and lets the worker confirm they are safe,
 * either with a button or by typing a PIN. onCreateDialog keeps the dialog, onCreateView inflates
 * the binding, and onViewCreated locks cancellation, restarts the pre-alarm timer in MTService,
 * then wires observers and input listeners. The view model feeds the countdown and visibility
 * states through LiveData, and a countdown of zero sends an alert. Wrong PIN entries are counted
 * in MTService.wrongPinCount, which the correct PIN resets.
 */
package com.JalsaNo.Main.ui.fragments

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.work.WorkInfo
import com.JalsaNo.Main.MTService
import com.JalsaNo.Main.databinding.FragmentLoneWorkerAlertBinding
import com.JalsaNo.Main.lw.LWUserProfileProvider
import com.JalsaNo.Main.ui.viemodels.LoneWorkerAlertViewModel
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.logs.Log
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class LoneWorkerAlertDialog : Hilt_LoneWorkerAlertDialog() {
    /**
     * Scoped to this fragment, so the view model and its timer live as long as the dialog
     * fragment, not the activity.
     */
    private val loneWorkerViewModel: LoneWorkerAlertViewModel by viewModels()

    private lateinit var infoDialog: Dialog
    private lateinit var binding: FragmentLoneWorkerAlertBinding
    private var sharedPreferences: SharedPreferences? = null
    private var activeWorkInfoList: List<WorkInfo>? = emptyList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Kept because onViewCreated and onDestroyView use it; the lateinit must be set here,
        // since it is read once the view exists.
        infoDialog = super.onCreateDialog(savedInstanceState)
        return infoDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater rather than the inflater argument, and attaches
        // to no parent.
        binding = FragmentLoneWorkerAlertBinding.inflate(layoutInflater)
        sharedPreferences = requireContext().getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE)

        return binding.root
    }

    override fun onDestroyView() {
        // Errors are logged and swallowed so that super.onDestroyView still runs.
        try {
            infoDialog.dismiss()
        } catch (e: Exception) {
            Log.e("PTT", "exception " + e.stackTrace)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        infoDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Only the NoPTTOrIM mode leaves the dialog closable by back press or outside touch; every
        // other mode forces the worker to answer through the dialog.
        when(LWUserProfileProvider.WorkerSafeApprovalSettings.currentSafeApprovalData) {
            is LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.NoPTTOrIM -> {}
            else -> {
                infoDialog.setCanceledOnTouchOutside(false)
                infoDialog.setCancelable(false)
            }
        }

        //Start progress timer for the new alert
        MTService.theInst.updatePreAlarmStartTime()

        bindLiveData()
        initView()
    }

    private fun bindLiveData() {
        // Both this observer and the safe approval visibility observer set cardAction, so
        // whichever emits last decides its visibility.
        loneWorkerViewModel.monitoringStatusLiveData().observe(viewLifecycleOwner, this::onCardActionShownChanged)
        loneWorkerViewModel.tvPreAlarmTimerTextLiveData().observe(viewLifecycleOwner, this::onTimerTick)
        loneWorkerViewModel.tvActionTextLiveData().observe(viewLifecycleOwner, this::onActionTextChanged)
        loneWorkerViewModel.btnIAmOkayVisibilityLiveData().observe(viewLifecycleOwner, this::onIAmOkayVisibilityChanged)
        loneWorkerViewModel.etPinVisibilityLiveData().observe(viewLifecycleOwner, this::onEtPinVisibilityChanged)
        loneWorkerViewModel.progressSafeApprovalVisibilityLiveData().observe(viewLifecycleOwner, this::onProgressSafeApprovalVisibilityChanged)
        loneWorkerViewModel.safeApprovalVisibilityLiveData().observe(viewLifecycleOwner, this::onCardActionVisibilityChanged)
        loneWorkerViewModel.workInfoStateLiveData().observe(viewLifecycleOwner, this::onActiveWorkInfoChanged)
    }

    private fun onCardActionShownChanged(isShown: Boolean) {
        binding.cardAction.visibility = if (isShown) View.VISIBLE else View.GONE
    }

    private fun onTimerTick(timerSeconds: Long) {
        binding.tvTimeSec.text = timerSeconds.toString()
        // Progress shows remaining seconds against the profile's pre-alarm time, e.g. 30 of 60
        // fills half.
        binding.progressTime.max = LWUserProfileProvider.AlarmGeneralSettings.preAlarmTimeInSeconds.toInt()
        binding.progressTime.progress = timerSeconds.toInt()

        // Each emission of 0 calls sendAlert with a null argument.
        if (timerSeconds == 0L) {
            loneWorkerViewModel.sendAlert(null)
        }
    }

    private fun onActionTextChanged(textResId: Int) {
        binding.tvAction.text = getString(textResId)
    }

    private fun onIAmOkayVisibilityChanged(viewState: Int) {
        binding.btnIAmOkay.visibility = viewState
    }

    private fun onEtPinVisibilityChanged(viewState: Int) {
        binding.etPin.visibility = viewState
    }

    private fun onProgressSafeApprovalVisibilityChanged(isShown: Boolean) {
        // INVISIBLE keeps the indicator's layout space, so the card does not shift when it
        // toggles.
        binding.progressSafeApproval.visibility = if (isShown) View.VISIBLE else View.INVISIBLE
    }

    private fun onCardActionVisibilityChanged(isShown: Boolean) {
        binding.cardAction.visibility = if (isShown) View.VISIBLE else View.GONE
    }

    private fun onActiveWorkInfoChanged(workInfoList: List<WorkInfo>?) {
        activeWorkInfoList = workInfoList
    }

    private fun initView() {
        binding.btnIAmOkay.setOnClickListener { onSafeApprovalClicked() }

        binding.etPin.setOnEditorActionListener { _, actionId, _ ->
            when(actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    // Assumes the current approval data is WrongPIN whenever the PIN field reports
                    // DONE; any other subtype makes this cast throw.
                    val safeApprovalData = LWUserProfileProvider.WorkerSafeApprovalSettings.currentSafeApprovalData
                            as LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.WrongPIN

                    val correctPin = safeApprovalData.pinCode
                    val maxAttempts = safeApprovalData.attempts.toInt()
                    val pin = binding.etPin.text.toString()
                    // Exact string match with no trimming, so a trailing space counts as a wrong
                    // PIN.
                    if (pin == correctPin) {
                        binding.etPin.setText("")
                        //Pin is correct, reset wrongPinCount
                        MTService.theInst.updateWrongPinCount(0)
                        // In the PIN path the PIN itself goes to sendSafeApproval, while the
                        // button path sends a timestamp.
                        loneWorkerViewModel.sendSafeApproval(pin)
                        return@setOnEditorActionListener true
                    } else {
                        Log.d("PTT", "lw MTService.wrongPinCount : ${MTService.wrongPinCount}")
                        binding.etPin.setText("")
                        // Sent on every wrong entry, whether or not attempts remain.
                        loneWorkerViewModel.sendWrongPinAlert()

                        // With attempts 3, entries at counts 0, 1 and 2 show the error and raise
                        // the count to 3; a fourth wrong entry reaches the else branch and only
                        // refreshes the activity time.
                        if (MTService.wrongPinCount < maxAttempts) {
                            //Increase wrongPinCount, if wrongPinCount is less than maxAttempts count
                            binding.etPin.error = "Wrong Pin"
                            MTService.theInst.updateWrongPinCount(MTService.wrongPinCount + 1)
                        } else {
                            Log.d("PTT", "lw SEND ALERT")
                            //Attempts exhausted, just update last activity time
                            MTService.theInst.updateLastActivityTime()
                        }
                    }
                }
            }
            // True is returned only after a correct PIN; other IME actions and wrong PINs return
            // false, leaving default handling to the system.
            return@setOnEditorActionListener false
        }
    }

    private fun onSafeApprovalClicked() {
        // Time comes from the view model's timerTTClient clock rather than the device clock, and
        // is formatted as a UTC ISO-8601 string with milliseconds.
        val sentTime = loneWorkerViewModel.timerTTClient.getTimeLong()
        val strTime = DateUtil.getFormattedDateStringUTC("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", sentTime, Locale.ENGLISH)

        loneWorkerViewModel.sendSafeApproval(strTime)
    }
}
