/*
 * Builds the binary frame that registers a device for push delivery. Each constructor argument is
 * wrapped in a Holder, and every string except the token is cut to its fixed maximum instead of
 * being rejected. Each string's size is captured in a ShortHolder as its length prefix. All sizes
 * are fixed when the object is constructed, so getBytes can allocate a buffer of exactly the right
 * size and fill it in one pass.
 */
package com.JalsaNo.KeepAlive

import com.JalsaNo.KeepAlive.Socket.BooleanHolder
import com.JalsaNo.KeepAlive.Socket.IntHolder
import com.JalsaNo.KeepAlive.Socket.ShortHolder
import com.JalsaNo.KeepAlive.Socket.SocketMessage
import com.JalsaNo.KeepAlive.Socket.StringHolder
import com.JalsaNo.KeepAlive.Socket.put
import com.JalsaNo.KeepAlive.Socket.toByte
import java.nio.ByteBuffer

/**
 * Device push registration message: message start, length of the data that follows,
 * then optcode, length-prefixed push token, production flag, length-prefixed bundle id,
 * push services, and length-prefixed OS name, device model and OS version.
 */

class DeviceTokenMessage(
    optcode:String,
    token: String,
    production:Boolean,
    pushServices: Int,
    bundleId: String,
    osName: String,
    deviceModel: String,
    osVersion: String,
): SocketMessage
{
    // These caps are passed to StringHolder with truncation switched on, so longer inputs are
    // shortened silently and never rejected.
    companion object {
        private const val MESSAGE_START               = "l"
        const val OPTCODE_MAX_SIZE                    = 4
        const val BUNDLE_ID_MAX_SIZE                  = 50
        const val OS_NAME_MAX_SIZE                    = 10
        const val DEVICE_MODEL_MAX_SIZE               = 20
        const val OS_VERSION_MAX_SIZE                 = 10
    }
    // Keeps only the first four characters, so an optcode of "ABCDE" becomes "ABCD".
    private val optcodeHolder                       = StringHolder(optcode, OPTCODE_MAX_SIZE, true)
    // The token has no maximum, so the whole string is kept.
    private val tokenHolder                         = StringHolder(token)
    // Each length prefix is read from its holder after truncation, so the prefix matches what is
    // written.
    private val tokenLengthHolder                   = ShortHolder(tokenHolder.size.toShort())
    private val productionHolder                    = BooleanHolder(production)
    private val bundleIdHolder                      = StringHolder(bundleId, BUNDLE_ID_MAX_SIZE, true)
    private val bundleIdLengthHolder                = ShortHolder(bundleIdHolder.size.toShort())
    private val pushServicesHolder                  = IntHolder(pushServices)
    private val osNameHolder                        = StringHolder(osName,OS_NAME_MAX_SIZE,true)
    private val osNameLengthHolder                  = ShortHolder(osNameHolder.size.toShort())
    private val deviceModelHolder                   = StringHolder(deviceModel,DEVICE_MODEL_MAX_SIZE,true)
    private val deviceModelLengthHolder             = ShortHolder(deviceModelHolder.size.toShort())
    private val osVersionHolder                     = StringHolder(osVersion,OS_VERSION_MAX_SIZE,true)
    private val osVersionLengthHolder               = ShortHolder(osVersionHolder.size.toShort())
    private val messageStartHolder                  = StringHolder(MESSAGE_START)
    // This must stay the last property, because properties initialize in declaration order and the
    // calculation reads every holder above it.
    private val pushRegistrationDataLengthHolder    = ShortHolder(calculatePushRegistrationDataLength())


    // The buffer size is one start byte plus the two-byte length plus the data length, and the
    // writes below fill it exactly. For example, optcode "AB", a 64-character token, bundle
    // "com.x", OS "Android", model "Pixel" and version "14" give 100 data bytes and 103 in total.
    // Shorts and the int are written big-endian, which is ByteBuffer's default order.
    override fun getBytes(): ByteArray {
        val byteBuffer = ByteBuffer
            .allocate(
                messageStartHolder.size
                        + pushRegistrationDataLengthHolder.size
                        + pushRegistrationDataLengthHolder.value
            )
            .put(messageStartHolder)
            .putShort(pushRegistrationDataLengthHolder.value)
            .put(optcodeHolder)
            .putShort(tokenLengthHolder.value)
            .put(tokenHolder)
            .put(productionHolder)
            .putShort(bundleIdLengthHolder.value)
            .put(bundleIdHolder)
            .putInt(pushServicesHolder.value)
            .putShort(osNameLengthHolder.value)
            .put(osNameHolder)
            .putShort(deviceModelLengthHolder.value)
            .put(deviceModelHolder)
            .putShort(osVersionLengthHolder.value)
            .put(osVersionHolder)

        // array() returns the buffer's whole backing array, which is already full because the
        // sizes match.
        return byteBuffer.array()
    }
    // Produces a multi-line dump for logging, with the production flag shown as 1 or 0.
    override fun toString(): String {
        val sb = StringBuilder().appendLine("DeviceTokenMessage(")
            .appendLine(" messageStart='${messageStartHolder.value}',")
            .appendLine(" pushRegistrationDataLength='${pushRegistrationDataLengthHolder.value}',")
            .appendLine(" optcode='${optcodeHolder.value}',")
            .appendLine(" tokenLength='${tokenLengthHolder.value}',")
            .appendLine(" token='${tokenHolder.value}',")
            .appendLine(" production='${productionHolder.value.toByte()}',")
            .appendLine(" bundleIdLength='${bundleIdLengthHolder.value}',")
            .appendLine(" bundleId='${bundleIdHolder.value}',")
            .appendLine(" pushServices='${pushServicesHolder.value}',")
            .appendLine(" osNameLength='${osNameLengthHolder.value}',")
            .appendLine(" osName='${osNameHolder.value}',")
            .appendLine(" deviceModelLength='${deviceModelLengthHolder.value}',")
            .appendLine(" deviceModelr='${deviceModelHolder.value}',")
            .appendLine(" osVersionLength='${osVersionLengthHolder.value}',")
            .append(" osVersion='${osVersionHolder.value}'")
            .appendLine()
            .append(")")
        return sb.toString()
    }
    // Adds up every field written after the length short, with each length prefix counted as two
    // bytes. The result is narrowed to a Short to fit that field.
    private fun calculatePushRegistrationDataLength(): Short {
        return (optcodeHolder.size
                + tokenLengthHolder.size
                + tokenHolder.size
                + productionHolder.size
                + bundleIdLengthHolder.size
                + bundleIdHolder.size
                + pushServicesHolder.size
                + osNameLengthHolder.size
                + osNameHolder.size
                + deviceModelLengthHolder.size
                + deviceModelHolder.size
                + osVersionLengthHolder.size
                + osVersionHolder.size).toShort()
    }
}
