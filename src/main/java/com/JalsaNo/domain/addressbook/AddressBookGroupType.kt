/*
 * Converts group types to and from platform integer codes, which differ from each constant's own
 * value used by fromValue.
 */
package com.JalsaNo.domain.addressbook

enum class AddressBookGroupType(val value: Int) {
    Unknown(100),
    Conference(2),
    Chatroom(1),
    Personal(3),
    Private(4),
    Emergency(5),
    AdhocEmergency(6);

    fun toPlatform() : Int {
        return when(this) {
            Personal -> 3
            // Conference is sent as 1, not its value 2. Chatroom, Private and Unknown fall to the
            // else branch and are sent as 2.
            Conference -> 1
            Emergency -> 9
            // AdhocEmergency is sent as 3, which fromPlatform reads back as Personal.
            AdhocEmergency -> 3
            else -> 2
        }
    }

    companion object {
        fun fromPlatform(platformType : Int) : AddressBookGroupType {
            return when(platformType) {
                1 -> Conference
                2 -> Chatroom
                3 -> Personal
                9 -> Emergency
                else -> Unknown
            }
        }

        fun fromValue(value: Int): AddressBookGroupType {
            val result = AddressBookGroupType.values().find { it.value == value }
            return result ?: Unknown
        }
    }
}
