/*
 * Shows the shift missions of one selected day in a list and lets the user start, stop or inspect
 * them. onCreate fixes the starting day from an argument or from the time client. onViewCreated
 * then subscribes to the MonthViewModel flows for alerts, loading state, mission start requests,
 * report warnings and end-of-mission prompts, and requests that day's data. Each successful load
 * copies the missions, merges in the status and times held in the view model's shiftMissions,
 * sorts them by priority and rebuilds the RecyclerView adapter. The date text, calendar icon and
 * date picker change selectedDate and refetch, while the filter dialog hands WEEK or MONTH to the
 * listener and records the choice in shared preferences.
 */
package com.JalsaNo.Main.ui.fragments

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.JalsaNo.DB.ptt_new.entity.MissionActivityType
import com.JalsaNo.Main.MDM
import com.JalsaNo.Main.R
import com.JalsaNo.Main.adapter.WFMWeekViewListAdapter
import com.JalsaNo.Main.databinding.DayviewFragmentBinding
import com.JalsaNo.Main.ui.Interface.IOnBackPressed
import com.JalsaNo.Main.ui.Interface.WFMMonthViewListener
import com.JalsaNo.Main.ui.Interface.WFMSchedulerDialogListener
import com.JalsaNo.Main.ui.Interface.WFMWeekListItemListener
import com.JalsaNo.Main.ui.viemodels.MonthViewModel
import com.JalsaNo.Main.ui.wfmdialogs.WFMSchedulerFilterDialog
import com.JalsaNo.Model.SchedulerOptionsData
import com.JalsaNo.Repository.model.RetryRequest
import com.JalsaNo.Repository.shift.model.ShiftMissions
import com.JalsaNo.Util.ProgressDialog
import com.JalsaNo.logs.Log
import com.JalsaNo.truetime.TimerTTClient
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt injects ttClient and sharedPreferences before onCreate runs, and onCreate reads ttClient.
 * The fragment itself is the listener given to the filter dialog and to the list adapter.
 */
@AndroidEntryPoint
class WFMDayViewFragment @Keep constructor() : Hilt_WFMDayViewFragment(), WFMSchedulerDialogListener, WFMWeekListItemListener,
    IOnBackPressed {

    /**
     * Holds the checklist sheet once it has been assigned, so a visible one can be dismissed
     * before it is shown again.
     */
    private var alertBottomSheet: BottomSheetDialogFragment? = null
    /**
     * Only one report or end-mission dialog is kept, and each new alert dismisses the one still
     * showing before replacing it.
     */
    var alertDialog: AlertDialog? = null
    /**
     * Day whose missions are shown. onCreate replaces this default, and getDayViewData updates it
     * on each fetch.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    private lateinit var binding: DayviewFragmentBinding
    lateinit var listView: ListView
    lateinit var adapter: ArrayAdapter<String>
    /**
     * Last query bounds sent by getDayViewData; both hold the same midnight string.
     */
    var currentFromDate = ""
    var currentToDate = ""
    /**
     * Replaced with a fresh list on every successful load, so the adapter receives the newest
     * data.
     */
    private var missionLists = ArrayList<ShiftMissions>()
    private val monthViewModel: MonthViewModel by viewModels()

    /**
     * Supplies the time used for the starting day and as the base of every Calendar built by
     * getCalendarInstance.
     */
    @Inject
    lateinit var ttClient: TimerTTClient

    /**
     * Filled from the device clock at construction, then overwritten in onCreate with the time
     * client's date. calendarIconClicked returns to this day.
     */
    private var sysCalDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    private var sysCalMonth = Calendar.getInstance().get(Calendar.MONTH)
    private var sysCalYear = Calendar.getInstance().get(Calendar.YEAR)
    private lateinit var commonDialog: Dialog
    private lateinit var datePickerDialog: DatePickerDialog

    /**
     * One checklist sheet per fragment, reused for every mission that needs a checklist before
     * starting. setUpDayViewData dismisses it whenever new mission data arrives.
     */
    val sheet = WFMMissionChecklistBottomSheetFragment()

    /**
     * Set from outside and receives detail, date-range and back-press callbacks. Each call is
     * skipped while it is null.
     */
    var listener: WFMMonthViewListener? = null

    /**
     * Receives the last chosen view under the key wfm_schedular_filter and is passed to the filter
     * dialog.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DayviewFragmentBinding.inflate(inflater, container, false)

        // Progress dialog created once per view and reused for every loading state; onDestroyView
        // dismisses it.
        commonDialog = ProgressDialog.progressDialog(requireContext())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribing here ties every collector to the view lifecycle, so they start again with
        // each new view.
        bindLiveData()
    }

    /**
     * Requests the selected day first, then collects each view model flow in the view lifecycle
     * scope, so every collector stops when the view is destroyed. It also wires the filter,
     * calendar and date text clicks.
     */
    private fun bindLiveData() {
        getDayViewData(selectedDate)
        // Shows a non-cancelable OK dialog for each alert pair; an empty first element produces a
        // dialog without a title.
        monthViewModel.onAlert.onEach {
            AlertDialog.Builder(requireContext()).apply {
                if (it.first.isNotEmpty())
                    setTitle(it.first)
                setMessage(it.second)
                setCancelable(false)
                setPositiveButton(getString(R.string.ok), null)
            }.show()
        }.catch { ex -> Log.d("PTT", "wfm - WFmTimeSheetFragment - onAlert error: $ex") }.flowOn(
            Dispatchers.Main
        ).launchIn(viewLifecycleOwner.lifecycleScope)

        monthViewModel.calendarDataProgress.onEach { response ->
            Log.d("PTT", "wfm - dayView status=${response.status}")
            // Branches by status ordinal: 3 shows the progress, 1 delivers data, 2 reports an error
            when (response.status.ordinal) {
                // Dismissing first restarts the progress dialog rather than leaving an earlier
                // show in place.
                3 -> {
                    if (commonDialog.isShowing) {
                        commonDialog.dismiss()
                    }
                    commonDialog.show()
                    Log.d("PTT", "wfm - dayView dialog shown")
                }

                1 -> {
                    commonDialog.dismiss()
                    missionLists = ArrayList()
                    missionLists.clear()
                    // The cast requires response.data to be a non-null collection, otherwise it
                    // throws before the list is shown.
                    missionLists.addAll(response.data as Collection<ShiftMissions>)
                    Log.d("PTT", "wfm - dayView data size: ${response.data}")
                    // An empty day hides the list and shows the no-record layout, but the adapter
                    // is still rebuilt below.
                    if (missionLists.isEmpty()) {
                        binding.rvTaskList.visibility = View.GONE
                        binding.llNoRecord.visibility = View.VISIBLE
                    } else {
                        binding.rvTaskList.visibility = View.VISIBLE
                        binding.llNoRecord.visibility = View.GONE
                    }
                    setUpDayViewData(missionLists)
                }

                // Network failures get the no-internet title. Other errors are chosen by retry
                // request: HTTP_403 shows nothing, any other retry request sends an untitled
                // alert, and no retry request uses the wfm title.
                2 -> {
                    commonDialog.dismiss()
                    if (response.errorException is ApolloNetworkException) {
                        monthViewModel.alert.send(
                            Pair(getString(R.string.no_internet), response.error.toString())
                        )
                    } else {
                        val retryRequest = response.retryRequest
                        if (retryRequest != null) {
                            when (retryRequest) {
                                RetryRequest.HTTP_403 -> {}
                                else -> monthViewModel.alert.send(Pair("", response.error.toString()))
                            }
                        } else {
                            monthViewModel.alert.send(
                                Pair(getString(R.string.wfm), response.error.toString())
                            )
                        }
                    }
                }

                else -> {
                    commonDialog.dismiss()
                }
            }
        }.flowOn(
            Dispatchers.Main
        ).launchIn(viewLifecycleOwner.lifecycleScope)

        // Routes a mission action. Read-only opens the detail view. Otherwise a startTime of 0
        // means not started, so the mission starts, going through the checklist sheet first when
        // checkListId is set. A nonzero startTime with endTime 0 is validated and stopped, and a
        // mission with both times set is ignored.
        monthViewModel.onStartUserMission.onEach { (mission, isReadOnly) ->
            if (isReadOnly) {
                listener?.openMissionDetailView(mission)
            } else {
                if (mission.startTime == 0L) {
                    if (mission.checkListId != null) {
                        // serverId must be non-null here, or the !! throws.
                        sheet.missionId = mission.serverId!!
                        sheet.checkListId = mission.checkListId!!
                        sheet.listener = (object :
                            WFMMissionChecklistBottomSheetFragment.Listener {
                            // The mission only becomes current and starts after its checklist has
                            // been saved.
                            override fun missionCheckListSavedSuccess() {
                                monthViewModel.changeCurrentData(mission.id)
                                monthViewModel.startMission(mission)
                            }
                        })
                        alertBottomSheet = sheet
                        // A sheet still visible from an earlier mission is dismissed before it is
                        // shown again with the new ids.
                        if (alertBottomSheet?.isVisible == true) {
                            alertBottomSheet?.dismiss()
                        }
                        alertBottomSheet?.show(
                            parentFragmentManager,
                            sheet.javaClass.name
                        ) ?: run {
                            monthViewModel.changeCurrentData(mission.id)
                            monthViewModel.startMission(mission)
                        }
                    } else {
                        // Missions without a checklist start at once.
                        monthViewModel.changeCurrentData(mission.id)
                        monthViewModel.startMission(mission)
                    }
                } else if (mission.endTime == 0L) {
                    monthViewModel.validateAndStopMission(mission)
                }
            }

        }.catch { ex -> Log.d("PTT", "wfm - WFMWeekViewFragment - onStartUserMission error: $ex") }
            .flowOn(
                Dispatchers.Main
            ).launchIn(viewLifecycleOwner.lifecycleScope)

        // Maps the mission's activity type to the message naming the missing report item; any
        // other type gets the generic not-available text.
        monthViewModel.onReportAlert.onEach { mission ->
            val reportMessage: String = when (mission.type) {
                MissionActivityType.TAKE_PICTURE -> getString(R.string.required_image)
                MissionActivityType.SCAN -> getString(R.string.required_qr)
                MissionActivityType.SEND_TEXT -> getString(R.string.required_text)
                MissionActivityType.NFC -> getString(R.string.required_nfc)
                MissionActivityType.NONE -> getString(R.string.validate_report_none)
                else -> getString(R.string.required_report_data_not_available)
            }
            if (null != alertDialog) {
                if (alertDialog?.isShowing == true) {
                    alertDialog?.dismiss()
                }
            }
            // Continue opens the mission detail so the missing item can be supplied, and Cancel
            // only closes the dialog.
            alertDialog = AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setTitle(getString(R.string.required_item))
                .setMessage(reportMessage)
                .setPositiveButton(
                    getString(R.string.continue_option)
                ) { _, _ -> listener?.openMissionDetailView(mission) }
                .setNegativeButton(
                    getString(R.string.cancel)
                ) { dialog, _ -> dialog.dismiss() }
                .show()
        }.catch { ex -> Log.d("PTT", "wfm - WFMMissionListFragment - onAlert error: $ex") }
            .flowOn(
                Dispatchers.Main
            ).launchIn(viewLifecycleOwner.lifecycleScope)

        // Asks for confirmation before completing; No leaves the mission running.
        monthViewModel.onEndMissionAlert.onEach { mission ->
            if (alertDialog != null) {
                if (alertDialog?.isShowing == true) {
                    alertDialog?.dismiss()
                }
            }
            alertDialog = AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setMessage(R.string.alert_message_complete_mission)
                .setPositiveButton(
                    getString(R.string.yes)
                ) { _, _ ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        // stopMission runs in a coroutine of the view lifecycle scope, so it is
                        // cancelled if the view is destroyed first.
                        monthViewModel.stopMission(mission)
                    }
                }
                .setNegativeButton(getString(R.string.no), null)
                .show()
        }.catch { ex -> Log.d("PTT", "wfm - WFMMissionDetailFragment - onAlert error: $ex") }.flowOn(
            Dispatchers.Main
        ).launchIn(viewLifecycleOwner.lifecycleScope)

        // Setting OnClickListener for the filter icon
        binding.imgFilter.setOnClickListener {
            // A new filter dialog is created for each click and given the same preferences this
            // fragment writes its choice to.
            val dialog = WFMSchedulerFilterDialog(sharedPreferences)
            dialog.setListener(this)
            dialog.show(parentFragmentManager, "WFMSchedulerFilterDialog")
        }

        // Setting OnClickListener for the calendar icon
        binding.imgCalendar.setOnClickListener {
            calendarIconClicked()
        }

        // Setting OnClickListener for the date text view
        binding.dateText.setOnClickListener {
            // DatePicker months count from 0, so monthValue is reduced by one: for March, 3
            // becomes 2.
            openDatePicker(
                selectedDate.dayOfMonth,
                selectedDate.monthValue - 1,
                selectedDate.year
            )
        }
    }

    /**
     * Jumps back to the day captured in onCreate. The stored fields pass through
     * getCalendarInstance and the system zone, which gives that same date, and the fetch is
     * skipped when that day is already shown.
     */
    private fun calendarIconClicked() {
        // Convert system calendar's date to LocalDate object
        val selectedLocalDate = getCalendarInstance(
            sysCalDay, sysCalMonth, sysCalYear
        ).time.toInstant()
            .atZone(ZoneId.systemDefault()).toLocalDate()

        // Set the selectedDate and call getDayViewData only if it's different from the existing selectedDate
        if (selectedLocalDate != selectedDate) {
            selectedDate = selectedLocalDate
            getDayViewData(selectedDate)
        }
    }

    /**
     * Needs a connection; offline it only shows a toast. selectedDate goes through the same
     * Calendar round trip, so the listener receives that same day with WEEK or MONTH after the
     * choice is stored. Any other item name is ignored.
     */
    override fun onSchedulerItemSelected(selectedValue: SchedulerOptionsData) {

        if (!MDM.isConnected()) {
            Toast.makeText(
                requireContext(),
                getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Convert system calendar's date to LocalDate object
        val selectedLocalDate =
            getCalendarInstance(
                selectedDate.dayOfMonth, selectedDate.monthValue - 1, selectedDate.year
            ).time.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

        when {
            selectedValue.itemName == "WEEK" -> {
                setSharedPreference("WEEK")
                listener?.onDateSelected(selectedLocalDate, "WEEK")
            }

            selectedValue.itemName == "MONTH" -> {
                setSharedPreference("MONTH")
                listener?.onDateSelected(selectedLocalDate, "MONTH")
            }
        }
    }

    /**
     * commit writes synchronously on the calling thread, and its boolean result is not checked.
     */
    fun setSharedPreference(selectedOption: String) {
        sharedPreferences.edit().putString("wfm_schedular_filter", selectedOption).commit()
    }

    /**
     * Only days from today on reach the view model with true; taps on past days do nothing.
     */
    override fun onMissionItemSelected(selectedvalue: ShiftMissions) {
        if (selectedDate >= LocalDate.now()) {
            monthViewModel.addUserMissionToDB(selectedvalue, true)
        }
    }

    /**
     * Always forwards with false, whatever the selected day.
     */
    override fun changeMissionProgress(selectedvalue: ShiftMissions) {
        monthViewModel.addUserMissionToDB(selectedvalue, false)
    }

    /**
     * Builds a midnight Calendar in the default zone. It starts from the time client's instant,
     * sets the date and zeroes every time field. month is zero-based, so day 5 and month 2 give
     * the fifth of March at 00:00. The Calendar is lenient by default, so day 31 with month 1
     * rolls over into March.
     */
    fun getCalendarInstance(day: Int, month: Int, year: Int): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = ttClient.getTimeLong()

        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = day
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar

    }

    /**
     * Sorts the missions by ascending priority and installs a new adapter whose flag is false for
     * past days and true for today and later. calendarDayText always shows today's day of month,
     * not the selected day's.
     */
    fun setUpDayData(missionLists: ArrayList<ShiftMissions>) {
        // Get the current date
        val currentDate = LocalDate.now()

        // Get the desired start and end times for the day in LocalDateTime objects
        val startTime = LocalDateTime.of(selectedDate, LocalTime.of(23, 59))
        val endTime = startTime.plusHours(24)

        val timeIntervals = mutableListOf<LocalDateTime>()

        // Step through the day in one-hour intervals
        var currentTime = startTime
        while (currentTime.isBefore(endTime)) {
            currentTime = currentTime.plusMinutes(60)
            timeIntervals.add(currentTime)
        }

        // Sort the missionLists by priority
        if (missionLists.size > 1) missionLists.sortBy { it.priority }

        // Create the WFMWeekViewListAdapter; past days get false, today and later true
        val adapter: WFMWeekViewListAdapter = if (selectedDate < currentDate) {
            WFMWeekViewListAdapter(
                viewLifecycleOwner,
                requireContext(),
                missionLists,
                false,
                this,
                ttClient
            )
        } else {
            WFMWeekViewListAdapter(
                viewLifecycleOwner,
                requireContext(),
                missionLists,
                true,
                this,
                ttClient
            )
        }


        // Set the current date as the day in the calendarDayText
        binding.calendarDayText.text = LocalDate.now().dayOfMonth.toString()

        // Set the RecyclerView adapter and layout manager
        binding.rvTaskList.setHasFixedSize(true)
        // A new layout manager and adapter replace the old ones on each call, so the list is
        // redrawn from the start.
        binding.rvTaskList.layoutManager = LinearLayoutManager(context)
        binding.rvTaskList.adapter = adapter
    }

    /**
     * Observes shiftMissions. For every mission whose missionId equals an entry's serverId, it
     * copies that entry's status, start, end and break duration into the list, then rebuilds the
     * adapter. Each call registers an observer tied to the view lifecycle, and every emission also
     * closes the checklist sheet if it is visible.
     */
    fun setUpDayViewData(missionLists: ArrayList<ShiftMissions>) {
        monthViewModel.shiftMissions.observe(viewLifecycleOwner) {
            for (i in missionLists.withIndex()) {
                it.forEach { missionEntity ->
                    if (missionEntity.serverId.equals(i.value.missionId)) {
                        i.value.status = missionEntity.status
                        i.value.userStartTime = missionEntity.startTime
                        i.value.userEndTime = missionEntity.endTime
                        i.value.breakDuration = missionEntity.breakDuration
                        missionLists[i.index] = i.value
                    }

                }
            }
            setUpDayData(missionLists)
            if (sheet.isVisible) {
                sheet.dismiss()
            }
        }
    }


    /**
     * Offline it only shows a toast and leaves the query bounds and date text unchanged. Otherwise
     * both bounds are midnight of the given day, formatted with a literal Z suffix although no
     * zone conversion happens, so the view model gets the same string as start and end.
     */
    private fun getDayViewData(currentDate: LocalDate) {
        if (!MDM.isConnected()) {
            Toast.makeText(
                requireContext(),
                requireContext().getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
            return
        }


        val fromDate = LocalDateTime.of(currentDate, LocalTime.of(0, 0))
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
        val toDate = fromDate

        currentFromDate = fromDate
        currentToDate = toDate

        selectedDate = currentDate

        // Shown as a two-digit day, short month name and four-digit year.
        binding.dateText.text = selectedDate.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))

        monthViewModel.fetchCalendarData(fromDate, toDate)
    }

    /**
     * Opens the picker on the given zero-based month. A picked date becomes selectedDate and is
     * fetched. DAY is then stored as the preference, even when getDayViewData returns early for
     * lack of a connection.
     */
    private fun openDatePicker(day: Int, month: Int, year: Int) {
        datePickerDialog =
            DatePickerDialog(
                requireContext(),
                { _, pickedYear, pickedMonth, pickedDay ->
                    val calendar = getCalendarInstance(pickedDay, pickedMonth, pickedYear)

                    // Convert the selected date to LocalDate and store it in the class variable
                    selectedDate = calendar.time.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

                    // Call the getDayViewData function with the selectedDate as a parameter
                    getDayViewData(selectedDate)

                    setSharedPreference("DAY")

                    datePickerDialog.dismiss()
                },
                year,
                month,
                day
            )

        datePickerDialog.show()
    }

    /**
     * Runs before onViewCreated, so the first fetch uses the day chosen here: the selected_date
     * argument if present, else midnight of the time client's current date. The sys fields are
     * refreshed here as well.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = ttClient.getTimeLong()
        sysCalYear = calendar[Calendar.YEAR]
        sysCalMonth = calendar[Calendar.MONTH]
        sysCalDay = calendar[Calendar.DAY_OF_MONTH]

        val cal = getCalendarInstance(sysCalDay, sysCalMonth, sysCalYear)

        // A missing argument yields null and falls back to the computed day; a value of another
        // type makes the cast throw.
        selectedDate = arguments?.getSerializable("selected_date") as LocalDate?
            ?: cal.time.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
    }

    /**
     * Pops every entry on the parent back stack, making one popBackStack call per entry counted at
     * the start, then notifies the listener. Returning true reports the press as handled here.
     */
    override fun onBackPressed(): Boolean {
        Log.d("PTT", "wfm fragment BackPress")
        val fm = parentFragmentManager
        for (i in 0 until fm.backStackEntryCount) {
            Log.d("PTT", "wfm fragment removed")
            fm.popBackStack()
        }
        listener?.onBackPressCalled()
        return true

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog belongs to the view being destroyed, so a showing one is closed here.
        if (commonDialog.isShowing) {
            commonDialog.dismiss()
        }
    }

}
