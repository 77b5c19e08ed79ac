/*
 * Enumerates two item kinds, SIMPLE_TEXT and STICKY, carrying no further data.
 */
package com.JalsaNo.Main.ui.stickyheader

enum class ItemType {
    SIMPLE_TEXT, STICKY
}
