/*
 * Works out which warnings apply when a hardware key code is about to be mapped. detectConflicts
 * asks the injected ButtonMappingRepository whether the code is already taken, then runs three
 * device checks that read Build.MANUFACTURER and compare the code with fixed values, adding one
 * ConflictType per hit. Each ConflictType carries a severity and builds its localized message only
 * when handed a Context, so detection itself needs no Context. The companion functions give the
 * same manufacturer detection statically, without an instance.
 */
package com.JalsaNo.Manager

import android.content.Context
import android.os.Build
import com.JalsaNo.Main.R
import com.JalsaNo.Repository.ButtonMappingRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ButtonMappingConflictDetector @Inject constructor(
    private val buttonMappingRepository: ButtonMappingRepository
) {

    /**
     * Message text is read from string resources each time getMessage is called; ManufacturerPTT
     * passes its stored name as the format argument.
     */
    sealed class ConflictType {
        abstract fun getMessage(context: Context): String
        abstract val severity: ConflictSeverity

        data class ManufacturerPTT(val manufacturerName: String) : ConflictType() {
            override fun getMessage(context: Context): String =
                context.getString(R.string.conflict_manufacturer_ptt, manufacturerName)

            override val severity: ConflictSeverity = ConflictSeverity.WARNING
        }

        object BixbyButton : ConflictType() {
            override fun getMessage(context: Context): String =
                context.getString(R.string.conflict_bixby_button)

            override val severity: ConflictSeverity = ConflictSeverity.WARNING
        }

        /**
         * ExistingMapping is the only ERROR; BlueParrotHeadset is the only INFO, and the other two
         * are WARNING.
         */
        object ExistingMapping : ConflictType() {
            override fun getMessage(context: Context): String =
                context.getString(R.string.conflict_existing_mapping)

            override val severity: ConflictSeverity = ConflictSeverity.ERROR
        }

        object BlueParrotHeadset : ConflictType() {
            override fun getMessage(context: Context): String =
                context.getString(R.string.conflict_blueparrot_headset)

            override val severity: ConflictSeverity = ConflictSeverity.INFO
        }
    }

    enum class ConflictSeverity {
        ERROR,
        WARNING,
        INFO
    }

    companion object {
        // Device-specific PTT button key codes
        private const val SONIM_PTT_KEY = 131
        /**
         * All five PTT constants hold 131, so in isManufacturerPttButton the manufacturer
         * substring, not the key code, tells the branches apart.
         */
        private const val GALMERIO_PTT_KEY = 131
        private const val RUGGEAR_PTT_KEY = 131
        private const val BLUEBIRD_PTT_KEY = 131

        private const val ECOM_PTT_KEY = 131
        
        // Get manufacturer name for device detection
        fun getDeviceManufacturer(): String {
            // Lowercasing makes the substring checks ignore case, e.g. "SONIM Technologies"
            // becomes "sonim technologies" and yields "Sonim".
            val manufacturer = Build.MANUFACTURER.lowercase()
            // The first matching branch wins; "zebra" and "symbol" both yield "Zebra", and an
            // unknown maker is returned as Build.MANUFACTURER in its original case.
            return when {
                manufacturer.contains("sonim") -> "Sonim"
                manufacturer.contains("galmerio") -> "Galmerio"
                manufacturer.contains("ruggear") -> "RugGear"
                manufacturer.contains("bluebird") -> "BlueBird"
                manufacturer.contains("ecom") -> "Ecom"
                manufacturer.contains("zebra") || manufacturer.contains("symbol") -> "Zebra"
                manufacturer.contains("hytera") -> "Hytera"
                manufacturer.contains("motorola") -> "Motorola"
                manufacturer.contains("lenovo") -> "Lenovo"
                else -> Build.MANUFACTURER
            }
        }

        fun isRuggedDevice(): Boolean {
            val manufacturer = Build.MANUFACTURER.lowercase()
            val model = Build.MODEL.lowercase()

            // Model matches are plain substrings, so any model whose lowercased name contains "xp"
            // or "dura" counts as rugged whatever its maker.
            return manufacturer.contains("sonim") ||
                   manufacturer.contains("galmerio") ||
                   manufacturer.contains("ruggear") ||
                   manufacturer.contains("bluebird") ||
                   manufacturer.contains("ecom") ||
                   manufacturer.contains("zebra") ||
                   manufacturer.contains("symbol") ||
                   manufacturer.contains("hytera") ||
                   model.contains("xp") ||
                   model.contains("dura")
        }
    }

    // Manufacturer name shown in the PTT conflict message
    private fun getManufacturerName(): String {
        // Covers only the five makers that have PTT constants, the only ones for which
        // isManufacturerPttButton can return true.
        val manufacturer = Build.MANUFACTURER.lowercase()
        return when {
            manufacturer.contains("sonim") -> "Sonim"
            manufacturer.contains("galmerio") -> "Galmerio"
            manufacturer.contains("ruggear") -> "RugGear"
            manufacturer.contains("bluebird") -> "Bluebird"
            manufacturer.contains("ecom") -> "Ecom"
            else -> Build.MANUFACTURER
        }
    }

    /**
     * Pure key-code test with no manufacturer check, so these four codes are flagged on every
     * device.
     */
    private fun isLikelyBlueParrotButton(keyCode: Int): Boolean {
        return setOf(
            79, // HEADSETHOOK
            85, // MEDIA_PLAY_PAUSE
            87, // MEDIA_NEXT
            88  // MEDIA_PREVIOUS
        ).contains(keyCode)
    }

    private fun isManufacturerPttButton(keyCode: Int): Boolean {
        // Check if the button is a known manufacturer-specific PTT button
        val manufacturer = Build.MANUFACTURER.lowercase()
        return when {
            manufacturer.contains("sonim") && keyCode == SONIM_PTT_KEY -> true
            manufacturer.contains("galmerio") && keyCode == GALMERIO_PTT_KEY -> true
            manufacturer.contains("ruggear") && keyCode == RUGGEAR_PTT_KEY -> true
            manufacturer.contains("bluebird") && keyCode == BLUEBIRD_PTT_KEY -> true
            manufacturer.contains("ecom") && keyCode == ECOM_PTT_KEY -> true
            else -> false
        }
    }

    /**
     * Needs both a Samsung manufacturer and key 119; the PTT check needs 131, so one key never
     * yields both BixbyButton and ManufacturerPTT.
     */
    private fun isSamsungBixbyButton(keyCode: Int): Boolean {
        val manufacturer = Build.MANUFACTURER.lowercase()
        return manufacturer.contains("samsung") && keyCode == 119
    }

    /**
     * Conflicts come back in check order, ExistingMapping first, and an empty list means no check
     * matched. Example: unmapped key 79 on a Samsung device returns only BlueParrotHeadset.
     */
    suspend fun detectConflicts(keyCode: Int): List<ConflictType> {
        val conflicts = mutableListOf<ConflictType>()

        // Check for existing mapping
        if (buttonMappingRepository.isKeyCodeMapped(keyCode)) {
            conflicts.add(ConflictType.ExistingMapping)
        }

        // Check for manufacturer-specific PTT buttons
        if (isManufacturerPttButton(keyCode)) {
            conflicts.add(ConflictType.ManufacturerPTT(getManufacturerName()))
        }

        // Check for Samsung Bixby button
        if (isSamsungBixbyButton(keyCode)) {
            conflicts.add(ConflictType.BixbyButton)
        }

        // Check for BlueParrot headset
        if (isLikelyBlueParrotButton(keyCode)) {
            conflicts.add(ConflictType.BlueParrotHeadset)
        }

        return conflicts
    }
}
