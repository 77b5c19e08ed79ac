/*
 * Shows a RecyclerView list of shift rows that the user can tap to expand, which inserts that
 * shift's mission rows right below it, or tap again to collapse. All rows live in one mutable list
 * of RowModel, where type 1 is a shift and type 2 is a mission. Binding and expanding both change
 * this list, and each change is followed by a full notifyDataSetChanged. The start-shift button
 * hands the shift to the OnItemSelectListener. Shift view holders also carry their own Lifecycle,
 * which is moved to CREATED when they are made.
 */
package com.JalsaNo.Main.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

import com.JalsaNo.DB.ptt_new.entity.MissionActivityType
import com.JalsaNo.Main.R
import com.JalsaNo.Main.databinding.ListItemMissionBinding
import com.JalsaNo.Main.databinding.ListItemShiftBinding
import com.JalsaNo.Repository.shift.model.RowModel
import com.JalsaNo.Repository.shift.model.ShiftAssignments
import com.JalsaNo.Repository.shift.model.ShiftMissions
import com.JalsaNo.Util.UiUtil
import com.JalsaNo.logs.Log

class ShiftsExpandableAdapter(
    val listener: OnItemSelectListener,
    private val lifecycleOwner: LifecycleOwner,
    private val list: ArrayList<RowModel> = arrayListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    interface OnItemSelectListener {
        fun startShift(shiftAssignments: ShiftAssignments)
    }

    /**
     * Set when a shift row is tapped and cleared at the end of collapse or expand, so a tap is
     * ignored while a toggle is still running.
     */
    private var actionLock: Boolean = false

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int {
        return list[position].type
    }

    // Row types: 1 = shift, 2 = mission
    private fun collapse(position: Int) {
        val model: RowModel = list[position]
        // Only a shift row can collapse; for any other row this just releases the lock.
        if (model.type == 1) {
            val until = position + 1
            // Every pass looks at index until, because each removal shifts the next row into that
            // slot. The range is fixed from the size at the start, which gives one pass per
            // trailing row, so the index stays in bounds. For example, with rows [shift, m, m,
            // shift] and position 0, two missions are removed and the third pass stops at the
            // shift.
            for (i in until until list.size) {
                if (list[until].type == 1) break
                else list.removeAt(until)
            }
            notifyDataSetChanged()
        }
        actionLock = false
    }

    private fun expand(position: Int) {
        val model: RowModel = list[position]
        if (model.type == 1) {
            val shift: ShiftAssignments = model.shiftAssignments!!
            var offset = position
            for (mission in shift.missions) {
                // Start-shift and end-shift missions are never listed as rows. For example,
                // missions [START, A, B, END] on a shift at position 2 put A at 3 and B at 4.
                if (mission.activityType != MissionActivityType.END_SHIFT && mission.activityType != MissionActivityType.START_SHIFT) {
                    list.add(++offset, RowModel(2, null, mission))
                }
            }
            notifyDataSetChanged()
        }
        actionLock = false
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listItem: RowModel = list[position]
        val model: ShiftAssignments? = listItem.shiftAssignments
        when (listItem.type) {
            1 -> {
                val vh: ShiftViewHolder = (holder as ShiftViewHolder)
                // A shift row without its ShiftAssignments is logged and left unbound, so the
                // holder keeps whatever it showed before.
                if (model == null) {
                    Log.d("PTT", "")
                    return
                } else {
                    vh.tvTitle.text = model.shiftName
                    vh.tvDescription.text = model.shiftDescription
                    vh.btnStartShift.setOnClickListener {
                        listener.startShift(model)
                    }
                    // The lambda captures the position from bind time. This works because every
                    // expand or collapse calls notifyDataSetChanged, which rebinds all rows with
                    // their new positions.
                    vh.itemView.setOnClickListener {
                        if (!actionLock) {
                            actionLock = true
                            // The isExpanded flag is stored on the shift model and is flipped
                            // before the list is changed, so the next tap does the opposite
                            // toggle.
                            if (model.isExpanded) {
                                model.isExpanded = false
                                collapse(position)
                            } else {
                                model.isExpanded = true
                                expand(position)
                            }
                        }
                    }
                }
            }
            2 -> {
                val mModel: ShiftMissions? = listItem.shiftMissions
                val vh: MissionViewHolder = (holder as MissionViewHolder)
                if (mModel == null) {
                    Log.d("PTT", "")
                    return
                } else {
                    vh.tvTitle.text = mModel.missionName
                    vh.tvDescription.text = mModel.missionDescription
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 2 gets a shift holder.
        return if (viewType == 2) {
            val binding: ListItemMissionBinding =
                ListItemMissionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MissionViewHolder(binding)
        } else {
            val binding: ListItemShiftBinding =
                ListItemShiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ShiftViewHolder(
                parent.context, binding, lifecycleOwner
            ).apply {
                lifecycleCreate()
            }
        }
    }

    /**
     * Replaces the contents of the adapter's own list in place. Any mission rows inserted by an
     * earlier expand are dropped along with the old rows.
     */
    fun swapData(newList: List<RowModel>) {
        this.list.clear()
        this.list.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Holds a shift row's views and is its own LifecycleOwner, backed by a private
     * LifecycleRegistry.
     */
    class ShiftViewHolder(
        val context: Context,
        itemView: ListItemShiftBinding,
        lifecycleOwner: LifecycleOwner
    ) :
        RecyclerView.ViewHolder(itemView.root), LifecycleOwner {
        var tvTitle: TextView = itemView.tvTitle
        var tvDescription: TextView = itemView.tvDescription
        var btnStartShift: Button = itemView.btnStartShift
        private var paused: Boolean = false
        private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

        override val lifecycle: Lifecycle
            get() = lifecycleRegistry

        init {
            lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
            val color = ContextCompat.getColor(context, R.color.blueColor)
            // Tints the button's background drawable with blueColor, using SRC_ATOP so the
            // drawable's shape is kept. The text colour comes from the organisation branding.
            btnStartShift.background.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            btnStartShift.setTextColor(UiUtil.getOrgBrandingTextColor());
        }

        /**
         * Moves the lifecycle to RESUMED if the holder was marked paused, clearing the mark, and
         * otherwise to STARTED.
         */
        fun attachToWindow() {
            if (paused) {
                lifecycleRegistry.currentState = Lifecycle.State.RESUMED
                paused = false
            } else {
                lifecycleRegistry.currentState = Lifecycle.State.STARTED
            }
        }

        fun lifecycleCreate() {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }
    }

    class MissionViewHolder(itemView: ListItemMissionBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var tvTitle: TextView = itemView.tvTitle
        var tvDescription: TextView = itemView.tvDescription
    }
}
