/*
 * Exposes every stored button mapping as observable LiveData, taken straight from the repository.
 */
package com.JalsaNo.usecase.button_mapping

import androidx.lifecycle.LiveData
import com.JalsaNo.DB.button_mapping.entity.ButtonMappingEntity
import com.JalsaNo.Repository.ButtonMappingRepository
import javax.inject.Inject

class GetButtonMappingsUseCase @Inject constructor(
    private val repository: ButtonMappingRepository
) {
    /**
     * No filtering or mapping happens here.
     */
    operator fun invoke(): LiveData<List<ButtonMappingEntity>> {
        return repository.getAllMappingsLive()
    }
}
