/*
 * Wraps a string with an optional length cap. The size is the character count of the kept value,
 * and toBytes encodes it with Kotlin's default UTF-8.
 */
package com.JalsaNo.KeepAlive.Socket

class StringHolder (
    value: String,
    maxLength: Int = 0,
    substringIfLonger: Boolean = false
):Holder<String> {
    override val value: String = createValue(value, maxLength, substringIfLonger)
    override val size: Int = this.value.length
    private fun createValue(
        value: String,
        maxLength: Int,
        substringIfLonger: Boolean
    ):String {
        // A maxLength of zero or less means no cap. Otherwise a longer value is truncated or
        // throws IllegalArgumentException; for example, "Android12" with a cap of 7 and truncation
        // on becomes "Android".
        return if (maxLength > 0 && value.length > maxLength) {
            if (substringIfLonger) { value.substring(0, maxLength) }
            else { throw IllegalArgumentException("Value's: {$value} size cannot be longer than $maxLength.") }
        } else value
    }

    override fun toBytes(): ByteArray {
        return value.toByteArray()
    }
}
