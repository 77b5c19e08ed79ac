/*
 * Forwards a delete to the repository, passing missionId as its shiftId argument together with the
 * text, update flag and callback.
 */
package com.JalsaNo.Repository.mission

class MissionRepositoryImplDeleteMissionFromDb(private val repository: MissionRepositoryImpl,private val missionId: Long, private val text: String, private val sendUpdate: Boolean, private val callback:(String)-> Unit) {
    suspend operator fun invoke(){
        repository.deleteMissionDataFromDB(
            shiftId = missionId,
            text,
            sendUpdate,
            callback = callback)
    }
}
