/*
 * Removes one attachment data entity from its report through the report repository.
 */
package com.JalsaNo.Main.ui.viemodels

import com.JalsaNo.DB.ptt_new.entity.DataEntity

internal suspend fun ReportViewModel.removeReportItem(dataEntity: DataEntity) {
    reportRepository.removeData(dataEntity)
}
