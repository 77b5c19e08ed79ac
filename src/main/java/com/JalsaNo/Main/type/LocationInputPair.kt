package com.JalsaNo.Main.type

/**
 * Input for location
 */
data class LocationInputPair(
  val latitude: Double,
  val longitude: Double
)
