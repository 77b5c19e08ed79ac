/*
 * Profile conditions: low battery, high battery temperature and no location.
 */
package com.JalsaNo.DB.ptt_new.entity

enum class Profile {
    LOWBATTERY,
    BATTERYHIGHTEMPERATURE,
    NOLOCATION
}
