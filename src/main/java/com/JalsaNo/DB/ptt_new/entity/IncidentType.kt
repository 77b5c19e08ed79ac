/*
 * Enumerates six incident kinds, with NONE among them.
 */
package com.JalsaNo.DB.ptt_new.entity

enum class IncidentType {
  NONE,
  LOG,
  INTRUDER,
  THEFT,
  SOS,
  TASK;
}
