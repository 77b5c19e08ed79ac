/*
 * Shows a checklist in a bottom sheet, keeps a count of answered items up to date and submits the
 * answers. onCreateView inflates the binding, reads the branding colors and builds the adapter.
 * onViewCreated then sets up the submit gesture detector, wires the views in init, observes the
 * view model in bindData and requests the checklist, so all of these depend on what onCreateView
 * created. A single tap on the submit button checks the required items, saves through the view
 * model, then notifies the Listener and closes the sheet.
 */
package com.JalsaNo.Main.ui.fragments

import android.app.Dialog
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.Keep
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.JalsaNo.Main.R
import com.JalsaNo.Main.adapter.WfmChecklistAdapter
import com.JalsaNo.Main.databinding.FragmentWfmChecklistBottomsheetBinding
import com.JalsaNo.Main.ui.viemodels.MissionCheckListViewModel
import com.JalsaNo.Model.Checklist
import com.JalsaNo.Util.NotificationUtils
import com.JalsaNo.Util.UiUtil
import com.JalsaNo.branding.OrganizationBranding
import com.JalsaNo.logs.Log
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WFMMissionChecklistBottomSheetFragment @Keep constructor() : Hilt_WFMMissionChecklistBottomSheetFragment(), View.OnTouchListener {


    private lateinit var binding: FragmentWfmChecklistBottomsheetBinding
    /**
     * A null checkListId is sent to the view model as 0, and a null missionId is submitted as an
     * empty string.
     */
    var checkListId: Long? = null
    var missionId: String? = null
    var reportId: Long? = null
    /**
     * Both colors are overwritten in onCreateView, so values set before the view is created do not
     * last.
     */
    var color: Int = 0
    var textColor: Int = 0
    var listener: Listener? = null
    private val viewModel by viewModels<MissionCheckListViewModel>()
    private lateinit var gestureDetector: GestureDetector
    lateinit var checklistAdapter: WfmChecklistAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWfmChecklistBottomsheetBinding.inflate(inflater, container, false)

        color = UiUtil.getOrgBrandingPrimaryColor()
        textColor = UiUtil.getOrgBrandingTextColor()

        checklistAdapter = WfmChecklistAdapter(requireContext())

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        //device lock check
        if (Build.VERSION.SDK_INT <= 23) {
            val status: Boolean = NotificationUtils.isDeviceLocked(requireContext())
            if (status) {
                Log.e("PTT", "WFM MissionCheckListBottomSheet Device locked: $status ")
                Toast.makeText(activity?.applicationContext,
                    activity?.getString(R.string.unlock_device), Toast.LENGTH_LONG
                ).show()
                dismiss()
            }
        }
    }

    private fun init() {
        // Each time the adapter invokes this callback, the answered/total counter is recalculated
        // from the list it passes.
        checklistAdapter.callBack = { list ->
            updateTotalCount(list)
        }

        binding.toolbar.setTitle(R.string.checklist)


        // The toolbar background follows every change of the branding primary color, while its
        // title keeps the textColor read at view creation.
        OrganizationBranding.getInstance().getPrimaryColorLiveData.observe(
            viewLifecycleOwner
        ) {
            applyToolbarColor(binding, this, it)
        }

        binding.btRetry.setTextColor(textColor)
        binding.btSubmitChecklist.setTextColor(textColor)

        // SRC_ATOP tints the existing button background drawables with the branding color.
        binding.btRetry.background.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        binding.btSubmitChecklist.background.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        binding.btnCancel.setColorFilter(textColor)
        // Submit works through touch events routed to gestureDetector, which onViewCreated creates
        // before calling init, so the detector exists when touches arrive.
        binding.btSubmitChecklist.setOnTouchListener(this)
        binding.rvWfmChecklist.setHasFixedSize(false)
        binding.rvWfmChecklist.layoutManager = LinearLayoutManager(context)
        binding.rvWfmChecklist.adapter = checklistAdapter
        binding.progressErrorContent.visibility = View.GONE
        binding.btRetry.setOnClickListener {
            viewModel.provideChecklist(checkListId ?: 0)
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

    }
    interface Listener {
        fun missionCheckListSavedSuccess()
    }

    private fun bindData() {
        viewModel.getChecklist.observe(viewLifecycleOwner) {
            binding.rvWfmChecklist.visibility = View.VISIBLE
            binding.toolbar.setTitle(R.string.checklist)
            checklistAdapter.swapData(it)
            // Every newly delivered list resets the counter to zero answered out of the list size,
            // even when items already carry answers.
            binding.tvTotal.text = String.format(getString(R.string.total_ans), 0, it.size)
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Makes the sheet open fully expanded instead of at its peek height.
        bottomSheetDialog.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        return bottomSheetDialog
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Only touches on the submit button reach the detector; any other view gets false.
        return if (v == binding.btSubmitChecklist) {
            gestureDetector.onTouchEvent(event)
        } else {
            false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the sheet open when the user taps outside it, so answers are not lost by accident.
        dialog?.setCanceledOnTouchOutside(false)
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // Any exception from validation or saving is only logged, so a failed submit
                // leaves the sheet open with no message shown.
                try {
                    viewModel.invalidateDormant()
                    if (verifyChecklistInput()) {
                        viewModel.saveAndSubmitChecklist(missionId.orEmpty(), reportId, checklistAdapter.data) {
                            listener?.missionCheckListSavedSuccess()
                            dismiss()
                        }
                    } else {
                        Toast.makeText(
                            context,
                            this@WFMMissionChecklistBottomSheetFragment.getString(R.string.please_provide_all_mandatory_inputs),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    Log.d("PTT", "wfm WFMMissionChecklistBottomSheetFragment submit exception=$e")
                }

                return super.onSingleTapUp(e)
            }
        })

        init()
        bindData()
        viewModel.provideChecklist(
            checkListId ?: 0,
        )
    }


    /**
     * An item fails only when it is required and has no single selection, no multi selection and a
     * blank message; for example, a required item whose message is "  " and nothing else fails. An
     * empty list returns true.
     */
    fun verifyChecklistInput() : Boolean {
        var isSuccess = true
        checklistAdapter.data.forEach { checklist ->
            if (checklist.isRequired && checklist.selection == null && (checklist.selectionMulti.size <= 0) && (checklist.message.trim().isEmpty())) {
                isSuccess = false
            }
        }
        return isSuccess
    }

    private fun updateTotalCount(list : ArrayList<Checklist>) {
        viewModel.invalidateDormant()
        var successCount = 0

        list.forEach { checkList ->
            if (checkList.selection != null || (checkList.selectionMulti.size > 0) || (checkList.message?.trim()?.isNotEmpty() == true)) {
                successCount++
            }
        }

        binding.tvTotal.text = String.format(getString(R.string.total_ans), successCount, list.size)
    }

}

/**
 * Sets the toolbar background to the given color and the title to the fragment's textColor.
 */
private fun applyToolbarColor(binding: FragmentWfmChecklistBottomsheetBinding, that : WFMMissionChecklistBottomSheetFragment, it: Int) {
    binding?.toolbar?.setBackgroundColor(it)
    binding.toolbar.setTitleTextColor(that.textColor)
}
