package com.JalsaNo.Model

/**
 * A named ArrayList of MyRecordingScheduleItem entries with no members of its own.
 */
class MyRecordingSchedule : ArrayList<MyRecordingScheduleItem>()
