/*
 * Shows one timesheet's detail rows and its hour summary, read from a serialized TimeSheet in the
 * fragment arguments. onCreateView inflates the layout. onViewCreated then builds the list
 * adapter, reads the timesheet, fills the views and subscribes to the branding color, in that
 * order. The adapter wraps the fragment's own list, so initViews refills that list in place.
 */
package com.JalsaNo.Main.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.JalsaNo.Main.R
import com.JalsaNo.Main.adapter.WFMTimeSheetDetailListAdapter
import com.JalsaNo.Main.databinding.FragmentTableTimesheetDetailBinding
import com.JalsaNo.Main.ui.Interface.WFMTimeSheetListListener
import com.JalsaNo.Main.ui.stickyheader.StickyHeaderDecoration
import com.JalsaNo.Model.TimeSheet
import com.JalsaNo.Model.TimeSheetDetail
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.Util.ProgressDialog
import com.JalsaNo.branding.OrganizationBranding
import com.JalsaNo.truetime.TimerTTClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 */
@AndroidEntryPoint
class WFmTimeSheetDetailFragment @Keep constructor() : Hilt_WFmTimeSheetDetailFragment() {
    companion object {
        /**
         * Argument key; the bundle under it must hold a serializable TimeSheet, which
         * onViewCreated casts without a null check.
         */
        const val TIMESHEET_DETAIL_DATA: String = "timesheet_detail_data"
    }
    private lateinit var binding: FragmentTableTimesheetDetailBinding
    var data: String = ""
    var listener: WFMTimeSheetListListener? = null
    private lateinit var timeSheet: TimeSheet
    /**
     * This list instance is handed to the adapter, so its contents must be changed in place and
     * not replaced.
     */
    private val timeSheetDetailList = arrayListOf<TimeSheetDetail>()
    private lateinit var timeSheetDetailListAdapter: WFMTimeSheetDetailListAdapter
    private lateinit var commonDialog: Dialog

    @Inject
    lateinit var timerTTClient: TimerTTClient

    private fun bindLiveData() {
        // Observed with the view's lifecycle owner, so color updates stop when the view is
        // destroyed and each new view registers afresh.
        OrganizationBranding.getInstance().getPrimaryColorLiveData.observe(viewLifecycleOwner) { primaryColor: Int ->
            timeSheetDetailListAdapter.setTitleBackgroundColor(primaryColor)
        }
    }

    private fun initViews() {
        // Clearing first keeps rows from doubling if initViews runs again on a recreated view.
        timeSheetDetailList.clear()
        timeSheetDetailList.addAll(timeSheet.details)
        binding.layoutTimeSheet.recyclerViewTimeSheetList.layoutManager =
            LinearLayoutManager(context)
        binding.layoutTimeSheet.recyclerViewTimeSheetList.adapter = timeSheetDetailListAdapter

        binding.layoutTimeSheet.recyclerViewTimeSheetList.addItemDecoration(
            StickyHeaderDecoration()
        )


        // The timesheet date string is parsed to epoch millis and reformatted in UTC as day, short
        // month and four-digit year after the title and two spaces.
        binding.tvTitle.text = requireContext().getString(R.string.shift_summary) +"  " +
                DateUtil.getFormattedDateStringUTC(
                    "dd MMM yyyy",
                    DateUtil.fromDateStringToLong(timeSheet.date)
                )

        // Each summary line is label, colon, raw hours value and the localized hours word, so a
        // total of 8 shows as the label, ": 8 " and the hours text.
        binding.tvTotalShift.text = requireContext().getString(R.string.total_shift_hours) + ":  " + timeSheet.summary.totalHours + " " + requireContext().getString(
            R.string.hours
        )
        binding.tvRest.text = requireContext().getString(R.string.rest) + ": " + timeSheet.summary.restHours + " " + requireContext().getString(
            R.string.hours
        )
        binding.tvFinal.text = requireContext().getString(R.string.final_shift) + ": " + timeSheet.summary.workHours + " " + requireContext().getString(
            R.string.hours
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentTableTimesheetDetailBinding.inflate(inflater, container, false)
        commonDialog = ProgressDialog.progressDialog(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built before initViews, which attaches it to the recycler view, and before bindLiveData,
        // which styles its titles.
        timeSheetDetailListAdapter = WFMTimeSheetDetailListAdapter(timeSheetDetailList, timerTTClient)

        // A missing argument makes this cast throw, since null cannot be cast to the non-null
        // TimeSheet.
        timeSheet = arguments?.getSerializable(TIMESHEET_DETAIL_DATA) as TimeSheet
        initViews()
        bindLiveData()
    }


}
