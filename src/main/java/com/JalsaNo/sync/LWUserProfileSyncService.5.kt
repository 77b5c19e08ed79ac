package com.JalsaNo.sync

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.DB.ptt_new.entity.ReportSaveStatus
import com.JalsaNo.Main.R
import com.JalsaNo.Main.lw.AddLoneWorkerReportMutation
import com.JalsaNo.Main.lw.type.LocationInputPair
import com.JalsaNo.Main.lw.type.NFCDetailInputPair
import com.JalsaNo.Main.lw.type.Priority
import com.JalsaNo.Main.lw.type.QRDetailInputPair
import com.JalsaNo.Main.lw.type.QR_Type
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.logs.Log
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.FileUpload
import com.apollographql.apollo3.api.Optional
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import java.net.URLConnection
import java.util.Locale

@HiltWorker
class LWUserProfileSyncService @AssistedInject constructor(
    @Assisted val appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val authRepository: AuthRepository,
    private val newGraphQLClientFactory: NewGraphQLClientFactory,
) : CoroutineWorker(appContext, workerParams) {

    private  val classTag = this::class.java.simpleName

    override suspend fun doWork(): Result {
        reportDebug("started")


        // Only the first element of each input array is read. A missing action becomes "" and ends
        // in failure below. A missing user id becomes the string "null", because a null Long's
        // toString gives "null".
        val actionName = inputData?.getStringArray(BundleType.LW_ACTION_NAME)?.getOrNull(0) ?: ""
        val userId = inputData?.getLongArray(BundleType.LW_USER_ID)?.getOrNull(0).toString()
        // 0 marks a missing report id and is rejected by the report actions.
        val reportId = inputData?.getLongArray(BundleType.LW_REPORT_ID)?.getOrNull(0)?:0L

        Log.d("PTT", "LW work started with id $id, userId $userId, actionName: -$actionName- and reportId -$reportId-")


        // An unknown action fails without retry.
        return when(actionName) {
            LWActionNames.RED_REPORT -> performActionRedReport(userId, reportId, actionName)
            LWActionNames.YELLOW_REPORT -> performActionYellowReport(userId, reportId, actionName)
            LWActionNames.LOCATION_UPDATE -> performActionLocationUpdate(userId, reportId, actionName)
            LWActionNames.FETCH_CONTACTS -> performActionFetchLwContacts(userId)
            else -> Result.failure().also { reportDebug("failed. Unknown LW Work $actionName") }
        }
    }

    private val db: PttNewDatabase = PttNewDatabase.getDatabase(appContext)

    private val apolloClient: ApolloClient = newGraphQLClientFactory.createApolloClient(applicationContext)

    // Sends a stored lone worker report with its files to the server, then stores the returned server ids.
    private suspend fun performActionYellowReport(userId: String, reportId: Long, name: String): Result  {

        if (reportId == 0L) {
            Log.d("PTT", "LW send report failure: Report id not available")
            return Result.failure()
        }

        // report
        val report = db.lwReportDao().getById(id = reportId)
        Log.d("PTT", "LW report: $report")

        // report data of report
        val reportData = db.lwReportDataDao().getDataOfReport(reportId = reportId).toMutableList()

        // convert entity data to GraphQL request data
        val files = mutableListOf<FileUpload>()
        val qrDetails = mutableListOf<QRDetailInputPair>()
        val nfcDetails = mutableListOf<NFCDetailInputPair>()

        var textDetail = report.text

        // An exception ends the loop early. The report is still sent with whatever was collected
        // before it, and rows after that point stay in reportData.
        try {
            reportData.iterator().let { iter ->
                while (iter.hasNext()) {
                    val data = iter.next()
                    when (data.type) {

                        ReportDataType.QR_CODE -> {
                            qrDetails.add(
                                QRDetailInputPair(
                                    deviceId = Optional.Present(data.text),
                                    qrType = Optional.Present(
                                        QR_Type.valueOf(
                                            data.qr_Type.name
                                        )
                                    ),
                                )
                            )
                        }

                        ReportDataType.NFC -> {
                            nfcDetails.add(NFCDetailInputPair(text = Optional.Present(data.nfcText)))
                        }

                        ReportDataType.TEXT -> {
                            // If several TEXT entries exist, the last one replaces report.text.
                            textDetail = data.text
                        }

                        ReportDataType.AUDIO,
                        ReportDataType.FILE,
                        ReportDataType.IMAGE -> {

                            // The compressed copy is uploaded when present; otherwise the original
                            // file is uploaded.
                            val fileName =
                                if (data.compressedFilePath.isNotBlank()) data.compressedFilePath else data.filePath

                            val file = File(fileName)

                            if (!file.exists()) {
                                Log.d("PTT","LW " + classTag + " file not exist so skipped: $file")
                                // Removing the row keeps reportData aligned with files for the
                                // index matching after the response. Removed rows are also left
                                // out of the final insertOrUpdate, so their server id is not
                                // written back.
                                iter.remove()
                                continue
                            }

                            if (!file.canRead()) {
                                Log.d("PTT","LW " + classTag + " file has no read permission: $file")
                                iter.remove()
                                continue
                            }

                            val uri: Uri = Uri.fromFile(file)
                            var fileMimeType: String? = null
                            fileMimeType = URLConnection.guessContentTypeFromName(fileName)
                            if(fileMimeType != null){
                                Log.d("PTT", "LW " + classTag + " filemimetype temp1: $fileMimeType")
                            } else{
                                val map = MimeTypeMap.getSingleton()
                                fileMimeType = map.getMimeTypeFromExtension(uri.toString())
                                if(fileMimeType!= null){
                                    Log.d("PTT", "LW " + classTag + " filemimetype temp2: $fileMimeType")
                                }else{
                                    fileMimeType = applicationContext.contentResolver.getType(uri)
                                    if(fileMimeType!= null){
                                        Log.d("PTT", "LW " + classTag + " filemimetype temp3: $fileMimeType")
                                    }
                                }
                                // If no lookup finds a type, the upload is sent with an empty
                                // content type.
                                if(fileMimeType == null) fileMimeType = ""
                            }

                            Log.d("PTT", "LW " + classTag + " filemimetype - path: $fileName, \nuri: $uri,\nfilemimetype: $fileMimeType")

                            val fileUpload = FileUpload.toUpload(file, fileMimeType)
                            files.add(fileUpload)

                        }
                    }

                }
            }
        } catch (ex: Exception){
            Log.e("PTT", "wfm syncservice report data adding loop exception: " + ex.message, ex)
        }

        // A null coordinate becomes 0.0, so a missing value leads to the empty location list
        // below.
        val latitude = report.locationLatitude?.toDouble() ?: 0.0
        val longitude = report.locationLongitude?.toDouble() ?: 0.0

        // A position of exactly 0,0 is treated as having no location, and an empty list is sent.
        val locations: MutableList<LocationInputPair> = if( latitude == 0.0 && longitude == 0.0 )
            arrayListOf()
        else
            arrayListOf(LocationInputPair(
                latitude = latitude,
                longitude = longitude
            ))

        Log.d("PTT", "LW " + classTag + " LWReport : " + report)

        var response: ApolloResponse<AddLoneWorkerReportMutation.Data>? = null
        var requestError: Exception? = null

        try {
            // An empty file list is sent as null, while empty QR, NFC and location lists are sent
            // as empty lists.
            val call = apolloClient.mutation(
                AddLoneWorkerReportMutation(
                    loneWorker_id = applicationContext.getString(R.string.lw_yellow_report),
                    agency_id = applicationContext.getString(R.string.lw_yellow_report),
                    recordTime = DateUtil.getFormattedDateStringUTC(dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        dateTime = report.recordTime,
                        locale = Locale.ENGLISH),
                    media = Optional.Present(files.ifEmpty { null }),
                    qr_detail = Optional.Present(qrDetails),
                    nfc_detail = Optional.Present(nfcDetails),
                    text = Optional.Present(textDetail),
                    location = Optional.Present(locations),
                    priority = Optional.Present(Priority.LOW)
                )
            )

            call.addHttpHeader("Request.LW","true")

            response = call.execute()
        } catch (e: Exception) {
            requestError = e
            Log.e("PTT", "LW okhttp request exception: $e", e)
        }

        if (response == null) {
            // Here response is null only because execute threw, so requestError is set.
            return handleRetry(error = requestError!!)
        }

        // GraphQL errors are handed to handleError, and nothing is stored locally.
        if (response.hasErrors()) {
            return handleError(response.errors)
        }

        val textResponse = response.data!!.addLWReport
        val reportServerId = (textResponse!!._id as String).toString()

        //update report with server id
        db.lwReportDao().let{dao ->
            report.serverId = reportServerId
            // The report is marked SUBMITTED only after a response without errors.
            report.saveStatus = ReportSaveStatus.SUBMITTED
            dao.update(report)
            dao.updateServerIdById(id = reportId, serverId = reportServerId)
        }

        //update report data with server id
        reportData.filter { it.filePath.isNotBlank() }.forEachIndexed { index, data ->
            textResponse.media!![index].let {
                // Media ids are matched to rows by position. This relies on the rows with a file
                // path, in list order, lining up one-to-one with the uploads in the response. That
                // is why skipped files are removed from reportData above.
                data.serverId = (it?.media_id as String).toString()
            }
        }

        // Writes back the rows left after skipping, including QR, NFC and text rows, which get no
        // media id.
        db.lwReportDataDao().insertOrUpdate(reportData)

        return Result.success()
    }

}
