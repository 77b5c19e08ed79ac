/*
 * Carries one checklist item's title, type and optional list of options.
 */
package com.JalsaNo.Repository.checklist.model

data class ChecklistResponse(
    var title: String, var type: String, var options: List<String>?
)
