/*
 * Shows a full-screen bottom-sheet dialog where the user picks a recording schedule from a spinner
 * and one of eight classification icons, and drives the recording-attendance calls of
 * ClassifyIconsViewModel. Picking a spinner entry other than the first looks up the schedule id in
 * MTService's lists, preselects the icon assigned to the current user, and starts attendance. When
 * ArchiverVM reports that the token needs a refresh, the call waits until the refresh succeeds.
 * The start response stores the attendance id in MTService; icon clicks then send updates, and the
 * OK button ends attendance and clears that id. Start and update bodies carry the chosen icon code
 * as {"Type": "n"} together with the PRIVATE_CALL reason value.
 */
package com.JalsaNo.Main.ui.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.JalsaNo.KeepAlive.Socket.SocketIOHandler
import com.JalsaNo.KeepAlive.TCPKeekAliveService
import com.JalsaNo.Main.ArchiverPackage.ArchiverResponse
import com.JalsaNo.Main.ArchiverPackage.ERemoteActions.ERemoteActionType
import com.JalsaNo.Main.ArchiverPackage.RecordingScheduleChecker
import com.JalsaNo.Main.ArchiverPackage.ViewModel.ArchiverVM
import com.JalsaNo.Main.MTService
import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.Main.R
import com.JalsaNo.Main.databinding.ClassifyiconsheetBinding
import com.JalsaNo.Main.ui.viemodels.ClassifyIconsViewModel
import com.JalsaNo.Model.MyRecordingScheduleData
import com.JalsaNo.Model.MyRecordingScheduleItem
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.Util.UiUtil
import com.JalsaNo.logs.Log
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import java.util.EnumMap
import java.util.Optional
import java.util.TimeZone
import java.util.Locale
import org.json.JSONObject

@AndroidEntryPoint
class ClassifyIconDialog : Hilt_ClassifyIconDialog() {
    private lateinit var binding: ClassifyiconsheetBinding
    private var textColor = 0
    private var color = 0
    private lateinit var archiverViewModel: ArchiverVM
    private var selectedImageView: ImageView? = null

    /**
     * Icon code sent in the start and update bodies. It starts as TARGET ("1") and changes on each
     * icon click, D-pad selection or schedule default.
     */
    private var recordedIcons = TARGET
    /**
     * Fixed to PRIVATE_CALL, so every attendance call from this dialog sends reason value 3.
     */
    val reason = ReasonType.PRIVATE_CALL

    private val viewModel: ClassifyIconsViewModel by activityViewModels()
    /**
     * Stays empty until a spinner selection resolves to a known schedule;
     * callStartRecordingAttendanceAPI refuses to start while it is empty. It is also the id
     * removed from MTService's schedulers when attendance ends.
     */
    private var recScheduleId = ""
    var startTime = "0"

    /**
     * Builds the spinner entries in order: grouped schedule names first, then item labels
     * "name\nstartTime". Both are collected into sets, so equal strings appear once. Example:
     * grouped names [A, A] and item B starting at 09:00 give [Select, A, "B\n09:00"].
     * onItemSelected indexes this same list by position.
     */
    private val getRecordingScheduleNames = fun(
        myRecordingScheduleData: List<MyRecordingScheduleData>,
        recItem: List<MyRecordingScheduleItem>,
    ): List<String> {
        // Builds a function that collects the names extracted from every item into a set
        fun <T> createNameExtractor(extract: (T) -> List<String>): (List<T>) -> Set<String> =
            { list ->
                list.asSequence().flatMap { item -> extract(item).asSequence() }.toSet()
            }

        val getMyRecordingScheduleNames = createNameExtractor<MyRecordingScheduleData> { data ->
            data.getMyRecordingSchedule.map { it.name }
        }

        val getMyRecordingScheduleItemsNames = createNameExtractor<MyRecordingScheduleItem> { item ->
            listOf(item.name + "\n" + item.startTime)
        }

        // Combine names from both lists without duplicates
        val uniqueNames = (getMyRecordingScheduleNames(myRecordingScheduleData) +
                getMyRecordingScheduleItemsNames(recItem)).toList()

        // "Select" is placed at position 0, and onItemSelected treats that position as "no
        // schedule".
        return listOf("Select") + uniqueNames
    }

    /**
     * Searches the grouped schedule data first by name, then the flat item list by
     * "name\nstartTime", and returns the first exact match. Returns an empty string when neither
     * has it.
     */
    private val getRecordingScheduleId = fun(scheduleName: String): String {
        // Grouped schedules are searched before items, so a grouped name that equals an item label
        // resolves to the grouped schedule's id.
        val allRecordingSchedules = MTService.myRecordingScheduleData.flatMap { it.getMyRecordingSchedule }
        val scheduleFromAllSchedules =
            allRecordingSchedules.find { it.name == scheduleName }?.recordingScheduleId
        if (scheduleFromAllSchedules != null) {
            return scheduleFromAllSchedules
        }

        val scheduleFromMyRecordingSchedules =
            MTService.myRecordingScheduleItems.find { "${it.name}\n${it.startTime}" == scheduleName }?.id
        if (scheduleFromMyRecordingSchedules != null) {
            return scheduleFromMyRecordingSchedules
        }

        return ""
    }

    /**
     * Builds the text the spinner shows for each source (the plain name for grouped schedules,
     * "name\nstartTime" for items) so the result can be found in the spinner adapter. Returns an
     * empty string for an unknown id.
     */
    private val getRecordingScheduleName = fun(scheduleId: String): String {
        val allRecordingSchedules = MTService.myRecordingScheduleData.flatMap { it.getMyRecordingSchedule }
        val scheduleFromAllSchedules =
            allRecordingSchedules.find { it.recordingScheduleId == scheduleId }
        if (scheduleFromAllSchedules != null) {
            val name = scheduleFromAllSchedules.name
            val startTime = scheduleFromAllSchedules.startTime
            val scheduleNameFromAllSchedules = name
            return scheduleNameFromAllSchedules
        }

        val scheduleFromMyRecordingSchedules =
            MTService.myRecordingScheduleItems.find { it.id == scheduleId }
        if (scheduleFromMyRecordingSchedules != null) {
            val name = scheduleFromMyRecordingSchedules.name
            val startTime = scheduleFromMyRecordingSchedules.startTime
            val scheduleNameFromAllSchedules = "$name\n$startTime"
            return scheduleNameFromAllSchedules
        }

        return ""
    }

    /**
     * Looks up the current user's participant entry in the matching schedule item and returns its
     * primary icon type as text. If the item, the participant or the icon is missing, toString on
     * null gives "null", which matches no icon code, so nothing is preselected.
     */
    internal val getScheduleIcon = fun(scheduleId: String, myRecordingScheduleData: List<MyRecordingScheduleData>): String {
        val userId = TCPKeekAliveService.theTCPConnectionInfo.id.toString()
        val myRecordingScheduleItem = MTService.myRecordingScheduleItems.find { it.id == scheduleId }
        val iconType = myRecordingScheduleItem?.participants?.find { it.userId == userId }?.primaryIcon?.type.toString()

        return iconType
    }

    /**
     * Rebuilt from binding on each read, so it can only be used after onCreateView. It pairs each
     * icon view with the code that is sent for it.
     */
    val iconPair: List<Pair<ImageView, String>>
        get() = listOf(
            Pair(binding.icTarget, TARGET),
            Pair(binding.icDrone, DRONE),
            Pair(binding.icMotorcycle, MOTORCYCLE),
            Pair(binding.icScooter, SCOOTER),
            Pair(binding.icTaxi, TAXI),
            Pair(binding.icCar, CAR),
            Pair(binding.icRunner, RUNNER),
            Pair(binding.icStar, STAR),
        )

    /**
     * Runs apiCall only after a schedule id has been resolved. When a token refresh is needed,
     * apiCall runs from the success callback; on failure nothing runs. Otherwise apiCall runs at
     * once.
     */
    fun callStartRecordingAttendanceAPI(apiCall: () -> Unit) {
        // Runs the first action with the value if present, otherwise the second action
        fun <T> Optional<T>.whenPresentOrElse(present: (T) -> Unit, absent: () -> Unit) {
            if (isPresent) {
                present(get())
            } else {
                absent()
            }
        }

        if (recScheduleId.isNotEmpty()) {
            val needRefresh = archiverViewModel.isNeedRefreshToken
            // Optional.of(true) survives the filter and Optional.of(false) becomes empty, so the
            // present branch means "refresh needed".
            Optional.of(needRefresh)
                .filter { it }
                .whenPresentOrElse({
                                       val actions = EnumMap<ERemoteActionType, JSONObject>(
                                           ERemoteActionType::class.java
                                       )
                                       archiverViewModel.refreshArchiver(
                                           actions, object : ArchiverResponse {
                                               override fun onProcessSuccess(jsonObject: JsonObject) {
                                                   apiCall()
                                               }

                                               override fun onFailureProcess() {
                                               }
                                           })
                                   }, apiCall)
        } else {
            // Reached when the selected entry matched neither schedule source, leaving
            // recScheduleId empty.
            Toast.makeText(requireContext(), "Start recording fail.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sends the current icon code for the active attendance. It does nothing while no attendance
     * id is stored, that is, before a start response arrives or after end has cleared the id.
     */
    private fun callUpdateRecordingAttendanceAPI() {
        if (MTService.myRecordingAttendanceId != "") {
            Log.v("PTT", "UpdateRecordingAttendance icons: $recordedIcons")

            if (archiverViewModel.isNeedRefreshToken) {
                // Update the attendance after the token refresh succeeds
                val actions = EnumMap<ERemoteActionType, JSONObject>(
                    ERemoteActionType::class.java
                )
                archiverViewModel.refreshArchiver(
                    actions, object : ArchiverResponse {
                        override fun onProcessSuccess(jsonObject: JsonObject) {
                            viewModel.updateRecordingAttendance(
                                MTService.myRecordingAttendanceId,
                                "{\"Type\": \"$recordedIcons\"}",
                                reason.value
                            )
                        }

                        override fun onFailureProcess() {
                        }
                    })

            } else {
                // Execute the process without refreshing token
                viewModel.updateRecordingAttendance(
                    MTService.myRecordingAttendanceId,
                    "{\"Type\": \"$recordedIcons\"}",
                    reason.value
                )
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun resetButtonBackground(button: Button) {
        // Restores the white drawable and tints it with the brand color. SRC_ATOP keeps the
        // drawable's shape and replaces its color.
        button.setBackgroundResource(R.drawable.new_design_background_white)
        button.background.setColorFilter(
            PorterDuffColorFilter(
                color,
                PorterDuff.Mode.SRC_ATOP
            )
        )
    }

    /**
     * Callers run this before painting the new choice green; painting first would have the new
     * highlight cleared again.
     */
    private fun resetIconBackgrounds() {
        listOf(
            binding.icTarget, binding.icDrone, binding.icMotorcycle,
            binding.icScooter, binding.icTaxi, binding.icCar, binding.icRunner, binding.icStar
        ).forEach {
            it.setBackgroundColor(Color.TRANSPARENT)
        }
        selectedImageView = null
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun setButtonProperties() {
        // color and textColor are filled in onCreateView, so this has to run after it or the
        // buttons get color 0.
        binding.buttonOk.setTextColor(textColor)
        binding.buttonOk.setBackgroundColor(color)
        binding.buttonCancel.setTextColor(textColor)
        binding.buttonCancel.setBackgroundColor(color)

        binding.buttonOk.background
            .setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
        binding.buttonCancel.background
            .setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
    }

    /**
     * A touch or click selects the icon and, when attendance is active, reports the change right
     * away.
     */
    private fun setIconClickListener(imageView: ImageView, iconType: String) {
        imageView.setOnClickListener { view ->
            imageView.requestFocus()
            recordedIcons = iconType
            resetIconBackgrounds()
            imageView.setBackgroundColor(Color.GREEN)
            selectedImageView = imageView

            callUpdateRecordingAttendanceAPI()
        }
    }

    /**
     * DPAD_CENTER on key-down selects the icon locally, unlike the click listener, which also
     * sends an update. Key-up and other keys return false and keep their default handling.
     */
    private fun setImageViewKeyListener(imageView: ImageView, iconType: String) {
        imageView.setOnKeyListener { _, keyCode, event ->
            Log.v("PTT", "keycode : $keyCode ,event: ${event.action}")
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                    recordedIcons = iconType
                    resetIconBackgrounds()
                    imageView.setBackgroundColor(Color.GREEN)
                    imageView.requestFocus()
                    selectedImageView = imageView

                    return@setOnKeyListener true
                }
            }
            false
        }

        // The focused icon turns gray. On focus loss the background is cleared only for icons
        // other than the selected one, so the current choice is not wiped by moving focus.
        imageView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                imageView.setBackgroundColor(Color.GRAY)
            } else {
                if (selectedImageView != imageView) {
                    imageView.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }
    }

    /**
     * Both listeners are attached to each of the eight icons in iconPair.
     */
    private fun setupIconClickListeners() {
        iconPair.forEach { (imageView, iconType) ->
            setIconClickListener(imageView, iconType)
            setImageViewKeyListener(imageView, iconType)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews() {
        // The list is built once here, and the spinner listener and key handler below share it.
        // Schedules added to MTService later are not shown until the view is rebuilt.
        val recName = getRecordingScheduleNames(MTService.myRecordingScheduleData, MTService.myRecordingScheduleItems)
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, recName)
        binding.spScheduleName.adapter = adapter

        binding.spScheduleName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // List entries from schedule items carry "\n" plus the start time, so the whole
                // entry is matched, which keeps items with the same name apart. Position 0 gives
                // "Select", which normally resolves to an empty id.
                val recScheduleName = recName[position]
                // Entry 0 ("Select") normally matches no schedule, so recScheduleId becomes empty.
                recScheduleId = getRecordingScheduleId(recScheduleName)
                val defaultIcon = getScheduleIcon(recScheduleId, MTService.myRecordingScheduleData)

                val defaultIconPair = iconPair.firstOrNull { it.second == defaultIcon }

                // Applies the schedule's default icon in the same way as a manual pick. This sets
                // recordedIcons before the start call below reads it.
                defaultIconPair?.let { (imageView, iconType) ->
                    imageView.requestFocus()
                    recordedIcons = iconType
                    resetIconBackgrounds()
                    imageView.setBackgroundColor(Color.GREEN)
                    selectedImageView = imageView
                }

                // Handle schedule state changes based on the position
                if (position == 0) {
                    // Clears any default highlighted just above, because no schedule is chosen at
                    // position 0.
                    resetIconBackgrounds() // Reset configurations when selection is cleared
                } else {
                    // Records the selection moment as a UTC timestamp with milliseconds. It is
                    // stored only in startTime and is not part of the start request body.
                    startTime = DateUtil.getFormattedDateString("yyyy-MM-dd'T'HH:mm:ss.SSS", System.currentTimeMillis(), TimeZone.getTimeZone("UTC"), Locale.getDefault())
                    // The lambda reads recordedIcons when it runs, so it sends the default icon
                    // picked above.
                    callStartRecordingAttendanceAPI {
                        viewModel.startRecordingAttendance(recScheduleId, "{\"Type\": \"$recordedIcons\"}", reason.value)
                    }
                }

                Log.v("PTT", "recScheduleId: $recScheduleId  defaultIcon: $defaultIcon")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Gives the spinner wraparound D-pad navigation. Example with three entries: UP at
        // position 0 jumps to 2, and DOWN at 2 jumps back to 0. Each move fires onItemSelected.
        binding.spScheduleName.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                val selectedItemPosition = binding.spScheduleName.selectedItemPosition
                return@setOnKeyListener when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        // Calculate the new position
                        val newPosition = if (selectedItemPosition > 0) selectedItemPosition - 1 else recName.size - 1
                        binding.spScheduleName.setSelection(newPosition)
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        val newPosition = if (selectedItemPosition < recName.size - 1) selectedItemPosition + 1 else 0
                        binding.spScheduleName.setSelection(newPosition)
                        true
                    }
                    else -> false
                }
            }
            return@setOnKeyListener false
        }


        // OK ends attendance; with an active attendance the dialog is dismissed after ending it.
        val buttonOk = binding.buttonOk
        setButtonProperties()
        buttonOk.setOnClickListener {
            handleOkButtonClick()
        }

        buttonOk.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                    handleOkButtonClick()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }

        // Focus shows the focus drawable; losing focus goes back to the tinted white background.
        buttonOk.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                buttonOk.setBackgroundResource(R.drawable.new_design_focus_button) // Apply focus drawable
            } else {
                resetButtonBackground(buttonOk) // Reset to default background
            }
        }

        // The binding field is nullable because the view exists only in some variants of this
        // layout.
        if(binding.socketStatus != null) {
            binding.socketStatus?.text = SocketIOHandler.getSocketUrl()
        }

        val buttonCancel = binding.buttonCancel
        setButtonProperties()
        // Cancel doubles as the socket status label. It is set once during setup and does not
        // follow later connection changes.
        if (SocketIOHandler.isSocketIOConnected()) {
            binding.buttonCancel.text = " Connected "
        } else {
            binding.buttonCancel.text = " Error "
        }
        // Cancel only closes the dialog. It does not end attendance, so MTService keeps the
        // attendance id.
        buttonCancel.setOnClickListener {
            buttonCancel.requestFocus()
            this@ClassifyIconDialog.dismiss()
        }

        buttonCancel.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                    this@ClassifyIconDialog.dismiss()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }

        buttonCancel.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                buttonCancel.setBackgroundResource(R.drawable.new_design_focus_button) // Apply focus drawable
            } else {
                resetButtonBackground(buttonCancel) // Reset to default background
            }
        }

        // Starts the live indicator red. recName always holds at least "Select", so the indicator
        // is shown whenever the view exists; it turns green once a start response matches a
        // spinner entry.
        if(binding.liveIconStatus != null) {
            binding.liveIconStatus?.setColorFilter(Color.RED, android.graphics.PorterDuff.Mode.SRC_IN)
            if (recName.isNotEmpty()) {
                binding.liveIconStatus?.visibility = View.VISIBLE
            }
        }
    }

    private fun showToast(message: String) =
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

    /**
     * Ends the stored attendance, drops the scheduler for recScheduleId and clears the id, so
     * later icon clicks send nothing. With no stored id, it only shows a toast.
     */
    fun callEndRecordingAttendanceAPI() {
        if (MTService.myRecordingAttendanceId != "") {
            viewModel.endRecordingAttendance(MTService.myRecordingAttendanceId, reason.value)
            MTService.removeRecordingScheduler(recScheduleId)
            MTService.myRecordingAttendanceId = ""

            // Dismissing after the state is saved would commit a fragment transaction too late, so
            // the dialog is left open in that case.
            if (isAdded && !isStateSaved) {
                dismiss()
            }

            RecordingScheduleChecker.stopHandlerWork()
        } else {
            Toast.makeText(
                requireContext(),
                "Please select your Attendance first!",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Same refresh-then-call pattern as the start path. If the refresh fails, attendance is not
     * ended and the dialog stays open.
     */
    fun handleOkButtonClick() {
        if (archiverViewModel.isNeedRefreshToken) {
            val actions = EnumMap<ERemoteActionType, JSONObject>(ERemoteActionType::class.java)
            archiverViewModel.refreshArchiver(
                actions, object : ArchiverResponse {
                    override fun onProcessSuccess(jsonObject: JsonObject) {
                        callEndRecordingAttendanceAPI()
                    }

                    override fun onFailureProcess() {
                    }
                })
        } else {
            callEndRecordingAttendanceAPI()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base dialog is a BottomSheetDialog, so its sheet behavior can be adjusted once the
        // dialog is shown.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            // The sheet view exists only after the dialog is shown, which is why it is looked up
            // in the show listener.
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // Opens fully expanded, and with isHideable false a swipe down cannot hide the
                // sheet.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isHideable = false
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating with attachToRoot false lets the dialog attach the root view itself.
        binding = ClassifyiconsheetBinding.inflate(inflater, container, false)
        // Brand colors and the archiver view model are loaded here, before onViewCreated runs
        // setupViews, which uses them.
        color = UiUtil.getOrgBrandingPrimaryColor()
        textColor = UiUtil.getOrgBrandingTextColor()
        archiverViewModel = JalsaNoMain.getArchiverViewModel()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews installs the spinner adapter and listener first. The icon listeners are
        // attached next, and observers are registered last so that responses find the views ready.
        setupViews()
        setupIconClickListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        // The error text is always shown, while the message appears only while a recording
        // schedule is on.
        viewModel.response.observe(viewLifecycleOwner) { response ->
            response?.body()?.let {
                it.error?.let { error -> showToast(error) }
                it.message?.let { message -> if (MTService.isRecordingScheduleOn) showToast(message) }
            }
        }

        // A start response with an attendance id moves the spinner to the schedule MTService
        // reports as active.
        viewModel.startAttendanceResponse.observe(viewLifecycleOwner) { response ->
            response?.body()?.attendanceId?.let { attendanceId ->
                val spinner = binding.spScheduleName
                // The listener is detached around the programmatic setSelection so that the move
                // is not handled as a new choice that would start attendance again.
                val listener = spinner.onItemSelectedListener
                spinner.onItemSelectedListener = null

                val text = getRecordingScheduleName(MTService.myRecordingScheduleId)
                // getPosition returns -1 when the label is not in the adapter, for example when
                // MTService's schedule id is unknown and the name lookup returns an empty string.
                val position = (spinner.adapter as? ArrayAdapter<String>)?.getPosition(text) ?: -1
                spinner.setSelection(position)
                spinner.onItemSelectedListener = listener
                // The attendance id is stored, and the indicator turned green, only when the
                // schedule label was found. Otherwise the response is ignored.
                if (position != -1) {
                    MTService.myRecordingAttendanceId = attendanceId
                    showToast(MTService.myRecordingAttendanceId)

                    if(binding.liveIconStatus != null) {
                        binding.liveIconStatus?.visibility = View.VISIBLE
                        binding.liveIconStatus?.setColorFilter(Color.GREEN, android.graphics.PorterDuff.Mode.SRC_IN)
                    }
                }
            }
        }
    }

    /**
     * Numeric reason codes sent with attendance calls; this dialog only uses PRIVATE_CALL.
     */
    enum class ReasonType(val value: Int) {
        EMERGENCY_CALL(1),
        CONFERENCE_CALL(2),
        PRIVATE_CALL(3),
        PHONE_CALL(4),
        EMERGENCY_ALERT(5),
        CHANNEL_SWITCH(6),
        CHANNEL_REMOVAL(7),
        LICENSE_CHANGE(8),
        ROLE_CHANGE(9),
        GPS_OFF(10),
        DEVICE_ERROR(11),
        ADMIN_INITIATED(12),
        OTHER(13);
    }

    companion object {
        const val IconDialogTag = "ClassifyIconDialog"
        /**
         * Icon codes as strings, compared directly with the primary icon type text from
         * getScheduleIcon and sent as the "Type" value.
         */
        private const val TARGET = "1"
        private const val DRONE = "2"
        private const val MOTORCYCLE = "3"
        private const val SCOOTER = "4"
        private const val TAXI = "5"
        private const val CAR = "6"
        private const val RUNNER = "7"
        private const val STAR = "8"
    }
}
