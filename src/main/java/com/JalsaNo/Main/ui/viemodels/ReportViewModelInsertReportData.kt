/*
 * Attaches a data item to the report currently loaded in reportLiveData. Image items are first
 * compressed into the app's compressed-media directory while a progress dialog is shown.
 */
package com.JalsaNo.Main.ui.viemodels

import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.Util.ImageUtils
import com.JalsaNo.Util.MediaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun insertReportData(data: DataEntity, model: ReportViewModel) {

    if (data.type == ReportDataType.IMAGE) {

        withContext(Dispatchers.Main) {
            model.progressDialog.send(true)
        }

        val compressedDir = MediaUtils.getWfmCompressedDir(model.getApplication())
        data.compressedFilePath = ImageUtils.compressImage(compressedDir, data.filePath)
    }

    // The !! throws if no report is loaded.
    val reportId = model.reportLiveData.value!!.id

    model.reportRepository.insertData(data, reportId)

    // false is sent for every data type, even when true was never sent.
    withContext(Dispatchers.Main) {
        model.progressDialog.send(false)
    }
}
