/*
 * Gives ButtonEventDispatcher its enabled button mappings by querying its repository.
 */
package com.JalsaNo.Manager

import com.JalsaNo.DB.button_mapping.entity.ButtonMappingEntity

internal suspend fun ButtonEventDispatcher.fetchEnabledMappings(): List<ButtonMappingEntity> {
    return repository.getEnabledMappings()
}
