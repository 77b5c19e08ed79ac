package com.JalsaNo.Main.ui.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.MissionORReport
import com.JalsaNo.DB.ptt_new.entity.QR_Type
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.DB.ptt_new.entity.ReportSaveStatus
import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.Main.R
import com.JalsaNo.Main.adapter.CustomSpinnerAdapter
import com.JalsaNo.Main.adapter.ReportListAdapter
import com.JalsaNo.Main.databinding.FragmentWfmReportviewBinding
import com.JalsaNo.Main.ui.Interface.WFMReportListener
import com.JalsaNo.Main.ui.viemodels.ReportViewModel
import com.JalsaNo.Main.ui.wfmdialogs.WFMAudioDialog
import com.JalsaNo.Main.ui.wfmdialogs.WFMImageDialog
import com.JalsaNo.Util.ImageUtils
import com.JalsaNo.Util.MediaUtils
import com.JalsaNo.Util.ProgressDialog
import com.JalsaNo.Util.UiUtil
import com.JalsaNo.Util.UiUtil.Companion.setBackgroundAndColors
import com.JalsaNo.Util.VideoUtils
import com.JalsaNo.logs.Log
import com.JalsaNo.truetime.TimerTTClient
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * A report: text, pictures, videos, audio, files and QR/NFC codes, filed on its own (with an
 * incident type from the spinner) or for a mission (missionId). A saved report is shown read-only
 * until the edit button starts a new version of it.
 */
@AndroidEntryPoint
class WFMReportFragment @Keep constructor() : Hilt_WFMReportFragment(), View.OnTouchListener {

    lateinit var binding: FragmentWfmReportviewBinding
    val reportViewModel: ReportViewModel by viewModels()

    @Inject
    lateinit var timerTTClient: TimerTTClient

    var listener: WFMReportListener? = null
    var alertDialog: AlertDialog? = null
    var alertBottomSheet: BottomSheetDialogFragment? = null
    lateinit var commonDialog: Dialog
    lateinit var reportListAdapter: ReportListAdapter
    lateinit var spinnerAdapter: CustomSpinnerAdapter
    val sheet = WFMMissionChecklistBottomSheetFragment()

    /** The mission reported on; null or 0 for a report of its own. */
    var missionId: Long? = null

    /** The report opened from the list; null for a new one. */
    private var reportId: Long? = null
    private var color = 0
    private var captureUri: Uri? = null
    private var dialogFragment: DialogFragment? = null
    private lateinit var gestureDetectorScan: GestureDetector
    private lateinit var gestureDetectorSubmit: GestureDetector
    private lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    private lateinit var videoCaptureLauncher: ActivityResultLauncher<Intent>
    private lateinit var imagePickerLauncher: ActivityResultLauncher<Intent>
    private lateinit var filePickerLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        missionId = arguments?.getLong(MISSION_ID)?.takeIf { it != 0L }
        reportId = arguments?.getLong(REPORT_ID)?.takeIf { it != 0L }
        // Launchers must be registered before the fragment starts.
        cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onPictureCaptured(it) }
        videoCaptureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onVideoCaptured(it) }
        imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onPictureVideoSelected(it) }
        filePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onFilesSelected(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWfmReportviewBinding.inflate(inflater, container, false)
        commonDialog = ProgressDialog.progressDialog(requireContext())
        color = UiUtil.getOrgBrandingPrimaryColor()
        reportListAdapter = ReportListAdapter(requireContext(), MissionORReport.REPORT, ReportListListener(this))
        spinnerAdapter = CustomSpinnerAdapter(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        bindLiveData()
        reportViewModel.changeCurrentData(missionId, reportId)
    }

    private fun init() {
        val common = binding.layoutCommonReport
        common.itemRecycle.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        common.itemRecycle.adapter = reportListAdapter
        common.spinnerReportType.adapter = spinnerAdapter
        common.ivArrow.setOnClickListener { common.spinnerReportType.performClick() }
        common.takePicture.setBackgroundAndColors(color, false)
        common.takeAudio.setBackgroundAndColors(color, false)
        common.ivScanQr.setBackgroundAndColors(color, false)
        common.ivNFC.setBackgroundAndColors(color, false)
        common.addFile.setBackgroundAndColors(color, false)
        common.takePicture.setOnClickListener { displayImageDialog() }
        common.takeAudio.setOnClickListener { displayAudioDialog() }
        common.addFile.setOnClickListener { chooseFile() }
        common.ivNFC.setOnClickListener { startNfcScan() }
        gestureDetectorScan = GestureDetector(requireContext(), WFMReportFragmentTapListener(this))
        gestureDetectorSubmit = GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                submitReport()
                return true
            }
        })
        common.ivScanQr.setOnTouchListener(this)
        binding.submitReport.setOnTouchListener(this)
        binding.ibEditReport.setOnClickListener { reportViewModel.startEditReport() }
        setColorAndEnableSubmitButton(true)
    }

    private fun bindLiveData() {
        val scope = viewLifecycleOwner.lifecycleScope
        with(reportViewModel) {
            onCheckDuplicateQR.onEach(WFMReportFragmentUnmatchedQrPrompt(this@WFMReportFragment))
                .catch(WFMReportFragmentUnmatchedQrError()).flowOn(Dispatchers.Main).launchIn(scope)
            onSubmitReport.onEach(WFMReportFragmentSubmitPrompt(this@WFMReportFragment))
                .catch { SubmitErrorLogger().error(it) }.flowOn(Dispatchers.Main).launchIn(scope)
            onReportSaved.onEach { onReportSaved(it) }
                .catch(WFMReportFragmentReportSavedError()).flowOn(Dispatchers.Main).launchIn(scope)
            onProgressDialog.onEach { if (it) commonDialog.show() else commonDialog.dismiss() }
                .catch(WFMReportFragmentProgressDialogError()).flowOn(Dispatchers.Main).launchIn(scope)
            confirmPendingMissionsFlow.onEach(WFMReportFragmentPendingMissionsPrompt(this, this@WFMReportFragment))
                .catch(WFMReportFragmentPendingMissionsError()).flowOn(Dispatchers.Main).launchIn(scope)
            onToast.onEach {
                Toast.makeText(context, it, Toast.LENGTH_LONG).show()
                setColorAndEnableSubmitButton(true)
            }.catch { Log.d("PTT", "wfm - WFMReportFragment - onToast error: $it") }
                .flowOn(Dispatchers.Main).launchIn(scope)

            reportLiveData.observe(viewLifecycleOwner) { report ->
                binding.layoutCommonReport.tvReport.text = report.text
                if (reportStateLiveData.value == ReportViewModel.ReportState.EDIT ||
                    report.saveStatus == ReportSaveStatus.NOT_SAVED
                ) binding.layoutCommonReport.etReport.setText(report.text)
                binding.tvReportStatus.text = report.saveStatus.name
            }
            reportDataLiveData.observe(viewLifecycleOwner) { reportListAdapter.setItems(it) }
            incidencesLiveData.observe(viewLifecycleOwner) { spinnerAdapter.setValue(it) }
            reportObjectLiveData.observe(viewLifecycleOwner) { report ->
                binding.tvTaskTitle.text = report.missionName ?: report.incidentType
                binding.tvReportCount.text = report.reportUpdateCount.toString()
            }
            isReportEditableLiveData.observe(viewLifecycleOwner) { binding.ibEditReport.visibility = visible(it) }
            isItemListViewVisibleLiveData.observe(viewLifecycleOwner) { binding.layoutCommonReport.itemListView.visibility = visible(it) }
            isAttachFabVisibleLiveData.observe(viewLifecycleOwner) {
                binding.layoutCommonReport.toolsView.visibility = visible(it)
                binding.submitReport.visibility = visible(it)
            }
            isTaskNameViewVisible.observe(viewLifecycleOwner) { binding.taskNameView.visibility = visible(it) }
            isSpinnerVisibleLiveData.observe(viewLifecycleOwner) {
                binding.layoutCommonReport.layoutSpinner.visibility = visible(it && (missionId == null))
            }
            isTextViewVisibleLiveData.observe(viewLifecycleOwner) { binding.layoutCommonReport.tvReport.visibility = visible(it) }
            isEditTextVisibleLiveData.observe(viewLifecycleOwner) { binding.layoutCommonReport.etlReport.visibility = it }
            isTvTaskTitleVisibleLiveData.observe(viewLifecycleOwner) { binding.tvTaskTitle.visibility = visible(it) }
            isReportCountVisibleLiveData.observe(viewLifecycleOwner) { binding.lyReportCount.visibility = visible(it) }
        }
    }

    private fun visible(show: Boolean) = if (show) View.VISIBLE else View.GONE

    /** A saved report closes the screen: back to the pager, or the clock screen after the shift. */
    private fun onReportSaved(saved: Boolean) {
        if (!saved) return
        setColorAndEnableSubmitButton(true)
        reportListAdapter.resetItems()
        binding.layoutCommonReport.etReport.text = null
        reportViewModel.endEditReport()
        listener?.toggleWFMPage()
    }

    /** The text and items go through ReportValidation; a valid report asks to submit. */
    private fun submitReport() {
        setColorAndEnableSubmitButton(false)
        val items = if (reportViewModel.reportStateLiveData.value == ReportViewModel.ReportState.EDIT)
            reportListAdapter.currentReportItems else reportListAdapter.reportItems
        reportViewModel.validateReport(binding.layoutCommonReport.etReport.text.toString(), items)
    }

    fun setColorAndEnableSubmitButton(isEnabled: Boolean) {
        binding.submitReport.isEnabled = isEnabled
        // Disabled is drawn light grey, enabled in the branding colour.
        val buttonColor = if (isEnabled) color else Color.LTGRAY
        binding.submitReport.background?.colorFilter = PorterDuffColorFilter(buttonColor, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * If the end-shift mission has a checklist, the shift stops only after it is saved; otherwise
     * at once.
     */
    fun endShift() {
        viewLifecycleOwner.lifecycleScope.launch {
            val mission = reportViewModel.getEndShiftAndChecklistMission()
            if (mission?.checkListId == null) {
                reportViewModel.stopShiftImmediate()
                return@launch
            }
            sheet.missionId = mission.serverId
            sheet.checkListId = mission.checkListId
            sheet.listener = object : WFMMissionChecklistBottomSheetFragment.Listener {
                override fun missionCheckListSavedSuccess() {
                    reportViewModel.stopShiftImmediate()
                }
            }
            alertBottomSheet = sheet
            if (sheet.isVisible) sheet.dismiss()
            sheet.show(parentFragmentManager, sheet.javaClass.name)
        }
    }

    /** True only when the file is under 60 MiB. */
    fun checkFileSize(fileSize: Long): Boolean = fileSize < 60L * 1024 * 1024

    fun displayFileSizeDialog() {
        alertDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(getString(R.string.required_item))
            .setMessage(R.string.file_size_error)
            .setPositiveButton(getString(R.string.cancel), null)
            .create()
        alertDialog?.show()
    }

    fun performScanOperation() {
        if (reportListAdapter.checkFileTypes(ReportDataType.QR_CODE)) {
            Toast.makeText(activity, getString(R.string.max_file_limit_reached), Toast.LENGTH_LONG).show()
            return
        }
        startQRScan()
    }

    /** A scanned code joins the list unless it is already there. */
    fun startQRScan() {
        val scanner = (activity as JalsaNoMain).wfmQRBottomSheetFragment
        scanner.listener = object : QRBottomSheetFragment.Listener {
            override fun qrResult(scanText: String?, barcodeFormat: QR_Type) {
                if (scanText == null) {
                    Toast.makeText(context, getString(R.string.cancelled), Toast.LENGTH_LONG).show()
                    return
                }
                val entity = DataEntity(null, ReportDataType.QR_CODE, timerTTClient.getTimeLong(), "", "", null,
                    scanText, 0L, FileCompressionState.SUCCESS)
                entity.qr_Type = barcodeFormat
                if (reportListAdapter.isNewReport(entity)) reportListAdapter.addNewDataItem(entity)
                else Toast.makeText(context, getString(R.string.qr_exist_error), Toast.LENGTH_LONG).show()
            }

            override fun invalidateDormant() {
                reportViewModel.invalidateDormant()
            }
        }
        if (!scanner.isAdded && !scanner.isVisible) scanner.show(parentFragmentManager, QRBottomSheetFragment::class.java.name)
    }

    /** A read tag joins the list unless it is already there. */
    private fun startNfcScan() {
        val reader = (activity as JalsaNoMain).wfmNfcBottomSheetFragment
        reader.listener = object : WFMNfcBottomSheetFragment.Listener {
            override fun validateNFC(data: String) {
                val entity = DataEntity(null, ReportDataType.NFC, timerTTClient.getTimeLong(), "", "", null,
                    data, 0L, FileCompressionState.SUCCESS)
                entity.nfcText = data
                if (reportListAdapter.isNewReport(entity)) reportListAdapter.addNewDataItem(entity)
                else Toast.makeText(context, getString(R.string.nfc_exist_error), Toast.LENGTH_LONG).show()
            }

            override fun invalidateDormant() {
                reportViewModel.invalidateDormant()
            }
        }
        if (!reader.isAdded && !reader.isVisible) reader.show(parentFragmentManager, WFMNfcBottomSheetFragment::class.java.name)
    }

    /** Called by savePictureCaptured once the picture is copied and compressed. */
    fun showCapturedPicture(file: File, filePath: String, compressedPath: String) {
        PictureCapturedAddItem(this, file, filePath, compressedPath).run()
    }

    private fun displayImageDialog() {
        if (reportListAdapter.checkFileTypes(ReportDataType.IMAGE)) {
            Toast.makeText(activity, getString(R.string.max_file_limit_reached), Toast.LENGTH_LONG).show()
            return
        }
        val dialog = WFMImageDialog()
        dialog.listener = (object : WFMImageDialog.Listener {
            override fun openCamera() {
                captureUri = ImageUtils.getInstance().generateTempFileWithPermissionCheck(requireContext(), null, null)
                captureUri?.let { cameraLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, it)) }
            }

            override fun openCameraVideo() {
                captureUri = VideoUtils.getInstance().generateTempFileWithPermissionCheck(requireContext(), null, null)
                captureUri?.let {
                    videoCaptureLauncher.launch(
                        Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, it)
                            .putExtra(MediaStore.EXTRA_SIZE_LIMIT, 60 * 1024 * 1024L)
                    )
                }
            }

            override fun openGalleryImages() {
                val intent = Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                imagePickerLauncher.launch(intent)
            }

            override fun invalidateDormant() {
                reportViewModel.invalidateDormant()
            }
        })
        showDialogFragment(dialog, "WFMImageDialog")
    }

    private fun displayAudioDialog() {
        if (reportListAdapter.checkFileTypes(ReportDataType.AUDIO)) {
            Toast.makeText(activity, getString(R.string.max_file_limit_reached), Toast.LENGTH_LONG).show()
            return
        }
        val dialog = WFMAudioDialog(File(Environment.getExternalStorageDirectory(), MediaUtils.getWfmAudioPath(false)))
        dialog.listener = (object : WFMAudioDialog.Listener {
            override fun dataOutput(filePath: String) {
                reportListAdapter.addNewDataItem(
                    DataEntity(null, ReportDataType.AUDIO, timerTTClient.getTimeLong(), filePath, filePath, null,
                        "", 0L, FileCompressionState.SUCCESS)
                )
            }
        })
        showDialogFragment(dialog, "WFMAudioDialog")
    }

    private fun showDialogFragment(dialog: DialogFragment, tag: String) {
        dialog.isCancelable = false
        if (dialogFragment?.isAdded == true) return
        dialogFragment = dialog
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
        dialog.show(parentFragmentManager, tag)
    }

    private fun chooseFile() {
        if (reportListAdapter.checkFileTypes(ReportDataType.FILE)) {
            Toast.makeText(activity, getString(R.string.max_file_limit_reached), Toast.LENGTH_LONG).show()
            return
        }
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, MediaUtils.FileMimeTypes())
        filePickerLauncher.launch(Intent.createChooser(intent, getString(R.string.select_file)))
    }

    private fun onPictureCaptured(result: ActivityResult) {
        val uri = captureUri ?: return
        if (result.resultCode != Activity.RESULT_OK) return
        if (!commonDialog.isShowing) commonDialog.show()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { savePictureCaptured(uri) }
    }

    private fun onVideoCaptured(result: ActivityResult) {
        val uri = captureUri ?: return
        if (result.resultCode != Activity.RESULT_OK) return
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { saveCapturedVideo(uri) }
    }

    private fun onPictureVideoSelected(result: ActivityResult) {
        val path = result.data?.data?.let { MediaUtils.getRealPathFromURI(requireContext(), it) } ?: return
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { processPictureVideoResult(path, result) }
    }

    private fun onFilesSelected(result: ActivityResult) {
        val path = result.data?.data?.let { MediaUtils.getRealPathFromURI(requireContext(), it) } ?: return
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { FilesSelectedCopier(this@WFMReportFragment, result, path).run() }
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean = when (v) {
        binding.layoutCommonReport.ivScanQr -> gestureDetectorScan.onTouchEvent(event)
        binding.submitReport -> gestureDetectorSubmit.onTouchEvent(event)
        else -> false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (commonDialog.isShowing) commonDialog.dismiss()
        alertDialog?.let { if (it.isShowing) it.dismiss() }
    }

    companion object {
        const val MISSION_ID = "mission_id"
        const val REPORT_ID = "report_id"
    }
}
