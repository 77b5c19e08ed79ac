/*
 * Wraps a Char and encodes it as two big-endian bytes through ByteBuffer.putChar.
 */
package com.JalsaNo.KeepAlive.Socket

import java.nio.ByteBuffer

class CharHolder(
    override val value: Char
): Holder<Char> {
    override val size: Int = Char.BYTES
    override fun toBytes(): ByteArray {
        return ByteBuffer.allocate(size).putChar(value).array()
    }
}
