/*
 * Finishes a clock-in by storing it locally. It saves the connection ID to preferences, builds a
 * shift with the clock-in location, and fetches incident types. If that fetch gives null, it
 * returns null before any database insert. Otherwise it inserts the shift, its missions and its
 * incident types, all tied to the new row id, then signals success on the main thread and queues a
 * one-time cleanup. The order matters because each insert after the shift needs that row id.
 */
package com.JalsaNo.Repository.shift

import com.JalsaNo.DB.ptt_new.entity.IncidencesEntity
import com.JalsaNo.DB.ptt_new.entity.Phases
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity
import com.JalsaNo.KeepAlive.TCPKeekAliveService
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.FetchIncidentsQuery
import com.JalsaNo.Main.R
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint
import com.JalsaNo.Repository.shift.model.GeoCords
import com.JalsaNo.Repository.shift.model.ShiftMissions
import com.JalsaNo.sync.WfmCleanupService
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ShiftRepository.performPostClockInOperations(
    responseCoordinates: Pair<WfmUserGeoConstraint.LocationConstraint, Any?>,
    newId: Long,
    serverId: String,
    endpointId: String,
    clientId: String,
    phoneNumber: String,
    pe: List<ShiftMissions>,
    phaseUpdated: Phases,
    timeStart: Long
): Long? {
    val edit = sharedPreferences.edit()
    // Stored here so startShiftWM can later read "wfm_iprs_user_id" into its event sync record;
    // this is written even when the function returns null.
    edit.putLong("wfm_iprs_user_id", TCPKeekAliveService.theTCPConnectionInfo.getID().toLong())
    edit.apply()
    
    // When the constraint is N_A there is no location. For any other value, the second element
    // must be a LatLng, or the cast throws.
    val latitude = when (responseCoordinates.first) {
        WfmUserGeoConstraint.LocationConstraint.N_A -> null
        else -> GeoCords((responseCoordinates.second as LatLng).latitude, (responseCoordinates.second as LatLng).longitude)
    }
    val wfmNumber = sharedPreferences.getString("wfm_user_id", "") ?: ""
    val shiftEntity = ShiftEntity(newId, serverId, endpointId, wfmNumber, clientId, phoneNumber, latitude, null,  responseCoordinates.first,  responseCoordinates.first, 0L, 0L, 0L, "v2.1.4",null, false).apply {
        WFMPhase = phaseUpdated
        startTime = timeStart
    }

    // FETCH INCIDENTS
    val incidents = getIncidents() ?: return null
    // The id returned by insert, not newId, is the shiftId used for missions and incidences.
    val insertedShiftId = shiftDao.insert(shiftEntity)
    //INSERT MISSIONS
    missionRepository.addMissionsToDB(insertedShiftId, pe)

    // INSERT INCIDENCES
    val incidenceEntities = mutableListOf<IncidencesEntity>()
    // The same key defaults to "0" here but to "" at the wfmNumber read above, so missing
    // preferences give different values.
    val defaultWfmUserId = sharedPreferences.getString("wfm_user_id", "0")
    val defaultWfmOrgId = sharedPreferences.getInt("wfm_org_id", 0)

    // Creates one row for each type of each incidence and skips null lists. For example, two
    // incidences with three and one types give four rows, and both of the first incidence's rows
    // get its _id as serverId.
    incidents.data?.incidences?.forEach { dataIncidence ->
        dataIncidence?.types?.forEach { type ->
            incidenceEntities.add(IncidencesEntity(
                shiftId = insertedShiftId,
                userId = defaultWfmUserId ?: "0",
                serverId = dataIncidence._id.toString(),
                incidentName = type?.name ?: "",
                isDefault = type?.isDefault ?: false,
                orgId = dataIncidence.org_id ?: 0
            ))
        }
    }

    // If the server sent no usable types, four local entries are added with serverId "0" and the
    // preference org id. Only the report-log entry is marked default.
    if (incidenceEntities.size == 0) {
        incidenceEntities.add(IncidencesEntity(
            shiftId = insertedShiftId,
            userId = defaultWfmUserId ?: "0",
            serverId = "0",
            incidentName = application.getString(R.string.report_log),
            isDefault = true,
            orgId = defaultWfmOrgId
        ))
        incidenceEntities.add(IncidencesEntity(
            shiftId = insertedShiftId,
            userId = defaultWfmUserId ?: "0",
            serverId = "0",
            incidentName = application.getString(R.string.intruder),
            isDefault = false,
            orgId = defaultWfmOrgId
        ))
        incidenceEntities.add(IncidencesEntity(
            shiftId = insertedShiftId,
            userId = defaultWfmUserId ?: "0",
            serverId = "0",
            incidentName = application.getString(R.string.theft),
            isDefault = false,
            orgId = defaultWfmOrgId
        ))
        incidenceEntities.add(IncidencesEntity(
            shiftId = insertedShiftId,
            userId = defaultWfmUserId ?: "0",
            serverId = "0",
            incidentName = application.getString(R.string.sos_alert),
            isDefault = false,
            orgId = defaultWfmOrgId
        ))
    }
    
    // All rows are inserted in one batch call, after the shift row exists.
    incidenceDao.insert(incidenceEntities)

    // Run UI operations on main thread
    withContext(Dispatchers.Main) {
        // Success is emitted only after every database write has finished.
        this@performPostClockInOperations.emitClockInSuccess()
    }

    // Queued only after the shift is stored, once and at once (not periodic, not a reschedule).
    WfmCleanupService.generateRequest(
        JalsaNoApplication.getAppContext(),
        WfmCleanupService.Action.CLEAR_SYNC_DATA_AND_MEDIA,
        isPeriodicRequest = false,
        isRequestReschedule = false,
        diff = 0L
    )
    
    return insertedShiftId
}
