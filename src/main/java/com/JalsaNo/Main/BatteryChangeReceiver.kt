/*
 * Turns battery broadcasts into low-battery and high-temperature status alerts. Broadcasts without
 * a level extra, such as power connected or disconnected, are backed by the sticky battery-changed
 * intent, which registerReceiver returns when given a null receiver. Thresholds come from
 * LWUserProfileProvider.DeviceStatusSettings. Each alert first stores its value in an MTService
 * field, then JalsaNoApplication sends it.
 */
package com.JalsaNo.Main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

import com.JalsaNo.DB.ptt_new.entity.Profile
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.lw.LWUserProfileProvider
import com.JalsaNo.logs.Log

class BatteryChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val batteryIntent = if (intent.hasExtra(BatteryManager.EXTRA_LEVEL)) intent
            else context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: intent
        val isBatteryCharging = batteryIntent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false)
        val maxBatteryValue = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        val currentBatteryValue = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val temperature = batteryIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)

        val deviceStatusSettings = LWUserProfileProvider.DeviceStatusSettings
        val lowBattery = deviceStatusSettings.lowBattery
        val batteryHighTemperature = deviceStatusSettings.batteryHighTemperature

        var batteryPercentage = 0
        var celsiusTemperature = 0f
        var fahrenheitTemperature = 0f

        // Percentage and temperature are computed only when EXTRA_PRESENT is true; otherwise both
        // stay 0. Example: level 45 of scale 200 gives 22 by integer division, and a raw
        // temperature of 372 tenths gives 37.2 °C and 98.96 °F.
        if (isBatteryCharging) {
            batteryPercentage =
                if (currentBatteryValue >= 0 && maxBatteryValue > 0)
                    (currentBatteryValue * 100) / maxBatteryValue
                else
                    0
            celsiusTemperature = temperature / 10.0f
            fahrenheitTemperature = celsiusTemperature * 9 / 5 + 32;
        }

        // The charging flag is only set here and is never cleared in this receiver.
        if (intent.action == Intent.ACTION_POWER_CONNECTED) {
            MTService.isBatteryChargingMode = true
        }

        lowBattery?.let {
            // The alert fires only on an exact match: with a threshold of 15 it fires at 15 % but
            // not at 14 %. With ignoreIfCharging set it fires on any matching broadcast; otherwise
            // it fires only on a power-disconnected broadcast.
            if (it.isBatteryLowThreshold == batteryPercentage) {
                if (it.ignoreIfCharging) {
                    MTService.lowBatteryValue = "$batteryPercentage %"
                    JalsaNoApplication.instance.sendStatusAlert(Profile.LOWBATTERY)
                } else {
                    if (intent.action == Intent.ACTION_POWER_DISCONNECTED) {
                        Log.i("PTT", "lw power disconnected")
                        MTService.lowBatteryValue = "$batteryPercentage %"
                        JalsaNoApplication.instance.sendStatusAlert(Profile.LOWBATTERY)
                    }
                }
            }
        }

        batteryHighTemperature?.let {
            // The threshold is the profile's Celsius value. The alert fires whenever the
            // temperature is at or above it.
            val threshold = it.batteryHighTempThreshold.toFloat()
            // When no battery is present the temperature stays 0, so this check passes only for a
            // threshold at or below 0. The ignoreIfCharging branches match the low-battery ones.
            if (celsiusTemperature >= threshold) {
                if (it.ignoreIfCharging) {
                    MTService.batteryHighTemp = celsiusTemperature.toString()
                    JalsaNoApplication.instance.sendStatusAlert(Profile.BATTERYHIGHTEMPERATURE)
                } else {
                    if (intent.action == Intent.ACTION_POWER_DISCONNECTED) {
                        Log.i("PTT", "lw power disconnected")
                        MTService.batteryHighTemp = celsiusTemperature.toString()
                        JalsaNoApplication.instance.sendStatusAlert(Profile.BATTERYHIGHTEMPERATURE)
                    }
                }
            }
        }
    }
}
