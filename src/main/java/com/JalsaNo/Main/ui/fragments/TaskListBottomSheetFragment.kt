/*
 * Shows a bottom sheet that lists shift assignments with the mission names under each, and lets
 * the user pick one. The host must call setShiftIdLiveData before the view is created, and
 * setShiftChangeEnable before a pick with shift change turned off, because the view and pick code
 * use those lateinit fields. A pick is saved to SharedPreferences and then either written to the
 * shared LiveData or passed to changeListener. The sheet then closes.
 */
package com.JalsaNo.Main.ui.fragments

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.JalsaNo.DB.ptt_new.entity.MissionActivityType
import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.Main.R
import com.JalsaNo.Main.adapter.TaskSubListAdapter
import com.JalsaNo.Main.databinding.FragmentTaskListBinding
import com.JalsaNo.Repository.shift.model.ShiftAssignments
import com.JalsaNo.Repository.shift.model.ShiftMissions
import com.JalsaNo.Util.UiUtil
import com.JalsaNo.branding.OrganizationBranding
import com.JalsaNo.logs.Log
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TaskListBottomSheetFragment : Hilt_TaskListBottomSheetFragment() {

	interface Listener{
		fun invalidateDormant()
		fun updateCurrentShift(data: ShiftAssignments)
	}

	private lateinit var binding: FragmentTaskListBinding
	private val shiftNameList = ArrayList<ShiftAssignments>()
	private val shiftListDetail = HashMap<String, List<String>>()


	private var taskSubListAdapter: TaskSubListAdapter? = null
	var color = 0
	var selectedShiftIdValue: ShiftAssignments? = null
	lateinit var selectedShiftId: MutableLiveData<ShiftAssignments?>
	var textColor = 0
	private var shiftChangeEnable = true
	lateinit var changeListener: WFMMissionListFragment.Listener

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState)
		val bottomSheetDialog = dialog as BottomSheetDialog
		bottomSheetDialog.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
		// Re-expands the sheet when it is dragged while the list cannot scroll further down, and
		// dismisses the fragment once the sheet is fully hidden.
		bottomSheetDialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
			override fun onStateChanged(bottomSheet: View, newState: Int) {
				if (newState == BottomSheetBehavior.STATE_HIDDEN) {
					dismiss()
				}
				if (newState == BottomSheetBehavior.STATE_DRAGGING) {
					if (!binding.lvTaskList.canScrollVertically(1))
						bottomSheetDialog.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
				}
			}

			override fun onSlide(bottomSheet: View, slideOffset: Float) {}
		})
		return dialog
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

		binding = FragmentTaskListBinding.inflate(inflater, container, false)
		color = ContextCompat.getColor(requireContext(), R.color.blueColor)
		textColor = UiUtil.getOrgBrandingTextColor()
		return binding.root
	}

	override fun onResume() {
		super.onResume()
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
			JalsaNoMain.isDeviceLock()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Outside taps do nothing. The sheet closes only through the cancel button, being dragged
		// to hidden, or a pick.
		dialog?.setCanceledOnTouchOutside(false)

		binding.btnCancel.setColorFilter(textColor)
		binding.btnCancel.setOnClickListener {
			dismiss()
		}

		// Keeps selectedShiftIdValue in step with the shared LiveData and refreshes the adapter's
		// highlighted shift on each change.
		selectedShiftId.observe(viewLifecycleOwner) { shiftAssignment ->
			selectedShiftIdValue = shiftAssignment
			taskSubListAdapter?.setTitleList(shiftNameList, shiftListDetail, shiftAssignment)
		}
		// The adapter starts with whatever selectedShiftIdValue holds at this moment, possibly
		// null. Later observer callbacks update the selection.
		taskSubListAdapter = TaskSubListAdapter(requireContext(), selectedShiftIdValue, object : Listener{
			override fun invalidateDormant() {
			}

			override fun updateCurrentShift(data: ShiftAssignments) {
				val tag = "PTT"
				Log.i(tag, "wfm updateCurrentShift: $data")
				// The shift id is stored before branching, so it is saved whether or not shift
				// change is enabled.
				sharedPreferences.edit().putString("wfm_shift_id", data.shiftId).apply()
				if (shiftChangeEnable) {
					selectedShiftId.value = data
				} else {
					changeListener.changeCurrentShift(data)
				}
				dismiss()
			}
		})


		binding.lvTaskList.setAdapter(taskSubListAdapter)
		binding.toolbar.setTitle(getString(R.string.tasklist))

		OrganizationBranding.instance.getPrimaryColorLiveData.observe(viewLifecycleOwner) { color ->
			val foreground = UiUtil.getOrgBrandingTextColor()

			// A null colour from the branding LiveData throws here.
			binding.toolbar.setBackgroundColor(color!!)
			binding.toolbar.setTitleTextColor(foreground)

			taskSubListAdapter?.setButtonColor(color)
		}
	}

	@Inject
    lateinit var sharedPreferences: SharedPreferences

	/**
	 * Rebuilds both lists from scratch. A null argument leaves them empty and does not touch the
	 * adapter.
	 */
	fun setShiftAssignments(currentShiftObj: List<ShiftAssignments>?) {
		shiftNameList.clear()
		shiftListDetail.clear()

		if (currentShiftObj != null) {
			for (shiftAssignment in currentShiftObj) {

				shiftNameList.add(shiftAssignment)
				val taskList = ArrayList<String>()
				// The cast assumes missions is an ArrayList. The removal below changes the
				// assignment's own mission list in place.
				val shiftMissions = shiftAssignment.missions as ArrayList<ShiftMissions>
				// Break entries are not listed as tasks
				shiftMissions.removeAll { task ->
					task.activityType == MissionActivityType.BREAK_START
							|| task.activityType == MissionActivityType.BREAK_END
				}

				for (task in shiftMissions) {
					taskList.add(task.missionName)

				}
				val shiftName = shiftAssignment.shiftName

				// A repeated shiftName replaces the earlier entry's task list, while shiftNameList
				// keeps both assignments.
				shiftListDetail[shiftName] = taskList
			}

			// The first assignment becomes the default selection. For example, a list [A, B]
			// preselects A, and an empty list passes null.
			if (currentShiftObj.isNotEmpty())
				taskSubListAdapter?.setTitleList(shiftNameList, shiftListDetail, currentShiftObj[0])
			else
				taskSubListAdapter?.setTitleList(shiftNameList, shiftListDetail, null)
		}
	}

	/**
	 * When enable is false, picks go to listener.changeCurrentShift instead of the shared
	 * LiveData.
	 */
	fun setShiftChangeEnable(enable: Boolean, listener: WFMMissionListFragment.Listener) {
		this.shiftChangeEnable = enable
		this.changeListener = listener
	}

	fun setShiftIdLiveData(shiftId: MutableLiveData<ShiftAssignments?>) {
		this.selectedShiftId = shiftId

	}

}
