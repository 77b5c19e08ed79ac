package com.JalsaNo.Main.ui.fragments

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.JalsaNo.Main.MDM
import com.JalsaNo.Main.R
import com.JalsaNo.Main.databinding.MonthCalendarDayBinding
import com.JalsaNo.Main.databinding.MonthviewFragmentBinding
import com.JalsaNo.Main.ui.Interface.IOnBackPressed
import com.JalsaNo.Main.ui.Interface.WFMMonthViewListener
import com.JalsaNo.Main.ui.Interface.WFMSchedulerDialogListener
import com.JalsaNo.Main.ui.calenderview.model.CalendarDay
import com.JalsaNo.Main.ui.calenderview.model.CalendarMonth
import com.JalsaNo.Main.ui.calenderview.model.DayOwner
import com.JalsaNo.Main.ui.calenderview.ui.DayBinder
import com.JalsaNo.Main.ui.calenderview.ui.MonthHeaderFooterBinder
import com.JalsaNo.Main.ui.calenderview.ui.ViewContainer
import com.JalsaNo.Main.ui.calenderview.utils.getColorCompat
import com.JalsaNo.Main.ui.viemodels.MonthViewModel
import com.JalsaNo.Main.ui.wfmdialogs.WFMDateViewDialog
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
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Month view: a month grid showing how many missions each day holds. Paging or the arrows move
 * between months (each shown month is fetched through MonthViewModel); tapping a day lists its
 * missions in WFMDateViewDialog.
 */
@AndroidEntryPoint
class WFMMonthViewFragment @Keep constructor() : Hilt_WFMMonthViewFragment(), WFMSchedulerDialogListener,
    IOnBackPressed {

    private lateinit var binding: MonthviewFragmentBinding
    private val monthViewModel: MonthViewModel by viewModels()

    @Inject
    lateinit var ttClient: TimerTTClient

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    var listener: WFMMonthViewListener? = null
    private lateinit var commonDialog: Dialog

    /** Today by ttClient time, set in onCreate. */
    private lateinit var today: LocalDate
    private lateinit var selectedDate: LocalDate
    private var shownMonth: YearMonth = YearMonth.now()

    /** Missions a day, from the last fetch of the shown month. */
    private val missionCounts = HashMap<LocalDate, Int>()
    private val dayMissions = HashMap<LocalDate, ArrayList<ShiftMissions>>()

    /**
     * today comes from ttClient's epoch millis in the device zone, not LocalDate.now(), so the
     * highlighted cell and the default month follow that clock.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        today = java.time.Instant.ofEpochMilli(ttClient.getTimeLong()).atZone(ZoneId.systemDefault()).toLocalDate()
        // A missing "selected_date" falls back to today; a value of another type there throws at
        // this cast.
        selectedDate = arguments?.getSerializable("selected_date") as LocalDate? ?: today
        // shownMonth must be set here because displayCalendarView centres the calendar's range on
        // it.
        shownMonth = YearMonth.from(selectedDate)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MonthviewFragmentBinding.inflate(inflater, container, false)
        commonDialog = ProgressDialog.progressDialog(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.calendarDayText.text = today.dayOfMonth.toString()
        displayCalendarView()
        // The calendar icon jumps back to today's month, whichever month is shown.
        binding.imgCalendar.setOnClickListener { binding.CalendarView.scrollToMonth(YearMonth.from(today)) }
        // The arrows step from shownMonth, which onMonthShown keeps in step with the month on
        // screen.
        binding.NextMonthImage.setOnClickListener { binding.CalendarView.scrollToMonth(shownMonth.plusMonths(1)) }
        binding.PreviousMonthImage.setOnClickListener { binding.CalendarView.scrollToMonth(shownMonth.minusMonths(1)) }
        binding.MonthText.setOnClickListener { openMonthPicker() }
        binding.YearText.setOnClickListener { openMonthPicker() }
        binding.imgFilter.setOnClickListener {
            val dialog = WFMSchedulerFilterDialog(sharedPreferences)
            dialog.setListener(this)
            dialog.show(parentFragmentManager, "WFMSchedulerFilterDialog")
        }
        bindLiveData()
    }

    private fun displayCalendarView() {
        with(binding.CalendarView) {
            dayViewResource = R.layout.month_calendar_day
            monthHeaderResource = R.layout.month_calendar_header
            dayBinder = object : DayBinder<MonthDayContainer> {
                override fun create(view: View) = MonthDayContainer(view)
                override fun bind(container: MonthDayContainer, day: CalendarDay) = container.bind(day)
            }
            monthHeaderBinder = object : MonthHeaderFooterBinder<ViewContainer> {
                override fun create(view: View) = ViewContainer(view)
                override fun bind(container: ViewContainer, month: CalendarMonth) = bindLegend(container.view)
            }
            // Every month that becomes shown is titled and fetched here, whether reached by
            // paging, the arrows or the picker.
            setMonthScrollListener { onMonthShown(it) }
            // 12 months either side of shownMonth, 25 in all: a start in March spans March a year
            // earlier to March a year later. Weeks start on Monday, the same order bindLegend
            // writes the day names in.
            setup(shownMonth.minusMonths(12), shownMonth.plusMonths(12), DayOfWeek.MONDAY)
            scrollToMonth(shownMonth)
        }
    }

    /** Day names, Monday first, once a header. */
    private fun bindLegend(header: View) {
        // A header without legendLayout is left untouched.
        val legend = header.findViewById<LinearLayout>(R.id.legendLayout) ?: return
        // Header views are reused across months, so the seven names are added only the first time.
        if (legend.childCount > 0) return
        legend.orientation = LinearLayout.HORIZONTAL
        DayOfWeek.values().forEach { day ->
            legend.addView(TextView(header.context).apply {
                text = day.getDisplayName(TextStyle.SHORT, Locale.getDefault())
                gravity = Gravity.CENTER
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /** Titles the month and fetches its missions, first to last day. */
    private fun onMonthShown(month: CalendarMonth) {
        // shownMonth is updated before the connectivity check, so the arrows still step from this
        // month when offline.
        shownMonth = month.yearMonth
        binding.MonthText.text = month.yearMonth.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
        binding.YearText.text = month.year.toString()
        // Offline, nothing is fetched and the maps keep the previous month's counts.
        if (!MDM.isConnected()) {
            Toast.makeText(requireContext(), getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            return
        }
        // The 'Z' is literal, so local midnights are written with no zone conversion. For a 30-day
        // month the range is "…-01T00:00:00.000Z" to "…-30T00:00:00.000Z".
        val format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        monthViewModel.fetchCalendarData(
            LocalDateTime.of(month.yearMonth.atDay(1), LocalTime.of(0, 0)).format(format),
            LocalDateTime.of(month.yearMonth.atEndOfMonth(), LocalTime.of(0, 0)).format(format)
        )
    }

    private fun openMonthPicker() {
        // DatePickerDialog months run 0–11, hence +1 here and -1 for the initial value. The picked
        // date also becomes the date sent on a filter choice.
        DatePickerDialog(requireContext(), { _, year, month, day ->
            selectedDate = LocalDate.of(year, month + 1, day)
            binding.CalendarView.scrollToMonth(YearMonth.from(selectedDate))
        }, selectedDate.year, selectedDate.monthValue - 1, selectedDate.dayOfMonth).show()
    }

    private fun bindLiveData() {
        monthViewModel.onAlert.onEach {
            AlertDialog.Builder(requireContext()).apply {
                // An empty title leaves the alert untitled. The alert can only be closed with OK.
                if (it.first.isNotEmpty()) setTitle(it.first)
                setMessage(it.second)
                setCancelable(false)
                setPositiveButton(getString(R.string.ok), null)
            }.show()
        }.catch { Log.d("PTT", "wfm - WFMMonthViewFragment - onAlert error: $it") }
            .flowOn(Dispatchers.Main).launchIn(viewLifecycleOwner.lifecycleScope)

        monthViewModel.calendarDataProgress.onEach { onCalendarData(it) }
            .flowOn(Dispatchers.Main).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private suspend fun onCalendarData(response: ApolloResponseEnvelope) {
        when (response.status) {
            ApolloRequestStatus.PROGRESS -> {
                // A repeated PROGRESS re-shows the one dialog rather than opening a second.
                if (commonDialog.isShowing) commonDialog.dismiss()
                commonDialog.show()
            }

            ApolloRequestStatus.SUCCESS -> {
                commonDialog.dismiss()
                // A successful fetch replaces both maps entirely. Missions with no startTime are
                // skipped, and the rest are grouped by the local date they start on, so three
                // missions starting on one day give a count of 3 and a list of 3.
                missionCounts.clear()
                dayMissions.clear()
                @Suppress("UNCHECKED_CAST")
                (response.data as Collection<ShiftMissions>).forEach { mission ->
                    val start = mission.startTime ?: return@forEach
                    val date = start.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                    missionCounts[date] = (missionCounts[date] ?: 0) + 1
                    dayMissions.getOrPut(date) { ArrayList() }.add(mission)
                }
                // Re-binds every cell so the new counts appear.
                binding.CalendarView.notifyCalendarChanged()
            }

            ApolloRequestStatus.ERROR -> {
                commonDialog.dismiss()
                // Network failures are titled no_internet, errors without a retryRequest are
                // titled wfm, and other retry kinds get no title. HTTP_403 raises no alert. Alerts
                // go back through the view model and reach the screen by way of onAlert.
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

    override fun onSchedulerItemSelected(selectedValue: SchedulerOptionsData) {
        if (!MDM.isConnected()) {
            Toast.makeText(requireContext(), getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            return
        }
        // Only DAY and WEEK act. The choice is written synchronously with commit before the
        // listener switches view, and selectedDate is the last tapped or picked day.
        when (selectedValue.itemName) {
            "DAY", "WEEK" -> {
                sharedPreferences.edit().putString("wfm_schedular_filter", selectedValue.itemName).commit()
                listener?.onDateSelected(selectedDate, selectedValue.itemName)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        val fm = parentFragmentManager
        // popBackStack only queues a pop, so the count read here stays fixed and one pop is queued
        // for each entry.
        for (i in 0 until fm.backStackEntryCount) {
            fm.popBackStack()
        }
        listener?.onBackPressCalled()
        // Back is always consumed here.
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The progress dialog must not outlive the view it was created with.
        if (commonDialog.isShowing) commonDialog.dismiss()
    }

    /**
     * One day cell: the day number and its mission count. Days of the neighbouring months are
     * dimmed and can't be tapped; a tap on the others lists that day's missions.
     */
    inner class MonthDayContainer(view: View) : ViewContainer(view) {
        private val bind = MonthCalendarDayBinding.bind(view)
        /**
         * bind sets day before the cell is shown, so the click listener never reads it unset.
         */
        private lateinit var day: CalendarDay

        init {
            view.setOnClickListener {
                // Days of the neighbouring months ignore taps. A tap also updates selectedDate,
                // which a later filter choice passes on.
                if (day.owner == DayOwner.THIS_MONTH) {
                    selectedDate = day.date
                    // A day with no missions opens the dialog with an empty list.
                    WFMDateViewDialog(viewLifecycleOwner, requireContext(), dayMissions[day.date] ?: ArrayList(), day.date, ttClient)
                        .show(parentFragmentManager, "WFMDateViewDialog")
                }
            }
        }

        fun bind(day: CalendarDay) {
            this.day = day
            bind.DayText.text = day.date.dayOfMonth.toString()
            // Neighbouring-month days are drawn at 30% opacity.
            bind.DayText.alpha = if (day.owner == DayOwner.THIS_MONTH) 1f else 0.3f
            bind.DayText.setTextColor(
                if (day.date == today) UiUtil.getOrgBrandingPrimaryColor()
                else view.context.getColorCompat(R.color.black)
            )
            // A neighbouring-month cell shows no count, even for a date the map holds.
            val count = if (day.owner == DayOwner.THIS_MONTH) missionCounts[day.date] ?: 0 else 0
            // A zero count hides the badge.
            bind.taskcount.visibility = if (count > 0) View.VISIBLE else View.GONE
            bind.taskcount.text = count.toString()
        }
    }
}
