/*
 * Shows a user's timesheet entries in a RecyclerView and reacts to state streamed from
 * TimeSheetViewModel. onCreate reads the clock-in flag from the arguments, and onCreateView
 * inflates the layout and builds the progress dialog. onViewCreated then builds the adapter over
 * the shared timeLists before it wires the views and subscribes. The progress flow toggles the
 * dialog and swaps between the list and the empty-state views, the alert flow shows dialogs, and
 * the branding colour tints the adapter's titles. Row taps are passed on to the externally set
 * listener.
 */
package com.JalsaNo.Main.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.JalsaNo.Main.R
import com.JalsaNo.Main.adapter.WFMTimeSheetListAdapter
import com.JalsaNo.Main.databinding.FragmentTableTimesheetBinding
import com.JalsaNo.Main.ui.Interface.WFMTimeSheetListItemListener
import com.JalsaNo.Main.ui.Interface.WFMTimeSheetListListener
import com.JalsaNo.Main.ui.stickyheader.StickyHeaderDecoration
import com.JalsaNo.Main.ui.viemodels.TimeSheetViewModel
import com.JalsaNo.Model.TimeSheet
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.RetryRequest
import com.JalsaNo.Util.ProgressDialog
import com.JalsaNo.branding.OrganizationBranding
import com.JalsaNo.logs.Log
import com.apollographql.apollo3.exception.ApolloNetworkException
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class WFmTimeSheetFragment : Hilt_WFmTimeSheetFragment, WFMTimeSheetListItemListener {

    private lateinit var binding: FragmentTableTimesheetBinding
    private val timeSheetViewModel: TimeSheetViewModel by viewModels()
    private lateinit var timeSheetListAdapter: WFMTimeSheetListAdapter
    private lateinit var commonDialog: Dialog
    /**
     * The one backing list given to the adapter; each SUCCESS clears and refills it and then hands
     * it to addList again.
     */
    private val timeLists: ArrayList<TimeSheet> = ArrayList()
    /**
     * It is cleared after the first fetch, so a later view of the same fragment instance, such as
     * on return from the back stack, does not fetch again.
     */
    private var fromClockIn: Boolean = false

    companion object {
        const val IS_FROM_CLOCK_IN = "IS_FROM_CLOCK_IN"
    }

    /**
     * Receives row taps; while it is null, taps are dropped.
     */
    var listener: WFMTimeSheetListListener? = null

    @Keep
    constructor() : super()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromClockIn = arguments?.getBoolean(IS_FROM_CLOCK_IN, false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTableTimesheetBinding.inflate(inflater, container, false)
        commonDialog = ProgressDialog.progressDialog(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before initViews attaches it and before bindLiveData, because the
        // colour observer calls into this lateinit adapter.
        timeSheetListAdapter = WFMTimeSheetListAdapter(timeLists, this)

        initViews()
        bindLiveData()
    }

    private fun bindLiveData() {
        with(timeSheetViewModel) {
            if (fromClockIn) {
                fromClockIn = false
                fetchTimeSheetData()
            }

            // It is tied to viewLifecycleOwner, so colour updates stop when the view is destroyed;
            // a null colour is passed on unchanged.
            OrganizationBranding.getInstance().getPrimaryColorLiveData.observe(
                viewLifecycleOwner,
                ::onPrimaryColorChanged
            )

            // Each emission is a (title, message) pair. An empty title leaves the dialog untitled.
            // This collection and the next are cancelled with the view's lifecycleScope.
            onAlert
                .onEach {
                    AlertDialog.Builder(requireContext()).apply {
                        if (it.first.isNotEmpty())
                            setTitle(it.first)
                        setMessage(it.second)
                        setCancelable(false)
                        setPositiveButton(getString(R.string.ok), null)
                    }.show()
                }
                .catch { Log.d("PTT", "wfm - WFmTimeSheetFragment - onAlert error: $it") }
                .flowOn(Dispatchers.Main)
                .launchIn(viewLifecycleOwner.lifecycleScope)

            timeSheetDataProgress
                .onEach {
                    when (it.status) {
                        ApolloRequestStatus.SUCCESS -> {
                            commonDialog.dismiss()
                            // The list is replaced wholesale rather than appended, so a refetch
                            // never duplicates rows.
                            timeLists.clear()
                            timeLists.addAll(it.data as Collection<TimeSheet>)

                            // With zero entries, the no-record image and text become VISIBLE and
                            // the RecyclerView becomes GONE; with one or more, the reverse.
                            val isEmpty = timeLists.isEmpty()
                            binding.imgNoRecord.visibility = if (isEmpty) View.VISIBLE else View.GONE
                            binding.txtNoRecord.visibility = if (isEmpty) View.VISIBLE else View.GONE

                            binding.recyclerViewTimeSheetList.visibility =
                                if (!isEmpty) View.VISIBLE else View.GONE
                            Log.d("PTT", "wfm - timeSheet size: ${timeLists.size}")
                            timeSheetListAdapter.addList(timeLists)
                        }

                        ApolloRequestStatus.ERROR -> {
                            commonDialog.dismiss()
                            // A network exception gives a "no internet" alert. Otherwise an
                            // HTTP_403 retryRequest shows nothing, another non-null retryRequest
                            // gives an untitled alert, and a null retryRequest gives an alert
                            // titled with R.string.wfm.
                            if (it.errorException is ApolloNetworkException) {
                                alert.send(Pair(getString(R.string.no_internet), "${it.error}"))
                            } else it.retryRequest?.let { retryRequest ->
                                if (retryRequest == RetryRequest.HTTP_403) {
                                    // This ends handling for this emission only; the dialog has
                                    // already been dismissed above.
                                    return@onEach
                                }
                                alert.send(Pair("", "${it.error}"))
                            } ?: alert.send(Pair(getString(R.string.wfm), "${it.error}"))
                        }

                        ApolloRequestStatus.PROGRESS -> {
                            // Every PROGRESS emission re-shows the progress dialog, dismissing a
                            // visible one first.
                            if (commonDialog.isShowing)
                                commonDialog.dismiss()
                            commonDialog.show()
                        }

                        else -> {
                            // Any other status only hides the progress dialog.
                            commonDialog.dismiss()
                        }
                    }
                }
                .flowOn(Dispatchers.Main)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun initViews() {
        binding.recyclerViewTimeSheetList.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewTimeSheetList.adapter = timeSheetListAdapter
        // Each view creation gets a new RecyclerView, so this decoration is added once per list.
        binding.recyclerViewTimeSheetList.addItemDecoration(StickyHeaderDecoration())
    }

    /**
     * Forwards the tapped entry unchanged to the parent listener.
     */
    override fun openTimeSheetDetailView(timeSheet: TimeSheet) {
        listener?.openTimeSheetDetailView(timeSheet)
    }

    private fun onPrimaryColorChanged(integer: Int?) {
        timeSheetListAdapter.setTitleBackgroundColor(integer)
    }
}
