/*
 * Pairs each incident type with a drawable and a string resource ID for display, and exposes two
 * lists of the same five incident types in matching order.
 */
package com.JalsaNo.Model

import com.JalsaNo.DB.ptt_new.entity.IncidentType
import com.JalsaNo.Main.R

class ReportType(val image: Int, val text: Int, val incidentType: IncidentType) {
    companion object {
        /**
         * Rebuilt on every read, so each caller gets a new list; position i here holds the same
         * incident type as position i of incidentType.
         */
        val reportTypes: List<ReportType>
            get() {
                val list = ArrayList<ReportType>()
                // NONE comes first, so index 0 carries the generic report-type label rather than a
                // concrete incident.
                list.add(ReportType(R.drawable.ic_report_type, R.string.report_type, IncidentType.NONE))
                list.add(ReportType(R.drawable.ic_incident, R.string.report_log, IncidentType.LOG))
                list.add(ReportType(R.drawable.ic_intruder, R.string.intruder, IncidentType.INTRUDER))
                list.add(ReportType(R.drawable.ic_theft, R.string.theft, IncidentType.THEFT))
                list.add(ReportType(R.drawable.ic_sos_alert, R.string.sos_alert, IncidentType.SOS))
                return list
            }

        val incidentType: List<IncidentType>
            get() {
                val list = ArrayList<IncidentType>()
                list.add(IncidentType.NONE)
                list.add(IncidentType.LOG)
                list.add(IncidentType.INTRUDER)
                list.add(IncidentType.THEFT)
                list.add(IncidentType.SOS)
                return list
            }
    }
}
