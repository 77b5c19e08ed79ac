/*
 * Stores sync events and the state of the background work that sends them. Each row holds a local
 * id or a server id, an event type, a shift, a SyncId UUID and a WorkInfoState. Single-event
 * lookups default to the ENQUEUED state. The failed and pending queries select rows with
 * SyncStatus 0, filtered by state, so callers can find work to retry or wait on.
 */
package com.JalsaNo.DB.ptt_new.dao

import androidx.room.Dao
import androidx.room.Query
import com.JalsaNo.DB.ptt_new.entity.EventSyncEntity
import com.JalsaNo.DB.ptt_new.entity.UserEventsType
import com.JalsaNo.DB.ptt_new.entity.WorkInfoStates
import java.util.UUID

@Dao
interface EventSyncDao:BaseDao<EventSyncEntity> {

	/**
	 * When several rows share the local id, type and state, the one with the highest id, which is
	 * the most recently inserted, is returned.
	 */
	@Query("select * from EventSync where LocalId = :localId and Type = :type and WorkInfoState = :state order by id desc limit 1")
	suspend fun getEventByLocalID(localId:Long, type: UserEventsType, state: WorkInfoStates = WorkInfoStates.ENQUEUED): EventSyncEntity?

	/**
	 * The event whose work request is syncId; every event stores its request id as SyncId.
	 */
	@Query("select * from EventSync where SyncId = :syncId order by id desc limit 1")
	suspend fun getEventBySyncId(syncId: UUID): EventSyncEntity?

	@Query("select * from EventSync where ServerId = :serverId and Type = :type and WorkInfoState = :state")
	suspend fun getEventByServerID(serverId:String, type: UserEventsType, state: WorkInfoStates = WorkInfoStates.ENQUEUED): EventSyncEntity?

	@Query("select * from EventSync where SyncStatus = 0 and WorkInfoState in (:state)")
	fun getFailedSyncItems(state: List<WorkInfoStates> = listOf(WorkInfoStates.FAILED,WorkInfoStates.ENQUEUED)): List<EventSyncEntity?>

	/**
	 * Returns only the SyncId values of rows with SyncStatus 0 whose state is outside the given
	 * list, so by default both FAILED and ENQUEUED rows are included.
	 */
	@Query("select SyncId from EventSync where SyncStatus = 0 and WorkInfoState not in (:states)")
	fun getPendingSyncItems(states: List<WorkInfoStates> = listOf(WorkInfoStates.SUCCEEDED,WorkInfoStates.CANCELLED)): List<UUID>

	/**
	 * Uses the same SyncStatus and state filter as getFailedSyncItems, limited to one shift.
	 */
	@Query("select * from EventSync where ShiftId = :shiftId and SyncStatus = 0 and WorkInfoState in (:state)")
	fun getFailedSyncItemsByShiftId(shiftId:Long,state: List<WorkInfoStates> = listOf(WorkInfoStates.FAILED,WorkInfoStates.ENQUEUED)): List<EventSyncEntity?>

	/**
	 * Returns every event of the shift whatever its sync status or state.
	 */
	@Query("select * from EventSync where ShiftId = :shiftId")
	suspend fun getAllEvents(shiftId: Long): List<EventSyncEntity>

	/**
	 * The default codes cover server errors 500 to 504, and rows match whatever their SyncStatus
	 * or WorkInfoState.
	 */
	@Query("select * from EventSync where ShiftId = :shiftId and HttpStatusCode in (:httpStatusCodes)")
	fun getFailedPendingRequest(shiftId: Long, httpStatusCodes: List<Int> = listOf(502,500,501,503,504)): List<EventSyncEntity>

}
