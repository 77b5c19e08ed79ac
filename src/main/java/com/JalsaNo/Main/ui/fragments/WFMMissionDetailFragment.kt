package com.JalsaNo.Main.ui.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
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
import com.JalsaNo.DB.ptt_new.entity.AttachmentsEntity
import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.DB.ptt_new.entity.DownLoadStatus
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.MissionActivityType
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.DB.ptt_new.entity.MissionORReport
import com.JalsaNo.DB.ptt_new.entity.QR_Type
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.Main.R
import com.JalsaNo.Main.adapter.AttachmentListAdapter
import com.JalsaNo.Main.adapter.ReportListAdapter
import com.JalsaNo.Main.databinding.DialogMissionInfoAttachmentsBinding
import com.JalsaNo.Main.databinding.FragmentWfmMissionDetailBinding
import com.JalsaNo.Main.ui.Interface.WFMAttachmentListItemListener
import com.JalsaNo.Main.ui.Interface.WFMMissionDetailListener
import com.JalsaNo.Main.ui.viemodels.MissionDetailViewModel
import com.JalsaNo.Main.ui.wfmdialogs.WFMAudioDialog
import com.JalsaNo.Main.ui.wfmdialogs.WFMImageDialog
import com.JalsaNo.Main.ui.wfmdialogs.WFMMapDialog
import com.JalsaNo.Util.ImageUtils
import com.JalsaNo.Util.MediaUtils
import com.JalsaNo.Util.ProgressDialog
import com.JalsaNo.Util.UiUtil
import com.JalsaNo.Util.UiUtil.Companion.setBackgroundAndColors
import com.JalsaNo.Util.VideoUtils
import com.JalsaNo.logs.Log
import com.JalsaNo.truetime.TimerTTClient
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
 * One mission: its title, time, expected duration, description, attachments and locations, the
 * start / mark-done button, and the report the user collects for it (text, pictures, videos,
 * audio, files, QR and NFC codes).
 */
@AndroidEntryPoint
class WFMMissionDetailFragment @Keep constructor() : Hilt_WFMMissionDetailFragment(), View.OnTouchListener {

    lateinit var binding: FragmentWfmMissionDetailBinding
    val viewModel: MissionDetailViewModel by viewModels()

    @Inject
    lateinit var timerTTClient: TimerTTClient

    var listener: WFMMissionDetailListener? = null
    var alertDialog: AlertDialog? = null
    lateinit var commonDialog: Dialog
    lateinit var reportListAdapter: ReportListAdapter
    val sheet = WFMMissionChecklistBottomSheetFragment()

    private var missionId = 0L
    private var color = 0
    private var captureUri: Uri? = null
    private var dialogFragment: DialogFragment? = null
    private lateinit var gestureDetectorProgress: GestureDetector
    private lateinit var gestureDetectorScan: GestureDetector
    private lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    private lateinit var videoCaptureLauncher: ActivityResultLauncher<Intent>
    private lateinit var imagePickerLauncher: ActivityResultLauncher<Intent>
    private lateinit var filePickerLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        missionId = arguments?.getLong(MISSION_ID) ?: 0L
        cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onPictureCaptureResult(it) }
        videoCaptureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onVideoCaptureResult(it) }
        imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onPictureVideoResult(it) }
        filePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onFilesSelectedResult(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWfmMissionDetailBinding.inflate(inflater, container, false)
        commonDialog = ProgressDialog.progressDialog(requireContext())
        color = UiUtil.getOrgBrandingPrimaryColor()
        reportListAdapter = ReportListAdapter(requireContext(), MissionORReport.MISSION, ReportItemListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any of the mission LiveData below is read.
        viewModel.changeCurrentMission(missionId)
        viewModel.timer.start()
        setupUI()
        bindLiveData()
    }

    private fun setupUI() {
        val common = binding.layoutCommonReport
        common.itemRecycle.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        common.itemRecycle.adapter = reportListAdapter
        common.layoutSpinner.visibility = View.GONE
        common.takePicture.setBackgroundAndColors(color, false)
        common.takeAudio.setBackgroundAndColors(color, false)
        common.ivScanQr.setBackgroundAndColors(color, false)
        common.ivNFC.setBackgroundAndColors(color, false)
        common.addFile.setBackgroundAndColors(color, false)
        common.takePicture.setOnClickListener { displayImageDialog() }
        common.takeAudio.setOnClickListener { displayAudioDialog() }
        common.addFile.setOnClickListener { chooseFile() }
        common.ivNFC.setOnClickListener { startNFCScan() }
        gestureDetectorScan = GestureDetector(requireContext(), WFMMissionDetailGestureListener(this))
        gestureDetectorProgress = GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                onProgressButtonTapped()
                return true
            }
        })
        common.ivScanQr.setOnTouchListener(this)
        binding.btnProgressState.setOnTouchListener(this)
        binding.ivInfo.setOnClickListener { showInfoDialog() }
        binding.ivAttach.setOnClickListener { showInfoDialog() }
        binding.ivMap.setOnClickListener { showMapDialog() }
        binding.ivDisp.setOnClickListener {
            viewModel.currentMission.value?.supervisorID?.let { listener?.callSuperVisorUser(it) }
        }
    }

    private fun bindLiveData() {
        val owner = viewLifecycleOwner
        val scope = owner.lifecycleScope
        viewModel.currentMission.observe(owner) { mission ->
            binding.tvMissionStatus.text = mission.status.name
            binding.tvInfo.text = mission.detailInfo
        }
        viewModel.timerTextLiveData().observe(owner) { binding.tvTaskTime.text = it }
        viewModel.resTvTaskTitleLiveData().observe(owner) { binding.tvTaskTitle.text = it }
        viewModel.resTvExpectedTimeLiveData().observe(owner) { binding.tvExpectedDuration.text = it }
        viewModel.resBtTextLiveData().observe(owner) { binding.btnProgressState.setText(it) }
        viewModel.isBtStartEnabledLiveData().observe(owner) { binding.btnProgressState.isEnabled = it }
        viewModel.isDispButtonEnable().observe(owner) {
            binding.ivDisp.isEnabled = it
            binding.ivDisp.alpha = if (it) 1f else 0.4f
        }
        viewModel.isAttachIconEnable().observe(owner) { binding.ivAttach.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.missionLocationDetails().observe(owner) {
            binding.ivMap.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.reportDataLiveData.observe(owner) { reportListAdapter.setItems(it) }
        viewModel.reportLiveData.observe(owner) { report ->
            // The stored text is shown once; later edits stay in the field until saved.
            val editText = binding.layoutCommonReport.etReport
            if (editText.text.isNullOrEmpty()) editText.setText(report.text)
        }

        viewModel.onCheckDuplicateQR.onEach(WFMMissionDetailFragmentUnmatchedQrPrompt(this))
            .catch(WFMMissionDetailFragmentUnmatchedQrError()).flowOn(Dispatchers.Main).launchIn(scope)
        viewModel.onCheckDuplicateNFC.onEach(WFMMissionDetailFragmentUnmatchedNfcPrompt(this))
            .catch(WFMMissionDetailFragmentUnmatchedNfcError()).flowOn(Dispatchers.Main).launchIn(scope)
        viewModel.onEndMissionAlert.onEach(WFMMissionDetailFragmentEndMissionPrompt(this))
            .catch(WFMMissionDetailFragmentEndMissionError()).flowOn(Dispatchers.Main).launchIn(scope)
        viewModel.onProgressDialog.onEach { if (it) commonDialog.show() else commonDialog.dismiss() }
            .catch(WFMMissionDetailFragmentProgressDialogError()).flowOn(Dispatchers.Main).launchIn(scope)
        viewModel.onToast.onEach { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
            .catch(WFMMissionDetailFragmentToastError()).flowOn(Dispatchers.Main).launchIn(scope)
        viewModel.onAlert.onEach {
            AlertDialog.Builder(requireContext()).apply {
                if (it.first.isNotEmpty()) setTitle(it.first)
                setMessage(it.second)
                setPositiveButton(getString(R.string.ok), null)
            }.show()
        }.catch(WFMMissionDetailFragmentAlertError()).flowOn(Dispatchers.Main).launchIn(scope)
    }

    /**
     * Not started: starts the mission, after its checklist when it has one. Running: when the
     * report holds what the mission type requires, the report is saved and the end is confirmed
     * (WFMMissionDetailFragmentEndMissionPrompt); otherwise the user is told what is missing.
     */
    private fun onProgressButtonTapped() {
        val mission = viewModel.currentMission.value ?: return
        if (mission.startTime == 0L) {
            val checkListId = mission.checkListId
            if (checkListId != null && mission.serverId != null) {
                sheet.missionId = mission.serverId
                sheet.checkListId = checkListId
                sheet.listener = object : WFMMissionChecklistBottomSheetFragment.Listener {
                    override fun missionCheckListSavedSuccess() {
                        viewModel.startMission()
                    }
                }
                if (!sheet.isAdded) sheet.show(parentFragmentManager, sheet.javaClass.name)
            } else {
                viewModel.startMission()
            }
            return
        }
        if (mission.endTime != 0L) return
        val missing = missingRequirement(mission)
        if (missing != null) {
            alertDialog?.let { if (it.isShowing) it.dismiss() }
            alertDialog = AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.required_item))
                .setMessage(missing)
                .setPositiveButton(getString(R.string.ok), null)
                .show()
            return
        }
        binding.btnProgressState.isEnabled = false
        viewLifecycleOwner.lifecycleScope.launch {
            saveReportForEndMission(this@WFMMissionDetailFragment)
            viewModel.endMissionAlert.send(mission)
        }
    }

    /** The message naming what the mission type still needs, or null when the report has it. */
    private fun missingRequirement(mission: MissionEntity): String? {
        val items = reportListAdapter.reportItems
        val text = binding.layoutCommonReport.etReport.text.toString().trim()
        return when (mission.type) {
            MissionActivityType.TAKE_PICTURE ->
                if (items.any { it.type == ReportDataType.IMAGE }) null else getString(R.string.required_image)
            MissionActivityType.SCAN ->
                if (items.any { it.type == ReportDataType.QR_CODE }) null else getString(R.string.required_qr)
            MissionActivityType.NFC ->
                if (items.any { it.type == ReportDataType.NFC }) null else getString(R.string.required_nfc)
            MissionActivityType.SEND_TEXT -> if (text.isNotEmpty()) null else getString(R.string.required_text)
            MissionActivityType.NONE ->
                if (text.isNotEmpty() || items.isNotEmpty()) null else getString(R.string.validate_report_none)
            else -> null
        }
    }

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
        openQRScan()
    }

    /** A scanned code goes to the report through the view model's checks. */
    fun openQRScan() {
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
                viewModel.addReportData(entity)
            }

            override fun invalidateDormant() {
                viewModel.invalidateDormant()
            }
        }
        if (!scanner.isAdded && !scanner.isVisible) scanner.show(parentFragmentManager, QRBottomSheetFragment::class.java.name)
    }

    /** A read tag goes to the report through the view model's checks. */
    fun startNFCScan() {
        val reader = (activity as JalsaNoMain).wfmNfcBottomSheetFragment
        reader.listener = object : WFMNfcBottomSheetFragment.Listener {
            override fun validateNFC(data: String) {
                val entity = DataEntity(null, ReportDataType.NFC, timerTTClient.getTimeLong(), "", "", null,
                    data, 0L, FileCompressionState.SUCCESS)
                entity.nfcText = data
                viewModel.addReportData(entity)
            }

            override fun invalidateDormant() {
                viewModel.invalidateDormant()
            }
        }
        if (!reader.isAdded && !reader.isVisible) reader.show(parentFragmentManager, WFMNfcBottomSheetFragment::class.java.name)
    }

    /** The description and the attachments; a tap opens a downloaded file or downloads it. */
    private fun showInfoDialog() {
        val mission = viewModel.currentMission.value ?: return
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding = DialogMissionInfoAttachmentsBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.tvTitle.text = mission.text
        dialogBinding.tvDescription.text = mission.detailInfo
        val adapter = AttachmentListAdapter(requireContext(), object : WFMAttachmentListItemListener {
            override fun openFile(selectable: AttachmentsEntity) {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { openMediaFileAck(this@WFMMissionDetailFragment, selectable, true) }
                MediaUtils.openInGallery(requireContext(), File(selectable.mediaFilePath))
            }

            override fun downloadFile(selectable: AttachmentsEntity) {
                if (selectable.downLoadStatus != DownLoadStatus.DOWNLOAD_SUCCESS) viewModel.downloadFileFromServer(selectable)
            }
        })
        dialogBinding.rvAttachments.layoutManager = LinearLayoutManager(context)
        dialogBinding.rvAttachments.adapter = adapter
        viewModel.attachmentItems.observe(viewLifecycleOwner) { adapter.setValue(it) }
        dialogBinding.ivClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun showMapDialog() {
        val mission = viewModel.currentMission.value ?: return
        val mapDialog = WFMMapDialog()
        mapDialog.locations = mission.locationOutPutDetails
        mapDialog.taskName = mission.text
        showDialogFragment(mapDialog, "WFMMapDialog")
    }

    private fun displayImageDialog() {
        if (reportListAdapter.checkFileTypes(ReportDataType.IMAGE)) {
            Toast.makeText(activity, getString(R.string.max_file_limit_reached), Toast.LENGTH_LONG).show()
            return
        }
        val dialog = WFMImageDialog()
        dialog.listener = object : WFMImageDialog.Listener {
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
                imagePickerLauncher.launch(
                    Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                        .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                )
            }

            override fun invalidateDormant() {
                viewModel.invalidateDormant()
            }
        }
        showDialogFragment(dialog, "WFMImageDialog")
    }

    private fun displayAudioDialog() {
        if (reportListAdapter.checkFileTypes(ReportDataType.AUDIO)) {
            Toast.makeText(activity, getString(R.string.max_file_limit_reached), Toast.LENGTH_LONG).show()
            return
        }
        val dialog = WFMAudioDialog(File(Environment.getExternalStorageDirectory(), MediaUtils.getWfmAudioPath(false)))
        dialog.listener = object : WFMAudioDialog.Listener {
            override fun dataOutput(filePath: String) {
                viewModel.addReportData(
                    DataEntity(null, ReportDataType.AUDIO, timerTTClient.getTimeLong(), filePath, filePath, null,
                        "", 0L, FileCompressionState.SUCCESS)
                )
            }
        }
        showDialogFragment(dialog, "WFMAudioDialog")
    }

    private fun showDialogFragment(dialog: DialogFragment, tag: String) {
        if (dialogFragment?.isAdded == true) return
        dialogFragment = dialog
        dialog.show(parentFragmentManager, tag)
    }

    private fun chooseFile() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, MediaUtils.FileMimeTypes())
        filePickerLauncher.launch(Intent.createChooser(intent, getString(R.string.select_file)))
    }

    private fun onPictureCaptureResult(result: ActivityResult) {
        val uri = captureUri ?: return
        if (result.resultCode != Activity.RESULT_OK) return
        if (!commonDialog.isShowing) commonDialog.show()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { onPictureCaptured(uri, this@WFMMissionDetailFragment) }
    }

    private fun onVideoCaptureResult(result: ActivityResult) {
        val uri = captureUri ?: return
        if (result.resultCode != Activity.RESULT_OK) return
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { videoCapturedCoroutine(uri, this@WFMMissionDetailFragment) }
    }

    private fun onPictureVideoResult(result: ActivityResult) {
        val path = result.data?.data?.let { MediaUtils.getRealPathFromURI(requireContext(), it) } ?: return
        if (!commonDialog.isShowing) commonDialog.show()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            pictureVideoSelectedCoroutine(this@WFMMissionDetailFragment, result, path)
        }
    }

    private fun onFilesSelectedResult(result: ActivityResult) {
        val path = result.data?.data?.let { MediaUtils.getRealPathFromURI(requireContext(), it) } ?: return
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { onFilesSelected(path, result, this@WFMMissionDetailFragment) }
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean = when (v) {
        binding.layoutCommonReport.ivScanQr -> gestureDetectorScan.onTouchEvent(event)
        binding.btnProgressState -> gestureDetectorProgress.onTouchEvent(event)
        else -> false
    }

    /** Leaving the screen keeps what was typed and collected, unless the report can't change. */
    override fun onPause() {
        super.onPause()
        if (!viewModel.isReportSubmitted() && !viewModel.isMissionCompleted()) {
            viewLifecycleOwner.lifecycleScope.launch { saveReportForClose(this@WFMMissionDetailFragment) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (commonDialog.isShowing) commonDialog.dismiss()
        alertDialog?.let { if (it.isShowing) it.dismiss() }
    }

    companion object {
        const val MISSION_ID = "mission_id"
    }
}
