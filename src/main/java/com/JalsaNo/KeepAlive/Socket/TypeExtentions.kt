/*
 * Adds a Boolean-to-byte conversion and BYTES widths for Byte, Char, Int, Long and Short, which
 * the holders use as their sizes.
 */
package com.JalsaNo.KeepAlive.Socket

fun Boolean.toByte() = if (this) 1.toByte() else 0.toByte()

val Byte.Companion.BYTES      get() = Byte.SIZE_BYTES
val Char.Companion.BYTES      get() = 2
val Int.Companion.BYTES        get() = Int.SIZE_BYTES
val Long.Companion.BYTES       get() = 8
val Short.Companion.BYTES      get() = Short.SIZE_BYTES
