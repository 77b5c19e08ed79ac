/*
 * Fetches the break list from the fragment's dashboard view model and fills the break-info dialog.
 * An empty list hides the RecyclerView and shows the error text; a non-empty list does the
 * reverse.
 */
package com.JalsaNo.Main.ui.fragments

import android.view.View
import com.JalsaNo.Main.adapter.BreakInfoListAdapter
import com.JalsaNo.Main.databinding.DialogBreakInfoBinding
import com.JalsaNo.logs.Log
import kotlinx.coroutines.CoroutineScope

internal class BreakInfoLoader(
    private val fragment: WFMLogbookDashboardFragment,
    private val binding: DialogBreakInfoBinding,
    private val adapter: BreakInfoListAdapter,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val breaks = fragment.dashBoardViewModel.getBreakInfoList()
        if (breaks.isEmpty()) {
            binding.rvBreaks.visibility = View.GONE
            binding.tvError.visibility = View.VISIBLE
        } else {
            binding.rvBreaks.visibility = View.VISIBLE
            binding.tvError.visibility = View.GONE
        }
        Log.d("PTT", "WFM - breaks list: $breaks")
        // This runs in both branches, so the adapter is handed the empty list as well.
        adapter.setValue(breaks)
    }
}
