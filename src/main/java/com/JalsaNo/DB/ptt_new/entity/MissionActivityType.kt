/*
 * Lists the kinds of mission activity kept in the database and maps the app's Activity values onto
 * them. fromActivity turns START_MISSIONLIST and END_MISSIONLIST into START_SHIFT and END_SHIFT,
 * keeps the other names, and returns NONE for anything unmatched.
 */
package com.JalsaNo.DB.ptt_new.entity

import com.JalsaNo.Main.type.Activity

enum class MissionActivityType {
    /**
     * NONE is what fromActivity returns for any Activity without its own branch.
     */
    NONE,
    SCAN,
    TAKE_PICTURE,
    START_SHIFT,
    END_SHIFT,
    SEND_TEXT,
    CLOCK_IN,
    CLOCK_OUT,
    BREAK_START,
    BREAK_END,
    NFC,
    BREAK;

    companion object {
        /**
         * Because of the else branch, Activity values added later still compile and map to NONE
         * until given a branch.
         */
        fun fromActivity(activity: Activity): MissionActivityType {
            return when (activity) {
                Activity.START_MISSIONLIST -> START_SHIFT
                Activity.END_MISSIONLIST -> END_SHIFT
                Activity.BREAK_START -> BREAK_START
                Activity.BREAK_END -> BREAK_END
                Activity.CLOCK_IN -> CLOCK_IN
                Activity.CLOCK_OUT -> CLOCK_OUT
                Activity.SCAN -> SCAN
                Activity.SEND_TEXT -> SEND_TEXT
                Activity.TAKE_PICTURE -> TAKE_PICTURE
                Activity.NFC -> NFC
                Activity.BREAK -> BREAK
                else -> NONE
            }
        }

    }
}
