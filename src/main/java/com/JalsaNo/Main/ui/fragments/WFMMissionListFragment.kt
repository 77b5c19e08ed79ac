/*
 * Shows the missions of the current shift and turns list taps, dialogs and bottom sheets into
 * calls on MissionListViewModel. onCreateView inflates the binding and creates the shift bottom
 * sheet. onViewCreated builds the end-shift gesture detector and the adapter, then init wires the
 * views and bindLiveData subscribes to the view model, all scoped to viewLifecycleOwner. Most
 * dialogs share the single alertDialog slot, and a new one first dismisses one that is showing.
 * Ending a shift goes through the pending-missions count, endShift, and either the checklist sheet
 * or the view model's immediate stop.
 */
package com.JalsaNo.Main.ui.fragments

import android.content.SharedPreferences
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.JalsaNo.DB.ptt_new.entity.MissionActivityType
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.DB.ptt_new.entity.OrderType
import com.JalsaNo.DB.ptt_new.entity.Phases
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity
import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.Main.R
import com.JalsaNo.Main.adapter.WFMMissionListAdapter
import com.JalsaNo.Main.databinding.FragmentWfmMissionListBinding
import com.JalsaNo.Main.ui.Interface.WFMMissionListItemListener
import com.JalsaNo.Main.ui.Interface.WFMMissionListListener
import com.JalsaNo.Main.ui.viemodels.MissionListViewModel
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.Repository.shift.model.ShiftAssignments
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.kiosk.turnOnDeviceLock
import com.JalsaNo.logs.Log
import com.JalsaNo.truetime.TimerTTClient
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.json.JSONArray
import java.util.Locale
import javax.inject.Inject

/**
 * Receives mission item callbacks from WFMMissionListAdapter and touch events, and only touches on
 * btnShiftEnd are handled.
 */
@AndroidEntryPoint
class WFMMissionListFragment @Keep constructor() : Hilt_WFMMissionListFragment(), WFMMissionListItemListener,
    View.OnTouchListener {

    private lateinit var binding: FragmentWfmMissionListBinding
    private val listViewModel: MissionListViewModel by viewModels()
    /**
     * Cached from shiftAssignmentsLiveData so onShiftNameClicked can hand the latest list to the
     * bottom sheet; null until the first emission.
     */
    private var assignmentList: List<ShiftAssignments>? = null
    private lateinit var taskListAdapter: WFMMissionListAdapter
    var listener: WFMMissionListListener? = null
    /**
     * One checklist sheet serves both mission start and shift end; its ids and listener are
     * overwritten on each use, so the latest caller's callback is the one that runs.
     */
    val sheet = WFMMissionChecklistBottomSheetFragment()
    /**
     * Single slot for the visible dialog, so onPause, handleEndShiftProgress and the next dialog
     * can dismiss whichever one is current.
     */
    var alertDialog: AlertDialog? = null
    /**
     * Always assigned `sheet`; kept so onDetach can dismiss it.
     */
    private var alertBottomSheet: BottomSheetDialogFragment? = null

    /**
     * Created in onCreateView; updateAssignments, onShiftNameClicked and onPause read it, so they
     * must not run before the view exists or lateinit throws.
     */
    lateinit var bottomSheet: TaskListBottomSheetFragment
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Built in onViewCreated; onTouch reads it, so it must exist before btnShiftEnd receives
     * touches.
     */
    private lateinit var gestureDetectorBtnShiftEnd: GestureDetector

    @Inject
    lateinit var timerTTClient: TimerTTClient

    /**
     * Must run after init because observers write to binding views and taskListAdapter; called
     * once per view in onViewCreated.
     */
    private fun bindLiveData() {

        listViewModel.timer.start()

        listViewModel.shiftMissions.observe(viewLifecycleOwner) {
            updateMissionList(it)
        }

        listViewModel.emptyShiftMissions.observe(viewLifecycleOwner) {
            updateEmptyState(it)
        }

        listViewModel.tvTimeLiveData.observe(viewLifecycleOwner) {
            updateTimeText(it)
        }

        listViewModel.tvSubTitleLiveData.observe(viewLifecycleOwner) {
            updateShiftTitle(it)
        }

        listViewModel.tvProgressLiveDate.observe(viewLifecycleOwner) {
            updateProgressText(it)
        }

        listViewModel.shiftAssignmentsLiveData.observe(viewLifecycleOwner) {
            updateAssignments(it)
        }

        binding.tvShiftName.setOnClickListener(::onShiftNameClicked)

        // Flows collected this way are cancelled when the view is destroyed; `catch` ends the
        // collection, so after one error no later alerts reach this fragment.
        listViewModel.onReportAlert
                .onEach { handleRequiredReport(it) }
                .catch { Log.d("PTT", "wfm - WFMMissionListFragment - onAlert error: $it") }
                .flowOn(Dispatchers.Main)
                .launchIn(viewLifecycleOwner.lifecycleScope)

        listViewModel.onEndMissionAlert
                .onEach { handleCompleteMission(it) }
                .catch { Log.d("PTT", "wfm - WFMMissionDetailFragment - onAlert error: $it") }
                .flowOn(Dispatchers.Main)
                .launchIn(viewLifecycleOwner.lifecycleScope)

        listViewModel.currentShiftLiveData.observe(viewLifecycleOwner) {
            updateShiftHeader(it)
        }

        // Each toast text becomes the title of a non-cancelable progress dialog, which
        // handleEndShiftProgress or onPause later dismisses.
        listViewModel.onToast.onEach {
            alertDialog?.also { t -> if (t.isShowing) t.dismiss() }
            alertDialog = AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setTitle(it)
                .setView(R.layout.layout_progress_view)
                .show()
        }.catch {
            Log.d("PTT", "wfm - WFMMissionListFragment - onToast error: $it")
        }.flowOn(Dispatchers.Main)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // No catch here, so an exception from handleEndShiftProgress is not logged like the other
        // flows.
        listViewModel.endShiftProgress.onEach {
            handleEndShiftProgress(it)
        }.flowOn(Dispatchers.Main)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        listViewModel.confirmPendingMissionsFlow.onEach {
            handlePendingMissions(it)
        }.catch {
            Log.d("PTT", "wfm - LogbookDashboardFragment - confirmPendingMissionsFlow error: $it")
        }.flowOn(Dispatchers.Main)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Maps the mission's activity type to the missing-data message; Continue sends the user to the
     * mission detail view to supply it, and nothing opens if listener is null.
     */
    private fun handleRequiredReport(it: MissionEntity) {
        val showWarningMessage = when (it.type) {
            MissionActivityType.NONE -> getString(R.string.validate_report_none)
            MissionActivityType.TAKE_PICTURE -> getString(R.string.required_image)
            MissionActivityType.SEND_TEXT -> getString(R.string.required_text)
            MissionActivityType.SCAN -> getString(R.string.required_qr)
            MissionActivityType.NFC -> getString(R.string.required_nfc)
            else -> getString(R.string.required_report_data_not_available)
        }
        alertDialog?.also { t ->
            if (t.isShowing) {
                t.dismiss()
            }
        }
        alertDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(getString(R.string.required_item))
            .setMessage(showWarningMessage)
            .setPositiveButton(getString(R.string.continue_option)) {dialog,id -> // User clicked okay button
                listener?.openMissionDetailView(it)
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                // User cancelled the dialog
                dialog.dismiss()
            }.show()
    }



    /**
     * Yes stops the mission inside the view lifecycle scope, so the call is cancelled if the view
     * goes away; No just closes the dialog.
     */
    private fun handleCompleteMission(it: MissionEntity) {
        alertDialog?.also { t ->
            if (t.isShowing) {
                t.dismiss()
            }
        }
        alertDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setMessage(R.string.alert_message_complete_mission)
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                viewLifecycleOwner.lifecycleScope.launch { listViewModel.stopMission(it) }
            }
            .setNegativeButton(getString(R.string.no), null).show()
    }

    /**
     * PROGRESS pushes the ending text into the view model's toast channel, SUCCESS and ERROR close
     * the current dialog, and ERROR also raises an alert with an empty title and the error text;
     * other statuses are ignored.
     */
    private suspend fun handleEndShiftProgress(it: ApolloResponseEnvelope) {
        when (it.status) {
            ApolloRequestStatus.PROGRESS -> listViewModel.toast.send(getString(R.string.ending_shift))
            ApolloRequestStatus.SUCCESS -> {
               alertDialog?.dismiss()
            }
            ApolloRequestStatus.ERROR -> {
                alertDialog?.dismiss()
               listViewModel.alert.send(Pair("",it.error.toString()))
            }

            else -> {}
        }
    }

    /**
     * A count of zero ends the shift at once; otherwise the user must confirm. In both paths
     * shiftBtVisibleLiveData false stops the shift locally, while true or no value goes through
     * endShift.
     */
    private fun handlePendingMissions(it: Int) {
        Log.d("PTT", "wfm - LogbookDashboardFragment - confirmPendingMissionsFlow : $it")
        if (it == 0) {
            listViewModel.shiftBtVisibleLiveData.value?.also { status ->
                if (status == false) listViewModel.stopShiftLocally()
                else endShift()
            } ?: run { endShift() }

        } else {
            // For a count of 3, the count is formatted into
            // confirm_end_shift_for_pending_missions; the "%s" format passes that text through
            // unchanged.
            alertDialog = AlertDialog.Builder(requireContext())
                .setTitle(R.string.confirm)
                .setCancelable(false)
                .setMessage(
                    String.format(Locale.getDefault(), "%s",
                        getString(R.string.confirm_end_shift_for_pending_missions, it))
                )
                .setPositiveButton(R.string.yes) { dialog, _ ->
                    dialog.dismiss()
                    listViewModel.shiftBtVisibleLiveData.value?.also { status ->
                        if (status == false) listViewModel.stopShiftLocally()
                        else endShift()
                    } ?: run { endShift() }
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }.create()
                .also { t -> t.show() }
        }
    }

    /**
     * The device lock step and the sheet step have separate try blocks, so a failure in locking
     * still lets the sheet open.
     */
    private fun onShiftNameClicked(view: View) {
        try {
            if (JalsaNoMain.isDeviceLock()) {
                Log.d("PTT", "wfm WFMMissionListFragment Device is locked")
                turnOnDeviceLock(JalsaNoMain.getInstance())
            }
        } catch (e: Exception) {
            Log.e("PTT", "Exception: ${e.message}", e)
        }
        try {
            // Skips showing when the sheet is already added, since showing an added fragment again
            // throws.
            if (!bottomSheet.isAdded) {
                bottomSheet.setShiftAssignments(assignmentList)
                bottomSheet.setShiftIdLiveData(listViewModel.selectedShiftIDLiveData)
                // Shift change is passed as disabled, but the callback still switches shifts when
                // the chosen shiftId differs from the selected one, clearing the dormant state
                // first.
                bottomSheet.setShiftChangeEnable(false, object : Listener {
                    override fun changeCurrentShift(data: ShiftAssignments) {
                        if (listViewModel.selectedShiftIDLiveData.value?.shiftId != data.shiftId) {
                            listViewModel.invalidateDormant()
                            listViewModel.autoClockOutIn(data)
                        }
                    }
                })
                bottomSheet.show(parentFragmentManager, bottomSheet.javaClass.name)
            }
        } catch (e: Exception) {
            Log.e("PTT", "Exception: ${e.message}", e)
        }
    }

    /**
     * Public entry for ending the shift; needs a view because it uses viewLifecycleOwner. An
     * end-shift mission with a checklist opens the checklist first, and no mission or no checklist
     * stops the shift immediately.
     */
    fun endShift() {
        viewLifecycleOwner.lifecycleScope.launch {
            listViewModel.getEndShiftAndChecklistMission()?.also {
                if (it.checkListId != null) showEndShiftChecklist(it)
                else listViewModel.stopShiftImmediate()
            } ?: run { listViewModel.stopShiftImmediate() }
        }
    }

    /**
     * The whole list is serialized with Gson and pretty-printed with 4-space indent on every
     * emission.
     */
    private fun updateMissionList(it: List<MissionEntity>) {
        Log.i("PTT", "WFM TASK List: " + JSONArray(GsonBuilder().create().toJson(it)).toString(4))
        // Orders by the current shift's OrderType: serial numbers 3,1,2 become 1,2,3 for STRAIGHT
        // and 3,2,1 for REVERSE, RANDOM reshuffles on every emission, and a null shift or other
        // type keeps the view model's order.
        when(listViewModel.currentShiftLiveData.value?.OrderType) {
            OrderType.RANDOM -> taskListAdapter.setdata(it.shuffled())
            OrderType.STRAIGHT -> taskListAdapter.setdata(it.sortedBy { mission ->  mission.SerialNumber})
            OrderType.REVERSE -> taskListAdapter.setdata(it.sortedByDescending { mission ->  mission.SerialNumber})
            else -> taskListAdapter.setdata(it)
        }
        // Closes the checklist sheet whenever the list refreshes, for example after a mission
        // starts or stops.
        if (sheet.isVisible) sheet.dismiss()
    }

    /**
     * True shows the empty image and text and hides the list; false does the reverse.
     */
    private fun updateEmptyState(it: Boolean) {
        binding.txtNoRecord.visibility = if (it) View.VISIBLE else View.GONE
        binding.imgNoRecord.visibility = if (it) View.VISIBLE else View.GONE
        binding.wfmtasklist.visibility = if (!it) View.VISIBLE else View.GONE
    }

    /**
     * Both progress observers rebuild the full line from the other LiveData's current value, e.g.
     * time "01:20" and progress "2/5" give "<label>: 01:20 | 2/5"; before the other has emitted,
     * its part reads "null".
     */
    private fun updateProgressText(it: String) {
        binding.tvProgress.text =
            getString(R.string.progress) + ": " + listViewModel.tvTimeLiveData.value.toString() + " | " + it
    }

    /**
     * Shares tvShiftName with updateShiftHeader, so the text comes from whichever emitted last;
     * only this one hides the view, which it does when the title is empty.
     */
    private fun updateShiftTitle(it: String) {
        binding.tvShiftName.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvShiftName.text =
            getString(R.string.tasklist) + ": " + it + "  ▼ "
    }

    private fun updateTimeText(it: String) {
        binding.tvProgress.text =
            getString(R.string.progress) + ": " + it + " | " + listViewModel.tvProgressLiveDate.value.toString()
    }

    /**
     * Also passes the list to the bottom sheet, besides the cache read when it opens.
     */
    private fun updateAssignments(it: List<ShiftAssignments>?) {
        assignmentList = it
        bottomSheet.setShiftAssignments(assignmentList)
        Log.d("PTT", "wfm - shiftAssignmentsLiveData: $it")
    }

    /**
     * A null shift still prints the label with "null" as the name; the end-shift button is shown
     * only in PHASE_1.
     */
    private fun updateShiftHeader(currentShift: ShiftEntity?) {
        binding.tvShiftName.text =
            getString(R.string.tasklist) + ": " + currentShift?.name + "  ▼ "

        binding.btnShiftEnd.visibility =
            if (currentShift?.WFMPhase == Phases.PHASE_1) View.VISIBLE else View.GONE
    }

    private fun init() {

        binding.wfmtasklist.layoutManager = LinearLayoutManager(context)
        binding.wfmtasklist.adapter = taskListAdapter
        binding.tvTodayDate.text = getCurrentDate()
        // Routes btnShiftEnd touches to onTouch, where the gesture detector decides what a tap
        // does.
        binding.btnShiftEnd.setOnTouchListener(this)


        binding.tvShiftName.isSelected = true
    }

    /**
     * Precondition: serverId and checkListId must be non-null or the `!!` throws; endShift only
     * calls this with a checklist id. Saving the checklist stops the shift immediately.
     */
    private fun showEndShiftChecklist(it: MissionEntity) {
        sheet.missionId = it.serverId!!
        sheet.checkListId = it.checkListId!!
        sheet.listener = (object :
            WFMMissionChecklistBottomSheetFragment.Listener {
            override fun missionCheckListSavedSuccess() {
                listViewModel.stopShiftImmediate()
            }
        })
        alertBottomSheet = sheet
        // Dismisses the sheet if it is already showing before showing it again.
        alertBottomSheet?.also { if (it.isVisible) it.dismiss() }
        alertBottomSheet?.show(
            parentFragmentManager,
            sheet.javaClass.name
        )
    }

    /**
     * Both answers clear the dormant state first; Yes opens the report view with no mission, and
     * No stops the shift through the view model.
     */
    private fun showEndingReportDialog() {
            alertDialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.ending_report))
            .setMessage(getString(R.string.anything_remain_to_report))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.yes)) { dialog, i ->
                listViewModel.invalidateDormant()
                listener?.openReportDetailViewMission(null)
            }
            .setNegativeButton(getString(R.string.no)) { dialog, i ->
                listViewModel.invalidateDormant()
                dialog.dismiss()
                listViewModel.stopShift()
            }.create().also { t -> t.show() }
    }

    /**
     * A startTime of 0 means not started, so the mission starts, after its checklist is saved if
     * it has one; a nonzero startTime with endTime 0 means running, so it is validated and
     * stopped. A mission with both times set is ignored.
     */
    override fun changeMissionProgress(selectedvalue: MissionEntity) {
        if (selectedvalue.startTime == 0L) {
            if (selectedvalue.checkListId != null) {
                sheet.missionId = selectedvalue.serverId!!
                sheet.checkListId = selectedvalue.checkListId!!
                sheet.listener = (object :
                    WFMMissionChecklistBottomSheetFragment.Listener {
                    override fun missionCheckListSavedSuccess() {
                        listViewModel.changeCurrentData(selectedvalue.id)
                        listViewModel.startMission(selectedvalue)
                    }
                })
                alertBottomSheet = sheet
                alertBottomSheet?.also { if (it.isVisible) it.dismiss() }
                alertBottomSheet?.show(parentFragmentManager, sheet.javaClass.name)
            } else {
                listViewModel.changeCurrentData(selectedvalue.id)
                listViewModel.startMission(selectedvalue)
            }

        } else if (selectedvalue.endTime == 0L) {
            listViewModel.validateAndStopMission(selectedvalue)
        }
    }

    /**
     * Uses the TimerTTClient time instead of the device clock and formats it in UTC as day, short
     * month name and four-digit year.
     */
    fun getCurrentDate(): String {
        return DateUtil.getFormattedDateStringUTC("dd MMM yyyy",timerTTClient.getTimeDate().time)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWfmMissionListBinding.inflate(inflater, container, false)

        // A new sheet is created with each view, so sheet state does not carry over across view
        // recreation.
        bottomSheet = TaskListBottomSheetFragment()

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        try {
            alertBottomSheet?.also {
                if (it.isVisible) {
                    it.dismiss()
                }
            }
        } catch (e: Exception) {
            Log.e("PTT", "Exception: ${e.message}", e)
        }
    }

    override fun onMissionItemSelected(selectedvalue: MissionEntity) {
        listener?.openMissionDetailView(selectedvalue)
    }

    /**
     * Closes the dialog and shift sheet when the fragment pauses so they are not left over a
     * paused screen.
     */
    override fun onPause() {
        super.onPause()

        alertDialog?.also { t -> if (t.isShowing) t.dismiss() }

        if (bottomSheet.isAdded || bottomSheet.isVisible) {
            bottomSheet.dismiss()
        }
    }

    /**
     * Returns the detector's result, so a single tap is consumed; touches on other views are not
     * handled.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (v == binding.btnShiftEnd) {
            return gestureDetectorBtnShiftEnd.onTouchEvent(event)
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A single tap on the end-shift button opens the ending-report dialog.
        gestureDetectorBtnShiftEnd = GestureDetector(
            requireContext(),
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    showEndingReportDialog()
                    return true
                }
            })
        // Must be created before init, which attaches it to the RecyclerView; the fragment passes
        // itself as the item listener.
        taskListAdapter = WFMMissionListAdapter(viewLifecycleOwner, this,timerTTClient)

        init()
        bindLiveData()
    }

    /**
     * Callback given to TaskListBottomSheetFragment so it can report the shift the user picked.
     */
    interface Listener {
        fun changeCurrentShift(data: ShiftAssignments)
    }
}
