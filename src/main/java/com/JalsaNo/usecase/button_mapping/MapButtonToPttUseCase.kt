/*
 * Checks a key code against the button filter and the conflict detector, and saves it as an
 * enabled mapping if both allow it. The outcome comes back as a Result. invoke runs its steps in a
 * fixed order: blocklist check, conflict checks by severity, building the entity, insert and
 * re-read, awaited dispatcher cache refresh, an optional service update, and finally the
 * user-facing info messages.
 */
package com.JalsaNo.usecase.button_mapping

import android.content.Context
import com.JalsaNo.DB.button_mapping.entity.ButtonMappingEntity
import com.JalsaNo.Manager.ButtonEventDispatcher
import com.JalsaNo.Manager.ButtonMappingConflictDetector
import com.JalsaNo.Manager.PttButtonServiceManager
import com.JalsaNo.Repository.ButtonMappingRepository
import com.JalsaNo.Util.ButtonFilterUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class MapButtonToPttUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: ButtonMappingRepository,
    private val conflictDetector: ButtonMappingConflictDetector,
    private val serviceManager: PttButtonServiceManager,
    private val buttonEventDispatcher: ButtonEventDispatcher
) {
    /**
     * Success holds the row as read back from the repository, plus the messages to show. Failure
     * says whether the button was blocked, conflicting or not saved.
     */
    sealed class Result {
        data class Success(
            val mapping: ButtonMappingEntity,
            val infoMessages: List<String>
        ) : Result()

        sealed class Failure : Result() {
            data class ButtonBlocked(val reason: String) : Failure()
            /**
             * canOverride is true only for warning-level conflicts, so the caller can retry with
             * forceOverride set.
             */
            data class ConflictDetected(
                val conflicts: List<ButtonMappingConflictDetector.ConflictType>,
                val canOverride: Boolean
            ) : Failure()
            data class DatabaseError(val message: String, val exception: Exception) : Failure()
        }
    }

    /**
     * forceOverride skips only WARNING conflicts. ERROR conflicts and blocked buttons still fail.
     */
    suspend operator fun invoke(
        keyCode: Int,
        keyName: String,
        forceOverride: Boolean = false
    ): Result {
        val filterResult = ButtonFilterUtil.isAllowedForMapping(keyCode)
        if (filterResult.isBlocked) {
            // This cast relies on isBlocked being true only for the Blocked subtype.
            val blocked = filterResult as ButtonFilterUtil.ButtonFilterResult.Blocked
            return Result.Failure.ButtonBlocked(context.getString(blocked.reasonResId))
        }

        val conflicts = conflictDetector.detectConflicts(keyCode)
        // Any ERROR conflict ends the call here, and only the ERROR conflicts are reported.
        val errorConflicts = conflicts.filter { it.severity == ButtonMappingConflictDetector.ConflictSeverity.ERROR }
        if (errorConflicts.isNotEmpty()) {
            return Result.Failure.ConflictDetected(errorConflicts, canOverride = false)
        }

        val warningConflicts = conflicts.filter { it.severity == ButtonMappingConflictDetector.ConflictSeverity.WARNING }
        // For example, one WARNING conflict with forceOverride false returns ConflictDetected with
        // canOverride true. A second call with true goes on to save.
        if (warningConflicts.isNotEmpty() && !forceOverride) {
            return Result.Failure.ConflictDetected(warningConflicts, canOverride = true)
        }

        val isMediaControl = ButtonFilterUtil.isMediaControl(keyCode)
        val now = System.currentTimeMillis()
        val entity = ButtonMappingEntity(
            keyCode = keyCode,
            keyName = keyName,
            isMediaControl = isMediaControl,
            backgroundCapable = isMediaControl,
            createdAt = now,
            isEnabled = true
        )

        return try {
            val id = repository.addMapping(entity)
            // The row is read back so Success carries what was stored. If the id finds nothing,
            // the call returns DatabaseError.
            val savedMapping = repository.getMappingById(id)
                ?: return Result.Failure.DatabaseError("Failed to retrieve saved mapping",
                    IllegalStateException("Mapping with id $id not found after insert"))

            // The dispatcher cache is refreshed and awaited before returning, so the new mapping
            // is in place when the caller gets Success.
            buttonEventDispatcher.refreshCacheAndAwait()
            if (isMediaControl) {
                // Only media-control keys, which are marked background-capable, trigger the
                // service state check.
                serviceManager.ensureServiceState()
            }

            val infoMessages = mutableListOf<String>()
            if (isMediaControl) {
                infoMessages.add("✅ This button works in background and when screen is off.")
            } else {
                infoMessages.add("⚠️ This button only works when the app is in the foreground.")
            }
            // A Warning filter result does not block the save, but its reason is added to the
            // messages.
            if (filterResult is ButtonFilterUtil.ButtonFilterResult.Warning) {
                infoMessages.add("⚠️ ${context.getString(filterResult.reasonResId)}")
            }
            // INFO conflicts never block; they only add messages. Overridden WARNING conflicts are
            // not listed here.
            conflicts.filter { it.severity == ButtonMappingConflictDetector.ConflictSeverity.INFO }.forEach {
                infoMessages.add("ℹ️ ${it.getMessage(context)}")
            }

            Result.Success(savedMapping, infoMessages)
        } catch (e: Exception) {
            // Any exception in the try block becomes DatabaseError, including ones from the cache
            // refresh or the service call.
            Result.Failure.DatabaseError("Failed to save button mapping: ${e.message}", e)
        }
    }
}
