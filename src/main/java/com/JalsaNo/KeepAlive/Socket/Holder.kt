/*
 * Common contract for values that report their encoded size and can serialize themselves.
 */
package com.JalsaNo.KeepAlive.Socket

interface Holder<out Value> {
    val size: Int
    val value: Value
    fun toBytes(): ByteArray
}
