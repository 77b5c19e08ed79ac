/*
 * Declares one requirement: an implementer exposes a stickyId value of any type.
 */
package com.JalsaNo.Main.ui.stickyheader

interface StickyHeader {
    val stickyId: Any
}
