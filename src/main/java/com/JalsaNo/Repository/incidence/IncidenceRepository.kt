/*
 * Exposes the incidences for a shift as observable DAO data and supplies a fixed starter list of
 * incidence types built from localized strings. Reads go through IncidenceDao, while the mission
 * and report DAOs are only passed up to BaseRepository.
 */
package com.JalsaNo.Repository.incidence

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData

import com.JalsaNo.DB.ptt_new.dao.IncidenceDao
import com.JalsaNo.DB.ptt_new.dao.MissionDao
import com.JalsaNo.DB.ptt_new.dao.ReportDao
import com.JalsaNo.DB.ptt_new.entity.IncidencesEntity
import com.JalsaNo.Main.R
import com.JalsaNo.Repository.BaseRepository

class IncidenceRepository(
    private val application: Application,
    private val incidenceDao: IncidenceDao,
    private val missionDao: MissionDao,
    private val reportDao: ReportDao
) :
    BaseRepository(missionDao, reportDao, application) {

    fun getIncidencesLiveData(shiftId: Long): LiveData<List<IncidencesEntity>> {
        // The DAO's LiveData is returned unchanged, with no filtering or mapping here.
        return incidenceDao.getDataOfIncidenceLive(shiftId)
    }

    companion object {
        /**
         * Builds a new list on each call, in a fixed order: report log, intruder, theft, SOS
         * alert. Names come from string resources, so they follow the context's locale. Every
         * entry uses 0L, "0", "0" and 0 for the other fields, and only the report log entry gets
         * true for the boolean.
         */
        fun getDefaultIncidences(context: Context): List<IncidencesEntity> {
            val listDefaultIncidences = mutableListOf<IncidencesEntity>()
            listDefaultIncidences.add(
                IncidencesEntity(
                    0L, "0", "0",
                    context.getString(R.string.report_log),
                    true, 0
                )
            )
            listDefaultIncidences.add(
                IncidencesEntity(
                    0L, "0", "0",
                    context.getString(R.string.intruder),
                    false, 0
                )
            )
            listDefaultIncidences.add(
                IncidencesEntity(
                    0L, "0", "0",
                    context.getString(R.string.theft),
                    false, 0
                )
            )
            listDefaultIncidences.add(
                IncidencesEntity(
                    0L, "0", "0",
                    context.getString(R.string.sos_alert),
                    false, 0
                )
            )
            return listDefaultIncidences
        }
    }
}
