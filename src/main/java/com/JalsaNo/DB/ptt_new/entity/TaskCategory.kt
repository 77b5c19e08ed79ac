/*
 * Categories a task can carry: meal, rest, ad hoc, or NONE when none of these applies.
 */
package com.JalsaNo.DB.ptt_new.entity

enum class TaskCategory {
    MEAL,
    REST,
    AD_HOC,
    NONE,
}
