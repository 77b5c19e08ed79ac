/*
 * A bottom sheet that lists the user's shift assignments and lets them pick one to start.
 * onCreateView inflates the binding, then onViewCreated styles the views, starts observing data
 * and asks the application to reload assignments. The assignment list comes from a LiveData and
 * fills the adapter, while a separate request-status flow switches between the progress, error,
 * retry and list views. Both sources write the same views, so whichever update arrives last
 * decides what is visible. When the adapter reports a start-shift tap, the host listener gets the
 * assignment and its start-shift mission, and the sheet closes.
 */
package com.JalsaNo.Main.ui.fragments

import android.app.Application
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.JalsaNo.DB.ptt_new.entity.MissionActivityType
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.R
import com.JalsaNo.Main.adapter.ShiftsExpandableAdapter
import com.JalsaNo.Main.databinding.FragmentWfmShiftAssignmentBinding
import com.JalsaNo.Repository.mission.MissionRepositoryImpl
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.shift.ShiftRepository
import com.JalsaNo.Repository.shift.model.RowModel
import com.JalsaNo.Repository.shift.model.ShiftAssignments
import com.JalsaNo.Repository.shift.model.ShiftMissions
import com.JalsaNo.Util.UiUtil
import com.JalsaNo.branding.OrganizationBranding
import com.JalsaNo.logs.Log
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class WFMShiftAssignmentBottomSheetFragment @Keep constructor(
) : Hilt_WFMShiftAssignmentBottomSheetFragment() {

    private lateinit var binding: FragmentWfmShiftAssignmentBinding

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var missionRepositoryImpl: MissionRepositoryImpl

    @Inject
    lateinit var shiftRepository: ShiftRepository
    /**
     * Set by the host; if it stays null, tapping a shift only closes the sheet.
     */
    var listener: Listener? = null

    interface Listener {
        /**
         * foundItem is null when the assignment has no mission of type START_SHIFT.
         */
        fun onShiftItemSelected(item: ShiftAssignments, foundItem: ShiftMissions?)
    }

    // Created on first use, once the view lifecycle owner exists
    private val shiftsExpandableAdapter by lazy {
        ShiftsExpandableAdapter(
            object : ShiftsExpandableAdapter.OnItemSelectListener {
                override fun startShift( shiftAssignments: ShiftAssignments) {

                    // find returns the first matching mission, or null if none match.
                    val item = shiftAssignments.missions.find {
                        it.activityType == MissionActivityType.START_SHIFT
                    }
                    listener?.onShiftItemSelected(shiftAssignments, item)

                    // Runs after the listener call, so the listener is notified while the sheet is
                    // still showing.
                    dismiss()
                }
            },
            viewLifecycleOwner,
        )
    }

    private fun bindData() {

        // filterNotNull drops null entries; a null list stays null and produces the empty state.
        shiftRepository.sAssignmentsLiveData.observe(viewLifecycleOwner) { list ->
            onAssignmentsChanged(list?.filterNotNull())
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view lifecycle scope is cancelled, so no view updates
            // happen after the view is destroyed.
            shiftRepository.fetchShiftAssignmentsLiveData().onEach {
                Log.d("PTT", "wfm - fetchShiftAssignmentsLiveData: $it")

                binding.toolbar.setTitle(R.string.shiftAssignments)

                // Example: PROGRESS shows the progress bar and error area and hides the list and
                // Retry; ERROR shows Retry and the error area; CLEAR shows only the error area.
                binding.mainProgress.visibility =
                    if (it.status == ApolloRequestStatus.PROGRESS) View.VISIBLE else View.GONE
                binding.rvWfmShift.visibility =
                    if (it.status == ApolloRequestStatus.SUCCESS) View.VISIBLE else View.GONE
                binding.btRetry.visibility =
                    if (it.status == ApolloRequestStatus.IDLE || it.status == ApolloRequestStatus.ERROR) View.VISIBLE else View.GONE
                binding.progressErrorContent.visibility =
                    if (it.status != ApolloRequestStatus.SUCCESS) View.VISIBLE else View.GONE

                // The "%s" format returns the resource string unchanged.
                binding.tvError.text = when (it.status) {
                    ApolloRequestStatus.PROGRESS -> {

                        String.format(
                            Locale.getDefault(), "%s", getString(R.string.getting_shift_assignments_please_wait)
                        )
                    }
                    ApolloRequestStatus.SUCCESS -> {

                        ""
                    }
                    ApolloRequestStatus.IDLE, ApolloRequestStatus.CLEAR -> {

                        String.format(
                            Locale.getDefault(), "%s", getString(R.string.retry))
                    }
                    ApolloRequestStatus.ERROR -> {

                        // Fallback order is the exception message, then error, then the errors'
                        // toString; if all are null the text is cleared.
                        it.errorException?.message
                            ?: it.error
                            ?: it.errors?.toString()
                    }
                }

            }.collect()
        }
    }

    /**
     * Shows the list only when it has at least one item; null or empty shows the empty-data
     * message with Retry.
     */
    private fun onAssignmentsChanged(list: List<ShiftAssignments>?) {

        if (list != null && list.isNotEmpty()) {
            binding.progressErrorContent.visibility = View.GONE
            binding.rvWfmShift.visibility = View.VISIBLE
        } else {
            binding.progressErrorContent.visibility = View.VISIBLE
            binding.rvWfmShift.visibility = View.GONE
            binding.tvError.text = getString(R.string.empty_data)
            binding.mainProgress.visibility = View.GONE
            binding.btRetry.visibility = View.VISIBLE
        }

        val list1 = mutableListOf<RowModel>()

        // One row per assignment, in list order.
        list?.forEach {
            list1.add(RowModel(1, it, null))
        }
        // Also runs for an empty or null list, so any earlier rows are removed.
        shiftsExpandableAdapter.swapData(list1)
    }

    /**
     * Colours come from the organisation branding, so the toolbar and Retry button follow the
     * organisation's primary colour.
     */
    private fun init() {

        val primaryColorInt = OrganizationBranding.instance.primaryColorInt
        val orgBrandingTextColor = UiUtil.getOrgBrandingTextColor()

        binding.toolbar.setTitle(R.string.shiftAssignments)
        binding.toolbar.setBackgroundColor(primaryColorInt)
        binding.toolbar.setTitleTextColor(orgBrandingTextColor)
        binding.btRetry.setTextColor(orgBrandingTextColor)

        binding.rvWfmShift.layoutManager = LinearLayoutManager(context)
        binding.rvWfmShift.adapter = shiftsExpandableAdapter

        // SRC_ATOP paints the primary colour only where the background is already drawn, which
        // keeps the button's shape.
        binding.btRetry.background.colorFilter = PorterDuffColorFilter(primaryColorInt, PorterDuff.Mode.SRC_ATOP)
        binding.btRetry.setOnClickListener {

            onRetryClicked(it)
        }
    }

    /**
     * Only requests a reload; fresh results reach the screen through the observers set up in
     * bindData.
     */
    private fun onRetryClicked(view: View) {

        viewLifecycleOwner.lifecycleScope.launch {

            withContext(Dispatchers.IO) {
                // Requires the application to be a JalsaNoApplication, or the cast throws.
                val mta = application as JalsaNoApplication
                mta.reloadShiftAssignments.onNext(Unit)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the returned root is attached by the fragment framework.
        binding = FragmentWfmShiftAssignmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init attaches the layout manager and adapter before bindData's observers can deliver
        // data.
        init()
        bindData()

        // Each time the view is created, assignments are requested the same way the Retry button
        // requests them.
        viewLifecycleOwner.lifecycleScope.launch {

            withContext(Dispatchers.IO) {
                val mta = application as JalsaNoApplication
                mta.reloadShiftAssignments.onNext(Unit)
            }
        }
    }
}
