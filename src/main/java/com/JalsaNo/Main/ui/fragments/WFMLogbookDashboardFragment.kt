/*
 * Runs the logbook dashboard screen: it binds DashBoardViewModel's LiveData and flows to the
 * shift-info and action views, and turns taps into view-model calls or into navigation through
 * WFMLogbookDashboardListener. Each action button's touches go through onTouch to that button's
 * own GestureDetector, and a single tap runs the action. Starting or ending a shift, starting a
 * mission from a QR or NFC scan, and starting a break may each open a checklist sheet or a
 * category picker before the view model is told to go on. One alertDialog field and one checklist
 * sheet are shared by all of these paths, so each new alert or checklist replaces the previous
 * one. onViewCreated must run before any tap arrives, because it creates the detectors and the
 * scan dialog that the later methods use.
 */
package com.JalsaNo.Main.ui.fragments

import android.app.Dialog
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CompoundButton
import android.widget.Toast

import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.JalsaNo.DB.ptt_new.dao.ReportObject
import com.JalsaNo.DB.ptt_new.entity.MissionActivityType
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.DB.ptt_new.entity.Phases
import com.JalsaNo.DB.ptt_new.entity.QR_Type
import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.Main.R
import com.JalsaNo.Main.adapter.BreakCategoryListAdapter
import com.JalsaNo.Main.adapter.BreakInfoListAdapter
import com.JalsaNo.Main.databinding.DialogBreakInfoBinding
import com.JalsaNo.Main.databinding.DialogNfcQrBinding
import com.JalsaNo.Main.databinding.FragmentWfmLogbookDashboardBinding
import com.JalsaNo.Main.ui.Interface.IOnBackPressed
import com.JalsaNo.Main.ui.Interface.WFMLogbookDashboardListener
import com.JalsaNo.Main.ui.Interface.WFMPagerListener
import com.JalsaNo.Main.ui.viemodels.DashBoardViewModel
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.Util.UiUtil
import com.JalsaNo.branding.OrganizationBranding
import com.JalsaNo.logs.Log
import com.JalsaNo.permission.MTPermissionManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The fragment is also its own touch listener for the action buttons and its own checked-change
 * listener for the break switch, so both callbacks first check which view fired.
 */
@AndroidEntryPoint
class WFMLogbookDashboardFragment @Keep constructor() : Hilt_WFMLogbookDashboardFragment(),
    WFMPagerListener, IOnBackPressed, CompoundButton.OnCheckedChangeListener,
    View.OnTouchListener {
    /**
     * Set in onCreateView and read by every observer and click handler afterwards, so none of them
     * may run before the view is created.
     */
    private lateinit var binding: FragmentWfmLogbookDashboardBinding

    /**
     * Holds the flag that decides whether the calendar-permission snackbar is shown; the
     * permission callback sets it to false on both grant and denial.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Scoped to this fragment, so all observers and tap handlers here share one view-model
     * instance.
     */
    internal val dashBoardViewModel: DashBoardViewModel by viewModels()
    /**
     * Receives every navigation request; when it is null, taps that would navigate do nothing
     * beyond their view-model calls.
     */
    var listener: WFMLogbookDashboardListener? = null
    var color = 0
    /**
     * Branding text color, applied to the titles of the break and scan dialogs.
     */
    var textColor = 0
    private lateinit var snackBar: Snackbar
    /**
     * Created once in onViewCreated and reused: each displayQRNFCDialog call gives it fresh
     * content, and onBackPressed, onDetach and the QR result all dismiss it.
     */
    lateinit var qrnfcDialog: Dialog

    ////GestureDetector
    private lateinit var gestureDetectorBtnShift: GestureDetector
    private lateinit var gestureDetectorBtnClockOut: GestureDetector
    private lateinit var gestureDetectorBtnSendReport: GestureDetector
    private lateinit var gestureDetectorBtnTasks: GestureDetector
    private lateinit var gestureDetectorBtnReports: GestureDetector
    private lateinit var gestureDetectorBtnScan: GestureDetector
    private lateinit var gestureDetectorBtnScheduler: GestureDetector

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not attached to the container here; the fragment manager attaches the
        // returned root.
        binding = FragmentWfmLogbookDashboardBinding.inflate(inflater, container, false)
        color = ContextCompat.getColor(
            requireContext(),
            R.color.blueColor
        )
        // Read once per view creation, so a branding change made later only reaches dialogs
        // through the primary-color LiveData observers.
        textColor = UiUtil.getOrgBrandingTextColor()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //GestureDetector
        gestureDetectorBtnShift = GestureDetector(
            requireContext(),
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    // Every tap that counts as user activity calls invalidateDormant before doing
                    // its own work.
                    dashBoardViewModel.invalidateDormant()
                    performShiftStartEnd()
                    return true
                }
            })
        gestureDetectorBtnClockOut = GestureDetector(
            requireContext(),
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    dashBoardViewModel.invalidateDormant()
                    // A null visibility value counts as visible. When the shift button is visible,
                    // clock-out goes through performClockOut and the clock screen opens only if
                    // that returns true. When the button is hidden, the ending-report dialog is
                    // shown instead.
                    if (dashBoardViewModel.shiftBtVisibleLiveData.value?.let { it } ?: true) {
                        if (dashBoardViewModel.performClockOut()) {
                            listener?.openClock()
                        }
                    } else {
                        showEndingReportDialog()
                    }
                    return true
                }
            })
        gestureDetectorBtnSendReport = GestureDetector(
            requireContext(),
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    dashBoardViewModel.invalidateDormant()
                    // The null report and false flag open a new report; the ending-report dialog
                    // passes true instead.
                    listener?.openReportDetailView(null, false)
                    return true
                }
            })
        gestureDetectorBtnTasks = GestureDetector(
            requireContext(),
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    dashBoardViewModel.invalidateDormant()
                    // Expects currentShiftLiveData to hold a shift; with no value the non-null
                    // assertion throws.
                    listener?.openMissionListView(dashBoardViewModel.currentShiftLiveData.value!!)
                    return true
                }
            })
        gestureDetectorBtnReports = GestureDetector(
            requireContext(),
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    dashBoardViewModel.invalidateDormant()
                    listener?.openReportListView()
                    return true
                }
            })
        gestureDetectorBtnScan = GestureDetector(
            requireContext(),
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    displayQRNFCDialog()
                    return true
                }
            })
        gestureDetectorBtnScheduler = GestureDetector(
            requireContext(),
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    dashBoardViewModel.invalidateDormant()
                    listener?.openSchedulerView()
                    return true
                }
            })

        // The title feature must be requested before any content view is set, which
        // displayQRNFCDialog does later.
        qrnfcDialog = Dialog(requireContext())
        qrnfcDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // initViews comes before bindLiveData, so listeners and base tints exist before the first
        // LiveData values change enabled states.
        initViews()
        bindLiveData()
    }

    private fun bindLiveData() {
        dashBoardViewModel.apply {
            // Started on each view creation, before the observers are registered.
            timer.start()
            tvUserNameLiveData.observe(viewLifecycleOwner) {
                binding.viewShiftInfo.tvUserName.text = it
            }

            tvTodayDateLiveData.observe(viewLifecycleOwner) {
                binding.viewShiftInfo.tvTodayDate.text = it
            }

            tvSubTitleLiveData.observe(viewLifecycleOwner) {
                binding.viewShiftInfo.tvSubTitle.text = it
            }

            tvProgressLiveDate.observe(viewLifecycleOwner) {
                binding.viewShiftInfo.tvProgress.text = it
            }

            tvTimeLiveData.observe(viewLifecycleOwner) {
                binding.viewShiftInfo.tvTime.text = it
            }

            // Each emission is a color resource id and must not be null.
            tvTimeColorLiveData.observe(viewLifecycleOwner) {
                binding.viewShiftInfo.tvTime.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        it!!
                    )
                )
            }

            tvBreakTimeLiveData.observe(viewLifecycleOwner) {
                binding.viewShiftInfo.tvBreakTime.text = it
            }

            tvClockInTimeLiveData.observe(viewLifecycleOwner) {
                binding.viewShiftInfo.tvClockInTime.text = it
            }

            resourceTvShiftTextLiveData.observe(viewLifecycleOwner) {
                // The emitted value is a string resource id, resolved here to text.
                binding.dashboardActions.tvShift.text = getString(it!!)
            }

            btShiftIconsLiveData.observe(viewLifecycleOwner) {
                binding.dashboardActions.btShift.setImageResource(it!!)
            }

            currentShiftLiveData.observe(viewLifecycleOwner) {
                // Any change of the current shift dismisses an open checklist sheet, so a
                // checklist can't stay up for a shift that has changed.
                if (sheet.isVisible) sheet.dismiss()
                Log.d("PTT", "wfm - currentShiftLiveData: $it")
                // In PHASE_2 the break, clock-out and scan controls are disabled and the time
                // fields show dashes. Any other phase, or a null shift, enables them again and
                // resets the break icon to black. btScan is also written by scanButtonLiveData, so
                // whichever of the two emits last decides its state.
                if (it?.WFMPhase == Phases.PHASE_2) {
                    binding.viewShiftInfo.ivBreakInfo.isEnabled = false
                    binding.viewShiftInfo.btnClockOut.isEnabled = false
                    binding.viewShiftInfo.tvClockInTime.text = "-"
                    binding.viewShiftInfo.tvBreakTime.text = "-"
                    binding.viewShiftInfo.tvTime.text = "-"
                    binding.viewShiftInfo.switchBreak.isEnabled = false
                    binding.dashboardActions.btScan.isEnabled = false
                    binding.viewShiftInfo.ivBreakInfo.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(), R.color.lightgrey
                        )
                    )
                } else {
                    binding.viewShiftInfo.ivBreakInfo.isEnabled = true
                    binding.viewShiftInfo.switchBreak.isEnabled = true
                    binding.viewShiftInfo.btnClockOut.isEnabled = true
                    binding.dashboardActions.btScan.isEnabled = true
                    binding.viewShiftInfo.ivBreakInfo.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(), R.color.black
                        )
                    )
                }
            }

            // A null emission counts as false.
            btFourButtonsLiveData.observe(viewLifecycleOwner) {
                Log.d("PTT", "wfm - fourButtons enabled: $it")
                binding.dashboardActions.apply {
                    (it == true).let { it1 ->
                        btScheduler.isEnabled = true
                        btReportList.isEnabled = it1
                        btReport.isEnabled = it1
                        btTasks.isEnabled = it1
                    }

                }
            }

            scanButtonLiveData.observe(viewLifecycleOwner) {
                Log.d("PTT", "wfm - scanButton enabled: $it")
                binding.dashboardActions.apply {
                    btScan.isEnabled = it == true
                }
            }

            btClockOutLiveData.observe(viewLifecycleOwner) {
                binding.viewShiftInfo.btnClockOut.apply {
                    // The tint follows the same value: midnightblue when enabled, lightgrey when
                    // disabled.
                    isEnabled = it
                    if (it){
                        backgroundTintList = UiUtil.getDisabledColorStateList(
                            requireContext(),
                            ContextCompat.getColor(requireContext(), R.color.midnightblue)
                        )
                    } else {
                        backgroundTintList = UiUtil.getDisabledColorStateList(
                            requireContext(),
                            ContextCompat.getColor(requireContext(), R.color.lightgrey)
                        )
                    }

                }

            }

            shiftBtLiveData.observe(viewLifecycleOwner) {
                Log.d("PTT", "wfm - shiftBtLiveData enabled: $it")
                binding.dashboardActions.btShift.isEnabled = it
            }

            shiftBtVisibleLiveData.observe(viewLifecycleOwner) {
                // The shift icon and its label are shown or hidden together; GONE also removes
                // them from the layout.
                binding.dashboardActions.btShift.visibility = if (it) View.VISIBLE else View.GONE
                binding.dashboardActions.tvShift.visibility = if (it) View.VISIBLE else View.GONE
            }

            // Each message replaces whatever alert is showing with a dialog that can't be
            // cancelled, has the message as its title and holds the progress layout, so it stays
            // until another emission or a progress status dismisses it.
            onToast.onEach {
                if (alertDialog?.isShowing == true) alertDialog?.dismiss()
                alertDialog = AlertDialog.Builder(requireContext())
                    .setCancelable(false)
                    .setTitle(it)
                    .setView(R.layout.layout_progress_view)
                    .show()
            }.catch {
                // A failure is printed and then ends this collection; later messages are not
                // shown.
                it.printStackTrace()
            }.flowOn(Dispatchers.Main).launchIn(viewLifecycleOwner.lifecycleScope)

            // The alerts of the scans (ValidateNFC) and of failed shift starts and ends; an empty
            // title is left unset.
            onAlert.onEach {
                if (alertDialog?.isShowing == true) alertDialog?.dismiss()
                alertDialog = AlertDialog.Builder(requireContext()).apply {
                    if (it.first.isNotEmpty()) setTitle(it.first)
                    setMessage(it.second)
                    setCancelable(false)
                    setPositiveButton(getString(R.string.ok), null)
                }.show()
            }.catch { AlertErrorLogger()(this, it) }.flowOn(Dispatchers.Main).launchIn(viewLifecycleOwner.lifecycleScope)

            startShiftProgress.onEach {
                Log.d("PTT", "wfm - LogbookDashboardFragment - startShiftProgress - $it")
                // IDLE and CLEAR only close the current dialog. PROGRESS posts the request's
                // message to the view model's toast. ERROR closes the dialog and posts the error
                // text to alert with an empty title. SUCCESS closes the dialog and shows a short
                // toast.
                when (it.status) {
                    ApolloRequestStatus.IDLE, ApolloRequestStatus.CLEAR -> {
                        alertDialog?.dismiss()
                    }

                    ApolloRequestStatus.PROGRESS -> {
                        dashBoardViewModel.toast.send(it.message)
                    }

                    // For example, an error object whose toString is "timeout" goes out as the
                    // pair ("", "timeout").
                    ApolloRequestStatus.ERROR -> {
                        alertDialog?.dismiss()
                        alert.send(Pair("", it.error.toString()))
                    }

                    ApolloRequestStatus.SUCCESS -> {
                        alertDialog?.dismiss()
                        Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }.catch {
                it.printStackTrace()
            }.flowOn(Dispatchers.Main).launchIn(viewLifecycleOwner.lifecycleScope)

            endShiftProgress.onEach {
                Log.d("PTT", "wfm - LogbookDashboardFragment - endShiftProgress - $it")
                when (it.status) {
                    ApolloRequestStatus.IDLE, ApolloRequestStatus.CLEAR -> {
                        alertDialog?.dismiss()
                    }

                    ApolloRequestStatus.PROGRESS -> {
                        // Unlike the start flow, the progress text here is always the fixed
                        // ending_shift string, not the request's message.
                        dashBoardViewModel.toast.send(getString(R.string.ending_shift))
                    }

                    ApolloRequestStatus.ERROR -> {
                        alertDialog?.dismiss()
                        alert.send(Pair("", it.error.toString()))
                    }

                    ApolloRequestStatus.SUCCESS -> {
                        alertDialog?.dismiss()
                        Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }.catch {
                it.printStackTrace()
            }.flowOn(Dispatchers.Main).launchIn(viewLifecycleOwner.lifecycleScope)

            // The flow carries the number of unfinished missions: none ends the shift, any asks
            // first (PendingMissionsConfirmer).
            confirmPendingMissionsFlow.onEach {
                // The confirmer gets the view model and this fragment, so it can call back into
                // endShift or the view model.
                PendingMissionsConfirmer(dashBoardViewModel, this@WFMLogbookDashboardFragment)(it)
            }.catch {
                it.printStackTrace()
            }.flowOn(Dispatchers.Main).launchIn(viewLifecycleOwner.lifecycleScope)

            confirmEndShiftFlow.onEach {
                // The message asks to end the shift (EndShiftConfirmer).
                EndShiftConfirmer(this@WFMLogbookDashboardFragment)(it)
            }.catch {
                it.printStackTrace()
            }.flowOn(Dispatchers.Main).launchIn(viewLifecycleOwner.lifecycleScope)

            // A second collector of onAlert: it also closes the open alert and builds its own
            // dialog, using "" as the title when the first value is empty and the trimmed title
            // otherwise.
            onAlert.onEach {
                if (alertDialog?.isShowing == true) alertDialog?.dismiss()
                alertDialog = AlertDialog.Builder(requireContext())
                    .setTitle(if (it.first.isEmpty()) "" else it.first.trim())
                    .setMessage(it.second)
                    .setPositiveButton(getString(R.string.ok), null)
                    .setCancelable(false)
                    .create()
                alertDialog?.show()
            }.catch {
                it.printStackTrace()
            }.flowOn(Dispatchers.Main).launchIn(viewLifecycleOwner.lifecycleScope)

            // A null message still closes the dialog that is showing, and then skips the emission
            // through return@onEach, so no new dialog appears.
            breakAlerts.onEach {
                if (alertDialog?.isShowing == true) alertDialog?.dismiss()
                alertDialog = AlertDialog.Builder(requireContext())
                    .setMessage(it ?: return@onEach)
                    .setPositiveButton(getString(R.string.ok), null)
                    .setCancelable(false)
                    .create()
                alertDialog?.show()
            }.catch {
                it.printStackTrace()
            }.flowOn(Dispatchers.Main).launchIn(viewLifecycleOwner.lifecycleScope)

            // A total of 0 shows "-" during PHASE_2 and the initial time string in any other
            // phase; any other total is formatted by DateUtil's extension.
            totalBreakTimeLiveData.observe(viewLifecycleOwner) {
                binding.viewShiftInfo.tvBreakTime.text =
                    if (it == 0L) {
                        when (dashBoardViewModel.currentShiftLiveData.value?.WFMPhase) {
                            Phases.PHASE_2 -> "-"
                            else -> getString(R.string.init_time_value)
                        }
                    } else with(DateUtil) { (it).getFormattedTimeForWFMSeconds() }
            }

            totalBreakTimeColorLiveData.observe(viewLifecycleOwner) {
                binding.viewShiftInfo.tvBreakTime.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        it!!
                    )
                )
            }

            currentBreakLiveData.observe(viewLifecycleOwner) {
                binding.viewShiftInfo.switchBreak.apply {
                    // The listener is detached while isChecked is set, so a state pushed from the
                    // view model does not run onCheckedChanged and start or end a break a second
                    // time.
                    setOnCheckedChangeListener(null)
                    isChecked = it != null
                    setOnCheckedChangeListener(this@WFMLogbookDashboardFragment)
                }
            }

            OrganizationBranding.getInstance().getPrimaryColorLiveData.observe(viewLifecycleOwner) {
                binding.viewShiftInfo.apply {
                    // unchecked state is light grey, checked state takes the branding color
                    val states = arrayOf(
                        intArrayOf(-android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_checked)
                    )
                    // The two color arrays line up with the two state arrays by index:
                    // Color.LTGRAY for unchecked, the branding color for checked.
                    val colors = intArrayOf(Color.LTGRAY, it)
                    DrawableCompat.setTintList(
                        DrawableCompat.wrap(switchBreak.thumbDrawable),
                        ColorStateList(states, colors)
                    )
                    DrawableCompat.setTintList(
                        DrawableCompat.wrap(switchBreak.trackDrawable),
                        ColorStateList(states, colors)
                    )
                }
            }
        }
    }

    private fun initViews() {
        binding.apply {
            viewShiftInfo.apply {
                // Only the touch listener is set; a tap becomes clock-out only through
                // gestureDetectorBtnClockOut in onTouch.
                btnClockOut.setOnTouchListener(this@WFMLogbookDashboardFragment)
                ivBreakInfo.setOnClickListener {
                    // Each click builds a new dialog and binding, so nothing carries over from one
                    // opening to the next.
                    val breaksDialog = DialogBreakInfoBinding.inflate(LayoutInflater.from(context))
                    val dialog = context?.let { Dialog(it) }
                    dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog?.setContentView(breaksDialog.root)
                    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog?.setCanceledOnTouchOutside(false)
                    dialog?.setCancelable(false)
                    // The branding color tints the title background through a color filter; if
                    // that call throws, for example on a null background, the color is set as a
                    // plain background instead.
                    OrganizationBranding.getInstance().getPrimaryColorLiveData.observe(viewLifecycleOwner) {
                        try {
                            breaksDialog.tvtitleLayout.background.setColorFilter(
                                PorterDuffColorFilter(it!!, PorterDuff.Mode.SRC_ATOP)
                            )
                        } catch (e: Exception) {
                            breaksDialog.tvtitleLayout.setBackgroundColor(it!!)
                        }
                    }

                    breaksDialog.tvTodaySBreak.setTextColor(textColor)
                    breaksDialog.ivClose.setOnClickListener { dialog?.dismiss() }
                    val adapter = BreakInfoListAdapter(requireContext())
                    breaksDialog.rvBreaks.layoutManager = LinearLayoutManager(requireContext())
                    breaksDialog.rvBreaks.adapter = adapter

                    // The list is filled by BreakInfoLoader in this coroutine while the dialog is
                    // already showing, so rows can appear after the dialog opens.
                    viewLifecycleOwner.lifecycleScope.launch {
                        BreakInfoLoader(this@WFMLogbookDashboardFragment, breaksDialog, adapter)(this)
                    }
                    dialog?.show()
                }
            }
            dashboardActions.apply {
                btShift.setOnTouchListener(this@WFMLogbookDashboardFragment)
                btReport.setOnTouchListener(this@WFMLogbookDashboardFragment)
                btReportList.setOnTouchListener(this@WFMLogbookDashboardFragment)
                btTasks.setOnTouchListener(this@WFMLogbookDashboardFragment)
                btScan.setOnTouchListener(this@WFMLogbookDashboardFragment)
                btScheduler.setOnTouchListener(this@WFMLogbookDashboardFragment)

                btScan.backgroundTintList = UiUtil.getDisabledColorStateList(
                    requireContext(), ContextCompat.getColor(
                        requireContext(), R.color.maroon
                    )
                )

                btScheduler.backgroundTintList = UiUtil.getDisabledColorStateList(
                    requireContext(), ContextCompat.getColor(
                        requireContext(), R.color.blue
                    )
                )

                btReportList.backgroundTintList = UiUtil.getDisabledColorStateList(
                    requireContext(), ContextCompat.getColor(
                        requireContext(), R.color.midnightblue
                    )
                )

                btReport.backgroundTintList = UiUtil.getDisabledColorStateList(
                    requireContext(), ContextCompat.getColor(
                        requireContext(), R.color.cyan
                    )
                )

                btTasks.backgroundTintList = UiUtil.getDisabledColorStateList(
                    requireContext(), ContextCompat.getColor(
                        requireContext(), R.color.sunorange
                    )
                )

                btShift.backgroundTintList = UiUtil.getDisabledColorStateList(
                    requireContext(), ContextCompat.getColor(
                        requireContext(), R.color.matgreen
                    )
                )
            }
        }
        // The permission snackbar is shown only when calendar permission is missing, on API 23 or
        // later, and while the stored flag is still true (its default). It stays until it is
        // dismissed or onPause hides it.
        if (!MTPermissionManager.checkCalendarPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (sharedPreferences.getBoolean("wfm_show_snack_bar_for_ask_calendar_permission", true)) {
                    view?.apply {
                        snackBar = Snackbar.make(this, R.string.wfm_allow_calendar, Snackbar.LENGTH_INDEFINITE)
                            .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.green_circle))
                            .setTextColor(ContextCompat.getColor(requireContext(), R.color.dayview_yellow))
                            .setAction(R.string.wfm_allow) {
                                checkAndAskCalendarPermission()
                            }
                        snackBar.show()
                    }
                }
            }
        }
    }

    /**
     * The callback receives the set of granted permissions. A grant adds the pending reminder
     * event; a denial shows a toast. Both outcomes clear the flag so the snackbar is not offered
     * again.
     */
    private fun checkAndAskCalendarPermission() {
        MTPermissionManager.callPermissionManager(
            { permissionSet, _, _ ->
                if (permissionSet?.size ?: -1 > 0) {
                    sharedPreferences.edit().putBoolean("wfm_show_snack_bar_for_ask_calendar_permission", false).apply()
                    dashBoardViewModel.addPendingReminderEvent()
                } else {
                    sharedPreferences.edit().putBoolean("wfm_show_snack_bar_for_ask_calendar_permission", false).apply()
                    Toast.makeText(context, R.string.wfm_calendar_denied, Toast.LENGTH_LONG).show()
                    Log.v("PTT", "wfm - checkAndAskCalendarPermission: PERMISSION DENIED")
                }
            },
            null, android.Manifest.permission.WRITE_CALENDAR, android.Manifest.permission.READ_CALENDAR
        )
    }

    /**
     * The single alert slot shared by every flow collector and dialog method here; each new alert
     * first closes or replaces the one held before, and onPause closes it.
     */
    internal var alertDialog: AlertDialog? = null
    /**
     * Only the break switch is handled; any other button is ignored.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (buttonView == binding.viewShiftInfo.switchBreak) {
            if (binding.viewShiftInfo.switchBreak.isChecked) {//break start
                viewLifecycleOwner.lifecycleScope.launch {
                    val list = dashBoardViewModel.getBreakcategoryList()
                    Log.d("PTT", "WFM - breaks list: $list")
                    // With no categories the break starts with id 0; with exactly one category it
                    // starts with that category's id; with two or more the user picks one in
                    // displayBreakCategoryDialog.
                    if (list.isNotEmpty()) {
                        if (list.size == 1) {
                            dashBoardViewModel.performBreakStart(list[0].id)
                        } else {
                            displayBreakCategoryDialog()
                        }
                    } else {
                        Log.d("PTT", "wfm - Break started")
                        dashBoardViewModel.performBreakStart(0)
                    }
                }
            } else { //break end

                // Unchecking, whether by the user or by code while this listener is attached, ends
                // the current break.
                Log.d("PTT", "wfm - Break ended")
                dashBoardViewModel.performBreakEnd()
            }
        }
    }

    /**
     * Shows a picker of break categories built from the same layout as the break-info dialog; it
     * returns without showing anything when the fragment has no context.
     */
    private fun displayBreakCategoryDialog() {
        val binding = DialogBreakInfoBinding.inflate(LayoutInflater.from(context))
        val dialog = context?.let { Dialog(it) } ?: return
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        OrganizationBranding.getInstance().getPrimaryColorLiveData.observe(viewLifecycleOwner) {
            try {
                binding.tvtitleLayout.background.setColorFilter(
                    PorterDuffColorFilter(it!!, PorterDuff.Mode.SRC_ATOP)
                )
            } catch (e: Exception) {
                binding.tvtitleLayout.setBackgroundColor(it!!)
            }
        }
        binding.tvTodaySBreak.setTextColor(textColor)
        binding.tvTodaySBreak.text = requireContext().getString(R.string.choose_break_category)
        binding.ivClose.setOnClickListener {
            // The switch listener is still attached, so unchecking it here also runs
            // onCheckedChanged, which calls performBreakEnd.
            this@WFMLogbookDashboardFragment.binding.viewShiftInfo.switchBreak.isChecked = false
            dialog.dismiss()
        }
        val adapter = BreakCategoryListAdapter(
            requireContext(),
            object : BreakCategoryListAdapter.Listener {
                override fun breakStart(missionEntity: MissionEntity) {
                    // A category with a startTime above 0 counts as already started: the switch is
                    // unchecked and a toast is shown instead of starting a new break. The dialog
                    // closes on either path.
                    if (missionEntity.startTime > 0) {
                        this@WFMLogbookDashboardFragment.binding.viewShiftInfo.switchBreak.isChecked = false
                        Toast.makeText(
                            context,
                            getString(R.string.already_break_started),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        Log.d("PTT", "wfm - Break started")
                        dashBoardViewModel.performBreakStart(missionEntity.id)
                    }
                    dialog.dismiss()
                }
            }
        )
        binding.rvBreaks.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBreaks.adapter = adapter

        // Categories are loaded again in this coroutine and handed to the adapter after the dialog
        // is shown.
        viewLifecycleOwner.lifecycleScope.launch {
            val list = dashBoardViewModel.getBreakcategoryList()
            Log.d("PTT", "WFM - breaks list: $list")
            adapter.setValue(list)
        }
        dialog.show()
    }

    /**
     * The shared qrnfcDialog gets a new binding on each call, and every content and listener setup
     * happens only while a context exists.
     */
    private fun displayQRNFCDialog() {
        val binding = DialogNfcQrBinding.inflate(LayoutInflater.from(context))
        context?.let {
            qrnfcDialog.setContentView(binding.root)
            qrnfcDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            qrnfcDialog.setCanceledOnTouchOutside(false)
            qrnfcDialog.setCancelable(false)

            binding.tvSelectType.setTextColor(textColor)
            OrganizationBranding.getInstance().getPrimaryColorLiveData.observe(viewLifecycleOwner) {
                try {
                    binding.tvtitleLayout.background.setColorFilter(
                        PorterDuffColorFilter(it!!, PorterDuff.Mode.SRC_ATOP)
                    )
                } catch (e: Exception) {
                    binding.tvtitleLayout.setBackgroundColor(it!!)
                }
            }

            // The dialog closes before the scanner sheet opens, so the two are never on screen
            // together.
            binding.btScan.setOnClickListener {
                qrnfcDialog.dismiss()
                startQRScan()
            }
            binding.btNFC.setOnClickListener {
                qrnfcDialog.dismiss()
                // The host activity must be JalsaNoMain; a null nfcAdapter means the device has no
                // NFC, and the not-supported alert takes the shared alert slot.
                val nfcAdapter = (requireActivity() as JalsaNoMain).nfcAdapter
                if (nfcAdapter == null) {
                    alertDialog = AlertDialog.Builder(requireContext()).setCancelable(false)
                        .setTitle(getString(R.string.no_nfc)).setMessage(R.string.nfc_not_supported)
                        .setPositiveButton(getString(R.string.ok), null).create()
                    alertDialog?.show()
                } else {
                    startNFCScan()
                }
            }
            binding.imgClose.setOnClickListener { qrnfcDialog.dismiss() }
            qrnfcDialog.show()
        }
    }

    /**
     * A running shift goes to the ending-report dialog. Otherwise the start-shift mission is
     * fetched: when it has a checkListId the checklist must be saved first, and with no mission or
     * no checklist the shift starts at once.
     */
    private fun performShiftStartEnd() {
        if (dashBoardViewModel.isCurrentShiftRunning()) {
            showEndingReportDialog()
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                val data = dashBoardViewModel.getStartShiftAndChecklistMission()
                if (data != null) {
                    if (data.checkListId != null) {
                        showShiftChecklist(data)
                    } else {
                        dashBoardViewModel.startShift()
                    }
                } else {
                    dashBoardViewModel.startShift()
                }
            }
        }
    }

    /**
     * One checklist sheet is shared by shift and mission checklists. Each use overwrites
     * missionId, checkListId and listener, so only the latest caller's callback runs when the
     * sheet is saved.
     */
    private val sheet = WFMMissionChecklistBottomSheetFragment()
    /**
     * A mission with a checklist starts, and its detail view opens, only after the checklist is
     * saved; a mission without one starts at once. A checklist mission must have a serverId, or
     * the assertion throws.
     */
    private fun proceedStartMission(data: MissionEntity, code: String, type: QR_Type) {
        //fetch checklist and show
        if (data.checkListId != null) {//display checklist
            sheet.missionId = data.serverId!!
            sheet.checkListId = data.checkListId!!
            sheet.listener = (object : WFMMissionChecklistBottomSheetFragment.Listener {
                override fun missionCheckListSavedSuccess() {
                    dashBoardViewModel.startMission(data)
                    listener?.openMissionDetailView(data, code, type)
                }
            })
            sheet.show(parentFragmentManager, sheet.javaClass.name)
        } else {
            dashBoardViewModel.startMission(data)
            listener?.openMissionDetailView(data, code, type)
        }
    }

    /**
     * Same flow as proceedStartMission, except the detail view opens through the NFC variant with
     * only the scanned code.
     */
    internal fun proceedNFCStartMission(data: MissionEntity, code: String) {
        //fetch checklist and show
        if (data.checkListId != null) {//display checklist
            sheet.missionId = data.serverId!!
            sheet.checkListId = data.checkListId!!
            sheet.listener = (object : WFMMissionChecklistBottomSheetFragment.Listener {
                override fun missionCheckListSavedSuccess() {
                    dashBoardViewModel.startMission(data)
                    listener?.openMissionDetailViewNFC(data, code)
                }
            })
            sheet.show(parentFragmentManager, sheet.javaClass.name)
        } else {
            dashBoardViewModel.startMission(data)
            listener?.openMissionDetailViewNFC(data, code)
        }
    }

    /**
     * Holds the last QR or checklist sheet shown so onDetach can dismiss it; the NFC sheet is not
     * kept here.
     */
    private var alertBottomSheet: BottomSheetDialogFragment? = null
    /**
     * A new QR sheet is made on each call. A null scan result means the scan was cancelled and a
     * toast says so; otherwise the mission is looked up by text and barcode format, and nothing
     * further happens when no mission matches.
     */
    private fun startQRScan() {
        val bottomSheetFragment = QRBottomSheetFragment()
        bottomSheetFragment.listener = (object : QRBottomSheetFragment.Listener {
            override fun qrResult(scanText: String?, barcodeFormat: QR_Type) {
                if (qrnfcDialog.isShowing) qrnfcDialog.dismiss()
                if (scanText == null) {
                    Toast.makeText(context, getString(R.string.cancelled), Toast.LENGTH_LONG)
                        .show()
                    return
                }
                viewLifecycleOwner.lifecycleScope.launch {
                    val mission = dashBoardViewModel.getMissionByCode(scanText, barcodeFormat)
                    if (mission != null) proceedStartMission(mission, scanText, barcodeFormat)
                }
            }

            override fun invalidateDormant() {
                dashBoardViewModel.invalidateDormant()
            }
        })

        // Showing the sheet can throw; the exception is logged and the scan simply does not open.
        try {
            alertBottomSheet = bottomSheetFragment
            if (!bottomSheetFragment.isAdded && !bottomSheetFragment.isVisible) {
                alertBottomSheet?.show(parentFragmentManager, QRBottomSheetFragment::class.java.name)
            }
        } catch (e: Exception) {
            Log.e("PTT", "startQRScan: ", e)
        }
    }

    /**
     * Reuses the one NFC sheet owned by the host activity, replacing its listener on each call so
     * scanned data comes back to this fragment. The sheet is shown only when it is neither added
     * nor visible, so repeated taps don't stack it.
     */
    private fun startNFCScan() {
        val bottomSheetFragment =
            (activity as JalsaNoMain).wfmNfcBottomSheetFragment
        bottomSheetFragment.listener = (object : WFMNfcBottomSheetFragment.Listener {
            override fun validateNFC(data: String) {
                viewLifecycleOwner.lifecycleScope.launch { this@WFMLogbookDashboardFragment.validateNFC(data) }
            }

            override fun invalidateDormant() {
                dashBoardViewModel.invalidateDormant()
            }
        })
        try {
            if (!bottomSheetFragment.isAdded && !bottomSheetFragment.isVisible) {
                bottomSheetFragment.show(
                    parentFragmentManager,
                    WFMNfcBottomSheetFragment::class.java.name
                )
            }
        } catch (e: Exception) {
            Log.e("PTT", "Exception: ${e.message}", e)
        }
    }

    /**
     * Called from outside this class to end the shift. If the end-shift mission has a checklist it
     * must be saved first; with no mission or no checklist the shift stops immediately.
     */
    internal fun endShift() {
        viewLifecycleOwner.lifecycleScope.launch {
            val data = dashBoardViewModel.getEndShiftAndChecklistMission()
            if (data != null) {
                if (data.checkListId != null) {
                    showShiftChecklist(data)
                } else {
                    dashBoardViewModel.stopShiftImmediate()
                }
            } else {
                dashBoardViewModel.stopShiftImmediate()
            }
        }
    }

    /**
     * Both mission fields are asserted non-null, so callers must pass a mission with a serverId
     * and a checkListId. After saving, a START_SHIFT mission starts the shift and any other type
     * stops it immediately.
     */
    private fun showShiftChecklist(data: MissionEntity) {
        sheet.missionId = data.serverId!!
        sheet.checkListId = data.checkListId!!
        sheet.listener = (object : WFMMissionChecklistBottomSheetFragment.Listener {
            override fun missionCheckListSavedSuccess() {
                if (data.type == MissionActivityType.START_SHIFT) {
                    dashBoardViewModel.startShift()
                } else {
                    dashBoardViewModel.stopShiftImmediate()
                }
            }
        })
        alertBottomSheet = sheet
        // The sheet is stored as alertBottomSheet and closed if visible before show is called
        // again with the same fragment.
        if (alertBottomSheet?.isVisible == true) alertBottomSheet?.dismiss()
        alertBottomSheet?.show(parentFragmentManager, sheet.javaClass.name)
    }

    override fun openMissionDetailView(value: MissionEntity) {
        // Forwards with an empty code and QR_Type.QR_CODE as the scan type.
        listener?.openMissionDetailView(value, "", QR_Type.QR_CODE)
    }

    override fun openReportDetailView(value: ReportObject) {
        listener?.openReportDetailView(value, false)
    }

    /**
     * Closes the tracked bottom sheet and the scan dialog when the fragment detaches; any
     * exception is logged, not rethrown.
     */
    override fun onDetach() {
        super.onDetach()
        try {
            alertBottomSheet?.let {
                if (it.isVisible) it.dismiss()
            }
            if (qrnfcDialog.isShowing) qrnfcDialog.dismiss()
        } catch (e: Exception) {
            Log.e("PTT", "Exception: ${e.message}", e)
        }
    }

    /**
     * Only closes the scan dialog and always returns false.
     */
    override fun onBackPressed(): Boolean {
        if (qrnfcDialog.isShowing) qrnfcDialog.dismiss()
        return false
    }

    /**
     * Closes the shared alert and the permission snackbar on pause; the isInitialized check is
     * needed because the snackbar exists only when initViews created it.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (alertDialog?.isShowing == true) alertDialog?.dismiss()
        } catch (_: Exception) {
        }
        try {
            if (::snackBar.isInitialized && snackBar.isShown) snackBar.dismiss()
        } catch (_: Exception) {
        }
    }

    /**
     * Asks whether anything is left to report before the shift ends. Yes opens a report marked as
     * the ending report without stopping the shift here; No dismisses the dialog and calls
     * stopShift.
     */
    private fun showEndingReportDialog() {
        if (alertDialog?.isShowing == true) alertDialog?.dismiss()
        alertDialog = AlertDialog.Builder(requireContext()).setCancelable(false).setTitle(getString(R.string.ending_report)).setMessage(getString(R.string.anything_remain_to_report)).setPositiveButton(getString(R.string.yes)) { _, _ ->
            listener?.openReportDetailView(null, true)
        }.setNegativeButton(getString(R.string.no)) { dialog, _ ->
            dialog.dismiss()
            dashBoardViewModel.stopShift()
        }.create()
        alertDialog?.show()
    }

    /**
     * Sends each button's events to its own detector and returns the detector's result. Any other
     * view gets false, so its normal touch handling runs.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return when (v) {
            binding.viewShiftInfo.btnClockOut -> {
                gestureDetectorBtnClockOut.onTouchEvent(event)
            }

            binding.dashboardActions.btShift -> {
                gestureDetectorBtnShift.onTouchEvent(event)
            }

            binding.dashboardActions.btReport -> {
                gestureDetectorBtnSendReport.onTouchEvent(event)
            }

            binding.dashboardActions.btTasks -> {
                gestureDetectorBtnTasks.onTouchEvent(event)
            }

            binding.dashboardActions.btReportList -> {
                gestureDetectorBtnReports.onTouchEvent(event)
            }

            binding.dashboardActions.btScan -> {
                gestureDetectorBtnScan.onTouchEvent(event)
            }

            binding.dashboardActions.btScheduler -> {
                gestureDetectorBtnScheduler.onTouchEvent(event)
            }

            else -> false
        }
    }
}
