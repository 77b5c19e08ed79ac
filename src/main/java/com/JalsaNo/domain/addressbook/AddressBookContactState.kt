package com.JalsaNo.domain.addressbook

/**
 * value is a separate code from the platform code: Offline is 5 here but 0 on the platform.
 */
enum class AddressBookContactState(val value: Int) {
    Unknown(100),
    Offline(5),
    Online(1),
    PageMe(2),
    DND(3),
    Dormant(4);

    /**
     * Unknown has no platform code and is sent as 0, the same as Offline.
     */
    fun toPlatform(): Int {
        return when (this) {
            Offline -> 0
            Online  -> 1
            PageMe  -> 2
            DND     -> 3
            Dormant -> 4
            else    -> 0
        }
    }

    companion object {
        fun fromPlatform(platformState: Int): AddressBookContactState {
            return when (platformState) {
                0    -> Offline
                1    -> Online
                2    -> PageMe
                3    -> DND
                else -> Unknown
            }
        }

        /**
         * Any code with no entry gives Unknown; for example, 0 matches nothing here.
         */
        fun fromValue(value: Int): AddressBookContactState {
            return entries.firstOrNull { it.value == value } ?: Unknown
        }
    }
}
