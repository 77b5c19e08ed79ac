package com.JalsaNo.usecase.button_mapping

import com.JalsaNo.DB.button_mapping.entity.ButtonMappingEntity
import com.JalsaNo.Manager.ButtonEventDispatcher
import com.JalsaNo.Manager.PttButtonServiceManager
import com.JalsaNo.Repository.ButtonMappingRepository

import javax.inject.Inject

class ToggleButtonMappingUseCase @Inject constructor(
    private val repository: ButtonMappingRepository,
    private val serviceManager: PttButtonServiceManager,
    private val buttonEventDispatcher: ButtonEventDispatcher
) {

    sealed class Result {
        /**
         * newState echoes the requested enabled flag.
         */
        data class Success(val newState: Boolean) : Result()
        data class Failure(val message: String, val exception: Exception) : Result()
    }

    /**
     * Either enables or disables this mapping.
     *
     * Enable: marks enabled in DB; refreshes cache; asks service to ensure its state.
     * Disable: releases the mapping's keyCode; then marks disabled; refreshes cache;
     * asks service to ensure its state.
     *
     * @return Result.Success(newState) with the applied state, or Result.Failure.
     */
    suspend operator fun invoke(
        mappingId: Long, enabled: Boolean
    ): Result {
        return try {
            // A missing mapping returns Failure before any release, persist or refresh runs; this
            // return exits invoke, not just the try.
            val row: ButtonMappingEntity = repository.getMappingById(mappingId) ?: return Result.Failure(
                "Button mapping not found", IllegalArgumentException("Mapping with id $mappingId not found")
            )

            if (enabled) {
                // Enable flow
                repository.updateEnabledState(mappingId, true)

                // Refresh runs after the DB write so the cache holds the new enabled state before
                // the service re-checks.
                buttonEventDispatcher.refreshCacheAndAwait()

                serviceManager.ensureServiceState()
                Result.Success(true)
            } else {
                // Disable flow

                // 1) Release the keyCode of this mapping
                buttonEventDispatcher.releaseKey(row.keyCode)

                // 2) Persist disabled state
                repository.updateEnabledState(mappingId, false)

                // 3) Refresh cache and ask service to ensure its state
                buttonEventDispatcher.refreshCacheAndAwait()
                serviceManager.ensureServiceState()
                Result.Success(false)
            }
        } catch (e: Exception) {
            // Steps already completed are not undone here: a key released before a failing update
            // stays released.
            Result.Failure("Failed to toggle button mapping: ${e.message}", e)
        }
    }
}
