/*
 * Wraps a Boolean and encodes it as a single byte, 1 for true and 0 for false.
 */
package com.JalsaNo.KeepAlive.Socket

import java.nio.ByteBuffer

class BooleanHolder(
    override val value: Boolean
): Holder<Boolean> {
    override val size: Int = Byte.BYTES
    override fun toBytes(): ByteArray {
        return ByteBuffer.allocate(size).put(value.toByte()).array()
    }
}
