/*
 * Lists four order kinds: free, straight, reverse and random.
 */
package com.JalsaNo.DB.ptt_new.entity

enum class OrderType {
    FREE,
    STRAIGHT,
    REVERSE,
    RANDOM
}
