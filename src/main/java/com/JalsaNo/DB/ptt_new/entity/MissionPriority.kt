/*
 * Ten priority levels, named ONE through TEN in declaration order.
 */
package com.JalsaNo.DB.ptt_new.entity

enum class MissionPriority {
    ONE,
    TWO,
    THREE,
    FOUR,
    FIVE,
    SIX,
    SEVEN,
    EIGHT,
    NINE,
    TEN,
}
