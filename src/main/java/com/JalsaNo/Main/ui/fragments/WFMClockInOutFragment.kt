/*
 * Drives the workforce clock-in/clock-out screen: it renders the current mission (title, date,
 * required hours, required location on a map) and turns taps on the clock button, the QR/NFC icon,
 * the requests button and the task-list button into view-model calls or listener callbacks. Data
 * flows in from ClockInOutViewModel through LiveData observers and Flow collectors started in
 * bindLiveData, which fill the views and drive one shared progress dialog and one shared alert
 * dialog. Location checks run in reloadMap, enableMyLocation and updatePolyLocationOnMap, which
 * compare the device position with the mission's polygon or with a radius around one point and
 * report MATCH or NOT_MATCH to viewModel.userLocationConstraint. The view must be set up in order:
 * onCreateView builds the binding and helpers, then onViewCreated creates the gesture detectors,
 * registers the settings launcher, runs initViews and finally bindLiveData.
 */
package com.JalsaNo.Main.ui.fragments

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.JalsaNo.DB.ptt_new.dao.MissionObject
import com.JalsaNo.DB.ptt_new.entity.MissionActivityType
import com.JalsaNo.DB.ptt_new.entity.QR_Type
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.MTConstants
import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.Main.R
import com.JalsaNo.Main.ui.fragments.clockOut as runClockOutRequest
import com.JalsaNo.Main.adapter.CustomMapLocationSpinnerAdapter
import com.JalsaNo.Main.databinding.FragmentWfmClockInOutBinding
import com.JalsaNo.Main.ui.Interface.WFMClockInOutListener
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint
import com.JalsaNo.Main.ui.viemodels.ClockInOutViewModel
import com.JalsaNo.Position.PositionProvider
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.RetryRequest
import com.JalsaNo.Repository.shift.model.GeoCords
import com.JalsaNo.Repository.shift.model.LocationOutPutDetails
import com.JalsaNo.Repository.shift.model.ShiftAssignments
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.Util.PolyUtil
import com.JalsaNo.Util.ProgressDialog
import com.JalsaNo.Util.UiUtil
import com.JalsaNo.branding.OrganizationBranding
import com.JalsaNo.logs.Log
import com.JalsaNo.permission.MTAction
import com.JalsaNo.permission.MTPermissionManager
import com.JalsaNo.truetime.TimerTTClient
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.mapsforge.core.model.LatLong
import org.mapsforge.map.android.graphics.AndroidGraphicFactory

@AndroidEntryPoint
class WFMClockInOutFragment @Keep constructor(): Hilt_WFMClockInOutFragment(), View.OnTouchListener {
    /**
     * Clock that supplies the "today" date shown in the header, read through getTimeDate() each
     * time mission data arrives.
     */
    @Inject lateinit var timerTTClient: TimerTTClient
    internal lateinit var binding: FragmentWfmClockInOutBinding
    var listener: WFMClockInOutListener? = null
    /**
     * Holds the "wfm_show_dashboard_screen_by_default" and "gps_license" flags that control the
     * auth-error alert and the my-location layer.
     */
    @Inject lateinit var sharedPreferences: SharedPreferences
    internal val viewModel: ClockInOutViewModel by viewModels()
    /**
     * A single progress dialog shared by the clock-in, clock-out and shift-fetch flows; each flow
     * dismisses it before showing it again, so it never stacks.
     */
    private lateinit var commonDialog: Dialog
    /**
     * Created once per view in onCreateView; it receives the shift assignments from
     * updateShiftAssignments and is shown from the task-list tap.
     */
    lateinit var bottomSheet: TaskListBottomSheetFragment
    private lateinit var spinnerAdapter: CustomMapLocationSpinnerAdapter
    /**
     * Set only in clockInDataObserver, where QR takes priority over NFC; openRequiredScanner reads
     * it to choose which scanner to open.
     */
    private lateinit var clockInOutType: ClockInOutViewModel.ClockType
    /**
     * Radius in metres, used both for the circle drawn around a single required point and as the
     * in-range limit in updatePolyLocationOnMap, e.g. 250 m from the point counts as MATCH and 320
     * m as NOT_MATCH.
     */
    private val defaultRadius = 300.0
    private lateinit var mapFragment: SupportMapFragment
    /**
     * Latest assignments from the view model, kept so the task-list sheet can be refilled each
     * time it is opened.
     */
    private var assignmentList: List<ShiftAssignments>? = null
    /**
     * One slot shared by displayAlert and displayLocationAlert, so opening either dialog dismisses
     * the other, and onPause can close whichever is showing.
     */
    private var alertDialog: AlertDialog? = null
    private lateinit var settingLauncher: ActivityResultLauncher<Intent>
    /**
     * Replaced on each mission update: "PHASE_2" when the mission has no shift server id, else
     * "PHASE_1". In PHASE_2 the shift-time, description and geofence indicator views stay hidden.
     */
    private var selectedPhase = MTConstants.WFM_PHASE
    /**
     * Brand colour; initialised from UiUtil here, then overwritten by applyBrandColor whenever the
     * organisation's colour LiveData emits.
     */
    var color: Int = 0
    var textColor: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Everything here must exist before onViewCreated runs, because initViews and the
        // observers use the binding, the dialog and the spinner adapter without null checks.
        binding = FragmentWfmClockInOutBinding.inflate(inflater, container, false)
        bottomSheet = TaskListBottomSheetFragment()
        color = UiUtil.getOrgBrandingPrimaryColor()
        textColor = UiUtil.getOrgBrandingTextColor()
        commonDialog = ProgressDialog.progressDialog(requireContext())
        spinnerAdapter = CustomMapLocationSpinnerAdapter(requireContext())
        // Mapsforge needs its graphic factory created before PolyUtil.loadOfflineMap builds the
        // offline map view in initViews, so it is created here with the application context.
        AndroidGraphicFactory.createInstance(requireContext().applicationContext)
        return binding.root
    }

    /**
     * Subscribes every view-model stream to the views, tied to viewLifecycleOwner so they stop
     * when the view is destroyed; it runs after initViews so that mapFragment and the spinner
     * adapter already exist when clockInMergedData first triggers loadMap.
     */
    private fun bindLiveData() {
        binding.apply {
            OrganizationBranding.getInstance().getPrimaryColorLiveData.observe(viewLifecycleOwner) {
                applyBrandColor(this, it)
            }

            viewModel.shiftAssignmentsLiveData.observe(viewLifecycleOwner) {
                updateShiftAssignments(it)
            }

            viewModel.clockedInLiveData.observe(viewLifecycleOwner) {
                updateClockButton(this, it)
            }

            // Every alert request from the view model ends up here as a (title, message) pair; an
            // empty title leaves the dialog without one, and the dialog can only be closed with
            // OK.
            viewModel.onAlert.onEach {
                AlertDialog.Builder(requireContext()).apply {
                    if (it.first.isNotEmpty()) setTitle(it.first)
                    setMessage(it.second)
                    setCancelable(false)
                    setPositiveButton(getString(R.string.ok), null)
                }.show()
            }.catch { }.flowOn(Dispatchers.Main)
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Clock-in request state: PROGRESS shows the shared dialog, and every other state
            // dismisses it and enables the clock button again, which clockIn disabled before
            // starting the request.
            viewModel.clockInProgress.onEach {
                when (it.status) {
                    ApolloRequestStatus.PROGRESS -> {
                        // Dismissing first ensures that a second PROGRESS emission does not leave
                        // an extra dialog behind.
                        if (commonDialog.isShowing) commonDialog.dismiss()
                        commonDialog.show()
                    }

                    ApolloRequestStatus.ERROR -> {
                        commonDialog.dismiss()
                        btnClock.isEnabled = true
                        // Error routing: a network exception yields a "no internet" titled alert;
                        // otherwise a null retryRequest yields an alert titled WFM, HTTP_403 shows
                        // nothing, and any other retry code shows an untitled alert with it.error.
                        val isNetworkException = it.errorException is ApolloNetworkException
                        if (isNetworkException) viewModel.alert.send(
                            Pair(
                                getString(R.string.no_internet), "${it.error}"
                            )
                        )
                        else {
                            when (it.retryRequest) {
                                null -> viewModel.alert.send(
                                    Pair(
                                        getString(R.string.wfm), "${it.error}"
                                    )
                                )

                                // A 403 on clock-in produces no alert here; the
                                // fetchShiftAssignmentProgress collector and onRetryClick hold the
                                // 403 handling.
                                RetryRequest.HTTP_403 -> {

                                }

                                else -> {
                                    viewModel.alert.send(Pair("", "${it.error}"))
                                }
                            }
                        }
                    }

                    // A successful clock-in hands control back to the host through
                    // listener.openDashboard(); with no listener attached, only the dialog closes.
                    ApolloRequestStatus.SUCCESS -> {
                        Log.d("PTT", "wfm - clockIn progress success")
                        commonDialog.dismiss()
                        btnClock.isEnabled = true
                        listener?.openDashboard()
                    }

                    else -> {
                        commonDialog.dismiss()
                        btnClock.isEnabled = true
                    }
                }
            }.flowOn(Dispatchers.Main).launchIn(viewLifecycleOwner.lifecycleScope)

            // Clock-out request state, handled like clock-in, except that every error shows an
            // untitled alert and success shows a toast instead of opening the dashboard.
            viewModel.clockOutProgress.onEach {
                when (it.status) {
                    ApolloRequestStatus.PROGRESS -> {
                        if (commonDialog.isShowing) commonDialog.dismiss()
                        commonDialog.show()
                    }

                    ApolloRequestStatus.ERROR -> {
                        commonDialog.dismiss()
                        btnClock.isEnabled = true
                        viewModel.alert.send(Pair("", "${it.error}"))
                    }

                    ApolloRequestStatus.SUCCESS -> {
                        commonDialog.dismiss()
                        btnClock.isEnabled = true
                        Toast.makeText(
                            requireContext(), R.string.clock_out_success, Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> {
                        commonDialog.dismiss()
                        btnClock.isEnabled = true
                    }
                }
            }.flowOn(Dispatchers.Main).launchIn(viewLifecycleOwner.lifecycleScope)

            viewModel.clockInOutLayoutLiveData.observe(viewLifecycleOwner) {
                setLayoutClockInVisible(this, it)
            }

            viewModel.errorLayoutLiveData.observe(viewLifecycleOwner) {
                bindErrorLayoutVisibility(this, it)
            }

            viewModel.mainProgressVisibleLiveData.observe(viewLifecycleOwner) {
                setMainProgressVisible(this, it)
            }

            viewModel.retryBtVisibleLiveData.observe(viewLifecycleOwner) {
                setRetryButtonVisible(this, it)
            }

            viewModel.errorTextLiveData.observe(viewLifecycleOwner) {
                setErrorText(this, it)
            }

            viewModel.ivNoNetworkLiveData.observe(viewLifecycleOwner) {
                setNoNetworkVisible(this, it)
            }

            // Mission data for the card goes through clockInDataObserver, which is a named
            // property so the same observer instance is attached to the view lifecycle.
            viewModel.clockInMergedData.observe(viewLifecycleOwner, clockInDataObserver)

            // Shift-list fetch results always dismiss the shared progress dialog, whatever their
            // status.
            viewModel.fetchShiftAssignmentProgress.onEach {
                Log.d("PTT", "wfm - ClockInOutFragment - fetchShiftAssignmentProgress - $it")
                if (commonDialog.isShowing) commonDialog.dismiss()
                // An alert for an HTTP 401, 402 or 403 fetch is shown only when the
                // dashboard-by-default preference is true; otherwise these errors stay silent
                // here.
                if (it.retryRequest == RetryRequest.HTTP_403 || it.retryRequest == RetryRequest.HTTP_402 || it.retryRequest == RetryRequest.HTTP_401) {
                    if (sharedPreferences.getBoolean("wfm_show_dashboard_screen_by_default", false)
                    ) {
                        // Message fallback order: it.error, then the exception's message, then the
                        // errors list as a string; e.g. error null and exception message "timeout"
                        // gives "timeout".
                        val msg = if (it.error == null) {
                            if (it.errorException?.message == null) {
                                it.errors?.toString()
                            } else it.errorException?.message
                        } else it.error
                        displayAlert(msg)
                    }
                }
            }.flowOn(Dispatchers.Main).launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * Rebuilds the whole mission card from one MissionObject; null emissions are ignored, so the
     * card keeps showing the last mission.
     */
    private val clockInDataObserver = Observer<MissionObject?> {
        Log.d("PTT", "wfm clockInDataObserver: $it")
        if (it == null) return@Observer
        // A blank shiftServerId, e.g. "", selects PHASE_2; any other value selects PHASE_1.
        selectedPhase =
            if (it.shiftServerId.isBlank()) "PHASE_2" else "PHASE_1"

        val currentDate =
            DateUtil.getFormattedDateStringUTC("dd MMM yyyy", timerTTClient.getTimeDate().time)
        // QR codes win when both collections are present; NFC is chosen only if the device has an
        // NFC adapter, else the type falls back to NONE.
        clockInOutType = when {
            !it.missionPR_QRCodeCollection.isNullOrEmpty() -> {
                ClockInOutViewModel.ClockType.QR
            }

            !it.missionNFCCollection.isNullOrEmpty() -> {
                // The host activity must be JalsaNoMain, or this cast throws.
                val nfcAdapter = (activity as JalsaNoMain).nfcAdapter
                // A device with NFC tags configured but no adapter ends up as NONE, which hides
                // the scan icon and makes its tap do nothing.
                if (nfcAdapter != null) ClockInOutViewModel.ClockType.NFC
                else ClockInOutViewModel.ClockType.NONE
            }

            else -> ClockInOutViewModel.ClockType.NONE
        }

        // The scan icon is shown only for QR or NFC, and its image follows the same type.
        binding.retryNFCQR.visibility =
            if (clockInOutType == ClockInOutViewModel.ClockType.QR || clockInOutType == ClockInOutViewModel.ClockType.NFC) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.retryNFCQR.setImageResource(
            when (clockInOutType) {
                ClockInOutViewModel.ClockType.QR -> R.drawable.ic_wfm_qr_scan
                ClockInOutViewModel.ClockType.NFC -> R.drawable.ic_baseline_nfc
                else -> R.drawable.ic_info
            }
        )

        // Title fallback when the shift name is blank: "start work" when shiftId is null, "end
        // work" when it is set.
        binding.tvShiftTitle.text = if (it.shiftName.isNullOrBlank()) {
            if (it.shiftId == null) {
                getString(R.string.start_work)
            } else {
                getString(R.string.end_work)
            }
        } else {
            it.shiftName
        }

        // The description text and its label are hidden together when the description is null or
        // blank.
        binding.tvShiftDetails.text = it.shiftDescription
        binding.tvShiftDetails.visibility =
            if (it.shiftDescription.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.tvTodayShiftDetail.visibility =
            if (it.shiftDescription.isNullOrBlank()) View.GONE else View.VISIBLE

        binding.tvTodayDate.text = currentDate

        // A required start time of 0 is treated like a missing one and hides both time views.
        val reqShiftStartTime = it.missionRequiredStartTime
        if (reqShiftStartTime != null) {
            if (reqShiftStartTime.toLong() == 0L) {
                binding.tvShiftTime.visibility = View.GONE
                binding.tvTodayShiftTime.visibility = View.GONE
            } else {
                binding.tvShiftTime.visibility = View.VISIBLE
                binding.tvTodayShiftTime.visibility = View.VISIBLE
                val startTime = DateUtil.getFormattedDateStringUTC(
                    "HH:mm", reqShiftStartTime.toLong()
                )
                val endTime = if (it.missionRequiredEndTime == null) {
                    ""
                } else DateUtil.getFormattedDateStringUTC("HH:mm", it.missionRequiredEndTime!!)

                // Times are formatted in UTC as HH:mm; e.g. 09:00 with end 17:00 gives "09:00 -
                // 17:00", and with no end time just "09:00".
                binding.tvShiftTime.text = "$startTime${if (endTime.isNotEmpty()) " - " else ""}$endTime"
            }
        } else {
            binding.tvShiftTime.visibility = View.GONE
            binding.tvTodayShiftTime.visibility = View.GONE
        }

        // The map is shown only when the mission has location details and a non-blank server id;
        // if it has locations but no server id, the map is hidden without resetting the location
        // constraint.
        if (!it.missionLocationDetails.isNullOrEmpty()) {
            if (!it.missionServerId.isNullOrBlank()) {
                binding.layoutMap.visibility = View.VISIBLE
                binding.tvLocationError.visibility = View.VISIBLE
                binding.ivRing.visibility = View.VISIBLE
                binding.spnLocations.visibility = View.GONE
                it.missionLocationDetails?.let { geoCords ->
                    if (!geoCords.isEmpty()) {
                        // The map first shows the first location; the others can be picked later
                        // from the spinner.
                        loadMap(geoCords[0])
                        // With two or more locations, the map icon appears so the user can open
                        // the spinner, which is reset to index 0 and refilled with the new list.
                        if (geoCords.size != 1 && geoCords.isNotEmpty()) {
                            binding.ivMap.visibility = View.VISIBLE
                            binding.spnLocations.setSelection(0)
                            spinnerAdapter.setValue(geoCords)
                        } else binding.ivMap.visibility = View.GONE

                    } else {
                        binding.ivMap.visibility = View.GONE
                        binding.spnLocations.visibility = View.GONE
                    }
                }
            } else {
                binding.layoutMap.visibility = View.GONE
                binding.tvLocationError.visibility = View.GONE
                binding.ivRing.visibility = View.GONE
            }
        } else {
            binding.layoutMap.visibility = View.GONE
            binding.tvLocationError.visibility = View.GONE
            binding.ivRing.visibility = View.GONE
            binding.ivMap.visibility = View.GONE
            // With no required location, the constraint is reported as N_A with no coordinates, so
            // no location match is evaluated.
            viewModel.userLocationConstraint.updateLocationConstraint(
                null, null, WfmUserGeoConstraint.LocationConstraint.N_A
            )
        }

        binding.tvTodayDate.text = currentDate
        // PHASE_2 missions hide the shift-time and description blocks whatever the fields above
        // were set to.
        binding.lyShiftTime.visibility =
            if (selectedPhase == "PHASE_2") View.GONE else View.VISIBLE
        binding.lyDesc.visibility =
            if (selectedPhase == "PHASE_2") View.GONE else View.VISIBLE
    }

    /**
     * Closes the shared progress dialog and stops the periodic timer before the view goes away; a
     * failing cancel is logged and does not stop teardown.
     */
    override fun onDestroyView() {
        if (commonDialog.isShowing) commonDialog.dismiss()
        try {
            timer.cancel()
        } catch (ex: java.lang.Exception) {
            Log.e("PTT", "Exception: ${ex.message}", ex)
        }
        super.onDestroyView()
    }

    /**
     * Closes the task sheet, the host's QR sheet and the alert dialog while the screen is paused;
     * any failure, e.g. a host that is not JalsaNoMain, is logged and swallowed.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (bottomSheet.isAdded || bottomSheet.isVisible) bottomSheet.dismiss()
            val mainActivity = activity as JalsaNoMain
            val wfmScannerBottomSheetFragment = mainActivity.wfmQRBottomSheetFragment
            if (wfmScannerBottomSheetFragment.isVisible) wfmScannerBottomSheetFragment.dismiss()
            if (alertDialog != null && alertDialog!!.isShowing) {
                alertDialog?.dismiss()
            }
        } catch (ex: Exception) {
            Log.e("PTT", "Exception: ${ex.message}", ex)
        }
    }

    /**
     * Stores the new brand colour and tints the four buttons; each tint is tried on the button's
     * background drawable first.
     */
    private fun applyBrandColor(binding: FragmentWfmClockInOutBinding, color: Int) {
        this@WFMClockInOutFragment.color = color
        try {
            binding.btnClock.background.setColorFilter(
                PorterDuffColorFilter(
                    color, PorterDuff.Mode.SRC_ATOP
                )
            )
        } catch (ex: Exception) {
            // If the background cannot take a colour filter, e.g. it has no drawable, the button
            // gets a flat background colour instead.
            binding.btnClock.setBackgroundColor(color)
        }
        try {
            binding.btnRequests.background.setColorFilter(
                PorterDuffColorFilter(
                    color, PorterDuff.Mode.SRC_ATOP
                )
            )
        } catch (ex: Exception) {
            binding.btnRequests.setBackgroundColor(color)
        }
        try {
            binding.btTimeSheet.background.setColorFilter(
                PorterDuffColorFilter(
                    color, PorterDuff.Mode.SRC_ATOP
                )
            )
        } catch (ex: Exception) {
            binding.btTimeSheet.setBackgroundColor(color)
        }

        try {
            binding.btTaskList.background.setColorFilter(
                PorterDuffColorFilter(
                    color, PorterDuff.Mode.SRC_ATOP
                )
            )
        } catch (ex: Exception) {
            binding.btTaskList.setBackgroundColor(color)
        }
        // The scan icon's own drawable is tinted with the brand text colour, so it stays readable
        // on the brand-coloured background.
        binding.retryNFCQR.backgroundTintList = UiUtil.getColorStateList(color)
        binding.btnRequests.backgroundTintList = UiUtil.getColorStateList(color)
        binding.retryNFCQR.drawable.setTint(UiUtil.getOrgBrandingTextColor())
        binding.ivMap.drawable.setTint(color)
    }

    /**
     * Keeps the list locally and pushes it into the task-list sheet at once, so an open sheet sees
     * the new data.
     */
    private fun updateShiftAssignments(shiftList: List<ShiftAssignments>?) {
        assignmentList = shiftList
        bottomSheet.setShiftAssignments(assignmentList)
        Log.d("PTT", "wfm - shiftAssignmentsLiveData: $shiftList")
    }

    /**
     * Chooses the button label from the shift's clock-in time and shows the task-list button only
     * when the user is not clocked in.
     */
    private fun updateClockButton(binding: FragmentWfmClockInOutBinding, it: ShiftEntity?) {
        binding.apply {
            btnClock.setText(
                if (it?.clockInTime ?: 0 > 0) {
                    // INVISIBLE rather than GONE keeps the task-list button's space in the layout,
                    // so the other controls do not move.
                    btTaskList.visibility = View.INVISIBLE
                    R.string.clock_out
                } else {
                    btTaskList.visibility = View.VISIBLE
                    R.string.clock_in
                }
            )
        }
    }

    /**
     * Null and false both hide the clock-in layout; only true shows it, and the same rule holds
     * for the error layout, main progress and no-network icon.
     */
    private fun setLayoutClockInVisible(binding: FragmentWfmClockInOutBinding, it: Boolean?) {
        Log.d("PTT", "wfm layoutClockIn visible: $it")
        binding.layoutClockIn.visibility = if (it == true) View.VISIBLE else View.GONE
    }

    private fun bindErrorLayoutVisibility(binding: FragmentWfmClockInOutBinding, it: Boolean?) {
        Log.d("PTT", "wfm errorLayout visible: $it")
        binding.progressErrorContent.visibility = if (it == true) View.VISIBLE else View.GONE
    }

    private fun setMainProgressVisible(binding: FragmentWfmClockInOutBinding, it: Boolean?) {
        Log.d("PTT", "wfm errorMainProgress visible: $it")
        binding.mainProgress.visibility = if (it == true) View.VISIBLE else View.GONE
    }

    /**
     * Unlike the other visibility setters, a null value leaves the retry button as it is.
     */
    private fun setRetryButtonVisible(binding: FragmentWfmClockInOutBinding, it: Boolean?) {
        Log.d("PTT", "wfm errorRetryBT visible: $it")
        it?.let { isVisible ->
            binding.btRetry.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    private fun setErrorText(binding: FragmentWfmClockInOutBinding, it: String?) {
        binding.tvError.text = it
    }

    private fun setNoNetworkVisible(binding: FragmentWfmClockInOutBinding, isVisible: Boolean?) {
        binding.ivNoNetwork.visibility = if (isVisible == true) View.VISIBLE else View.GONE
    }

    /**
     * Wires up the static views once per view creation; the layout must hold a SupportMapFragment
     * with id mapview in the child fragment manager, or the cast fails.
     */
    private fun initViews() {
        binding.apply {
            mapFragment =
                (childFragmentManager.findFragmentById(R.id.mapview) as SupportMapFragment)
            // Selected state is what lets marquee-ellipsized TextViews scroll, so long shift
            // titles and details can scroll instead of being cut off.
            tvShiftTitle.isSelected = true
            tvShiftDetails.isSelected = true

            try {
                btRetry.background.setColorFilter(
                    PorterDuffColorFilter(
                        color, PorterDuff.Mode.SRC_ATOP
                    )
                )
            } catch (ex: Exception) {
                btRetry.setBackgroundColor(color)
            }
            btRetry.setTextColor(textColor)
            btRetry.setOnClickListener(::onRetryClick)
            btTimeSheet.setOnClickListener(::onTimeSheetClick)
            // The map icon opens the location spinner, which only shows when the mission has two
            // or more locations.
            ivMap.setOnClickListener { openLocationSpinner(this, it) }
            spnLocations.adapter = spinnerAdapter
            // Picking a location redraws the map for it and hides the spinner again; an empty
            // adapter list leaves the map unchanged.
            spnLocations.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long
                ) {
                    if (spinnerAdapter.list.isNotEmpty()) {
                        val geoCords = spinnerAdapter.list[position]
                        loadMap(geoCords)
                    }
                    spnLocations.visibility = View.GONE
                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {
                    spnLocations.visibility = View.GONE
                }

            }
            // These four buttons react through the GestureDetectors created in onViewCreated, so
            // only a single tap-up fires their action.
            btnClock.setOnTouchListener(this@WFMClockInOutFragment)
            retryNFCQR.setOnTouchListener(this@WFMClockInOutFragment)
            btnRequests.setOnTouchListener(this@WFMClockInOutFragment)
            btTaskList.setOnTouchListener(this@WFMClockInOutFragment)
            mapview.visibility = View.VISIBLE
            offlineMapView.visibility = View.GONE
            // The online map is shown and the offline mapsforge view hidden, but the offline map
            // file is still loaded into its view.
            val offlineMapFile = PolyUtil.getOfflineMapFile()
            PolyUtil.loadOfflineMap(requireContext(), offlineMapView, offlineMapFile)
        }
    }

    /**
     * Retry after a failed shift fetch: the last fetch's retry code decides whether the app token
     * is regenerated or the shift list is fetched again.
     */
    private fun onRetryClick(view: View) {
        viewModel.invalidateDormant()
        val retryRequest = viewModel.fetchShiftAssignmentProgressLiveData.value?.retryRequest
        if (retryRequest != null) {
            // For 403 and 500 the token is regenerated instead of fetching again; no retry code or
            // any other code triggers a new getAssignedShiftList.
            if (retryRequest == RetryRequest.HTTP_403 || retryRequest == RetryRequest.HTTP_500) {
                JalsaNoApplication.getInstance().generateToken(false)
            } else {
                viewModel.getAssignedShiftList()
            }
        } else viewModel.getAssignedShiftList()
    }

    private fun onTimeSheetClick(view: View) {
        viewModel.invalidateDormant()
        listener?.openTimeSheet()
    }

    /**
     * Shows the hidden spinner and opens its dropdown at once; making a choice hides it again
     * through onItemSelected.
     */
    private fun openLocationSpinner(binding: FragmentWfmClockInOutBinding, view: View) {
        binding.spnLocations.visibility = View.VISIBLE
        binding.spnLocations.performClick()
    }

    /**
     * Checks only the GPS provider, so a device with just network location on counts as disabled
     * here.
     */
    private fun isLocationEnable(): Boolean {
        val locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Chooses the action from the current shift: a clockInTime above 0 means clock out, and a null
     * shift or 0 means clock in.
     */
    fun performClockInOut() {
        if(viewModel.clockedInLiveData.value?.clockInTime ?: 0 > 0)clockOut()
        else clockIn()
    }

    /**
     * Setup order: start the timer, build the gesture detectors, register the settings launcher,
     * then initViews and bindLiveData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the periodic invalidateDormant calls; onDestroyView cancels them.
        timer.start()
        gestureDetectorClockIn = GestureDetector(
            requireContext(), object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    performClockInOut()
                    // A clock tap also calls invalidateDormant, like the timer's tick.
                    viewModel.invalidateDormant()
                    return true
                }
            }
        )
        gestureDetectorRetryNFCQR = GestureDetector(
            requireContext(), object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    openRequiredScanner()
                    return true
                }
            }
        )
        gestureDetectorRequests = GestureDetector(
            requireContext(), object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    listener?.openRequest()
                    return true
                }
            }
        )
        // Task-list tap: JalsaNoMain.isDeviceLock() runs first, then the sheet is filled with the
        // latest assignments and shared shift-id LiveData and shown; any exception is logged.
        gestureDetectorTaskList = GestureDetector(
            requireContext(), object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    try {
                        JalsaNoMain.isDeviceLock()
                        // The isAdded check stops a second tap from adding the same sheet instance
                        // twice.
                        if (!bottomSheet.isAdded) {
                            bottomSheet.setShiftAssignments(assignmentList)
                            bottomSheet.setShiftIdLiveData(viewModel.selectedShiftIDLiveData)
                            bottomSheet.show(parentFragmentManager, bottomSheet::class.java.name)
                        }
                    } catch (ex: java.lang.Exception) {
                        Log.e("PTT", "Exception: ${ex.message}", ex)
                    }
                    return true
                }
            }
        )

        // The launcher is registered here so that it exists before onLocationSettingsClick can
        // launch the location settings screen.
        settingLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                ActivityResultCallback {
                    onActivityResultReceived(it)
                })
        // initViews runs first so that mapFragment is set before any mission observer can call
        // loadMap.
        initViews()
        bindLiveData()
    }

    private fun onActivityResultReceived(result: ActivityResult) {

    }

    /**
     * The "continue" button of displayAlert hands control back to the host through
     * listener.openPTT().
     */
    private fun onAlertContinueClick(dialog: DialogInterface, which: Int) {
        listener?.openPTT()
    }

    /**
     * Opens the system location settings from the location alert, through the launcher registered
     * in onViewCreated.
     */
    private fun onLocationSettingsClick(dialog: DialogInterface, which: Int) {
        settingLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private fun animateCameraUpdate(googleMap: GoogleMap, cameraUpdate: CameraUpdate) {
        googleMap.animateCamera(cameraUpdate)
    }

    private lateinit var gestureDetectorClockIn: GestureDetector
    private lateinit var gestureDetectorRetryNFCQR: GestureDetector
    private lateinit var gestureDetectorRequests: GestureDetector
    private lateinit var gestureDetectorTaskList: GestureDetector
    /**
     * Routes touch events by view identity to the matching GestureDetector and returns whether it
     * handled the event; touches on any other view return false.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return if (v == binding.btnClock) {
            gestureDetectorClockIn.onTouchEvent(event)
        } else if (v == binding.retryNFCQR) {
            gestureDetectorRetryNFCQR.onTouchEvent(event)
        } else if (v == binding.btnRequests) {
            gestureDetectorRequests.onTouchEvent(event)
        } else if (v == binding.btTaskList) {
            gestureDetectorTaskList.onTouchEvent(event)
        } else false
    }

    /**
     * Loads the map asynchronously, centred on the first coordinate of the chosen location, and
     * passes all coordinates as the polygon; it reads locations[0], so the chosen location needs
     * at least one coordinate.
     */
    private fun loadMap(geoCords: LocationOutPutDetails) {
        mapFragment.getMapAsync { googleMap ->
            reloadMap(
                googleMap, LatLng(
                    geoCords.locations[0].lat, geoCords.locations[0].long
                ), geoCords.locations
            )
            // Any tap on the map hides the location spinner.
            googleMap.setOnMapClickListener { onMapClicked(it) }
        }
    }

    private fun onMapClicked(latLng: LatLng) {
        binding.spnLocations.visibility = View.GONE
    }

    /**
     * Returning true from the my-location button listener marks the click as handled, so the map
     * does not move the camera to the user's position itself.
     */
    private fun alwaysTrue(): Boolean {
        return true
    }

    /**
     * Opens the scanner matching clockInOutType: QR needs the camera permission and asks for it
     * first if missing, NFC opens at once, and NONE does nothing.
     */
    private fun openRequiredScanner() {
        when (clockInOutType) {
            ClockInOutViewModel.ClockType.QR -> {
                if (MTPermissionManager.checkCameraPermission()) {
                    startQRScan()
                } else {
                    MTPermissionManager.callPermissionManager(
                        { permissions, rationals, action ->
                            onScanPermissionResult(permissions, rationals, action)
                        }, null, Manifest.permission.CAMERA
                    )
                }
            }

            ClockInOutViewModel.ClockType.NFC -> {
                startNFCScan()
            }

            ClockInOutViewModel.ClockType.NONE -> {

            }
        }
    }

    /**
     * The scan starts only when the permission manager returns a non-empty list; a null list maps
     * to -1 and is treated as refused.
     */
    private fun onScanPermissionResult(
        permissions: List<*>?, rationals: List<*>?, action: MTAction<*>
    ) {
        if ((permissions?.size ?: -1) > 0) {
            startQRScan()
        }
    }

    private fun isLargerThanOrEqualQ(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    /**
     * Draws the required area and runs the geofence check; it requests location permission first
     * and calls itself again when the permission is granted.
     */
    private fun reloadMap(
        googleMap: GoogleMap, requiredLocation: LatLng?, requiredPolyLocation: List<GeoCords>
    ) {
        val isAllPermissionGranted = PositionProvider.checkAllLocationPermissionsForWFM()
        val backgroundPermission = Manifest.permission.ACCESS_BACKGROUND_LOCATION
        // Below Android 10 the fine location permission is requested, from Android 10 the
        // background location one; on refusal the map is left as it was and the refusal is logged.
        if (!isAllPermissionGranted) {
            val permission =
                if (!isLargerThanOrEqualQ()) Manifest.permission.ACCESS_FINE_LOCATION else backgroundPermission
            MTPermissionManager.callPermissionManager(
                { permissions, rationals, action ->
                    if ((permissions?.size ?: -1) > 0) {
                        reloadMap(googleMap, requiredLocation, requiredPolyLocation)
                    } else {
                        Log.d("PTT", "wfm - checkLocationPermissionAndPrepareMap: PERMISSION DENIED")
                    }
                }, null, permission
            )
            return
        }
        googleMap.uiSettings.isMyLocationButtonEnabled = true
        googleMap.isMyLocationEnabled = true
        googleMap.setOnMyLocationButtonClickListener { alwaysTrue() }
        // Clearing removes shapes and markers from an earlier location, so picking another
        // location from the spinner does not leave the old area drawn.
        googleMap.clear()
        // Three or more coordinates are drawn as a geodesic red polygon; one or two fall back to a
        // marker with a defaultRadius circle around the first coordinate.
        if (requiredPolyLocation.size > 2) {
            val polygonPoint = ArrayList<LatLng>()
            val builder = LatLngBounds.Builder()
            for (node in requiredPolyLocation) {
                polygonPoint.add(LatLng(node.lat, node.long))
                builder.include(LatLng(node.lat, node.long))
            }

            val polygonOptions = PolygonOptions().addAll(polygonPoint)
                .strokeColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.red
                    )
                )
                .fillColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.radiusFill
                    )
                )
                .geodesic(true)
            googleMap.addPolygon(polygonOptions)

            // With GPS off, the camera is fitted to the polygon once the map has loaded and the
            // user is asked to open location settings.
            if (!isLocationEnable()) {
                val bounds = builder.build()
                // The 30 px padding keeps the polygon's edges off the screen border.
                val update = CameraUpdateFactory.newLatLngBounds(bounds, 30)
                googleMap.setOnMapLoadedCallback {
                    animateCameraUpdate(googleMap, update)
                }
                val msg = getString(R.string.location_permission_not_available)
                displayLocationAlert(msg)
            }
        } else {
            // Single-point case: zooms to level 14 on the point and draws the marker plus a circle
            // of defaultRadius metres around it.
            if (requiredLocation != null) {
                val marker = MarkerOptions()
                marker.position(requiredLocation)
                val radius =
                    CircleOptions().center(requiredLocation).radius(defaultRadius).strokeColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.radiusStroke
                        )
                    ).fillColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.radiusFill
                        )
                    ).strokeWidth(2f)
                googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        requiredLocation, 14f
                    )
                )
                googleMap.addMarker(marker)
                googleMap.addCircle(radius)
            }
        }

        // For any non-empty coordinate list, the my-location layer is set up and, once permissions
        // allow, the geofence is checked once with the provider's position.
        if (!requiredPolyLocation.isNullOrEmpty()) {
            val polygonPoint = ArrayList<LatLng>()
            for (node in requiredPolyLocation) {
                polygonPoint.add(LatLng(node.lat, node.long))
            }
            enableMyLocation(googleMap, polygonPoint.toList())
            // From Android 10, either location permission is enough to go on; below Android 10, a
            // missing fine permission is requested and the check then runs from
            // reloadMapAfterPermission, e.g. Android 9 without fine location requests it and
            // returns here.
            if (isLargerThanOrEqualQ() || !MTPermissionManager.checkLocationPermission()) {
                if (isLargerThanOrEqualQ() && (MTPermissionManager.checkLocationPermissionQ() || MTPermissionManager.checkLocationPermission())) {
                    // location permission already granted
                } else {
                    val permission =
                        if (!isLargerThanOrEqualQ()) Manifest.permission.ACCESS_FINE_LOCATION else backgroundPermission
                    MTPermissionManager.callPermissionManager(
                        { permissions, rationals, action ->
                            reloadMapAfterPermission(
                                requiredPolyLocation, permissions, rationals, action
                            )
                        }, null, permission
                    )
                    return
                }
            }
            // Copies the points into a new list and checks them without a location fix, so
            // updatePolyLocationOnMap falls back to the position provider.
            val listString = polygonPoint.map { LatLng(it.latitude, it.longitude) }
            updatePolyLocationOnMap(listString, null)
        }
    }

    /**
     * Callback after the location permission request: a grant runs the geofence check without a
     * fix, a refusal is only logged.
     */
    private fun reloadMapAfterPermission(
        requiredPolyLocation: List<GeoCords>, permissions: List<*>?, rationals: List<*>?, action: MTAction<*>
    ) {
        if ((permissions?.size ?: -1) > 0) {
            val polygonPoint = ArrayList<LatLng>()
            for (node in requiredPolyLocation) {
                polygonPoint.add(LatLng(node.lat, node.long))
            }
            val listString = polygonPoint.map { LatLng(it.latitude, it.longitude) }
            updatePolyLocationOnMap(listString, null)
        } else Log.d("PTT", "wfm - checkLocationPermissionAndPrepareMap: PERMISSION DENIED")
    }

    /**
     * Sets up the my-location layer and a listener that checks the geofence again on each location
     * update; it does nothing unless fine location is granted.
     */
    private fun enableMyLocation(googleMap: GoogleMap, polygonPoint: List<LatLng>) {
        var marker: Marker? = null
        // The "gps_license" preference, true by default, decides whether the blue my-location dot
        // and its button are shown.
        val showGPSData = sharedPreferences.getBoolean("gps_license", true)
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap.isMyLocationEnabled = showGPSData
            googleMap.uiSettings.isMyLocationButtonEnabled = showGPSData
            // With the dot hidden, the camera is fitted to the polygon with 100 px padding instead
            // of following the user.
            if (!showGPSData) {
                if(polygonPoint.isNotEmpty()){
                    val builder = LatLngBounds.Builder()
                    for (node in ArrayList(polygonPoint)) {
                        builder.include(node)
                    }
                    try {
                        val bounds = builder.build()
                        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
                    } catch (e: Exception) {
                    }
                }
            }
            // On each location update the geofence is checked again with the new fix, the yellow
            // "am here" marker is added or moved, and the camera fits the polygon plus the user's
            // point.
            googleMap.setOnMyLocationChangeListener { location ->
                updatePolyLocationOnMap(polygonPoint, location)
                val currentLocation = LatLng(location.latitude, location.longitude)
                val latLong = ArrayList(polygonPoint)
                latLong.add(currentLocation)

                // The marker variable is captured by this listener, so the first update adds the
                // marker and later updates only move it.
                if (marker == null) {
                    marker = googleMap.addMarker(
                        MarkerOptions().icon(
                            BitmapDescriptorFactory.defaultMarker(
                                BitmapDescriptorFactory.HUE_YELLOW
                            )
                        ).title(getString(R.string.am_here)).position(currentLocation).zIndex(14f)
                    )
                } else {
                    marker?.position = currentLocation
                }

                // The bounds always contain at least the current location, and any failure while
                // building or animating is ignored.
                val builder = LatLngBounds.Builder()
                for (node in latLong) {
                    builder.include(node)
                }
                try {
                    val bounds = builder.build()
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
                } catch (_: Exception) {
                }
            }

            // When the offline map is visible, it is centred on the position provider's reading,
            // which is read only if the permissions pass and a provider is available.
            if (binding.offlineMapView.visibility == View.VISIBLE) {
                var longitude = 0.0
                var latitude = 0.0
                val positionProvider = PositionProvider.getPositionProvider()
                if (PositionProvider.checkAllLocationPermissions()) {
                    if (positionProvider.isProviderAvailable()) {
                        positionProvider.RetrievePosition()
                        // Provider readings are integers scaled down by 1,000,000 before use as
                        // degrees, e.g. 12345678 becomes 12.345678.
                        longitude = positionProvider.GetPositionData(positionProvider.GPS_LONGITUDE)
                            .toFloat() / 1000000.0
                        latitude = positionProvider.GetPositionData(positionProvider.GPS_LATITUDE)
                            .toFloat() / 1000000.0
                    }
                }
                val offlineMapLocation = LatLng(latitude, longitude)
                // A latitude of exactly 0.0 is taken to mean no reading, and the offline map keeps
                // its centre.
                if (latitude != 0.0) {
                    binding.offlineMapView.setCenter(LatLong(offlineMapLocation.latitude, offlineMapLocation.longitude))
                }
            }
        }
    }

    /**
     * Shows the non-cancelable WFM alert, replacing any dialog already in the shared slot; a null
     * message shows no text, and other messages are trimmed.
     */
    private fun displayAlert(msg: String?) {
        alertDialog?.apply {
            if (isShowing) dismiss()
        }
        alertDialog = AlertDialog.Builder(requireContext()).setCancelable(false)
            .setTitle(getString(R.string.wfm)).setMessage(msg?.trim())
            .setPositiveButton(
                getString(R.string.continue_ptt), ::onAlertContinueClick
            ).show()
    }

    /**
     * Location-settings alert: Dismiss only closes it, and Settings opens the system location
     * settings through settingLauncher.
     */
    private fun displayLocationAlert(msg: String) {
        alertDialog?.apply {
            if (isShowing) dismiss()
        }
        alertDialog = AlertDialog.Builder(requireContext()).setCancelable(false)
            .setTitle(getString(R.string.wfm)).setMessage(msg)
            .setNegativeButton(
                getString(R.string.dismiss)
            ) { _, _ -> }.setPositiveButton(
                getString(R.string.settings), ::onLocationSettingsClick
            ).show()
    }

    /**
     * Calls the fragment extension imported as runClockOutRequest inside the view's lifecycle
     * scope, so the coroutine is cancelled when the view is destroyed.
     */
    private fun clockOut() {
        viewLifecycleOwner.lifecycleScope.launch {
            this@WFMClockInOutFragment.runClockOutRequest()
        }
    }

    /**
     * Starts a clock-in for the selected shift, and also needs a non-empty assignment list.
     */
    private fun clockIn() {
        // The button is disabled at once to block double taps; every early exit below enables it
        // again, and after a launched request the clockInProgress collector enables it.
        binding.btnClock.isEnabled = false
        val shiftAssignmentList = viewModel.shiftAssignmentsLiveData.value
        if (!shiftAssignmentList.isNullOrEmpty()) {
            val assignment: ShiftAssignments = shiftAssignmentList[0]

            // Without a selected shift nothing is sent, and the button is simply enabled again.
            val selectedShiftIdAssignment = viewModel.selectedShiftIDLiveData.value
            if(selectedShiftIdAssignment!=null) {
                viewLifecycleOwner.lifecycleScope.launch {
                    // The mission id is the first mission with the CLOCK_IN activity type, or null
                    // when the shift has none.
                    viewModel.performClockIn(
                        selectedShiftIdAssignment.shiftId,
                        selectedShiftIdAssignment.missions.find {
                            it.activityType == MissionActivityType.CLOCK_IN
                        }?.missionId
                    )
                }
            } else binding.btnClock.isEnabled = true
        } else {
            Toast.makeText(
                requireContext(), getString(R.string.empty_data_dashboard), Toast.LENGTH_SHORT
            ).show()
            binding.btnClock.isEnabled = true
        }
    }

    /**
     * Sets up and opens the host's shared QR scanner sheet; the sheet's listener decides between
     * clock-in and clock-out from the scan result.
     */
    private fun startQRScan() {
        val mainActivity = activity as JalsaNoMain
        val wfmScannerBottomSheetFragment = mainActivity.wfmQRBottomSheetFragment

        // The type, codes and clocked-in flag are captured when the sheet opens, so a scan is
        // checked against that snapshot, not against data that arrives later.
        val clockInOutTypeAndData = viewModel.getClockInOutTypeAndData()
        wfmScannerBottomSheetFragment.listener = (
            object : QRBottomSheetFragment.Listener {
                override fun qrResult(scanCode: String?, qrType: QR_Type) {
                    if (scanCode == null) {
                        Toast.makeText(
                            context, getString(R.string.cancelled), Toast.LENGTH_LONG
                        ).show()
                    } else {
                        when (clockInOutTypeAndData.clockType) {
                            ClockInOutViewModel.ClockType.QR -> {
                                // A scan counts only if the captured codes contain it; a match
                                // clocks in or out by the captured flag, and a mismatch shows a
                                // "not matched" toast, e.g. clocked in plus a match gives
                                // clockOut().
                                clockInOutTypeAndData.clockData?.let { clockData ->
                                    if (clockData.contains(scanCode)) {
                                        if (clockInOutTypeAndData.isClockedIn) clockOut()
                                        else clockIn()
                                    } else Toast.makeText(
                                        context, getString(R.string.qr_not_matched), Toast.LENGTH_LONG
                                    ).show()
                                }
                            }

                            else -> {}
                        }
                    }
                }

                override fun invalidateDormant() {
                    viewModel.invalidateDormant()
                }
            }
        )
        // The sheet's title follows the captured state: scan-out text when clocked in, scan-in
        // text otherwise.
        if (clockInOutTypeAndData.isClockedIn) wfmScannerBottomSheetFragment.bsTitle =
            getString(R.string.qr_code_scan_out)
        else wfmScannerBottomSheetFragment.bsTitle =
            getString(R.string.qr_code_scan_in)
        try {
            // The sheet is shown only when not already added or visible, and a failing show is
            // logged.
            if (!wfmScannerBottomSheetFragment.isAdded && !wfmScannerBottomSheetFragment.isVisible) wfmScannerBottomSheetFragment.show(
                parentFragmentManager, QRBottomSheetFragment::class.java.name
            )
        } catch (ex: java.lang.Exception) {
            Log.e("PTT", "Exception: ${ex.message}", ex)
        }
    }

    /**
     * Same flow as startQRScan for the host's NFC sheet, which passes each read tag to
     * validateNFC.
     */
    private fun startNFCScan() {
        val mainActivity = activity as JalsaNoMain
        val wfmNfcBottomSheetFragment = mainActivity.wfmNfcBottomSheetFragment

        val clockInOutTypeAndData = viewModel.getClockInOutTypeAndData()
        wfmNfcBottomSheetFragment.listener = (
            object : WFMNfcBottomSheetFragment.Listener {
                override fun validateNFC(scanCode: String) {
                    // A tag is checked only when the captured codes are non-empty and the captured
                    // type is NFC; other cases are just logged.
                    if (!clockInOutTypeAndData.clockData.isNullOrEmpty()) {
                        when (clockInOutTypeAndData.clockType) {
                            ClockInOutViewModel.ClockType.NFC -> {
                                if (clockInOutTypeAndData.clockData?.contains(scanCode) == true) {
                                    if (clockInOutTypeAndData.isClockedIn) clockOut()
                                    else clockIn()
                                } else Toast.makeText(
                                    context, getString(R.string.nfc_not_matched), Toast.LENGTH_LONG
                                ).show()
                            }

                            else -> {
                                Log.d("PTT", "wfm - clock in/out type not NFC")
                            }
                        }
                    } else Log.d("PTT", "wfm - clock in/out type not NFC")
                }

                override fun invalidateDormant() {
                    viewModel.invalidateDormant()
                }
            }
        )
        // The sheet gets a clock-out or clock-in label, taken from the same snapshot used to
        // validate tags.
        val txt = if (clockInOutTypeAndData.isClockedIn) R.string.clock_out
        else R.string.clock_in
        wfmNfcBottomSheetFragment.clockType = txt
        try {
            if (!wfmNfcBottomSheetFragment.isAdded && !wfmNfcBottomSheetFragment.isVisible) wfmNfcBottomSheetFragment.show(
                parentFragmentManager, WFMNfcBottomSheetFragment::class.java.name
            )
        } catch (ex: java.lang.Exception) {
            Log.e("PTT", "Exception: ${ex.message}", ex)
        }
    }

    /**
     * Checks whether the user is inside the required area and reports the result; an empty polygon
     * does nothing.
     */
    private fun updatePolyLocationOnMap(polygon: List<LatLng>, it: Location?) {
        if (polygon.isNotEmpty()) {
            var latitude = 0.0
            var longitude = 0.0
            // Without a fix, the position comes from the position provider; if permissions or a
            // provider are missing, both stay 0.0 and that point is what gets checked.
            if (it == null) {
                val positionProvider = PositionProvider.getPositionProvider()
                if (PositionProvider.checkAllLocationPermissions()) {
                    if (positionProvider.isProviderAvailable()) {
                        positionProvider.RetrievePosition()
                        longitude = positionProvider.GetPositionData(positionProvider.GPS_LONGITUDE)
                            .toFloat() / 1000000.0
                        latitude = positionProvider.GetPositionData(positionProvider.GPS_LATITUDE)
                            .toFloat() / 1000000.0
                    }
                }
            } else {
                latitude = it.latitude
                longitude = it.longitude
            }
            val currentLatLong = LatLng(latitude, longitude)
            // distanceBetween puts the distance in metres to the first polygon point into index 0
            // of the array.
            val distanceResults = FloatArray(2)
            Location.distanceBetween(
                latitude, longitude, polygon[0].latitude, polygon[0].longitude, distanceResults
            )
            // Three or more points use the polygon test; one or two points use the radius test,
            // e.g. 180 m from the first point is inside and 400 m is outside.
            val isInGeofence = if (polygon.size > 2) PolyUtil.containsLocation(
                currentLatLong, polygon, false
            ) else distanceResults[0].toDouble() <= defaultRadius
            viewModel.userLocationConstraint.updateLocationConstraint(
                latitude, longitude, if (isInGeofence) {
                    WfmUserGeoConstraint.LocationConstraint.MATCH
                } else {
                    WfmUserGeoConstraint.LocationConstraint.NOT_MATCH
                }
            )
            // In PHASE_2 the result is still reported to the view model, but the red/green ring
            // and the location error text are not updated.
            if (selectedPhase != "PHASE_2") {
                binding.tvLocationError.visibility = if (isInGeofence) View.GONE else View.VISIBLE
                binding.ivRing.visibility = View.VISIBLE
                binding.ivRing.background.setColorFilter(
                    PorterDuffColorFilter(
                        if (isInGeofence) ContextCompat.getColor(
                            requireContext(), R.color.matgreen
                        )
                        else ContextCompat.getColor(requireContext(), R.color.red),
                        PorterDuff.Mode.SRC_ATOP
                    )
                )
            }
        }
    }

    /**
     * A countdown of Long.MAX_VALUE ms in practice never finishes, so it works as a repeating
     * timer that calls invalidateDormant every 10,000 ms from onViewCreated until onDestroyView.
     */
    private val timer = object : CountDownTimer(Long.MAX_VALUE, TimeUnit.SECONDS.toMillis(10)){
        override fun onTick(millisUntilFinished: Long) {
            viewModel.invalidateDormant()
        }
        override fun onFinish() { }
    }
}
