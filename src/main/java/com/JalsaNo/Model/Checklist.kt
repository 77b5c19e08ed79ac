/*
 * Checklist item whose selection, selectionMulti and message are body properties, so equals,
 * hashCode and copy ignore them.
 */
package com.JalsaNo.Model

data class Checklist(
    var title: String,
    var type: ChecklistItemType,
    var options: MutableList<String>?,
    var templateId: String,
    var isRequired: Boolean,
    var expectedAns: MutableList<String>?,
    var serialNumber: Long,
) {
    var selection: String? = null
    var selectionMulti = HashSet<String>()
    var message: String = ""
}
