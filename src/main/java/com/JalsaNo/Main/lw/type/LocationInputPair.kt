/*
 * Holds a latitude and a longitude as two Double values, compared by value.
 */
package com.JalsaNo.Main.lw.type

data class LocationInputPair(
  val latitude: Double,
  val longitude: Double
)
