/*
 * Two phase values, PHASE_1 and PHASE_2, in declaration order.
 */
package com.JalsaNo.DB.ptt_new.entity

enum class Phases {
    PHASE_1,
    PHASE_2
}
