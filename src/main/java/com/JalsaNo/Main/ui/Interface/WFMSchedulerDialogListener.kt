/*
 * Single callback delivering the SchedulerOptionsData chosen in a scheduler dialog.
 */
package com.JalsaNo.Main.ui.Interface

import com.JalsaNo.Model.SchedulerOptionsData

interface WFMSchedulerDialogListener {
    fun onSchedulerItemSelected(selectedValue: SchedulerOptionsData)
}
