/*
 * Lets a ByteBuffer write any Holder by appending that holder's toBytes output.
 */
package com.JalsaNo.KeepAlive.Socket

import java.nio.ByteBuffer

fun <T>ByteBuffer.put(holder: Holder<T>): ByteBuffer = this.put(holder.toBytes())
