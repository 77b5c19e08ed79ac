/*
 * Month-view callbacks: a date selection carrying a nullable LocalDate and an option string,
 * mission navigation, and a back-press notification.
 */
package com.JalsaNo.Main.ui.Interface

import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import java.time.LocalDate

interface WFMMonthViewListener{
    fun onDateSelected(selectedDate: LocalDate?, selectedOption: String)
    fun openMissionDetailView(selectable : MissionEntity)
    fun openMissionListView()
    fun onBackPressCalled()
}
