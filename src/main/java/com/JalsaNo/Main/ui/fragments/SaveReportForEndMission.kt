/*
 * Stores the report note, trimmed of whitespace, and the report list items with the current
 * mission before it is stopped.
 */
package com.JalsaNo.Main.ui.fragments

suspend fun saveReportForEndMission(fragment: WFMMissionDetailFragment) {

    fragment.viewModel.save(
        fragment.viewModel.currentMission.value,
        fragment.binding.layoutCommonReport.etReport.text
            .toString()
            .trim(), //note
        fragment.reportListAdapter.reportItems
    )


}
