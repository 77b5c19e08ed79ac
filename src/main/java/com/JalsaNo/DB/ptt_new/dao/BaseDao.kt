/*
 * Generic Room write operations that each entity DAO here inherits by naming its entity type, so
 * Room generates the bodies; every method suspends and must be called from a coroutine.
 */
package com.JalsaNo.DB.ptt_new.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
interface BaseDao<T: Any> {

	/**
	 * IGNORE skips a row whose primary key or unique constraint collides, and Room then returns -1
	 * as its row id.
	 */
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	suspend fun insert(obj: T): Long

	@Insert(onConflict = OnConflictStrategy.IGNORE)
	suspend fun insert(obj: List<T>): List<Long>

	/**
	 * REPLACE deletes the conflicting row and inserts the new one, so a row with the same key is
	 * overwritten.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun insertOrUpdate(obj: T): Long

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun insertOrUpdate(obj: List<T>): List<Long>

	/**
	 * Rows are matched by primary key, and the result counts the updated rows, which is 0 when
	 * none exist.
	 */
	@Update
	suspend fun update(obj: T): Int

	@Update
	suspend fun update(obj: List<T>): Int

	@Delete
	suspend fun delete(obj: T)

	@Delete
	suspend fun delete(obj: List<T>)
}
