/*
 * Adapts a list of shift assignments to an expandable list, with one group per shift labelled by
 * its shift name and child rows of plain strings looked up by that name. setTitleList supplies
 * groups, children and the selected shift together, and setButtonColor sets the colour of the
 * unselected buttons; each call triggers a rebind. Each group row has a button showing "selected"
 * or "select", and tapping it passes that row's shift to the listener's updateCurrentShift.
 */
package com.JalsaNo.Main.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import com.JalsaNo.Main.R
import com.JalsaNo.Main.databinding.TaskGroupBinding
import com.JalsaNo.Main.databinding.TaskGroupItemBinding
import com.JalsaNo.Main.ui.fragments.TaskListBottomSheetFragment
import com.JalsaNo.Repository.shift.model.ShiftAssignments

class TaskSubListAdapter(
    val mContext: Context,
    var selectedShiftId: ShiftAssignments?,
    val listener: TaskListBottomSheetFragment.Listener
) : BaseExpandableListAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)
    private var titleList: List<ShiftAssignments> = ArrayList()
    /**
     * Children are keyed by shift name, not shift id, so two shifts with the same name show the
     * same child rows.
     */
    private var dataList: HashMap<String, List<String>> = hashMapOf()
    private var bgColor:Int = Color.BLUE
    override fun getChild(listPosition: Int, expandedListPosition: Int): Any {
        // A shift with no entry in the map yields an empty string.
        return dataList[titleList[listPosition].shiftName]?.get(expandedListPosition) ?: ""
    }

    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        return expandedListPosition.toLong()
    }

    override fun getChildView(
        listPosition: Int, expandedListPosition: Int,
        isLastChild: Boolean, convertView: View?, parent: ViewGroup
    ): View {
        var rowView = convertView
        val holder: ItemViewHolder

        // A view is inflated only when none is recycled; the holder kept in the tag lets recycled
        // rows reuse the label without another lookup.
        if (rowView == null) {
            itemBinding = TaskGroupItemBinding.inflate(inflater)
            rowView = itemBinding.root
            holder = ItemViewHolder().also {
                it.label = itemBinding.listTitle
            }
            rowView.tag = holder
        } else {
            holder = rowView.tag as ItemViewHolder
        }
        val expandedListText = getChild(listPosition, expandedListPosition)
        (expandedListText as String).let {
            holder.label.text = it
        }
        return rowView
    }

    override fun getChildrenCount(listPosition: Int): Int {
        // A shift with no entry in the map reports zero children, so its group expands to nothing.
        return dataList[titleList[listPosition].shiftName]?.size ?: 0
    }

    override fun getGroup(listPosition: Int): Any {
        return titleList[listPosition].shiftName
    }

    override fun getGroupCount(): Int {
        return titleList.size
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    private lateinit var groupBinding: TaskGroupBinding
    private lateinit var itemBinding: TaskGroupItemBinding

    override fun getGroupView(
        listPosition: Int, isExpanded: Boolean,
        convertView: View?, parent: ViewGroup
    ): View {

        var rowView = convertView
        val holder: GroupViewHolder

        if (rowView == null) {
            groupBinding = TaskGroupBinding.inflate(inflater)
            rowView = groupBinding.root
            holder = GroupViewHolder().also {
                it.label = groupBinding.listTitle
                it.taskSelect = groupBinding.taskSelect
            }
            rowView.tag = holder
        } else {
            holder = rowView.tag as GroupViewHolder
        }
        val group = getGroup(listPosition)
        (group as String).let {
            holder.label.text = it
        }
        // Example: with a selected shift id of "7", only the group whose shiftId is "7" shows
        // "selected" on gray. If the selection is null or has an empty id, every group shows
        // "select" with bgColor.
        if (selectedShiftId?.shiftId.isNullOrEmpty().not() && (selectedShiftId?.shiftId.orEmpty() == titleList.get(listPosition).shiftId)){
            holder.taskSelect.text = mContext.getString(R.string.selected)
            holder.taskSelect.setBackgroundColor(Color.GRAY)
        }
        else{
            holder.taskSelect.text = mContext.getString(R.string.select)
            holder.taskSelect.setBackgroundColor(bgColor)
        }
        // The listener is reset on every bind, so a recycled row reports the shift at its current
        // position, not at the position it was first built for.
        holder.taskSelect.setOnClickListener{
            listener.updateCurrentShift(titleList[listPosition])
        }
        return rowView
    }

    override fun hasStableIds(): Boolean {
        // Ids are only list positions, and those change when setTitleList swaps the data.
        return false
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }

    /**
     * All three values are replaced before the single notify, so the rebind never mixes new groups
     * with old children or an old selection.
     */
    fun setTitleList(
        titleList: List<ShiftAssignments>,
        dataList: HashMap<String, List<String>>,
        selectedShiftId: ShiftAssignments?
    ) {
        this.titleList = titleList
        this.dataList = dataList
        this.selectedShiftId = selectedShiftId
        notifyDataSetChanged()
    }

    inner class ItemViewHolder {
        internal lateinit var label: TextView
    }

    inner class GroupViewHolder {
        internal lateinit var label: TextView
        internal lateinit var taskSelect: TextView
    }

    /**
     * This changes only the unselected buttons, because a selected button is always painted gray.
     */
    fun setButtonColor(color:Int){
        this.bgColor = color
        notifyDataSetChanged()
    }

}
