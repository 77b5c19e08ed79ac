/*
 * Decides whether a report may be submitted by checking, in a fixed order, the text length, then
 * whether the compressed image and audio files are present, then whether the text or attached data
 * meets the current mission activity's type. The single entry point, run, reads the activity from
 * the view model's mission LiveData at call time. Each path ends in one view model callback: an
 * error, a toast or sendSubmitReport. That callback runs inside withContext(Dispatchers.Main), so
 * run can be started from a background coroutine.
 */
package com.JalsaNo.Main.ui.viemodels

import android.app.Application
import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.MissionActivityType
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks the report text and the attached data against the current mission activity
 * and reports the outcome to the view model on the main thread.
 */
class ReportValidation(
    private val images: List<DataEntity>,
    private val viewModel: ReportViewModel,
    private val editText: String?
) {
    /**
     * Every branch of the nested when ends in one callback with nothing after it, so the branch
     * order sets priority: the length limit beats missing files, which beat the mission checks.
     */
    suspend fun run() {
        val images: MutableList<DataEntity> = images.toMutableList()
        // Read once here; null or an id of 0 means there is no active mission activity.
        val currentMissionActivity = viewModel.missionLiveData.value
        when {
            // The limit applies to the trimmed text, so 301 characters fail, 300 pass and
            // surrounding whitespace does not count. The !! throws on a null editText before any
            // callback, and it smart-casts editText to non-null for the later checks.
            editText!!.trim().length > 300 -> {
                withContext(Dispatchers.Main) {
                    viewModel.validateReportMaxLengthError()
                }
            }
            else -> {
                // Set when any IMAGE or AUDIO entry fails the check below; entries of other types,
                // such as QR_CODE or NFC, are never checked here.
                var filesMissing = false
                for (imageDataPro in images) {
                    when (imageDataPro.type) {
                        ReportDataType.IMAGE, ReportDataType.AUDIO -> {
                            // Only the compressed path is checked, so an entry whose compressed
                            // file is absent counts as missing whatever its compression state.
                            val file = File(imageDataPro.compressedFilePath)
                            if (!file.exists() || imageDataPro
                                    .fileCompressionState == FileCompressionState.FAILURE
                            ) {
                                filesMissing = true
                            }
                        }
                        else -> {
                        }
                    }
                }
                when {
                    filesMissing -> {
                        withContext(Dispatchers.Main) {
                            viewModel.validateRequiredFileMissing()
                        }
                    }
                    // Without a mission activity only the text matters: blank text after trimming
                    // asks for details, anything else is submitted whatever is attached.
                    currentMissionActivity == null || currentMissionActivity.id == 0L -> {
                        when {
                            editText.trim().length == 0 -> {
                                withContext(Dispatchers.Main) {
                                    viewModel.validateProvideDetails()
                                }
                            }
                            else -> {
                                withContext(Dispatchers.Main) {
                                    viewModel.sendSubmitReport(editText)
                                }
                            }
                        }
                    }
                    else -> {
                        // requirementFound marks the five activity types that carry a requirement;
                        // any other type skips every check below and is submitted at once.
                        var requirementFound = false
                        var requirementMissingMsg = ""
                        when (currentMissionActivity.type) {
                            MissionActivityType.TAKE_PICTURE, MissionActivityType.SCAN, MissionActivityType.SEND_TEXT, MissionActivityType.NFC, MissionActivityType.NONE -> {
                                requirementFound = true
                            }
                            else -> {
                            }
                        }

                        // The message is resolved for every type up front, but only the toast
                        // branches below show it.
                        when (currentMissionActivity.type) {
                            MissionActivityType.TAKE_PICTURE -> {
                                requirementMissingMsg =
                                    viewModel.getApplication<Application>().resources.getString(R.string.required_image_update)
                            }
                            MissionActivityType.SCAN -> {
                                requirementMissingMsg =
                                    viewModel.getApplication<Application>().resources.getString(R.string.required_qr_update)
                            }
                            MissionActivityType.SEND_TEXT -> {
                                requirementMissingMsg =
                                    viewModel.getApplication<Application>().resources.getString(R.string.required_text_update)
                            }
                            MissionActivityType.NFC -> {
                                requirementMissingMsg =
                                    viewModel.getApplication<Application>().resources.getString(R.string.required_nfc_update)
                            }
                            MissionActivityType.NONE -> {
                                requirementMissingMsg =
                                    viewModel.getApplication<JalsaNoApplication>().getString(
                                        R.string.validate_report_none_update
                                    )
                            }
                            else -> {
                                requirementMissingMsg = viewModel.getApplication<Application>().resources
                                    .getString(R.string.required_report_data_not_available)
                            }
                        }

                        when {
                            // The cases are tried in order: an unchecked type submits, SEND_TEXT
                            // or NONE with non-blank text submits, otherwise the attached entries
                            // must fit the type, and with no entries the requirement message is
                            // shown.
                            !requirementFound -> {
                                withContext(Dispatchers.Main) {
                                    viewModel.sendSubmitReport(editText)
                                }
                            }
                            (currentMissionActivity.type == MissionActivityType.SEND_TEXT
                                    || currentMissionActivity.type == MissionActivityType.NONE) && editText.trim().isNotEmpty() -> {
                                withContext(Dispatchers.Main) {
                                    viewModel.sendSubmitReport(editText)
                                }
                            }
                            images.isNotEmpty() -> {
                                // okMatch becomes true if any one entry fits: an IMAGE for
                                // TAKE_PICTURE, a QR_CODE for SCAN, an NFC entry for NFC, or any
                                // entry at all for NONE. For example, a TAKE_PICTURE activity with
                                // only a QR_CODE entry finds no match, so the toast shows
                                // required_image_update.
                                var okMatch = false
                                for (imageDataPro in images) {
                                    when {
                                        currentMissionActivity.type == MissionActivityType.TAKE_PICTURE && imageDataPro.type == ReportDataType.IMAGE -> {
                                            okMatch = true
                                        }
                                        currentMissionActivity.type == MissionActivityType.SCAN && imageDataPro.type == ReportDataType.QR_CODE -> {
                                            okMatch = true
                                        }
                                        currentMissionActivity.type == MissionActivityType.NFC && imageDataPro.type == ReportDataType.NFC -> {
                                            okMatch = true
                                        }
                                        currentMissionActivity.type == MissionActivityType.NONE -> {
                                            okMatch = true
                                        }
                                        else -> {
                                            when {
                                                currentMissionActivity.type == MissionActivityType.SEND_TEXT && editText.trim()
                                                    .isNotEmpty() -> {
                                                    okMatch = true
                                                }
                                            }
                                        }
                                    }
                                }
                                when {
                                    okMatch -> {
                                        withContext(Dispatchers.Main) {
                                            viewModel.sendSubmitReport(editText)
                                        }
                                    }
                                    else -> {
                                        withContext(Dispatchers.Main) {
                                            viewModel.sendToast(requirementMissingMsg)
                                        }
                                    }
                                }
                            }
                            else -> {
                                // Reached when the type has a requirement, the text does not meet
                                // it and nothing is attached, for example SEND_TEXT with blank
                                // text and an empty list.
                                withContext(Dispatchers.Main) {
                                    viewModel.sendToast(requirementMissingMsg)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
