/*
 * Asks the user to confirm submitting the request and, on confirmation, saves the form's values.
 * invoke builds a non-cancelable dialog whose two buttons use RequestDetailDialogClickListener
 * with codes 0 and 1, and it stores the dialog in the fragment's alertDialog field before showing
 * it. The companion functions hold the confirm and cancel actions. The confirm action copies the
 * form fields into the view model's request entity and saves it together with the adapter's items.
 */
package com.JalsaNo.Main.ui.fragments

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.JalsaNo.DB.ptt_new.entity.RequestDataEntity
import com.JalsaNo.Main.R

class SubmitRequestPrompt(
    private val fragment: WFMRequestDetailFragment
) {
    companion object {
        fun confirmSubmitReport(
            fragment: WFMRequestDetailFragment,
            di: DialogInterface,
            which: Int
        ) {
            // Nothing is saved if the view model has no request entity loaded.
            fragment.requestViewModel.requestLiveDataEntity.value?.let {
                val adapter = fragment.spinnerAdapter
                // The type is looked up by the spinner's selected position, so the saved type name
                // and server id belong to the shown choice.
                val itemEntity =
                    adapter.getItemEntity(fragment.binding.spinnerRequestType.selectedItemPosition)
                // Report text is trimmed, while both dates are copied exactly as typed, without
                // any parsing.
                it.details =
                    fragment.binding.layoutCommonReport.etReport.text.toString().trim()
                it.type = itemEntity.typeName
                it.typeId = itemEntity.serverId
                it.fromDate = fragment.binding.etFromDate.text.toString()
                it.toDate = fragment.binding.etToDate.text.toString()
                val requestItems = fragment.requestListAdapter.getRequestItems().toMutableList<RequestDataEntity?>()
                fragment.requestViewModel.save(it, requestItems)
            }
        }

        fun cancelSubmitReport(
            fragment: WFMRequestDetailFragment,
            dialog: DialogInterface,
            which: Int
        ) {
            // Cancelling re-enables the submit button before closing the dialog, so the user can
            // submit again.
            fragment.setColorAndEnableSubmitButton(true)
            dialog.dismiss()
        }
    }

    suspend operator fun invoke(value: String) {
        fragment.alertDialog = AlertDialog.Builder(fragment.requireContext())
            .setCancelable(false)
            .setMessage(fragment.getString(R.string.alert_submit_request))
            .setPositiveButton(
                fragment.getString(R.string.continue_option),
                RequestDetailDialogClickListener(fragment, 0)
            )
            .setNegativeButton(
                fragment.getString(R.string.cancel),
                RequestDetailDialogClickListener(fragment, 1)
            )
            .create()

        fragment.alertDialog?.show()
    }
}
