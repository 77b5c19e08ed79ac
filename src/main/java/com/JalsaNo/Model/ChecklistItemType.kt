/*
 * Answer kinds that a Checklist item's type field can hold.
 */
package com.JalsaNo.Model

enum class ChecklistItemType {
    BOOLEAN,
    MULTI_SELECTION,
    TEXT_INPUT,
    SINGLE_SELECTION
}
