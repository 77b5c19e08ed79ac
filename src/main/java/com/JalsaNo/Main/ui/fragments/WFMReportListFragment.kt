/*
 * Shows shift reports from the view model in a RecyclerView, with a placeholder image and text
 * shown while the list is empty. onCreateView inflates the binding, then onViewCreated builds the
 * adapter before it starts observing, because the observer writes to the adapter. A tapped row
 * calls invalidateDormant on the view model and then passes the report to the optional listener.
 */
package com.JalsaNo.Main.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.JalsaNo.DB.ptt_new.dao.ReportObject
import com.JalsaNo.Main.adapter.WFMReportListAdapter
import com.JalsaNo.Main.databinding.FragmentWfmReportListBinding
import com.JalsaNo.Main.ui.Interface.WFMReportListItemListener
import com.JalsaNo.Main.ui.Interface.WFMReportListListener
import com.JalsaNo.Main.ui.viemodels.ReportListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WFMReportListFragment  @Keep constructor() : Hilt_WFMReportListFragment(), WFMReportListItemListener {

    private val listViewModel : ReportListViewModel by viewModels()
    private lateinit var binding: FragmentWfmReportListBinding
    private lateinit var reportListAdapter : WFMReportListAdapter


    /**
     * Set by the host; while it is null, a tap still calls invalidateDormant but opens nothing.
     */
    var listener: WFMReportListListener? = null


    private fun bindLiveData() {
        // Tied to the view lifecycle, so a recreated view registers a fresh observer and updates
        // stop once the view is destroyed.
        listViewModel.shiftReports.observe(viewLifecycleOwner) {
            val isEmpty: Boolean = it.isEmpty()
            binding.imgNoRecord.isVisible = isEmpty
            binding.txtNoRecord.isVisible = isEmpty
            // Empty lists are still passed on, so earlier rows are cleared while the placeholders
            // show.
            reportListAdapter.swapData(it)
        }
    }

    private fun init(){
        // The fragment is passed as the item listener, so row taps come back to
        // onReportItemSelected.
        reportListAdapter = WFMReportListAdapter(this)
        binding.wfmtasklist.apply {
            layoutManager = LinearLayoutManager(this@WFMReportListFragment.context)
            adapter = reportListAdapter
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
            binding = FragmentWfmReportListBinding.inflate(inflater, container, false)
            return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run before bindLiveData, because the observer may deliver data at once and
        // would otherwise reach an uninitialised adapter.
        init()
        bindLiveData()

    }

    override fun onReportItemSelected(selectedvalue: ReportObject) {
        listViewModel.invalidateDormant()
        listener?.openReportDetailView(selectedvalue)
    }

}
