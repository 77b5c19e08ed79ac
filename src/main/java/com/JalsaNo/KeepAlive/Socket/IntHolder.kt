/*
 * Wraps an Int and encodes it as four big-endian bytes through ByteBuffer.putInt.
 */
package com.JalsaNo.KeepAlive.Socket

import java.nio.ByteBuffer

class IntHolder(
    override val value: Int
): Holder<Int> {
    override val size: Int = Int.BYTES
    override fun toBytes(): ByteArray {
        return ByteBuffer.allocate(size).putInt(value).array()
    }
}
