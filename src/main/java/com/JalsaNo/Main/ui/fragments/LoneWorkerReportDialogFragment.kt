/*
 * Presents a dialog for composing a lone worker report from free text plus attached photos,
 * videos, audio clips and QR scans, then submitting it. Taps on the four action buttons go through
 * GestureDetectors that onTouch picks by view, and most attachment paths first ask the adapter
 * whether the per-type limit is reached. Results from the camera, gallery, audio dialog and QR
 * sheet become DataEntity rows in ReportListAdapter. The camera flows share the fileUri field,
 * which is set just before a capture intent is launched and read when its result arrives.
 * Submitting disables the button and hands the text and items to the view model, whose onToast,
 * onReportSaved and onSubmitReport flows re-enable the button, save the report or dismiss the
 * dialog.
 */
package com.JalsaNo.Main.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.LWReportDataEntity
import com.JalsaNo.DB.ptt_new.entity.MissionORReport
import com.JalsaNo.DB.ptt_new.entity.QR_Type
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.Main.R
import com.JalsaNo.Main.adapter.ReportListAdapter
import com.JalsaNo.Main.databinding.DialogLoneWorkerReportBinding
import com.JalsaNo.Main.ui.viemodels.LoneWorkerReportViewModel
import com.JalsaNo.Main.ui.wfmdialogs.WFMAudioDialog
import com.JalsaNo.Main.ui.wfmdialogs.WFMImageDialog
import com.JalsaNo.Util.DeviceModel
import com.JalsaNo.Util.ImageUtils
import com.JalsaNo.Util.MediaUtils
import com.JalsaNo.Util.ProgressDialog
import com.JalsaNo.Util.UiUtil
import com.JalsaNo.Util.UiUtil.Companion.setBackgroundAndColors
import com.JalsaNo.Util.UtilFunction
import com.JalsaNo.Util.VideoUtils
import com.JalsaNo.logs.Log
import com.JalsaNo.permission.MTAction
import com.JalsaNo.permission.MTPermissionManager
import com.JalsaNo.truetime.TimerTTClient
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt entry point, so the injected timerTTClient is ready before any attachment is built. The
 * fragment is its own OnTouchListener, and every tap on an action button is routed through
 * onTouch.
 */
@AndroidEntryPoint
class LoneWorkerReportDialogFragment : Hilt_LoneWorkerReportDialogFragment(), OnTouchListener {
    /**
     * Scoped to this fragment through viewModels(), so it survives configuration changes but not
     * dismissal of the dialog.
     */
    private val loneWorkerReportViewModel: LoneWorkerReportViewModel by viewModels()
    private lateinit var binding: DialogLoneWorkerReportBinding
    /**
     * One launcher per external activity. Each forwards its ActivityResult through a companion
     * function to the matching private handler.
     */
    private lateinit var pickImagesLauncher: ActivityResultLauncher<Intent>
    private lateinit var startCameraLauncher: ActivityResultLauncher<Intent>
    private lateinit var startCameraVideoLauncher: ActivityResultLauncher<Intent>
    /**
     * Each detector fires its action only on onSingleTapUp, so a press that becomes a scroll or
     * long press does nothing.
     */
    private lateinit var gestureDetectortakePicture: GestureDetector
    private lateinit var gestureDetectortakeAudio: GestureDetector
    private lateinit var gestureDetectorIvScanQr: GestureDetector
    private lateinit var gestureDetectorSubmitReport: GestureDetector
    /**
     * Keeps the "empty list" hint in sync with the adapter. It is registered in init and
     * unregistered in onDestroyView.
     */
    private lateinit var reportDataObserver: AdapterObserver
    /**
     * Brand tint for the action buttons and for the enabled submit button. It is filled in
     * onCreateView before init reads it.
     */
    var color = 0
    var textColor = 0
    /**
     * Holds the most recent QR bottom sheet so startQRScan can dismiss one that is still visible.
     */
    private var alertBottomSheet: BottomSheetDialogFragment? = null
    /**
     * Holds whichever image or audio dialog was shown last; each display function overwrites it.
     */
    private var dialogFragment: DialogFragment? = null
    /**
     * Set by openCamera or openCameraVideo as the capture target and read back in
     * onPictureCaptured or onVideoCaptured. If it is null when a result arrives, the result is
     * ignored.
     */
    private var fileUri: Uri? = null
    lateinit var commonDialog: Dialog
    /**
     * The list of report attachments. Its reportItems are both the source for submission and the
     * basis of the per-type limit checks.
     */
    internal lateinit var reportListAdapter: ReportListAdapter
    internal var alertDialog: AlertDialog? = null
    /**
     * Supplies the recordTime stamped on every audio and QR entity built here.
     */
    @Inject
    lateinit var timerTTClient: TimerTTClient

    /**
     * Registers all three result launchers here because AndroidX requires
     * registerForActivityResult to be called before the fragment reaches STARTED. Registering
     * later, for example inside a click handler, would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pickImagesLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { LoneWorkerReportDialogFragment.onPictureVideoResult(this@LoneWorkerReportDialogFragment, it) }

        startCameraLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { LoneWorkerReportDialogFragment.onPictureCapturedResult(this@LoneWorkerReportDialogFragment, it) }

        startCameraVideoLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { LoneWorkerReportDialogFragment.onVideoCapturedResult(this@LoneWorkerReportDialogFragment, it) }

        reportDataObserver = AdapterObserver()

    }

    /**
     * Order matters: color, textColor and commonDialog must exist before init uses them, and the
     * gesture detectors must exist before init attaches this fragment as the touch listener that
     * calls them.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogLoneWorkerReportBinding.inflate(inflater, container, false)
        color = ContextCompat.getColor(requireContext(), R.color.blueColor)
        textColor = UiUtil.getOrgBrandingTextColor()
        commonDialog = ProgressDialog.progressDialog(requireContext())

        gestureDetectortakePicture =
            GestureDetector(requireContext(), object : SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    performTakePicture()
                    return true
                }
            })

        gestureDetectortakeAudio =
            GestureDetector(requireContext(), object : SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    openAudioDialog()
                    return true
                }
            })

        gestureDetectorIvScanQr =
            GestureDetector(requireContext(), object : SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    performScanOperation()
                    return true
                }
            })
        // Disables the submit button before validation so repeated taps cannot submit twice. It is
        // turned back on by the onToast flow.
        gestureDetectorSubmitReport =
            GestureDetector(requireContext(), object : SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    setColorAndEnableSubmitButton(isButtonEnabled = false)
                    submitReportData()
                    return true
                }
            })

        init()
        bindLiveData()
        return binding.root
    }

    /**
     * Runs after the video capture activity returns. It does nothing unless RESULT_OK, stops with
     * a toast when the limit reached check returns true, and otherwise shows the progress dialog
     * and asks the application to run copyCapturedVideo with Dispatchers.IO on the captured URI.
     */
    private fun onVideoCaptured(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                if(checkMaxFiles(ReportDataType.IMAGE)){
                    Toast.makeText(activity, getString(R.string.max_file_limit_reached),Toast.LENGTH_LONG).show()
                    return
                }
                // Copied into a local val so the null check and the later use inside the coroutine
                // see the same value, even if fileUri is reassigned.
                val uri = fileUri
                if (uri != null) {
                    if (!commonDialog.isShowing) commonDialog.show()
                    JalsaNoApplication.getInstance().launchCoroutine(Dispatchers.IO,
                        { copyCapturedVideo(uri) })
                }
            } catch (e: Exception) {
                Log.e("PTT", "Exception: " + e.message, e)
            }
        }
    }

    /**
     * Returns the detector's result for the four known buttons and false for any other view, so
     * other views keep their default touch handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return when (v) {
            binding.submitReport -> gestureDetectorSubmitReport.onTouchEvent(event)
            binding.layoutCommonReport.takePicture -> gestureDetectortakePicture.onTouchEvent(
                event
            )

            binding.layoutCommonReport.takeAudio -> gestureDetectortakeAudio.onTouchEvent(
                event
            )

            binding.layoutCommonReport.ivScanQr -> gestureDetectorIvScanQr.onTouchEvent(
                event
            )

            else -> false
        }
    }

    /**
     * Configures the shared report layout for this report type. Picture, audio and QR scan are
     * shown; video, file, NFC, beacon and the attach FAB are hidden. It then creates the adapter
     * in REPORT mode and wires touch routing.
     */
    private fun init() {
        binding.ibClose.setOnClickListener { onCancelButtonClicked(this, it) }

        with(binding.layoutCommonReport) {
            etReport.isEnabled = true
            etReport.background.setColorFilter(PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP))
            layoutTakePic.visibility = View.VISIBLE
            layoutTakeVideo.visibility = View.GONE
            frameLayoutAddAudio.visibility = View.VISIBLE
            layoutAddFile.visibility = View.GONE
            layoutTakeScan.visibility = View.VISIBLE
            binding.submitReport.visibility = View.VISIBLE
            layoutNFC.visibility = View.GONE
            layoutBeacon.visibility = View.GONE
            attachFab.visibility = View.GONE
            horizontalLayout.visibility = View.VISIBLE

            takePicture.setBackgroundAndColors(color, false)
            takeAudio.setBackgroundAndColors(color, false)
            ivScanQr.setBackgroundAndColors(color, false)

        }

        binding.submitReport.setTextColor(textColor)
        // Starts with the submit button enabled and tinted with color; it is grayed out only while
        // a submission is in flight.
        setColorAndEnableSubmitButton(isButtonEnabled = true)
        reportListAdapter =
            ReportListAdapter(requireContext(), MissionORReport.REPORT, ReportItemListener(this))
        // Registered before the adapter is attached, so the first insert already updates the
        // empty-list hint.
        reportListAdapter.registerAdapterDataObserver(reportDataObserver)
        binding.layoutCommonReport.itemRecycle.adapter = reportListAdapter

        binding.layoutCommonReport.takePicture.setOnTouchListener(this)
        binding.layoutCommonReport.takeAudio.setOnTouchListener(this)
        binding.layoutCommonReport.ivScanQr.setOnTouchListener(this)
        binding.submitReport.setOnTouchListener(this)
    }

    /**
     * True means no more items of mediaType may be added. The counting rule lives in
     * ReportListAdapter.checkFileTypes.
     */
    private fun checkMaxFiles(mediaType: ReportDataType) : Boolean {
        return reportListAdapter.checkFileTypes(mediaType)

    }

    /**
     * Collects three view model flows in viewLifecycleOwner.lifecycleScope, so collection stops
     * when the dialog's view is destroyed. flowOn(Dispatchers.Main) applies only to the upstream
     * of each chain; the onEach blocks touch views and therefore rely on the lifecycle scope's
     * main dispatcher.
     */
    private fun bindLiveData() {
        with(loneWorkerReportViewModel) {
            // Any message from the view model, typically a validation failure, is shown and the
            // submit button is re-enabled so the user can retry.
            onToast.onEach {
                Toast.makeText(context, it, Toast.LENGTH_LONG).show()
                setColorAndEnableSubmitButton(isButtonEnabled = true)
            }.catch {
                Log.d("PTT", "wfm - WFMReportFragment - onToast error: $it")
                setColorAndEnableSubmitButton(isButtonEnabled = true)
            }.flowOn(Dispatchers.Main).launchIn(viewLifecycleOwner.lifecycleScope)
            // Only a true emission clears the text and the attachments and closes the dialog;
            // false is ignored.
            onReportSaved.onEach {
                if (it) {
                    binding.layoutCommonReport.etReport.text = null
                    reportListAdapter.resetItems()
                    Toast.makeText(requireContext(), "LW Report Saved", Toast.LENGTH_SHORT).show()
                    dismiss()
                }
            }.catch { ReportSavedErrorHandler.onMsg(it) }.flowOn(Dispatchers.Main)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // Converts each adapter DataEntity into an LWReportDataEntity field by field. qr_Type
            // and nfcText are set after construction because they are not constructor parameters.
            // The emitted value is passed to save together with this list.
            onSubmitReport.onEach {
                val reportItems = ArrayList<LWReportDataEntity>()
                for (entity in reportListAdapter.reportItems) {
                    val newEntity: LWReportDataEntity =
                        LWReportDataEntity(
                            serverId = entity.serverId,
                            type = entity.type,
                            recordTime = entity.recordTime,
                            filePath = entity.filePath,
                            compressedFilePath = entity.compressedFilePath,
                            archiverKey = entity.archiverKey,
                            text = entity.text,
                            reportId = entity.reportId,
                            fileCompressionState = entity.fileCompressionState
                        )
                    newEntity.qr_Type = entity.qr_Type
                    newEntity.nfcText = entity.nfcText
                    reportItems.add(newEntity)
                }
                loneWorkerReportViewModel.save(it, reportItems)
            }.catch { ReportSubmitErrorHandler.onMsg(it) }.flowOn(Dispatchers.Main)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * Unregisters the observer so the adapter no longer calls back into a binding whose view has
     * been destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        reportListAdapter.unregisterAdapterDataObserver(reportDataObserver)

    }

    /**
     * Same guard sequence as onVideoCaptured: result code, then item limit, then a non-null
     * fileUri. processCapturedPicture receives the URI and this fragment and is run with
     * Dispatchers.IO.
     */
    private fun onPictureCaptured(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                if(checkMaxFiles(ReportDataType.IMAGE)){
                    Toast.makeText(activity, getString(R.string.max_file_limit_reached),Toast.LENGTH_LONG).show()
                    return;
                }
                val uri = fileUri
                if (uri != null) {
                    if (!commonDialog.isShowing) commonDialog.show()
                    JalsaNoApplication.getInstance().launchCoroutine(Dispatchers.IO,
                        { processCapturedPicture(uri, this) })
                }
            } catch (e: Exception) {
                Log.e("PTT", "Exception: " + e.message, e)
            }
        }
    }

    /**
     * Shows a non-cancelable chooser whose callbacks open the gallery, the photo camera or the
     * video camera. Because isCancelable is false, back presses and outside touches do not close
     * it.
     */
    private fun displayImageDialog() {
        val imageDialog = WFMImageDialog()
        imageDialog.listener = object : WFMImageDialog.Listener {
            override fun invalidateDormant() {
                loneWorkerReportViewModel.invalidateDormant()
            }

            override fun openGalleryImages() {
                openGallery()
            }

            // Creates a temp file URI, which may be null if permission is missing, and launches
            // capture only when it exists. In kiosk builds enableSetting is set to true before the
            // external camera activity starts.
            override fun openCamera() {
                fileUri = ImageUtils.getInstance().generateTempFileWithPermissionCheck(requireContext(),
                    null,
                    null)
                fileUri?.let {
                    if (UtilFunction.isKioskVersion()) {
                        JalsaNoMain.enableSetting = true
                    }
                    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, it)
                    startCameraLauncher.launch(cameraIntent)
                }
            }

            override fun openCameraVideo() {
                fileUri = VideoUtils.getInstance().generateTempFileWithPermissionCheck(requireContext(),
                    null,
                    null)
                fileUri?.let {
                    if (UtilFunction.isKioskVersion()) {
                        JalsaNoMain.enableSetting = true
                    }
                    val cameraIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, it)
                    if (DeviceModel.isRuggedDevice() || DeviceModel.isCyrusDevice()) {
                        // The value 1 for EXTRA_VIDEO_QUALITY requests high quality, and it is
                        // added only for the device models checked here.
                        cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                    }
                    // 60 MB
                    cameraIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT,
                        62914560L)
                    startCameraVideoLauncher.launch(cameraIntent)
                }
            }
        }
        imageDialog.isCancelable = false
        try {
            dialogFragment = imageDialog
            if (dialogFragment?.isAdded == false) {
                if (dialogFragment == null || dialogFragment?.isVisible == false) {
                    dialogFragment?.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
                    dialogFragment?.show(parentFragmentManager, "WFMImageDialog")
                }
            }
        } catch (exception: Exception) {
            Log.e("PTT", "Exception: " + exception.message, exception)
        }
    }

    /**
     * Handles a pick from the gallery chooser. It resets kiosk enableSetting, resolves the content
     * URI to a file path, checks free memory for that path and then the image limit. Any exception
     * in these steps is logged and ends the method, so the coroutine below runs only with a
     * resolved path.
     */
    private fun onPictureVideoSelected(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val tempFilePath: String?
            try {
                if (UtilFunction.isKioskVersion()) {
                    JalsaNoMain.enableSetting = false
                }
                // result.data!! throws if the picker returned no Intent; the catch below turns
                // that into a logged return.
                val realPathFromUri: String? = MediaUtils.getRealPathFromURI(context, result.data!!.data)
                val isMemoryAvailable = MediaUtils.checkAvailableMemory(realPathFromUri)
                if (isMemoryAvailable) {
                    tempFilePath = realPathFromUri
                } else {
                    Toast.makeText(context,
                        context?.getString(R.string.no_memory_warning),
                        Toast.LENGTH_SHORT).show()
                    return
                }
                if (checkMaxFiles(ReportDataType.IMAGE)) {
                    Toast.makeText(activity, getString(R.string.max_file_limit_reached), Toast.LENGTH_LONG).show();
                    return
                }
            } catch (e: Exception) {
                Log.e("PTT", "Exception: " + e.message, e)
                return
            }
            try {
                if (!commonDialog.isShowing) commonDialog.show()
                    // The path is wrapped in an Ref.ObjectRef whose element
                    // handlePictureVideoSelected receives along with the original result.
                    JalsaNoApplication.getInstance().launchCoroutine(Dispatchers.IO, { handlePictureVideoSelected(Ref.ObjectRef<Any?>().apply { this.element = tempFilePath }, result) })
            } catch (e: Exception) {
                Log.e("PTT", "Exception: ${e.message}", e)
            }
        }
    }

    /**
     * Checks the audio limit first, then RECORD_AUDIO permission. If permission is missing, the
     * permission manager callback opens the recorder only when something was granted.
     */
    private fun openAudioDialog() {
        if(checkMaxFiles(ReportDataType.AUDIO)){
            Toast.makeText(activity, getString(R.string.max_file_limit_reached),Toast.LENGTH_LONG).show()
            return
        }
        MTPermissionManager.run {
            if (checkAudioPermission()) {
                displayWFMAudioDialog()
            } else {
                callPermissionManager({ grantedList, deniedList, action ->
                    onAudioPermissionResult(this@LoneWorkerReportDialogFragment, grantedList, deniedList, action)
                }, null, Manifest.permission.RECORD_AUDIO)
            }
        }
    }

    /**
     * The recorder writes under the external storage directory at
     * MediaUtils.getWfmAudioPath(false). Each recorded path becomes an AUDIO entity with
     * compressedFilePath equal to filePath and compression state SUCCESS, so no compression step
     * is needed before saving.
     */
    private fun displayWFMAudioDialog() {
        val audioDialog =
            WFMAudioDialog(File(Environment.getExternalStorageDirectory(),
                MediaUtils.getWfmAudioPath(false)))
        audioDialog.listener = object : WFMAudioDialog.Listener {
            override fun dataOutput(filePath: String) {
                val entity = DataEntity(serverId = null,
                    type = ReportDataType.AUDIO,
                    recordTime = timerTTClient.getTimeLong(),
                    filePath = filePath,
                    compressedFilePath = filePath,
                    archiverKey = null,
                    text = "",
                    reportId = 0L,
                    fileCompressionState = FileCompressionState.SUCCESS)
                reportListAdapter.addNewDataItem(entity)
            }
        }
        audioDialog.isCancelable = false
        try {
            dialogFragment = audioDialog
            if (dialogFragment?.isAdded == false) {
                if (dialogFragment == null || dialogFragment?.isVisible == false) {
                    dialogFragment?.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
                    dialogFragment?.show(parentFragmentManager, "WFMAudioDialog")
                }
            }
        } catch (exception: Exception) {
            Log.e("PTT", "Exception: " + exception.message, exception)
        }
    }

    /**
     * Checks free memory before anything else, then storage permission. With permission it opens
     * an ACTION_PICK chooser for images and videos; without it, launchGalleryPicker runs the same
     * launch once the permission manager grants access.
     */
    private fun openGallery() {
        if (MediaUtils.checkAvailableMemory()) {
            MTPermissionManager.run {
                if (checkStoragePermission()) {
                    if (UtilFunction.isKioskVersion()) {
                        JalsaNoMain.enableSetting = true
                    }
                    val intent = Intent()
                    intent.type = "image/*,video/*"
                    intent.action = Intent.ACTION_PICK
                    pickImagesLauncher.launch(Intent.createChooser(intent,
                        getString(R.string.select_file)))
                } else {
                    callPermissionManager(
                        JalsaNoMain.getInstance().permissionlistener,
                        { launchGalleryPicker(this@LoneWorkerReportDialogFragment) },
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }
        } else {
            Toast.makeText(context, R.string.no_memory_warning, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows a non-cancelable alert whose only button dismisses it through onFileSizeDialogClosed.
     * The created dialog is kept in alertDialog.
     */
    internal fun displayFileSizeDialog() {
        alertDialog = AlertDialog.Builder(requireContext()).setCancelable(false)
            .setTitle(getString(R.string.required_item))
            .setMessage(R.string.file_size_error)
            .setPositiveButton(getString(R.string.cancel)) { dialogInterface, which ->
                onFileSizeDialogClosed(dialogInterface, which)
            }
            .create()
        alertDialog?.run {
            show()
        }
    }

    // True while the file is smaller than 60 MB
    internal fun checkFileSize(fileSize: Long): Boolean {
        return !(fileSize / 6.291456E7f >= 1.0f)
    }

    /**
     * Blocks scanning when the QR_CODE limit is reached; otherwise opens the scanner sheet.
     */
    internal fun performScanOperation() {
        if(checkMaxFiles(ReportDataType.QR_CODE)){
            Toast.makeText(activity, getString(R.string.max_file_limit_reached),Toast.LENGTH_LONG).show()
            return
        }
        startQRScan()
    }


    private fun performTakePicture() {
        if(checkMaxFiles(ReportDataType.IMAGE)){
            Toast.makeText(activity, getString(R.string.max_file_limit_reached),Toast.LENGTH_LONG).show()
            return
        }
        displayImageDialog()
    }

    /**
     * A new sheet is created on every call, and its listener turns a scan into a QR_CODE entity
     * with empty file paths and the scanned text. A null scan shows a cancelled toast, and a scan
     * that isReportNew rejects as a duplicate shows qr_exist_error instead of being added.
     */
    private fun startQRScan() {
        alertBottomSheet = QRBottomSheetFragment()
        (alertBottomSheet as QRBottomSheetFragment).listener = object : QRBottomSheetFragment.Listener {
            override fun invalidateDormant() {
                loneWorkerReportViewModel.invalidateDormant()
            }

            override fun qrResult(scanText: String?, barcodeFormat: QR_Type) {
                if (scanText == null) {
                    Toast.makeText(context,
                        getString(R.string.cancelled),
                        Toast.LENGTH_LONG).show()
                    return
                }
                val entity = DataEntity(serverId = null,
                    type = ReportDataType.QR_CODE,
                    recordTime = timerTTClient.getTimeLong(),
                    filePath = "",
                    compressedFilePath = "",
                    archiverKey = null,
                    text = scanText,
                    reportId = 0L,
                    fileCompressionState = FileCompressionState.SUCCESS)
                entity.qr_Type = barcodeFormat
                if (reportListAdapter.isNewReport(entity)) {
                    reportListAdapter.addNewDataItem(entity)
                } else {
                    Toast.makeText(context,
                        getString(R.string.qr_exist_error),
                        Toast.LENGTH_LONG).show()
                }
            }
        }
        try {
            if (alertBottomSheet?.isVisible == true) {
                alertBottomSheet?.dismiss()
            }
            alertBottomSheet?.show(parentFragmentManager,
                QRBottomSheetFragment::class.java.name)
        } catch (exception: Exception) {
            Log.e("PTT", "Exception: " + exception.message, exception)
        }
    }

    /**
     * Only starts validation; the view model reports back through onToast or onSubmitReport, which
     * bindLiveData handles.
     */
    private fun submitReportData() {
        val reportsData: List<DataEntity> = reportListAdapter.reportItems
        loneWorkerReportViewModel.validateReport(binding.layoutCommonReport.etReport.text.toString(),
            reportsData)
    }

    /**
     * Drives both the enabled state and the tint: brand color when enabled, light gray when
     * disabled, so the button's look always matches whether it can be tapped.
     */
    internal fun setColorAndEnableSubmitButton(isButtonEnabled: Boolean) {
        with(binding.submitReport) {
            isEnabled = isButtonEnabled
            background.setColorFilter(
                PorterDuffColorFilter(
                    if (isButtonEnabled) (color) else Color.LTGRAY,
                    PorterDuff.Mode.SRC_ATOP
                )
            )
        }
    }

    /**
     * Reacts to full refreshes, inserts and removals, which cover adding an item and resetItems,
     * by rechecking whether the list is empty.
     */
    inner class AdapterObserver : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            updateEmptyListVisibility()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            updateEmptyListVisibility()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            updateEmptyListVisibility()
        }
    }

    /**
     * Shows tvEmptyReportMedia only while the adapter holds no items.
     */
    private fun updateEmptyListVisibility() {
        val isEmpty = reportListAdapter.reportItems.isEmpty()
        with(binding.layoutCommonReport){
            tvEmptyReportMedia.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
    }

    /**
     * Forwarders that let lambdas registered elsewhere call the fragment's private handlers by
     * taking the fragment as an explicit argument.
     */
    companion object {
        fun onPictureVideoResult(fragment: LoneWorkerReportDialogFragment, result: ActivityResult) = fragment.onPictureVideoSelected(result)
        fun onPictureCapturedResult(fragment: LoneWorkerReportDialogFragment, result: ActivityResult) = fragment.onPictureCaptured(result)
        fun onVideoCapturedResult(fragment: LoneWorkerReportDialogFragment, result: ActivityResult) = fragment.onVideoCaptured(result)
        fun onFileSizeDialogClosed(di: DialogInterface?, which: Int) = di?.dismiss()

        fun onCancelButtonClicked(fragment: LoneWorkerReportDialogFragment, view: View?) {
            fragment.dismiss()
        }

        /**
         * A null grantedList counts as -1 and an empty one as 0, so the audio dialog opens only
         * when at least one permission was granted.
         */
        fun onAudioPermissionResult(fragment: LoneWorkerReportDialogFragment, grantedList: List<String?>?, deniedList: List<String?>?, action: MTAction<*>?) {
            if ((grantedList?.size ?: -1) > 0) {
                fragment.displayWFMAudioDialog()
            }
        }
        /**
         * Same launch as the granted branch of openGallery, including setting enableSetting in
         * kiosk builds, for use after permission is granted.
         */
        fun launchGalleryPicker(fragment: LoneWorkerReportDialogFragment) {
            if (UtilFunction.isKioskVersion()) {
                JalsaNoMain.enableSetting = true
            }
            val intent = Intent()
            intent.setType("image/*,video/*")
            intent.setAction(Intent.ACTION_PICK)
            fragment.pickImagesLauncher.launch(
                Intent.createChooser(
                    intent,
                    fragment.getString(R.string.select_file)
                )
            )
        }

    }
}
