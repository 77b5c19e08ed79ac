/*
 * Deletes one button mapping by id and then brings the key dispatcher and the PTT button service
 * in line with the stored mappings.
 */
package com.JalsaNo.usecase.button_mapping

import com.JalsaNo.Manager.ButtonEventDispatcher
import com.JalsaNo.Manager.PttButtonServiceManager
import com.JalsaNo.Repository.ButtonMappingRepository
import javax.inject.Inject

class DeleteButtonMappingUseCase @Inject constructor(
    private val repository: ButtonMappingRepository,
    private val serviceManager: PttButtonServiceManager,
    private val buttonEventDispatcher: ButtonEventDispatcher
) {
    sealed class Result {
        object Success : Result()
        data class Failure(val message: String, val exception: Exception) : Result()
    }

    suspend operator fun invoke(mappingId: Long): Result {
        return try {
            // The mapping is read before deletion so its key can still be released. If no mapping
            // exists, no key is released but the delete still runs.
            val mapping = repository.getMappingById(mappingId)
            mapping?.let { buttonEventDispatcher.releaseKey(it.keyCode) }
            repository.deleteById(mappingId)
            // The cache refresh is awaited before the service state check, so that check sees the
            // mappings without the deleted one.
            buttonEventDispatcher.refreshCacheAndAwait()
            serviceManager.ensureServiceState()
            Result.Success
        } catch (e: Exception) {
            // An exception from any step ends here, and steps that already ran are not undone.
            Result.Failure("Failed to delete button mapping: ${e.message}", e)
        }
    }

}
