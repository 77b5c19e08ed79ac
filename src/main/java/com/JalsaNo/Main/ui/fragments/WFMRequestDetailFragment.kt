/*
 * Shows a single work request and lets the user fill it in, attach media and submit it. The
 * request has a type, a From/To date range and details. The request id and server id arrive as
 * fragment arguments. onCreate registers the activity-result launchers, and onCreateView inflates
 * the binding and seeds the two calendars. onViewCreated wires the date pickers and gesture
 * detectors, points the view model at this request, and then calls init and bindLiveData. That
 * order matters because the observers attached in bindLiveData use the list adapter that init
 * creates. From then on, view-model LiveData and flows drive the screen. Picked or captured files
 * go from the result callbacks to background coroutines, then to the view model, and return
 * through requestDataLiveData into the list adapter.
 */
package com.JalsaNo.Main.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.await
import com.JalsaNo.DB.ptt_new.dao.RequestObject
import com.JalsaNo.DB.ptt_new.entity.DownLoadStatus
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.DB.ptt_new.entity.ReportSaveStatus
import com.JalsaNo.DB.ptt_new.entity.RequestDataEntity
import com.JalsaNo.DB.ptt_new.entity.RequestEntity
import com.JalsaNo.DB.ptt_new.entity.RequestStatus
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.MTService
import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.Main.R
import com.JalsaNo.Main.adapter.RequestListAdapter
import com.JalsaNo.Main.adapter.RequestSpinnerAdapter
import com.JalsaNo.Main.databinding.FragmentWfmRequestDetailBinding
import com.JalsaNo.Main.ui.Interface.IOnBackPressed
import com.JalsaNo.Main.ui.viemodels.RequestViewModel
import com.JalsaNo.Main.ui.wfmdialogs.WFMAudioDialog
import com.JalsaNo.Main.ui.wfmdialogs.WFMImageDialog
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.Util.DeviceModel
import com.JalsaNo.Util.ImageUtils
import com.JalsaNo.Util.MediaUtils
import com.JalsaNo.Util.ProgressDialog
import com.JalsaNo.Util.UiUtil
import com.JalsaNo.Util.UtilFunction
import com.JalsaNo.Util.VideoUtils
import com.JalsaNo.branding.OrganizationBranding
import com.JalsaNo.logs.Log
import com.JalsaNo.permission.MTPermissionManager
import com.JalsaNo.truetime.TimerTTClient
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.JalsaNo.Util.UiUtil.Companion.setBackgroundAndColors

/**
 * Implements IOnBackPressed so the host can ask before leaving, and View.OnTouchListener so that a
 * single onTouch routes taps on the submit, edit and attachment views to their own
 * GestureDetector.
 */
@AndroidEntryPoint
class WFMRequestDetailFragment @Keep constructor() : Hilt_WFMRequestDetailFragment(), IOnBackPressed, View.OnTouchListener {

    /**
     * Gallery picker for images and videos; its result is handled by onPictureVideoSelected.
     */
    private lateinit var pickImagesLauncher: ActivityResultLauncher<Intent>
    /**
     * Camera video capture; the result is handled by onVideoCaptured, which reads the output
     * location from fileUri.
     */
    private lateinit var startCameraVideoLauncher: ActivityResultLauncher<Intent>
    private lateinit var requestDataEntities: ArrayList<RequestDataEntity>
    private var alertBottomSheet: BottomSheetDialogFragment? = null

    /**
     * Created in onCreate, registered on each new list adapter in init and unregistered in
     * onDestroyView, so the empty-media label tracks the adapter's contents.
     */
    private lateinit var reportDataObserver: AdapterObserver
    /**
     * Temporary output location created just before a photo or video capture is launched; the
     * capture callbacks read it afterwards, so it must be set before either camera launcher runs.
     */
    private var fileUri: Uri? = null

    /**
     * Holds the most recently created image or audio dialog so onPause can dismiss it if it is
     * still visible.
     */
    private var dialogFragment: DialogFragment? = null

    /**
     * Null only when the fragment has no arguments bundle; with a bundle but no key,
     * Bundle.getLong yields 0. A non-null value shows the status row and is passed to
     * hideOrShowActionBar. Media entities use requestId ?: 0L.
     */
    internal var requestId: Long? = null
    /**
     * Passed together with requestId to the view model's changeCurrentData.
     */
    private var requestServerId: String? = null
    lateinit var requestListAdapter: RequestListAdapter
    /**
     * Toggled by the attach button to show or hide the row of attachment options.
     */
    private var isExtended = false
    /**
     * Brand primary color used for the submit button and attachment buttons; the branding LiveData
     * observer updates it.
     */
    var color: Int = 0
    /**
     * Progress dialog created in onCreateView; it is shown while onProgressDialog emits true and
     * dismissed in onPause.
     */
    internal lateinit var commonDialog: Dialog
    lateinit var binding: FragmentWfmRequestDetailBinding
    /**
     * The most recent alert (the file-size error or the back-press confirmation); onPause
     * dismisses it if showing.
     */
    var alertDialog: AlertDialog? = null
    val requestViewModel: RequestViewModel by viewModels()
    private lateinit var startCameraLauncher: ActivityResultLauncher<Intent>
    private lateinit var pickFilesLauncher: ActivityResultLauncher<Intent>
    lateinit var spinnerAdapter: RequestSpinnerAdapter
    @Inject
    lateinit var timerTTClient: TimerTTClient

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Start of the selected range. It is kept in step with etFromDate by the From picker and
     * showRequestObject, and compared with calTO before submit.
     */
    lateinit var calFrom: Calendar
    /**
     * End of the selected range; it is a separate Calendar instance from calFrom, so moving one
     * never moves the other.
     */
    lateinit var calTO: Calendar

    /**
     * One detector per tappable view; onTouch chooses the detector by the touched view, and each
     * detector acts only on a single tap-up.
     */
    private lateinit var gestureDetectoraddFile: GestureDetector
    private lateinit var gestureDetectortakeAudio: GestureDetector
    private lateinit var gestureDetectortakePicture: GestureDetector
    private lateinit var gestureDetectorBtnProgressState: GestureDetector
    private lateinit var gestureDetectorIbEdit: GestureDetector
    var textColor: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // Bundle.getLong returns 0 for a missing key, so requestId is 0, not null, when a bundle
        // exists without REQUEST_ID.
        requestId = bundle?.getLong(REQUEST_ID)
        requestServerId = bundle?.getString(REQUEST_SERVER_ID)
        // The Activity Result API requires launchers to be registered while the fragment is being
        // created, which is why all four are set up here rather than when a button is tapped.
        pickImagesLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onPictureVideoSelected(it)
        }

        startCameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onPictureCaptured(it)
        }

        startCameraVideoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onVideoCaptured(it)
        }

        pickFilesLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onFilesSelected(it)
        }

        // Created once per fragment instance, while init attaches it to each new adapter.
        reportDataObserver = AdapterObserver()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWfmRequestDetailBinding.inflate(inflater, container, false)

        spinnerAdapter = RequestSpinnerAdapter(requireContext())
        color = UiUtil.getOrgBrandingPrimaryColor()
        textColor = UiUtil.getOrgBrandingTextColor()
        // Built here, with the view, because onProgressDialog and onPause use it throughout the
        // view's life.
        commonDialog = ProgressDialog.progressDialog(requireContext())

        // Both calendars start at the time given by timerTTClient, not the device clock, so the
        // default range is a single day.
        val calendarTo = Calendar.getInstance()
        calendarTo.timeInMillis = timerTTClient.getTimeLong()
        calFrom = calendarTo

        // A second instance is needed; assigning calendarTo to both fields would make the From and
        // To dates share one object.
        val calendarto = Calendar.getInstance()
        calendarto.timeInMillis = timerTTClient.getTimeLong()
        calTO = calendarto

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is recreated with each view, so the observer is detached here to stop the
        // old adapter from calling updateEmptyListVisibility after its view is gone.
        requestListAdapter.unregisterAdapterDataObserver(reportDataObserver)
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shared by both date-field click listeners; each click builds a new dialog and stores it
        // here before showing it.
        var datePickerDialog: DatePickerDialog? = null

        gestureDetectorBtnProgressState = GestureDetector(
            requireContext(),
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    // The button is disabled at the tap, before validation, so a second tap cannot
                    // submit twice. The toast, submit-result and date-check paths and onPause
                    // re-enable it.
                    binding.submitReport.isEnabled = false
                    submitRequestData()
                    return true
                }
            },
        )

        gestureDetectortakePicture = GestureDetector(
            requireContext(),
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    performTakePicture()
                    return true
                }
            },
        )

        gestureDetectortakeAudio = GestureDetector(
            requireContext(),
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    openAudioDialog()
                    return true
                }
            },
        )

        gestureDetectoraddFile = GestureDetector(
            requireContext(),
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    chooseFile()
                    return true
                }
            },
        )

        gestureDetectorIbEdit = GestureDetector(
            requireContext(),
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    editRequest()
                    return true
                }
            },
        )

        // Opens a picker seeded from calFrom. The chosen day is written into calFrom and shown in
        // etFromDate as yyyy-MM-dd.
        binding.etFromDate.setOnClickListener {
            datePickerDialog = DatePickerDialog(
                requireContext(),
                { _: DatePicker, y: Int, m: Int, d: Int ->
                    calFrom.set(Calendar.YEAR, y)
                    calFrom.set(Calendar.MONTH, m)
                    calFrom.set(Calendar.DAY_OF_MONTH, d)

                    binding.etFromDate.setText(
                        DateUtil.getFormattedDateString(
                            "yyyy-MM-dd",
                            calFrom.timeInMillis,
                        ),
                    )

                    // Keeps the range from becoming inverted. If the new From day is on or after
                    // the To instant, To is moved to the same instant. For example, picking a From
                    // day five days after the current To day moves To onto that same day.
                    if (!calFrom.time.before(calTO.time)) {
                        calTO.time = calFrom.time
                        binding.etToDate.setText(
                            DateUtil.getFormattedDateString(
                                "yyyy-MM-dd",
                                calTO.timeInMillis,
                            ),
                        )
                    }
                    // The day total is recomputed from both calendars after every From change,
                    // including the case where To was just pushed forward.
                    binding.tvtotalRequested.text = String.format(
                        Locale.getDefault(),
                        getString(R.string.total_requested),
                        DateUtil.daysDiff(calFrom.timeInMillis, calTO.timeInMillis),
                    )
                },
                calFrom.get(Calendar.YEAR),
                calFrom.get(Calendar.MONTH),
                calFrom.get(Calendar.DAY_OF_MONTH),
            )
            // The From picker cannot go earlier than the current timerTTClient time, so past start
            // days cannot be chosen.
            datePickerDialog?.datePicker?.minDate = timerTTClient.getTimeLong()
            datePickerDialog?.show()
        }

        // Opens a picker for the To date. It writes only calTO and etToDate, then refreshes the
        // day total.
        binding.etToDate.setOnClickListener {
            datePickerDialog = DatePickerDialog(
                requireContext(),
                { _: DatePicker, y: Int, m: Int, d: Int ->
                    calTO.set(Calendar.YEAR, y)
                    calTO.set(Calendar.MONTH, m)
                    calTO.set(Calendar.DAY_OF_MONTH, d)

                    binding.etToDate.setText(
                        DateUtil.getFormattedDateString(
                            "yyyy-MM-dd",
                            calTO.timeInMillis,
                        ),
                    )
                    binding.tvtotalRequested.text = String.format(
                        Locale.getDefault(),
                        getString(R.string.total_requested),
                        DateUtil.daysDiff(calFrom.timeInMillis, calTO.timeInMillis),
                    )
                },
                calTO.get(Calendar.YEAR),
                calTO.get(Calendar.MONTH),
                calTO.get(Calendar.DAY_OF_MONTH),
            )
            // The To picker's earliest day is the current From instant, so the picker itself
            // prevents an end date before the start; submitRequestData still checks the order.
            datePickerDialog?.datePicker?.minDate = calFrom.timeInMillis
            datePickerDialog?.show()
        }
        // Selects this request in the view model before init and bindLiveData attach the adapters
        // and observers that show its data.
        requestViewModel.changeCurrentData(requestServerId, requestId)
        init()
        bindLiveData()
    }

    private fun bindLiveData() {
        // Request types are fetched only when the view model holds none, so recreating the view
        // does not fetch them again.
        if (requestViewModel.getRequestTypeCount() == 0) {
            requestViewModel.getRequestTypeData()
        }

        // Each submit result re-enables and recolors the submit button, then passes the emitted
        // value to SubmitRequestPrompt. Collection is tied to the view's lifecycle scope, so it
        // stops when the view is destroyed.
        requestViewModel.onSubmitRequest.onEach {
            setColorAndEnableSubmitButton(true)
            SubmitRequestPrompt(this)(it)
        }
            .catch { exception ->
                Log.d("PTT", "wfm - WFMRequestDetailFragment - onSubmitRequest error: $exception")
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Fills the details, status and read-only fields whenever the request entity changes.
        requestViewModel.requestLiveDataEntity.observe(viewLifecycleOwner, ::onReportEntityChanged)

        // A null value counts as false, so submit stays disabled until the view model says
        // otherwise.
        requestViewModel.isSubmitBtnLiveData.observe(viewLifecycleOwner) { setSubmitEnabled(it == true) }

        // Null entries are dropped before the list reaches the adapter and the download-status
        // check.
        requestViewModel.requestDataLiveData.observe(viewLifecycleOwner) { updateRequestList(it?.filterNotNull()) }
        // The status row is shown only when the fragment was opened with arguments, which gives
        // requestId a value.
        if (requestId != null) {
            binding.llLeaveStatus.visibility = View.VISIBLE
        }
        requestViewModel.requestTypeLiveData.observe(viewLifecycleOwner) { list ->
            Log.i("PTT", "WFM incidences $list")

            // The spinner's values are replaced first, because updateSpinnerData looks up
            // positions in that new list.
            spinnerAdapter.setValue(list)

            // If the entity has already loaded, its type is selected again against the fresh list;
            // otherwise the spinner keeps its current selection.
            val value = requestViewModel.requestLiveDataEntity.value
            if (value != null) {
                updateSpinnerData(value)
            }
        }

        // After a save, the IS_FROM_CLOCK_IN flag is cleared with a synchronous commit and the
        // fragment is popped. Nothing happens if the fragment is no longer attached to an
        // activity.
        requestViewModel.onRequestSaved.onEach {
            val value = activity
            if (null != value) {
                sharedPreferences.edit().putBoolean("IS_FROM_CLOCK_IN", false).commit()
                (value as JalsaNoMain).popBackFragment()
            }
        }
            .catch { exception ->
                Log.d("PTT", "wfm - WFMRequestDetailFragment - onRequestSaved error: $exception")
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        requestViewModel.requestStateLiveData.observe(viewLifecycleOwner, ::onReportStateChanged)
        // A second observer on the same entity LiveData; it refreshes the required-field labels
        // and brand colors, overriding the blue attach-button tint set by onReportEntityChanged.
        requestViewModel.requestLiveDataEntity.observe(
            viewLifecycleOwner,
            ::onReportEntityChangedForMedia,
        )
        // The edit button is shown only while the view model reports the request as editable.
        requestViewModel.isReportEditableLiveData.observe(viewLifecycleOwner, ::setEditButtonVisible)

        // Fixes which attachment options appear. Picture, audio and file are shown; video, scan,
        // NFC and beacon are hidden, although colorandbackgroudset still colors them.
        val viewDetails = binding.layoutCommonReport
        viewDetails.attachFab.isEnabled = true
        viewDetails.etReport.isEnabled = true
        viewDetails.layoutTakePic.visibility = View.VISIBLE
        viewDetails.layoutTakeVideo.visibility = View.GONE
        viewDetails.frameLayoutAddAudio.visibility = View.VISIBLE
        viewDetails.layoutTakeScan.visibility = View.GONE
        viewDetails.layoutNFC.visibility = View.GONE
        viewDetails.layoutAddFile.visibility = View.VISIBLE
        binding.submitReport.visibility = View.VISIBLE
        viewDetails.layoutBeacon.visibility = View.GONE

        // A black tint on the details field until onReportEntityChangedForMedia applies the brand
        // color.
        viewDetails.etReport.background.setColorFilter(
            PorterDuffColorFilter(
                Color.BLACK,
                PorterDuff.Mode.SRC_ATOP,
            ),
        )
        binding.submitReport.setTextColor(textColor)
        // Toasts carry view-model messages, such as validation failures. Both the message path and
        // the error path re-enable submit so the user can try again after the tap disabled it.
        requestViewModel.onToast.onEach {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            setColorAndEnableSubmitButton(true)
        }.catch { exception ->
            Log.d("PTT", "wfm - WFMRequestDetailFragment - onToast error: $exception")
            setColorAndEnableSubmitButton(true)
        }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Shows the compressing dialog on true and hides it on false; the isShowing checks keep
        // repeated emissions from stacking or dismissing twice.
        requestViewModel.onProgressDialog.onEach {
            if (it) {
                if (!commonDialog.isShowing) {
                    ProgressDialog.setProgressMessage(commonDialog, getString(R.string.compressing))
                    commonDialog.show()
                }
            } else {
                if (commonDialog.isShowing) {
                    commonDialog.dismiss()
                }
            }
        }.catch { exception ->
            Log.d("PTT", "wfm - WFMRequestDetailFragment - onProgressDialog error: $exception")
        }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        requestViewModel.requestObjectLiveData.observe(viewLifecycleOwner, ::showRequestObject)
        // Recolors the attachment buttons live when the organization's primary color changes.
        OrganizationBranding.getInstance().getPrimaryColorLiveData.observe(viewLifecycleOwner) {
            color = it
            colorandbackgroudset()
        }
    }

    @SuppressLint("NewApi")
    private fun onReportEntityChanged(entity: RequestEntity?) {
        // A null entity leaves the screen as it is.
        entity ?: return
        Log.d("PTT", "WFM - report = ${entity.id}")
        val vd = binding.layoutCommonReport
        // The watcher is removed before the text is set, so loading saved details does not enable
        // submit as if the user had typed. Re-adding it afterwards keeps exactly one instance
        // attached, because TextView allows the same watcher to be added twice.
        try {
            vd.etReport.removeTextChangedListener(textWatcher)
        } catch (e: Exception) {
            Log.e("PTT", "Exception: " + e.message, e)
        }
        vd.etReport.setText(entity.details)
        vd.tvReport.setText(entity.details)
        vd.etReport.addTextChangedListener(textWatcher)

        vd.horizontalLayout.visibility = View.GONE
        // A provisional tint; the media observer that runs on the same change replaces it with the
        // brand color.
        vd.attachFab.backgroundTintList =
            UiUtil.getDisabledColorStateList(
                requireContext(),
                ContextCompat.getColor(requireContext(), R.color.blueColor),
            )
        // Each tap flips isExtended and shows or hides the attachment row to match.
        vd.attachFab.setOnClickListener {
            isExtended = !isExtended
            vd.horizontalLayout.visibility = if (isExtended) View.VISIBLE else View.GONE
        }
        // The when is an expression over RequestStatus, so it must cover every status; a new
        // status will not compile until it gets a label here.
        binding.etLeaveStatus.text = when (entity.requestStatus) {
            RequestStatus.PENDING -> requireContext().getString(R.string.pending_status)
            RequestStatus.REJECTED -> requireContext().getString(R.string.rejected)
            RequestStatus.APPROVED -> requireContext().getString(R.string.approved)
            RequestStatus.CANCELLED -> requireContext().getString(R.string.canceled)
            RequestStatus.RESCHEDULED -> requireContext().getString(R.string.rescheduled)
        }

        when (entity.requestStatus) {
            // Approved and cancelled requests are read-only. Editing controls, the spinner and
            // submit are hidden, and the stored type, dates and details appear as plain text.
            RequestStatus.APPROVED, RequestStatus.CANCELLED -> {
                binding.submitReport.visibility = View.GONE
                binding.scAllDay.visibility = View.GONE
                binding.layoutCommonReport.attachFab.visibility = View.GONE
                binding.spinnerRequestType.visibility = View.GONE
                binding.ivArrow.visibility = View.GONE
                binding.tvRequestName.visibility = View.VISIBLE
                binding.tvRequestName.text = entity.type
                binding.txtFromDate.text = entity.fromDate
                binding.txtToDate.text = entity.toDate
                binding.layoutCommonReport.txtreport.text = entity.details
                binding.layoutCommonReport.etlReport.visibility = View.GONE
                binding.layoutCommonReport.txtreport.visibility = View.VISIBLE
                binding.approveRequestLayout.visibility = View.VISIBLE
                binding.nonApproveLayout.visibility = View.GONE
                binding.tvtotalRequested.visibility = View.GONE

                // The total is computed from the stored yyyy-MM-dd strings, not from the
                // calendars, which only the editable path keeps up to date.
                val fromdata = DateUtil.fromDateStringToLong(entity.fromDate, "yyyy-MM-dd")
                val tododata = DateUtil.fromDateStringToLong(entity.toDate, "yyyy-MM-dd")
                binding.totalrequest.text = String.format(
                    Locale.getDefault(),
                    getString(R.string.total_requested),
                    DateUtil.daysDiff(fromdata, tododata),
                )
                // Attachments of a closed request cannot be removed.
                requestListAdapter.setRemoveIconVisibility(false)
                if (entity.requestStatus == RequestStatus.APPROVED) {
                    Toast.makeText(requireContext(), R.string.request_approved, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                // Restores every control the read-only branch hid and clears its text fields,
                // because the same view can receive a closed request first and an editable one
                // later.
                binding.submitReport.visibility = View.VISIBLE
                binding.scAllDay.visibility = View.VISIBLE
                binding.layoutCommonReport.attachFab.visibility = View.VISIBLE
                binding.spinnerRequestType.visibility = View.VISIBLE
                binding.ivArrow.visibility = View.VISIBLE
                binding.tvRequestName.visibility = View.GONE
                binding.tvRequestName.text = ""
                binding.txtFromDate.text = ""
                binding.txtToDate.text = ""
                binding.layoutCommonReport.txtreport.text = ""
                binding.layoutCommonReport.etlReport.visibility = View.VISIBLE
                binding.layoutCommonReport.txtreport.visibility = View.GONE
                binding.approveRequestLayout.visibility = View.GONE
                binding.nonApproveLayout.visibility = View.VISIBLE
                binding.tvtotalRequested.visibility = View.VISIBLE
                binding.totalrequest.text = ""
                requestListAdapter.setRemoveIconVisibility(true)
            }
        }
        // A reason stored as the literal text "null" is treated the same as a missing one.
        if (entity.reason != null && entity.reason != "null") {
            binding.tvLeaveReason.visibility = View.VISIBLE
            binding.tvLeaveReason.text =
                "${getString(R.string.reason_text)} ${entity.reason}"
        } else {
            binding.tvLeaveReason.visibility = View.GONE
        }
        // The approver is also treated as absent when it is null or the text "null".
        if (entity.approvedBy != null && entity.approvedBy != "null") {
            binding.llBy.visibility = View.VISIBLE
            binding.etBy.setText(entity.approvedBy.toString())
        } else {
            // INVISIBLE, unlike GONE, keeps the approver row's space so the layout does not shift.
            binding.llBy.visibility = View.INVISIBLE
        }
    }

    private fun setSubmitEnabled(enabled: Boolean) {
        binding.submitReport.isEnabled = enabled
    }

    private fun setEditButtonVisible(visible: Boolean) {
        binding.ibEditReport.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Fills the date fields and spinner from a RequestObject; a null value is ignored.
     */
    private fun showRequestObject(value: RequestObject?) {
        value ?: return
        // An empty date falls back to today's date from timerTTClient, formatted the same way the
        // pickers format theirs.
        if (value.fromDate.isEmpty()) {
            binding.etFromDate.setText(
                DateUtil.getFormattedDateString(
                    "yyyy-MM-dd",
                    timerTTClient.getTimeLong(),
                ),
            )
        } else {
            binding.etFromDate.setText(value.fromDate)
        }
        if (value.toDate.isEmpty()) {
            binding.etToDate.setText(
                DateUtil.getFormattedDateString(
                    "yyyy-MM-dd",
                    timerTTClient.getTimeLong(),
                ),
            )
        } else {
            binding.etToDate.setText(value.toDate)
        }
        // The calendars are re-parsed from the field text so that calFrom, calTO and the shown
        // dates agree before the user opens a picker or submits.
        val fromdata = DateUtil.fromDateStringToLong(binding.etFromDate.text.toString(), "yyyy-MM-dd")
        val tododata = DateUtil.fromDateStringToLong(binding.etToDate.text.toString(), "yyyy-MM-dd")
        calFrom.timeInMillis = fromdata
        calTO.timeInMillis = tododata
        binding.tvtotalRequested.text = String.format(
            Locale.getDefault(),
            getString(R.string.total_requested),
            DateUtil.daysDiff(fromdata, tododata),
        )

        // Selects the spinner entry that matches the object's type.
        val position = spinnerAdapter.getPositionFromIncidentType(value.type)
        binding.spinnerRequestType.setSelection(position)
    }

    @SuppressLint("NewApi")
    private fun updateRequestList(list: List<RequestDataEntity>?) {
        val vd = binding.layoutCommonReport
        // The adapter's contents are replaced in full on each emission, not merged.
        requestListAdapter.clearItems()
        requestListAdapter.addItems(list)
        // The WorkManager lookups suspend, so the download check runs on the IO dispatcher within
        // the view's lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            checkDownloadSyncStatus(list)
        }
    }

    private fun onReportStateChanged(state: RequestViewModel.RequestState?) {
        Log.d("PTT", "wfm - WFMRequestDetailFragment - ReportState: $state")
        // The empty-media label is refreshed on every state change, in addition to the adapter
        // observer.
        updateEmptyListVisibility()
        // Submit is enabled and brand-colored in every state except EDIT, including a null state,
        // where it is disabled and grey.
        setColorAndEnableSubmitButton(state != RequestViewModel.RequestState.EDIT)
    }

    @SuppressLint("NewApi")
    private fun onReportEntityChangedForMedia(entity: RequestEntity?) {
        val viewDetails = binding.layoutCommonReport
        // Marks the picture option and the details hint as required with a red asterisk; the
        // entity argument itself is not read.
        viewDetails.tvTakePicture.text =
            buildSpannedString {
                bold {
                    append(getString(R.string.add_picture))
                    color(ContextCompat.getColor(requireContext(), R.color.red)) {
                        append(" *")
                    }
                }
            }
        viewDetails.etReport.hint =
            buildSpannedString {
                bold {
                    append(getString(R.string.provide_request_details))
                    color(ContextCompat.getColor(requireContext(), R.color.red)) {
                        append(" *")
                    }
                }
            }
        viewDetails.etReport.background.setColorFilter(
            PorterDuffColorFilter(
                color,
                PorterDuff.Mode.SRC_ATOP,
            ),
        )
        colorandbackgroudset()
    }

    @SuppressLint("NewApi")
    suspend fun checkDownloadSyncStatus(list: List<RequestDataEntity>?) {
        // For each entity with a media sync id, the linked WorkManager job is checked, and a
        // download that is stuck or failed is reset to DOWNLOAD_PENDING. Entities without a sync
        // id are skipped.
        list ?: return

        list.forEach { entity ->
            val syncId = entity.mediaSyncId ?: return@forEach

            // A completed download with a non-empty path needs no further work.
            if (entity.downLoadStatus == DownLoadStatus.DOWNLOAD_SUCCESS && entity.filePath.isNotEmpty()) {
                Log.d("PTT", "WFM  checkDownloadSyncStatus RequestDataEntity return bcz work done: ${entity.mediaSyncId}}")
                return@forEach
            }
            Log.d("PTT", "WFM  checkDownloadSyncStatus RequestDataEntity syncid: ${entity.mediaSyncId}}")

            // getWorkInfoById yields null for an unknown id; a lookup failure is logged and also
            // treated as null.
            val workInfoCompleted = try {
                WorkManager
                    .getInstance(JalsaNoApplication.getAppContext())
                    .getWorkInfoById(syncId).await()
            } catch (e: Exception) {
                Log.e(
                    "PTT",
                    "WFM  checkDownloadSyncStatus Exception  medianame: ${entity.mediaName} , for syncid : $syncId }",
                    e,
                )
                null
            }

            // With no job on record, an in-progress or failed download is reset to pending; a
            // pending or finished one is left alone.
            if (workInfoCompleted == null) {
                Log.d("PTT", "WFM  checkDownloadSyncStatus null RequestDataEntity syncid: ${entity.mediaSyncId}}")
                when (entity.downLoadStatus) {
                    DownLoadStatus.DOWNLOAD_IN_PROGRESS,
                    DownLoadStatus.DOWNLOAD_FAILED, -> {
                        entity.downLoadStatus = DownLoadStatus.DOWNLOAD_PENDING
                        requestViewModel.updateRequestDataEntity(entity)
                    }
                    else -> {
                    }
                }
            } else {
                Log.d(
                    "PTT",
                    "WFM  checkDownloadSyncStatus medianame: ${entity.mediaName} , for syncid : $syncId , workstate: ${workInfoCompleted.state}}",
                )
                // CANCELLED, FAILED and BLOCKED count as stopped. An in-progress entity whose job
                // stopped is reset, and a failed entity is always reset, whatever the job state.
                // For example, a job that is still running for an in-progress entity leaves it
                // unchanged.
                val workStopped = workInfoCompleted.state == WorkInfo.State.CANCELLED ||
                    workInfoCompleted.state == WorkInfo.State.FAILED ||
                    workInfoCompleted.state == WorkInfo.State.BLOCKED
                if ((workStopped && entity.downLoadStatus == DownLoadStatus.DOWNLOAD_IN_PROGRESS) ||
                    entity.downLoadStatus == DownLoadStatus.DOWNLOAD_FAILED
                ) {
                    entity.downLoadStatus = DownLoadStatus.DOWNLOAD_PENDING
                    requestViewModel.updateRequestDataEntity(entity)
                    Log.d(
                        "PTT",
                        "WFM  checkDownloadSyncStatus Skipped as not FAILED: ${entity.mediaSyncId}, WMState: ${workInfoCompleted.state}",
                    )
                }
            }
        }
    }

    fun checkFileSize(fileSize: Long): Boolean {
        // The limit is 60 MiB, or 62,914,560 bytes. A 10 MiB file gives a ratio of about 0.17 and
        // passes. A file of exactly 62,914,560 bytes gives 1.0 and is rejected, so only sizes
        // strictly below the limit return true.
        val expectedLength = (60.0f * 1024.0f * 1024.0f)
        val convert2 = fileSize / expectedLength
        return !(convert2 >= 1f)
    }

    /**
     * True means the adapter already holds the maximum for that media type; every caller shows the
     * limit toast and stops in that case.
     */
    private fun checkMaxFiles(mediaType: ReportDataType): Boolean = requestListAdapter.checkFileTypes(mediaType)

    private fun chooseFile() {
        val mimeTypes = MediaUtils.FileMimeTypes()
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
        // Free memory is checked before anything else. Without storage permission, the permission
        // manager is asked instead, and its callback launches the picker through
        // chooseFileAfterPermission.
        if (MediaUtils.checkAvailableMemory()) {
            if (MTPermissionManager.checkStoragePermission()) {
                // In the kiosk build, MTService.isMediaSelectionAndViewOn is set before the picker
                // opens.
                if (UtilFunction.isKioskVersion()) {
                    MTService.isMediaSelectionAndViewOn = true
                }
                pickFilesLauncher.launch(Intent.createChooser(intent, getString(R.string.select_file)))
            } else {
                MTPermissionManager.callPermissionManager(
                    JalsaNoMain.getInstance().permissionlistener,
                    {
                        chooseFileAfterPermission(intent)
                        null
                    },
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            }
        } else {
            Toast.makeText(context, R.string.no_memory_warning, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Launches the same chooser after permission is granted; in the kiosk build this path sets
     * JalsaNoMain.enableSetting, which onFilesSelected clears again.
     */
    private fun chooseFileAfterPermission(intent: Intent) {
        if (UtilFunction.isKioskVersion()) {
            JalsaNoMain.enableSetting = true
        }
        pickFilesLauncher.launch(Intent.createChooser(intent, getString(R.string.select_file)))
    }

    @SuppressLint("NewApi")
    private fun colorandbackgroudset() {
        // Every attachment button, including the ones hidden in bindLiveData, takes the current
        // color, so a later visibility change needs no recoloring.
        val viewDetails = binding.layoutCommonReport
        viewDetails.takePicture.setBackgroundAndColors(color, false)
        viewDetails.takeAudio.setBackgroundAndColors(color, false)
        viewDetails.takeVideo.setBackgroundAndColors(color, false)
        viewDetails.ivScanQr.setBackgroundAndColors(color, false)
        viewDetails.ivBluetooth.setBackgroundAndColors(color, false)
        viewDetails.ivNFC.setBackgroundAndColors(color, false)
        viewDetails.ivBeacon.setBackgroundAndColors(color, false)
        viewDetails.addFile.setBackgroundAndColors(color, false)
        viewDetails.attachFab.backgroundTintList =
            UiUtil.getDisabledColorStateList(
                requireContext(),
                color,
            )
    }

    internal fun displayFileSizeDialog() {
        // Not cancelable by back or outside taps; its single button, labelled cancel, only closes
        // it.
        alertDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(getString(R.string.required_item))
            .setMessage(R.string.file_size_error)
            .setPositiveButton(getString(R.string.cancel), null)
            .create()
        alertDialog?.show()
    }

    private fun displayImageDialog() {
        // Builds a fresh image dialog each time. Its listener launches capture or the gallery, and
        // the dialog cannot be dismissed by tapping outside.
        val dialog = WFMImageDialog()
        dialog.listener = (
            object : WFMImageDialog.Listener {
                override fun openCamera() {
                    // If no temporary file can be created, fileUri stays null and no camera is
                    // launched.
                    fileUri = ImageUtils.getInstance().generateTempFileWithPermissionCheck(requireContext(), null, null)
                    fileUri?.let { uri ->
                        if (UtilFunction.isKioskVersion()) {
                            MTService.isMediaSelectionAndViewOn = true
                        }
                        startCameraLauncher.launch(
                            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                .putExtra(MediaStore.EXTRA_OUTPUT, uri),
                        )
                    }
                }

                override fun openCameraVideo() {
                    fileUri = VideoUtils.getInstance().generateTempFileWithPermissionCheck(requireContext(), null, null)
                    fileUri?.let { uri ->
                        if (UtilFunction.isKioskVersion()) {
                            MTService.isMediaSelectionAndViewOn = true
                        }
                        // The video intent writes to the temporary location and caps recordings at
                        // the same 60 MiB that checkFileSize enforces. Rugged and Cyrus devices
                        // also get EXTRA_VIDEO_QUALITY set to 1.
                        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
                            putExtra(MediaStore.EXTRA_OUTPUT, uri)
                            if (DeviceModel.isRuggedDevice() || DeviceModel.isCyrusDevice()) {
                                putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                            }
                            putExtra(MediaStore.EXTRA_SIZE_LIMIT, 60 * 1024 * 1024L)
                        }
                        startCameraVideoLauncher.launch(intent)
                    }
                }

                override fun openGalleryImages() {
                    openGallery()
                }

                override fun invalidateDormant() {
                    requestViewModel.invalidateDormant()
                }
            }
        )
        dialog.isCancelable = false
        try {
            val dFragment = dialog
            dialogFragment = dFragment
            // The dialog is shown only when it is neither added nor visible; any exception while
            // showing is logged rather than thrown.
            if (dFragment.isAdded || dialogFragment != null && dialogFragment!!.isVisible) {
                return
            }
            dialogFragment?.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
            dialogFragment?.show(parentFragmentManager, "WFMImageDialog")
        } catch (e2: Exception) {
            Log.e("PTT", "Exception: " + e2.message, e2)
        }
    }

    private fun displayWFMAudioDialog() {
        // Audio recordings go to the WFM audio folder under external storage.
        val dialog = WFMAudioDialog(File(Environment.getExternalStorageDirectory(), MediaUtils.getWfmAudioPath(false)))
        dialog.listener = (
            object : WFMAudioDialog.Listener {
                // A finished recording becomes a local, already-available media entity. The same
                // path is used for both path fields, the download status is success and no
                // compression is pending. It is linked to requestId, or 0 when that is null.
                override fun dataOutput(filePath: String) {
                    val item = RequestDataEntity(
                        null,
                        ReportDataType.AUDIO,
                        timerTTClient.getTimeLong(),
                        filePath,
                        filePath,
                        null,
                        "",
                        "",
                        DownLoadStatus.DOWNLOAD_SUCCESS,
                        null,
                        requestId ?: 0L,
                        FileCompressionState.SUCCESS,
                    )
                    requestViewModel.addRequestDataEntity(item)
                }
            }
        )
        dialog.isCancelable = false
        try {
            val dFragment = dialog
            dialogFragment = dFragment
            if (dFragment.isAdded) {
                return
            }
            if (dialogFragment != null) {
                if (dialogFragment!!.isVisible) {
                    return
                }
            }
            dialogFragment?.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
            dialogFragment?.show(parentFragmentManager, "WFMAudioDialog")
        } catch (e2: Exception) {
            Log.e("PTT", "Exception: " + e2.message, e2)
        }
    }

    private fun editRequest() {
        // Only asks the view model to enter edit mode; the screen follows through
        // requestStateLiveData and the submit observers.
        requestViewModel.startEditRequest()
    }

    private fun init() {
        // spinnerAdapter exists from onCreateView, so it can be attached here before the types
        // arrive.
        binding.spinnerRequestType.adapter = spinnerAdapter

        requestDataEntities = ArrayList()
        // The adapter is rebuilt with each view and receives its item callbacks through
        // RequestItemListener bound to this fragment.
        requestListAdapter = RequestListAdapter(requireContext(), RequestItemListener(this))

        requestListAdapter.registerAdapterDataObserver(reportDataObserver)
        binding.layoutCommonReport.itemRecycle.adapter = requestListAdapter

        // These views use touch listeners rather than click listeners, so their taps reach onTouch
        // and its single-tap detectors.
        binding.layoutCommonReport.takePicture.setOnTouchListener(this)
        binding.layoutCommonReport.addFile.setOnTouchListener(this)

        binding.layoutCommonReport.etReport.addTextChangedListener(textWatcher)

        // Tapping the arrow opens the spinner as if the spinner itself were tapped.
        binding.ivArrow.setOnClickListener { binding.spinnerRequestType.performClick() }

        binding.ibEditReport.setOnTouchListener(this)
        binding.layoutCommonReport.takeAudio.setOnTouchListener(this)

        binding.submitReport.setOnTouchListener(this)

        // A second watcher, separate from textWatcher, calls invalidateDormant after every edit;
        // onReportEntityChanged never removes this one.
        binding.layoutCommonReport.etReport.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                requestViewModel.invalidateDormant()
            }
        })
    }

    private fun onFilesSelected(result: ActivityResult) {
        // Cancelled picks are ignored. A result without data makes the !! throw, and the outer
        // catch logs it.
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                if (UtilFunction.isKioskVersion()) {
                    JalsaNoMain.enableSetting = false
                }
                // The content URI is turned into a file path, which is then used for the memory
                // check and the background import.
                val imagePath = MediaUtils.getRealPathFromURI(context, result.data!!.data)
                Log.d("PTT", "WFM onFilesSelected filepath==$imagePath")
                val isAvailable = MediaUtils.checkAvailableMemory(imagePath)
                if (isAvailable) {
                    // Files count against the FILE limit; over the limit, a toast is shown and
                    // nothing is imported.
                    if (checkMaxFiles(ReportDataType.FILE)) {
                        Toast.makeText(activity, getString(R.string.max_file_limit_reached), Toast.LENGTH_LONG).show()
                    } else {
                        try {
                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                                onFilesSelectedInBackground(imagePath, result)
                            }
                        } catch (e: Exception) {
                            Log.e("PTT", "Exception: " + e.message, e)
                        }
                    }
                } else {
                    Toast.makeText(context, getContext()?.getString(R.string.no_memory_warning), Toast.LENGTH_SHORT).show()
                }
            } catch (e2: Exception) {
                Log.e("PTT", "Exception: " + e2.message, e2)
            }
        }
    }

    @SuppressLint("NewApi")
    private suspend fun onFilesSelectedInBackground(imagePath: String?, result: ActivityResult) {
        // The path is wrapped in a mutable reference and, with the raw result, passed to
        // FilesSelectedCoroutine on the IO dispatcher.
        FilesSelectedCoroutine(Ref.ObjectRef<String>().apply { element = imagePath }, result, this)()
    }

    @SuppressLint("NewApi")
    private fun onPictureCaptured(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                // Photos count against the IMAGE limit, checked again here because it may have
                // been reached while the camera was open.
                if (checkMaxFiles(ReportDataType.IMAGE)) {
                    Toast.makeText(activity, getString(R.string.max_file_limit_reached), Toast.LENGTH_LONG).show()
                } else {
                    // fileUri was set by openCamera; if it is null, the capture result is dropped.
                    fileUri?.let { uri ->
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            onPictureCapturedInBackground(uri)
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("PTT", "Exception: " + e.message, e)
            }
        }
    }

    @SuppressLint("NewApi")
    private suspend fun onPictureCapturedInBackground(uri: Uri) {
        PictureCapturedCoroutine(uri, this)()
    }

    /**
     * Gallery picks go through the same path conversion and memory check as documents, but count
     * against the IMAGE limit.
     */
    private fun onPictureVideoSelected(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                if (UtilFunction.isKioskVersion()) {
                    JalsaNoMain.enableSetting = false
                }
                val imagePath = MediaUtils.getRealPathFromURI(context, result.data!!.data)
                val isAvailable = MediaUtils.checkAvailableMemory(imagePath)
                if (isAvailable) {
                    if (checkMaxFiles(ReportDataType.IMAGE)) {
                        Toast.makeText(activity, getString(R.string.max_file_limit_reached), Toast.LENGTH_LONG).show()
                    } else {
                        try {
                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                                onPictureVideoSelectedInBackground(imagePath, result)
                            }
                        } catch (e: Exception) {
                            Log.e("PTT", "Exception: " + e.message, e)
                        }
                    }
                } else {
                    Toast.makeText(context, getContext()?.getString(R.string.no_memory_warning), Toast.LENGTH_SHORT).show()
                }
            } catch (e2: Exception) {
                Log.e("PTT", "Exception: " + e2.message, e2)
            }
        }
    }

    @SuppressLint("NewApi")
    private suspend fun onPictureVideoSelectedInBackground(filePath: String?, result: ActivityResult) {
        // The path is wrapped in a reference typed Any? and, with the result, passed to
        // handlePictureVideoSelected.
        handlePictureVideoSelected(Ref.ObjectRef<Any?>().apply { element = filePath }, result, this)
    }

    @SuppressLint("NewApi")
    private fun onVideoCaptured(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                // Captured videos are counted against the IMAGE limit, not a separate video limit.
                if (checkMaxFiles(ReportDataType.IMAGE)) {
                    Toast.makeText(activity, getString(R.string.max_file_limit_reached), Toast.LENGTH_LONG).show()
                    return
                }
                fileUri?.let { uri ->
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        onVideoCapturedInBackground(uri)
                    }
                }
            } catch (e: Exception) {
                Log.e("PTT", "Exception: " + e.message, e)
            }
        }
    }

    @SuppressLint("NewApi")
    private suspend fun onVideoCapturedInBackground(uri: Uri) {
        handleVideoCaptured(uri, this)
    }

    // Rejects files over the size limit, otherwise adds the file to the request's media list.
    private suspend fun addSelectedMedia(filePath: String?, mediaType: ReportDataType) {
        // A missing path adds nothing. File.length returns 0 for a file that does not exist, so
        // such a path would pass the size check.
        filePath ?: return
        val file = File(filePath)
        if (!checkFileSize(file.length())) {
            withContext(Dispatchers.Main) { displayFileSizeDialog() }
            return
        }
        val item = RequestDataEntity(
            null,
            mediaType,
            timerTTClient.getTimeLong(),
            filePath,
            filePath,
            null,
            "",
            "",
            DownLoadStatus.DOWNLOAD_SUCCESS,
            null,
            requestId ?: 0L,
            FileCompressionState.SUCCESS,
        )
        // The view model is called on the main dispatcher, because this function runs on IO.
        withContext(Dispatchers.Main) { requestViewModel.addRequestDataEntity(item) }
    }

    private fun openAudioDialog() {
        // The limit is checked before any permission prompt, so a full list never asks for the
        // microphone.
        if (checkMaxFiles(ReportDataType.AUDIO)) {
            Toast.makeText(activity, getString(R.string.max_file_limit_reached), Toast.LENGTH_LONG).show()
            return
        }
        if (MTPermissionManager.checkAudioPermission()) {
            displayWFMAudioDialog()
        } else {
            MTPermissionManager.callPermissionManager(
                { grant, denied, mtAction ->
                    if ((grant?.size ?: -1) > 0) {
                        displayWFMAudioDialog()
                    }
                },
                null,
                android.Manifest.permission.RECORD_AUDIO,
            )
        }
    }

    private fun openGallery() {
        // Same flow as chooseFile: memory check, then permission, then a chooser. This one uses
        // ACTION_PICK with images and videos.
        if (MediaUtils.checkAvailableMemory()) {
            if (MTPermissionManager.checkStoragePermission()) {
                if (UtilFunction.isKioskVersion()) {
                    MTService.isMediaSelectionAndViewOn = true
                }
                val mediaImages = Intent().apply {
                    type = "image/*,video/*"
                    action = Intent.ACTION_PICK
                }
                pickImagesLauncher.launch(Intent.createChooser(mediaImages, getString(R.string.select_file)))
            } else {
                MTPermissionManager.callPermissionManager(
                    JalsaNoMain.getInstance().permissionlistener,
                    {
                        openGalleryAfterPermission()
                        null
                    },
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            }
        } else {
            Toast.makeText(context, R.string.no_memory_warning, Toast.LENGTH_SHORT).show()
        }
    }

    private fun openGalleryAfterPermission() {
        if (UtilFunction.isKioskVersion()) {
            JalsaNoMain.enableSetting = true
        }

        val mediaImages = Intent().apply {
            type = "image/*,video/*"
            action = Intent.ACTION_PICK
        }
        pickImagesLauncher.launch(Intent.createChooser(mediaImages, getString(R.string.select_file)))
    }

    /**
     * An existing file is opened in the gallery; if no app can open it, a toast says so. A missing
     * file triggers a download from the server through the view model.
     */
    fun openMedia(item: RequestDataEntity) {
        val file = File(item.filePath)
        if (file.exists()) {
            try {
                MediaUtils.openInGallery(requireContext(), file)
            } catch (_: Exception) {
                Toast.makeText(requireContext(), R.string.no_supported_app_found, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(requireContext(), R.string.file_not_exist, Toast.LENGTH_SHORT).show()
            requestViewModel.downloadFileFromServer(item)
        }
    }

    private fun performTakePicture() {
        if (checkMaxFiles(ReportDataType.IMAGE)) {
            Toast.makeText(activity, getString(R.string.max_file_limit_reached), Toast.LENGTH_LONG).show()
        } else {
            displayImageDialog()
        }
    }

    fun setColorAndEnableSubmitButton(isButtonEnabled: Boolean) {
        binding.submitReport.isEnabled = isButtonEnabled
        // A disabled button is tinted light grey; an enabled one takes the current brand color.
        val buttonColor = if (isButtonEnabled) color else Color.LTGRAY
        binding.submitReport.background.setColorFilter(PorterDuffColorFilter(buttonColor, PorterDuff.Mode.SRC_ATOP))
    }

    private fun submitRequestData() {
        val requestItems = requestListAdapter.getRequestItems()
        val fromDate = binding.etFromDate.text.toString()
        val toDate = binding.etToDate.text.toString()
        // The details are trimmed, so text made only of whitespace reaches validation as empty.
        val reasonText = binding.layoutCommonReport.etReport.text.toString().trim()
        // A To date before From shows an error and re-enables the button the tap disabled.
        // Otherwise the view model validates, and the outcome returns through onToast or
        // onSubmitRequest.
        if (calTO.time < calFrom.time) {
            Toast.makeText(requireContext(), R.string.request_valid_date, Toast.LENGTH_SHORT).show()
            binding.submitReport.isEnabled = true
        } else {
            requestViewModel.validateRequest(fromDate, toDate, reasonText, requestItems.toMutableList<RequestDataEntity?>())
        }
    }

    private fun updateEmptyListVisibility() {
        // The label shows when the adapter has no items and hides otherwise.
        val requestItems = requestListAdapter.getRequestItems()
        binding.layoutCommonReport.tvEmptyReportMedia.visibility =
            if (requestItems.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun updateSpinnerData(reportEntity: RequestEntity) {
        val pos = spinnerAdapter.getPositionFromIncidentType(reportEntity.type)
        // Position 0 is not used as a match; in that case the adapter's default type is selected.
        if (pos == 0) {
            binding.spinnerRequestType.setSelection(spinnerAdapter.getDefaultType())
        } else {
            binding.spinnerRequestType.setSelection(pos)
        }
    }

    /**
     * Every button closes the preview. Replace also sets the kiosk media flag when running in the
     * kiosk build.
     */
    fun displayPreviewDialog(filePath: String) {
        val file = File(filePath)
        val dialog = context?.let { Dialog(it) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.preview_image_dialog)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        val dialogSend = dialog?.findViewById<View>(R.id.send_perview_image) as ImageView
        val dialogCancel = dialog.findViewById<View>(R.id.cancel_perview_image) as ImageView
        val dialogReplace = dialog.findViewById<View>(R.id.replace_perview_image) as ImageView
        val dialogImage = dialog.findViewById<View>(R.id.image_perview_dialog) as ImageView

        dialogSend.setOnClickListener { dialog.cancel() }
        dialogReplace.setOnClickListener {
            if (UtilFunction.isKioskVersion()) {
                MTService.isMediaSelectionAndViewOn = true
            }
            dialog.cancel()
        }
        dialogCancel.setOnClickListener { dialog.cancel() }
        MediaUtils.loadMedia(context, file, dialogImage)
        dialog.show()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Views other than the five routed ones return false, so their touches go to their normal
        // handling.
        val gestureDetector = when (v) {
            binding.submitReport -> {
                gestureDetectorBtnProgressState
            }
            binding.layoutCommonReport.takePicture -> {
                gestureDetectortakePicture
            }
            binding.layoutCommonReport.takeAudio -> {
                gestureDetectortakeAudio
            }
            binding.layoutCommonReport.addFile -> {
                gestureDetectoraddFile
            }
            binding.ibEditReport -> {
                gestureDetectorIbEdit
            }
            else -> {
                return false
            }
        }

        // The detector's result is returned, so a recognized single tap consumes the event.
        return gestureDetector.onTouchEvent(event)
    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        // Any edit to the details field enables and colors submit. onReportEntityChanged detaches
        // this watcher while it sets text, so loading saved details does not count as an edit.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            setColorAndEnableSubmitButton(true)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing re-enables submit, so a tap whose result never arrived does not leave the button
        // stuck. It also closes every dialog this fragment may have open.
        binding.submitReport.isEnabled = true
        if (commonDialog.isShowing) {
            commonDialog.dismiss()
        }
        if (alertDialog != null && alertDialog!!.isShowing) {
            alertDialog!!.dismiss()
        }
        if (dialogFragment != null && dialogFragment!!.isVisible) {
            dialogFragment!!.dismiss()
        }
        if (alertBottomSheet != null && alertBottomSheet!!.isVisible) {
            alertBottomSheet!!.dismiss()
        }
    }

    override fun onBackPressed(): Boolean {
        Log.v("PTT", "wfm - onDestroy backpresses")
        // Without a loaded entity the press is not handled here, so the host applies its default
        // back behavior.
        val requestEntity = requestViewModel.requestLiveDataEntity.value ?: return false

        alertDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(getString(R.string.are_you_sure))
            .setMessage(getString(R.string.request_will_not_saved))
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                val value = activity
                if (null != value) {
                    // Only a request never saved is discarded and has the IS_FROM_CLOCK_IN flag
                    // cleared; a saved one is just left. The discard toast is shown in both cases.
                    if (requestEntity.saveStatus == ReportSaveStatus.NOT_SAVED) {
                        Log.d("PTT", "wfm new request backpress")
                        requestViewModel.discardRequest()
                        sharedPreferences.edit().putBoolean("IS_FROM_CLOCK_IN", false).commit()
                    }
                    (value as JalsaNoMain).popBackFragment()
                }
                Toast.makeText(requireContext(), getString(R.string.request_discarded), Toast.LENGTH_SHORT).show()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
        // Closed requests cannot be edited, so back leaves at once with no confirmation. Every
        // other status asks first. Returning true tells the host that this fragment handled the
        // press.
        if (requestEntity.requestStatus == RequestStatus.APPROVED || requestEntity.requestStatus == RequestStatus.CANCELLED) {
            val value = activity
            if (null != value) {
                (value as JalsaNoMain).popBackFragment()
            }
        } else {
            alertDialog?.show()
        }

        return true
    }

    override fun onResume() {
        super.onResume()
        // The list is refreshed on return, for example after media was opened in another app, and
        // the action bar state follows whether requestId is set.
        requestListAdapter.notifyDataSetChanged()
        (requireActivity() as JalsaNoMain).hideOrShowActionBar(requestId != null)
    }

    /**
     * Refreshes the empty-media label on full changes, inserts and removals; updates to individual
     * items do not trigger it.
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

    companion object {
        /**
         * Argument keys read in onCreate: one for the local id as a Long and one for the server id
         * as a String.
         */
        const val REQUEST_ID = "request_id"
        const val REQUEST_SERVER_ID = "request"
    }
}
