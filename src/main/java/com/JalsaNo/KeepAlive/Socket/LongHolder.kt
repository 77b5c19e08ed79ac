/*
 * Wraps a Long and encodes it as eight big-endian bytes through ByteBuffer.putLong.
 */
package com.JalsaNo.KeepAlive.Socket

import java.nio.ByteBuffer

class LongHolder(
    override val value: Long
):Holder<Long> {
    override val size: Int         = Long.BYTES
    override fun toBytes(): ByteArray {
        return ByteBuffer.allocate(size).putLong(value).array()
    }
}
