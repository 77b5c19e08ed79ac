/*
 * Lets the UI list, enable or disable, and delete button mappings through injected use cases. The
 * list is the get use case's LiveData. Toggle and delete each launch a coroutine in
 * viewModelScope. Each then turns the use case's Success or Failure into its own UI-level sealed
 * result and posts it to a separate LiveData. getMappingsSnapshot reads the list's current value
 * without observing it.
 */
package com.JalsaNo.Main.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.JalsaNo.DB.button_mapping.entity.ButtonMappingEntity
import com.JalsaNo.usecase.button_mapping.DeleteButtonMappingUseCase
import com.JalsaNo.usecase.button_mapping.GetButtonMappingsUseCase
import com.JalsaNo.usecase.button_mapping.ToggleButtonMappingUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ButtonMappingViewModel @Inject constructor(
    private val getButtonMappingsUseCase: GetButtonMappingsUseCase,
    private val toggleButtonMappingUseCase: ToggleButtonMappingUseCase,
    private val deleteButtonMappingUseCase: DeleteButtonMappingUseCase
) : ViewModel() {

    /**
     * This is obtained once, at construction. Observers then see whatever the use case's LiveData
     * emits.
     */
    val buttonMappings: LiveData<List<ButtonMappingEntity>> =
        getButtonMappingsUseCase.invoke()

    private val _toggleResult = MutableLiveData<ToggleResult>()
    val toggleResult: LiveData<ToggleResult> = _toggleResult

    private val _deleteResult = MutableLiveData<DeleteResult>()
    val deleteResult: LiveData<DeleteResult> = _deleteResult

    sealed class ToggleResult {
        data class Success(val enabled: Boolean) : ToggleResult()
        data class Error(val message: String) : ToggleResult()
    }

    sealed class DeleteResult {
        object Success : DeleteResult()
        data class Error(val message: String) : DeleteResult()
    }

    fun toggleMapping(mappingId: Long, enabled: Boolean) {
        viewModelScope.launch {
            val result = toggleButtonMappingUseCase.invoke(mappingId, enabled)
            // Assigning value directly works because viewModelScope runs on the main dispatcher.
            // Success echoes the requested enabled flag rather than a value read back afterwards.
            _toggleResult.value = when (result) {
                is ToggleButtonMappingUseCase.Result.Success -> ToggleResult.Success(enabled)
                is ToggleButtonMappingUseCase.Result.Failure -> ToggleResult.Error(result.message)
            }
        }
    }

    fun deleteMapping(mappingId: Long) {
        viewModelScope.launch {
            val result = deleteButtonMappingUseCase.invoke(mappingId)
            _deleteResult.value = when (result) {
                is DeleteButtonMappingUseCase.Result.Success -> DeleteResult.Success
                is DeleteButtonMappingUseCase.Result.Failure -> DeleteResult.Error(result.message)
            }
        }
    }

    /**
     * Returns an empty list while buttonMappings holds no value yet. Reading value does not start
     * any loading.
     */
    fun getMappingsSnapshot(): List<ButtonMappingEntity> {
        return buttonMappings.value ?: emptyList()
    }
}
