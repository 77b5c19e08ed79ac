/*
 * Shows a non-cancelable confirmation before submitting a report and, on Continue, saves it
 * through reportViewModel.save. Continue does nothing unless reportLiveData holds a report. In
 * EDIT state the incident type and items come from the existing report; otherwise they come from
 * the mission or spinner selection. A new report whose selected spinner entry has a checkListId
 * first opens the checklist bottom sheet, and saving waits for that sheet's success callback.
 * Cancel re-enables the submit button.
 */
package com.JalsaNo.Main.ui.fragments

import androidx.appcompat.app.AlertDialog
import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.Main.R
import com.JalsaNo.Main.ui.viemodels.ReportViewModel

/**
 * Submit report alert click event
 * */

internal class WFMReportFragmentSubmitPrompt(
    private val fragment: WFMReportFragment,
) : suspend (String) -> Unit {

    override suspend operator fun invoke(reportName: String) {
        fragment.alertDialog = AlertDialog.Builder(fragment.requireContext())
            .setCancelable(false)
            .setMessage(fragment.getString(R.string.alert_submit_report))
            .setPositiveButton(fragment.getString(R.string.continue_option)) { dialog, _ ->
                if (fragment.reportViewModel.reportLiveData.value != null) {
                    val reportItems: List<DataEntity>
                    // For a new report, a non-null, non-zero missionId forces "TASK"; otherwise
                    // the selected spinner entry's incidentName is used. For example, missionId 0
                    // with the spinner at position 2 takes list[2].incidentName.
                    val incidentType =
                        if (fragment.reportViewModel.reportStateLiveData.value == ReportViewModel.ReportState.EDIT) {
                            fragment.reportViewModel.reportLiveData.value!!.incidentType
                        } else {
                            if(fragment.missionId != null && fragment.missionId != 0L){
                                "TASK"
                            } else {
                                fragment.spinnerAdapter.list[fragment.binding.layoutCommonReport.spinnerReportType.selectedItemPosition].incidentName
                            }
                        }
                    // EDIT takes the adapter's currentReportItems, and any other state takes its
                    // reportItems.
                    reportItems =
                        if (fragment.reportViewModel.reportStateLiveData.value == ReportViewModel.ReportState.EDIT) {
                            fragment.reportListAdapter.currentReportItems
                        } else {
                            fragment.reportListAdapter.reportItems
                        }
                    // EDIT saves at once and never reaches the checklist step.
                    if (fragment.reportViewModel.reportStateLiveData.value == ReportViewModel.ReportState.EDIT) {
                        fragment.reportViewModel.save(reportName, incidentType, reportItems)
                    } else {
                        // The checklist lookup reads the spinner selection even when missionId has
                        // forced incidentType to "TASK".
                        val checkListId = fragment.spinnerAdapter.list[fragment
                            .binding
                            .layoutCommonReport.spinnerReportType.selectedItemPosition]
                            .checkListId
                        // if check list found then show check list bottom sheet
                        if (checkListId != null) {
                            // The sheet gets the report id, the checklist id and a listener before
                            // it is shown; the listener's save uses the name, type and items
                            // captured above.
                            fragment.sheet.reportId = fragment.reportViewModel.reportLiveData.value?.id
                            fragment.sheet.checkListId = checkListId
                            fragment.sheet.listener =
                                object : WFMMissionChecklistBottomSheetFragment.Listener {
                                    override fun missionCheckListSavedSuccess() {
                                        fragment.reportViewModel.save(
                                            reportName,
                                            incidentType,
                                            reportItems
                                        )
                                    }
                                }
                            fragment.alertBottomSheet = fragment.sheet
                            // alertBottomSheet was just set to sheet, so this dismisses that same
                            // sheet if it is already visible, then shows it again tagged with its
                            // class name.
                            if (fragment.alertBottomSheet?.isVisible == true) {
                                fragment.alertBottomSheet?.dismiss()
                            }
                            fragment.alertBottomSheet?.show(
                                fragment.parentFragmentManager,
                                fragment.sheet.javaClass.name
                            )
                        } else {
                            fragment.reportViewModel.save(
                                reportName,
                                incidentType,
                                reportItems
                            )
                        }
                    }
                }
            }
            .setNegativeButton(fragment.getString(R.string.cancel)) { dialog, _ ->
                fragment.setColorAndEnableSubmitButton(true)
                dialog.dismiss()
            }
            .create()
        fragment.alertDialog?.show()
    }

}
