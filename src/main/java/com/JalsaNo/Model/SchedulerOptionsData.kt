/*
 * Item name paired with a selection flag, both changeable in place.
 */
package com.JalsaNo.Model

data class SchedulerOptionsData(
    var itemName: String,
    var isSelected: Boolean
)
