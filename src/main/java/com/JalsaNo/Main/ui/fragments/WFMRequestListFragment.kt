/*
 * Shows the requests from RequestListViewModel, sorted so the newest requested date comes first,
 * and shows an empty-state image and text when there are none. onCreateView inflates the binding
 * and reads colors. onViewCreated then builds a tap detector for the create button and calls init
 * before bindLiveData. Swiping a row left opens a dialog that either deletes the request through
 * the view model or redraws the list so the row slides back. Item taps and button taps go to the
 * optional listener.
 */
package com.JalsaNo.Main.ui.fragments

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.Canvas
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.JalsaNo.DB.ptt_new.dao.RequestObject
import com.JalsaNo.Main.R
import com.JalsaNo.Main.adapter.WFMRequestListAdapter
import com.JalsaNo.Main.databinding.FragmentWfmRequestsBinding
import com.JalsaNo.Main.ui.ItemDecorator
import com.JalsaNo.Main.ui.Interface.WFMRequestListItemListener
import com.JalsaNo.Main.ui.Interface.WFMRequestListListener
import com.JalsaNo.Main.ui.viemodels.RequestListViewModel
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.Util.UiUtil
import com.JalsaNo.branding.OrganizationBranding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import javax.inject.Inject

@AndroidEntryPoint
class WFMRequestListFragment @Keep constructor() : Hilt_WFMRequestListFragment(), WFMRequestListItemListener, View.OnTouchListener {
    companion object {
        const val IS_FROM_CLOCK_IN = "IS_FROM_CLOCK_IN"
    }
    private val listViewModel: RequestListViewModel by viewModels()
    private lateinit var gestureDetectorRequest: GestureDetector
    private lateinit var binding: FragmentWfmRequestsBinding
    private lateinit var requestListAdapter: WFMRequestListAdapter
    private lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * Optional host callback; while it is null, item taps and button taps do nothing visible.
     */
    var listener: WFMRequestListListener? = null
    var textColor: Int = 0
    var color: Int = 0
    private var isFromRequestDetail: Boolean = false
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a completed single tap on the requests button asks the listener to create a
        // request, so a press that turns into a scroll or fling does not.
        gestureDetectorRequest = (GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                listener?.createRequest()
                return true
            }
        }))
        // Order matters: init sets the adapter, the touch listener and isFromRequestDetail, and
        // bindLiveData reads that flag and feeds the adapter.
        init()
        bindLiveData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentWfmRequestsBinding.inflate(inflater, container, false)
        color = ContextCompat.getColor(requireContext(), R.color.blueColor)
        textColor = UiUtil.getOrgBrandingTextColor()
        return binding.root
    }

    private fun bindLiveData() {
        // The flag is true unless the preference was stored as false, so a missing key still
        // triggers a fetch.
        if(isFromRequestDetail) {
            listViewModel.fetchRequests()
        }
        OrganizationBranding.getInstance().getPrimaryColorLiveData.observe(viewLifecycleOwner) {
            onPrimaryColorChanged(binding, it)
        }

        listViewModel.requests.observe(viewLifecycleOwner) {
            // The cast relies on the emitted list being mutable, because onRequestListChanged
            // sorts it in place.
            onRequestListChanged(this, it as MutableList<RequestObject>)
        }
    }

    private fun init() {
        isFromRequestDetail = sharedPreferences.getBoolean(IS_FROM_CLOCK_IN, true)
        requestListAdapter = WFMRequestListAdapter(this)
        binding.wfmRequestList.layoutManager = LinearLayoutManager(context)
        binding.wfmRequestList.adapter = requestListAdapter
        binding.btnRequests.setOnTouchListener(this@WFMRequestListFragment)
        // Drag flags are 0 and onMove returns false, so rows can only be swiped left, never
        // reordered.
        val itemTouchHelperCallback: ItemTouchHelper.SimpleCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val position = viewHolder.adapterPosition
                val request = requestListAdapter.getRequestItem(position)
                if(direction == ItemTouchHelper.LEFT) {
                    // The dialog cannot be dismissed by back or an outside tap, so the user must
                    // choose delete or close while the row stays swiped out.
                    alertDialog = AlertDialog.Builder(requireContext()).setCancelable(false)
                            .setTitle(getString(R.string.request_cancel))
                            .setPositiveButton(getString(R.string.ok)) { di, i -> confirmDelete(request, di, i) }
                            .setNegativeButton(getString(R.string.close)) { di, i -> dismissAndRefresh(di, i) }
                            .create()
                    alertDialog?.show()
                }
            }

            override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
                val positiveColor = ContextCompat.getColor(requireContext(), R.color.lightgrey)
                val negativeColor = ContextCompat.getColor(requireContext(), R.color.red)
                val positiveIcon = ContextCompat.getColor(requireContext(), R.color.white)

                val stringPositive = getString(R.string.delete_item)
                val stringNegative = getString(R.string.delete_item)

                // Light grey and red backgrounds are passed with white icon and label tints, and
                // both sides carry the delete_item label.
                ItemDecorator.Builder(c, recyclerView, viewHolder, dX, actionState).set(
                    positiveColor,
                    negativeColor,
                    swipeLeftActionIconTint = positiveIcon,
                    swipeRightActionIconTint = positiveIcon,
                    swipeLeftLabel = stringPositive,
                    swipeRightLabel = stringNegative,
                    swipeLeftLabelColor = positiveIcon,
                    swipeRightLabelColor = positiveIcon,
                )
                // The default drawing runs after the decoration, so the row itself still moves by
                // dX over the painted background.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }
        itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(binding.wfmRequestList)
    }
    /**
     * Holds the most recent swipe dialog; each swipe replaces it.
     */
    internal var alertDialog: AlertDialog? = null

    /**
     * The adapter is not changed here; rows change only when the requests LiveData emits a new
     * list.
     */
    private fun confirmDelete(request: RequestObject, di: DialogInterface, i: Int) {
        di.dismiss()
        listViewModel.deleteRequest(request.Id)
    }

    private fun dismissAndRefresh(di: DialogInterface, i: Int) {
        di.dismiss()
        // Rebinding every row redraws the swiped row in its place, because ItemTouchHelper
        // otherwise leaves it swiped off screen.
        requestListAdapter!!.notifyDataSetChanged()
    }

    // Newest requested date first
    private fun compareByRequestedDate(o1: RequestObject, o2: RequestObject): Int {
        val a = DateUtil.StringToNormalDate(o1.requestedDate)
        val b = DateUtil.StringToNormalDate(o2.requestedDate)

        // The arguments are reversed, so the newer date comes first. For example, if o1 is later
        // than o2, b.compareTo(a) is negative and o1 sorts ahead.
        return b.compareTo(a)
    }

    private fun onPrimaryColorChanged(binding: FragmentWfmRequestsBinding, color: Int?) {
        // A null color leaves the button tint unchanged.
        color?.let { binding.btnRequests.setBackgroundTintList(UiUtil.getColorStateList(it)) }
    }

    private fun onRequestListChanged(fragment: WFMRequestListFragment, dbRequests: MutableList<RequestObject>) {
        // The sort mutates the same list the LiveData holds before it is handed to the adapter.
        Collections.sort(dbRequests, ::compareByRequestedDate)
        val isEmpty = dbRequests.isEmpty()
        // The image and text are shown or hidden together, based on the sorted list being empty.
        binding.imgNoRecord.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.txtNoRecord.visibility = if (isEmpty) View.VISIBLE else View.GONE
        requestListAdapter!!.swapData(dbRequests)
    }

    override fun onRequestItemSelected(selectable: RequestObject) {
        // invalidateDormant is called on the view model before the selected request is passed to
        // the listener.
        listViewModel.invalidateDormant()
        listener?.openRequestDetailView(selectable)
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Only touches on the requests button reach the gesture detector. Returning false for
        // anything else lets that view handle the event normally.
        if (v == binding.btnRequests) {
            return gestureDetectorRequest.onTouchEvent(event)
        }
        return false
    }
}
