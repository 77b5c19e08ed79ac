/*
 * Spinner adapter that shows the name of each LocationOutPutDetails. getView reuses convertView
 * when one is given and keeps a ViewHolder in its tag, so the child lookups run once per inflated
 * row. setValue swaps in a new list and notifies the spinner so it redraws.
 */
package com.JalsaNo.Main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.JalsaNo.Main.R
import com.JalsaNo.Repository.shift.model.LocationOutPutDetails

import java.util.ArrayList

class CustomMapLocationSpinnerAdapter(val context: Context) : BaseAdapter() {
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * The setter is private, so the list changes only through setValue, which always follows the
     * change with a notify.
     */
    var list: List<LocationOutPutDetails> = ArrayList()
        private set

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        // The position doubles as the id, so ids change whenever setValue reorders the list.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        var view: View? = convertView
        if (view == null) {
            view = inflater.inflate(R.layout.map_list_item, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }
        holder.tvText.text = list[position].name
        // The arrow is hidden on every bind, including rows reused from convertView.
        holder.ivArrow.visibility = View.GONE

        return view
    }

    class ViewHolder(view: View?) {
        /**
         * Each cast throws if the view is null or lacks the id, so map_list_item must contain
         * tvLocationName, ivArrow and content.
         */
        val tvText: TextView = view?.findViewById<TextView>(R.id.tvLocationName) as TextView
        val ivArrow: ImageView = view?.findViewById<ImageView>(R.id.ivArrow) as ImageView
        val content: ViewGroup = view?.findViewById<ViewGroup>(R.id.content) as ViewGroup
    }

    fun setValue(list: List<LocationOutPutDetails>){
        this.list = list
        this.notifyDataSetChanged()
    }
}
