/*
 * Converts group states to and from platform integer codes, while each constant also keeps its own
 * value.
 */
package com.JalsaNo.domain.addressbook

enum class AddressBookGroupState(val value: Int) {
    Unknown(-1),
    Undefined(0),
    Unavailable(1),
    CurrentCall(4);

    fun toPlatform() : Int {
        return when(this) {
            Undefined -> 0
            Unavailable -> 1
            CurrentCall -> 4
            // Unknown is sent as 0, so fromPlatform reads it back as Undefined.
            Unknown -> 0
        }
    }

    companion object {
        fun fromPlatform(platformState : Int) : AddressBookGroupState {
            return when(platformState) {
                0 -> Undefined
                1 -> Unavailable
                4 -> CurrentCall
                else -> Unknown
            }
        }
    }
}
