/*
 * Three calendar view scales: month, week and day.
 */
package com.JalsaNo.Main.adapter

enum class SchedulerOptions {
	 MONTH,
	 WEEK,
	 DAY
}
