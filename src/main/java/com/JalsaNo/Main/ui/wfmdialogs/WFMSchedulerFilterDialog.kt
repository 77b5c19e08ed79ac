/*
 * Lets the user pick a scheduler view of month, week or day, with the stored choice pre-marked.
 * `onCreateDialog` reads the stored value, builds one `SchedulerOptionsData` per option with the
 * matching one flagged, and shows them in a RecyclerView inside an AlertDialog. The adapter
 * reports taps back to this fragment, which closes the dialog and forwards the pick to the
 * listener given through `setListener`. A restored instance closes itself at once.
 */
package com.JalsaNo.Main.ui.wfmdialogs

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.R
import com.JalsaNo.Main.adapter.SchedulerOptions
import com.JalsaNo.Main.adapter.WFMSchedulerDialogAdapter
import com.JalsaNo.Main.ui.Interface.WFMSchedulerDialogListener
import com.JalsaNo.Model.SchedulerOptionsData

class WFMSchedulerFilterDialog(private var sharedPreferences: SharedPreferences) : DialogFragment() ,
    WFMSchedulerDialogListener {
    /**
     * What the system recreates the dialog with (rotation, process restore). The screen's listener
     * is gone, so a pick could not reach it: the dialog closes in onCreate, and the filter button
     * opens it again.
     */
    constructor() : this(JalsaNoApplication.instance.sharedPreferences)

    private lateinit var alertDialog: AlertDialog.Builder
    private lateinit var wfmSchedulerDialogAdapter : WFMSchedulerDialogAdapter
    private lateinit var rvFilter : RecyclerView
    private lateinit var dialog: AlertDialog
    /**
     * Held only in memory, so it is gone after recreation; while null, a pick just closes the
     * dialog.
     */
    private var listener : WFMSchedulerDialogListener? = null
    private var listSchedulerOptions= ArrayList<SchedulerOptionsData>()
    val items = arrayOf(
        SchedulerOptions.MONTH,
        SchedulerOptions.WEEK,
        SchedulerOptions.DAY
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Turning off `showsDialog` before `dismiss` keeps the fragment from putting a dialog
            // window on screen during the restore.
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        alertDialog = AlertDialog.Builder(requireContext())
        val items = arrayOf(
            SchedulerOptions.MONTH,
            SchedulerOptions.WEEK,
            SchedulerOptions.DAY
        )

        // A missing stored value selects MONTH; any unknown value selects DAY
        val selectedOption = if (!sharedPreferences.getString("wfm_schedular_filter", "").isNullOrEmpty()) {
            // Matching is case-sensitive: a stored "WEEK" selects WEEK, but "week" falls to the
            // else branch and selects DAY.
            when (sharedPreferences.getString("wfm_schedular_filter", "")) {
                "MONTH" -> "MONTH"
                "WEEK" -> "WEEK"
                else -> "DAY"
            }
        } else "MONTH"

        // The list is a field, so it is cleared before refilling; otherwise a second
        // `onCreateDialog` on the same instance would show each option twice.
        listSchedulerOptions.clear()
        for (i in items.indices) {
            val option = items[i]
            // An option is flagged when its name equals `selectedOption`; for "WEEK" the list
            // becomes MONTH false, WEEK true, DAY false.
            when (option.name == selectedOption) {
                true -> listSchedulerOptions.add(SchedulerOptionsData(option.name, true))
                false -> listSchedulerOptions.add(SchedulerOptionsData(option.name, false))
            }
        }
        // Inflated without a parent because `setView` hands the view to the AlertDialog, which
        // supplies the container.
        val customView = layoutInflater.inflate(R.layout.calendar_filterview, null)
        rvFilter = customView.findViewById(R.id.rvFilter)!!
        // Passing `this` routes adapter taps to `onSchedulerItemSelected` below instead of
        // straight to the host.
        wfmSchedulerDialogAdapter = WFMSchedulerDialogAdapter(this, listSchedulerOptions)
        rvFilter.layoutManager = LinearLayoutManager(context)
        rvFilter.adapter = this.wfmSchedulerDialogAdapter
        alertDialog.setView(customView)
        dialog = alertDialog.create()
        return dialog
    }

    override fun onSchedulerItemSelected(selectedValue: SchedulerOptionsData) {
        // `dialog` is set only in `onCreateDialog`, so this must not run before the dialog is
        // built; it closes first, then forwards.
        dialog.dismiss()
        listener?.onSchedulerItemSelected(selectedValue)
    }

    /**
     * The host must call this after creating the dialog; a recreated instance never gets it back.
     */
    fun setListener(listener: WFMSchedulerDialogListener?) {
        this.listener = listener
    }
}
