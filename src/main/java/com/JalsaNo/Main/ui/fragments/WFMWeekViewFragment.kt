package com.JalsaNo.Main.ui.fragments

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.Main.MDM
import com.JalsaNo.Main.R
import com.JalsaNo.Main.adapter.WFMWeekViewListAdapter
import com.JalsaNo.Main.databinding.WeekviewFragmentBinding
import com.JalsaNo.Main.ui.Interface.IOnBackPressed
import com.JalsaNo.Main.ui.Interface.WFMMonthViewListener
import com.JalsaNo.Main.ui.Interface.WFMSchedulerDialogListener
import com.JalsaNo.Main.ui.Interface.WFMWeekListItemListener
import com.JalsaNo.Main.ui.calenderview.model.CalendarDay
import com.JalsaNo.Main.ui.calenderview.ui.DayBinder
import com.JalsaNo.Main.ui.viemodels.MonthViewModel
import com.JalsaNo.Main.ui.wfmdialogs.WFMSchedulerFilterDialog
import com.JalsaNo.Model.SchedulerOptionsData
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.Repository.model.RetryRequest
import com.JalsaNo.Repository.shift.model.ShiftMissions
import com.JalsaNo.Util.ProgressDialog
import com.JalsaNo.Util.UiUtil
import com.JalsaNo.logs.Log
import com.JalsaNo.truetime.TimerTTClient
import com.apollographql.apollo3.exception.ApolloNetworkException
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Week view: a strip of days (DayViewContainer cells) above the missions of selectedDate. The
 * missions are fetched through MonthViewModel for the selected day and merged with the local
 * mission state; start, stop and report alerts are handled as in the day view.
 */
@AndroidEntryPoint
class WFMWeekViewFragment @Keep constructor() : Hilt_WFMWeekViewFragment(), WFMSchedulerDialogListener,
    WFMWeekListItemListener, IOnBackPressed {

    lateinit var binding: WeekviewFragmentBinding
    val monthViewModel: MonthViewModel by viewModels()

    @Inject
    lateinit var ttClient: TimerTTClient

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    var listener: WFMMonthViewListener? = null
    var alertDialog: AlertDialog? = null
    /**
     * The sheet is created once with the fragment and reused by every start that needs a
     * checklist.
     */
    val sheet = WFMMissionChecklistBottomSheetFragment()
    private lateinit var commonDialog: Dialog

    /** The day whose missions are listed; cells draw their highlight from it. */
    var selectedDate: LocalDate = LocalDate.now()

    /** The first day shown in the strip, kept by the month scroll listener. */
    lateinit var firstSelectedMonthYear: CalendarDay
    var firstVisibleDay = 0
    var firstVisibleMonth = 0
    var firstVisibleYear = 0

    /** True until the strip has reported its first page, which must not move the selection. */
    var isFirstScroll = true

    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd")
    val dayFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE")
    val monthFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM")
    val monthTitleFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM")

    /** Today by ttClient time, set in onCreate; the calendar icon returns to it. */
    private var sysCalDay = 0
    private var sysCalMonth = 0
    private var sysCalYear = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val calendar = Calendar.getInstance()
        // Today is taken from ttClient rather than the device clock. sysCalMonth is zero-based, as
        // Calendar.MONTH is.
        calendar.timeInMillis = ttClient.getTimeLong()
        sysCalYear = calendar[Calendar.YEAR]
        sysCalMonth = calendar[Calendar.MONTH]
        sysCalDay = calendar[Calendar.DAY_OF_MONTH]
        // A LocalDate passed as "selected_date" overrides today.
        selectedDate = arguments?.getSerializable("selected_date") as LocalDate?
            ?: getCalendarInstance(sysCalDay, sysCalMonth, sysCalYear).time.toInstant()
                .atZone(ZoneId.systemDefault()).toLocalDate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WeekviewFragmentBinding.inflate(inflater, container, false)
        commonDialog = ProgressDialog.progressDialog(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCalendar()
        setupListeners()
        bindLiveData()
    }

    fun getBrandingColor(): Int = UiUtil.getOrgBrandingPrimaryColor()

    /**
     * A calendar at 00:00 local time on the given day; the base time comes from ttClient. The
     * month is zero-based, so (1, 11, year) is 1 December.
     */
    fun getCalendarInstance(day: Int, month: Int, year: Int): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = ttClient.getTimeLong()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        // Calendar is lenient by default, so an overflowing day rolls forward: (31, 10, year)
        // gives 1 December.
        calendar[Calendar.DAY_OF_MONTH] = day
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar
    }

    /**
     * Fetches the missions of selectedDate. Offline, a toast is shown and nothing is fetched.
     */
    fun getWeekViewData() {
        if (!MDM.isConnected()) {
            Toast.makeText(requireContext(), getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            return
        }
        // Local midnight with a literal 'Z', as the day view sends it; from and to are the same day.
        val fromDate = LocalDateTime.of(selectedDate, LocalTime.of(0, 0))
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
        monthViewModel.fetchCalendarData(fromDate, fromDate)
    }

    private fun setupCalendar() {
        // The calendar icon shows today's day number, not the selected day.
        binding.calendarDayText.text = sysCalDay.toString()
        binding.MonthText.text = monthTitleFormatter.format(selectedDate.month) + " " + selectedDate.year
        with(binding.DayViewCalendar) {
            weekMode = true
            dayViewResource = R.layout.weekview_calendar_day
            dayBinder = object : DayBinder<DayViewContainer> {
                override fun create(view: View) = DayViewContainer(this@WFMWeekViewFragment, view)
                override fun bind(container: DayViewContainer, day: CalendarDay) = container.bind(day)
            }
            val currentMonth = YearMonth.from(selectedDate)
            // The strip spans 25 months: twelve before the month of selectedDate, that month and
            // twelve after.
            setup(currentMonth.minusMonths(12), currentMonth.plusMonths(12), DayOfWeek.MONDAY)
            // The first page the strip reports loads the missions (DayViewContainer).
            scrollToDate(selectedDate)
        }
    }

    private fun setupListeners() {
        binding.imgCalendar.setOnClickListener { onTodayClicked() }
        binding.imgFilter.setOnClickListener {
            val dialog = WFMSchedulerFilterDialog(sharedPreferences)
            dialog.setListener(this)
            dialog.show(parentFragmentManager, "WFMSchedulerFilterDialog")
        }
        binding.MonthText.setOnClickListener {
            // DatePickerDialog and getCalendarInstance take zero-based months, so June (monthValue
            // 6) is passed as 5.
            openDatePicker(selectedDate.dayOfMonth, selectedDate.monthValue - 1, selectedDate.year)
        }
    }

    private fun onTodayClicked() {
        val today = getCalendarInstance(sysCalDay, sysCalMonth, sysCalYear).time.toInstant()
            .atZone(ZoneId.systemDefault()).toLocalDate()
        changeSelectedDate(today)
    }

    private fun openDatePicker(day: Int, month: Int, year: Int) {
        DatePickerDialog(requireContext(), { _, pickedYear, pickedMonth, pickedDay ->
            val picked = getCalendarInstance(pickedDay, pickedMonth, pickedYear).time.toInstant()
                .atZone(ZoneId.systemDefault()).toLocalDate()
            changeSelectedDate(picked)
        }, year, month, day).show()
    }

    /**
     * Moves the strip to the date, selects it and loads its missions. The scroll that follows
     * keeps this selection (isFirstScroll).
     */
    private fun changeSelectedDate(date: LocalDate) {
        // This is set before the scroll so the page the strip then reports keeps this date instead
        // of replacing it.
        isFirstScroll = true
        val oldDate = selectedDate
        selectedDate = date
        // Both the old and the new day are redrawn, so the old highlight is cleared and the new
        // one appears.
        binding.DayViewCalendar.notifyDateChanged(oldDate)
        binding.DayViewCalendar.notifyDateChanged(date)
        binding.DayViewCalendar.scrollToDate(date)
        getWeekViewData()
    }

    private fun bindLiveData() {
        monthViewModel.onAlert.onEach {
            AlertDialog.Builder(requireContext()).apply {
                // An empty title, as sent for retryable errors, leaves the alert untitled.
                if (it.first.isNotEmpty()) setTitle(it.first)
                setMessage(it.second)
                setCancelable(false)
                setPositiveButton(getString(R.string.ok), null)
            }.show()
        }.catch(WFMWeekViewAlertLogger()).flowOn(Dispatchers.Main).launchIn(viewLifecycleOwner.lifecycleScope)

        monthViewModel.calendarDataProgress.onEach { onCalendarData(it) }
            .flowOn(Dispatchers.Main).launchIn(viewLifecycleOwner.lifecycleScope)

        monthViewModel.onStartUserMission.onEach { pair ->
            val mission = pair.first
            // When second is true the mission opens in detail. Otherwise a mission not yet started
            // is started, a started one without an end is stopped, and a finished one gets no
            // action.
            if (pair.second) {
                listener?.openMissionDetailView(mission)
            } else if (mission.startTime == 0L) {
                // A checklist is answered first; the mission starts once it is saved.
                if (mission.checkListId != null) {
                    // Both ids are forced non-null; a mission with a checklist but no serverId
                    // throws here.
                    sheet.missionId = mission.serverId!!
                    sheet.checkListId = mission.checkListId!!
                    sheet.listener = WeekViewChecklistListener(this, pair)
                    // The one sheet instance is reused for every checklist, so a visible one is
                    // dismissed before it is shown again.
                    if (sheet.isVisible) sheet.dismiss()
                    sheet.show(parentFragmentManager, sheet.javaClass.name)
                } else {
                    monthViewModel.changeCurrentData(mission.id)
                    monthViewModel.startMission(mission)
                }
            } else if (mission.endTime == 0L) {
                monthViewModel.validateAndStopMission(mission)
            }
        }.catch(WeekViewStartMissionErrorLogger()).flowOn(Dispatchers.Main).launchIn(viewLifecycleOwner.lifecycleScope)

        monthViewModel.onReportAlert.onEach { WeekViewRequiredDataDialog(this).show(it) }
            .catch(WeekViewMissionListErrorLogger()).flowOn(Dispatchers.Main).launchIn(viewLifecycleOwner.lifecycleScope)

        monthViewModel.onEndMissionAlert.onEach { WeekViewCompleteMissionDialog(this).show(it) }
            .catch(WeekViewMissionDetailErrorLogger()).flowOn(Dispatchers.Main).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private suspend fun onCalendarData(response: ApolloResponseEnvelope) {
        Log.d("PTT", "wfm - weekView status=${response.status}")
        when (response.status) {
            ApolloRequestStatus.PROGRESS -> {
                // Each PROGRESS emission dismisses a showing dialog and then shows it again.
                if (commonDialog.isShowing) commonDialog.dismiss()
                commonDialog.show()
            }

            ApolloRequestStatus.SUCCESS -> {
                commonDialog.dismiss()
                @Suppress("UNCHECKED_CAST")
                val missions = ArrayList(response.data as Collection<ShiftMissions>)
                binding.rvTaskList.visibility = if (missions.isEmpty()) View.GONE else View.VISIBLE
                binding.llNoRecord.visibility = if (missions.isEmpty()) View.VISIBLE else View.GONE
                setUpWeekViewData(missions)
            }

            ApolloRequestStatus.ERROR -> {
                commonDialog.dismiss()
                // A network error is titled "no internet", an error without a retry request is
                // titled with the app name, and other retry requests get an untitled alert.
                // HTTP_403 shows no alert at all.
                if (response.errorException is ApolloNetworkException) {
                    monthViewModel.alert.send(Pair(getString(R.string.no_internet), response.error.toString()))
                } else if (response.retryRequest == null) {
                    monthViewModel.alert.send(Pair(getString(R.string.wfm), response.error.toString()))
                } else if (response.retryRequest != RetryRequest.HTTP_403) {
                    monthViewModel.alert.send(Pair("", response.error.toString()))
                }
            }

            else -> commonDialog.dismiss()
        }
    }

    /**
     * Overlays the local start, end, break and status of each mission (matched by server id) and
     * lists them by priority; only today and later days get start buttons.
     */
    private fun setUpWeekViewData(missionLists: ArrayList<ShiftMissions>) {
        // The rows are rebuilt every time the local mission list emits, so saved starts and stops
        // show without a new fetch.
        monthViewModel.shiftMissions.observe(viewLifecycleOwner) { localMissions ->
            onMissionStatusesLoaded(missionLists, localMissions)
        }
    }

    private fun onMissionStatusesLoaded(missionLists: ArrayList<ShiftMissions>, localMissions: List<MissionEntity>) {
        for (index in missionLists.indices) {
            val item = missionLists[index]
            // Missions with no local entry of the same server id keep the values sent by the
            // server.
            localMissions.firstOrNull { it.serverId == item.missionId }?.let { local ->
                item.status = local.status
                item.userStartTime = local.startTime
                item.userEndTime = local.endTime
                item.breakDuration = local.breakDuration
            }
        }
        // sortBy is stable, so missions of equal priority keep their server order.
        if (missionLists.size > 1) missionLists.sortBy { it.priority }
        binding.rvTaskList.layoutManager = LinearLayoutManager(context)
        binding.rvTaskList.adapter = WFMWeekViewListAdapter(
            viewLifecycleOwner, requireContext(), missionLists, selectedDate >= LocalDate.now(), this, ttClient
        )
        // A checklist sheet still open after the list reloads, for example once its mission has
        // started, is closed.
        if (sheet.isVisible) sheet.dismiss()
    }

    override fun onSchedulerItemSelected(selectedValue: SchedulerOptionsData) {
        if (!MDM.isConnected()) {
            Toast.makeText(requireContext(), getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            return
        }
        when (selectedValue.itemName) {
            "DAY", "MONTH" -> {
                // commit() writes synchronously, so the new filter is stored before the listener
                // switches views. Only DAY and MONTH act; any other value is ignored.
                sharedPreferences.edit().putString("wfm_schedular_filter", selectedValue.itemName).commit()
                listener?.onDateSelected(selectedDate, selectedValue.itemName)
            }
        }
    }

    override fun onMissionItemSelected(selectedvalue: ShiftMissions) {
        // Only today or later can be opened.
        if (selectedDate >= LocalDate.now()) {
            monthViewModel.addUserMissionToDB(selectedvalue, true)
        }
    }

    override fun changeMissionProgress(selectedvalue: ShiftMissions) {
        monthViewModel.addUserMissionToDB(selectedvalue, false)
    }

    override fun onBackPressed(): Boolean {
        val fm = parentFragmentManager
        // popBackStack is asynchronous, so the count stays the same while the loop runs and one
        // pop is queued per entry.
        for (i in 0 until fm.backStackEntryCount) {
            fm.popBackStack()
        }
        listener?.onBackPressCalled()
        // Returning true marks the back press as handled by this fragment.
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The progress dialog is closed with the view so it does not outlive the fragment's
        // window.
        if (commonDialog.isShowing) commonDialog.dismiss()
    }
}
