/*
 * Shows shift assignments in an ExpandableListView, each group being a shift and its children that
 * shift's missions. All data lives in parentList, which swapData replaces as a whole before asking
 * the list to redraw; the framework then reads counts, ids and row views from that list by
 * position. Group rows are a light gray CardView around the platform two-line expandable layout,
 * and child rows are the plain two-line list item. Both kinds of row keep their TextViews in a
 * holder stored as the view tag, so recycled rows skip the lookups. Row ids come from the UUID
 * strings on each shift and mission.
 */
package com.JalsaNo.Main.adapter

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.JalsaNo.Repository.shift.model.ShiftAssignments
import com.JalsaNo.Repository.shift.model.ShiftMissions

import java.util.UUID

class WFMShiftAssignmentsAdapter : BaseExpandableListAdapter() {

     /**
      * Holds the two TextViews of a group row; it is filled once when the row is built, then read
      * back from the view tag.
      */
     class ParentHolder{
        lateinit var title: TextView
        lateinit var subTitle: TextView
    }
    class ChildHolder{
        lateinit var title: TextView
        lateinit var subTitle: TextView
    }


    /**
     * Starts empty, so getGroupCount returns zero and no rows appear until swapData supplies data.
     */
    private var parentList: List<ShiftAssignments> = mutableListOf()
    /**
     * The ids below are derived from each item's own UUID, not its position, so they stay tied to
     * the same shift or mission when the data changes.
     */
    override fun hasStableIds(): Boolean {
        return true
    }
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return parentList[groupPosition].missions[childPosition]
    }

    /**
     * Parses missionId as a UUID and keeps its upper 64 bits as the id; a string not in UUID form
     * makes UUID.fromString throw IllegalArgumentException.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return UUID.fromString(
            (parentList.get(groupPosition).missions[childPosition] as ShiftMissions).missionId
        ).mostSignificantBits

    }

    fun getChildItem(parentIndex: Int, childIndex: Int): ShiftMissions{
        return parentList[parentIndex].missions[childIndex]
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
       var view = convertView
        val holder:ChildHolder
        // Only a fresh row is inflated and given a new holder; a recycled convertView already
        // carries its holder in the tag.
        if(convertView == null){
            holder = ChildHolder()
            view = LayoutInflater.from(parent?.context).inflate(
                android.R.layout.simple_list_item_2,
                parent,
                false
            )
            with(view){
                holder.title  = findViewById(android.R.id.text1)!!
                holder.subTitle = findViewById(android.R.id.text2)!!
                setTag(holder)

            }

        }
        else{
            holder = view!!.tag as ChildHolder
        }

        val child = getChildItem(groupPosition,childPosition)
        with(holder){
            title.text = child.missionName
            subTitle.text = child.missionDescription
        }

        return view!!
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return parentList[groupPosition].missions.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return parentList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return parentList.size
    }

    /**
     * Same scheme as getChildId, applied to shiftId.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return UUID.fromString(
            (parentList[groupPosition]).shiftId
        ).mostSignificantBits

    }

    fun getParentItem(index: Int): ShiftAssignments{
        return parentList[index]
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        val holder:ParentHolder
        if(convertView == null){
            holder = ParentHolder()
            val context = parent!!.context

            // The card wraps the inflated layout with an 8dp inset, converted to pixels for the
            // screen; at density 2.0 that is 16 px on each side.
            with(CardView(context)){
                useCompatPadding = true
                setCardBackgroundColor(Color.LTGRAY)
                val padding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics
                ).toInt()
                setContentPadding(padding,padding,padding,padding)
                addView(LayoutInflater.from(parent.context).inflate(
                    android.R.layout.simple_expandable_list_item_2,parent,false)
                )

                view = this
            }

            // findViewById searches the card's whole subtree, so it reaches text1 and text2 inside
            // the inflated layout.
            with(view!!){
                holder.title  = findViewById(android.R.id.text1)!!
                holder.subTitle = findViewById(android.R.id.text2)!!
                setTag(holder)
            }



        }
        else{
            // A recycled group view is always a card built above, so its tag holds a ParentHolder.
            holder = view!!.tag as ParentHolder
        }

        // Shadows the ViewGroup parameter; from here on, parent is the shift shown in this row.
        val parent = getParentItem(groupPosition)
        with(holder){
            title.text = parent.shiftName
            subTitle.text = parent.shiftDescription
        }
        return view!!
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    // Call this function to set new data
    fun swapData(data: List<ShiftAssignments>) {
        // Replaces all groups at once, so the list view then re-reads counts and views from the
        // new list.
        this.parentList = data
        notifyDataSetChanged()  // Notify the adapter about the data set change
    }
}
