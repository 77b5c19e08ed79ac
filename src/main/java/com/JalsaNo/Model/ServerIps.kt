/*
 * Server address entry storing its IP as a list of integers, with helpers that convert between
 * that list and an IntArray, the static one callable from Java.
 */
package com.JalsaNo.Model

data class ServerIps(
    var ip: List<Int>,
    var isActive: Boolean = false,
    var ipString: String = "",
    var fqdn: String? = null,
    var isPrimary: Boolean = false,
    var displayValue: Int = 0,
    var displayString: String? = null
) {

    fun getIpIntArray(): IntArray {
        return ip.toIntArray()
    }

    companion object {
        @JvmStatic
        fun getIntList(list: IntArray): List<Int> {
            return list.toList()
        }
    }
}
