/*
 * Feeds a spinner with a list of incidence entities and maps between incidence names and list
 * positions. setValue replaces the list, falling back to IncidenceRepository.getDefaultIncidences
 * when given null or empty input, and then asks the spinner to redraw. getView renders each row
 * through a recycled ViewHolder. getDefaultIncidence and getPositionFromIncidentType search the
 * same list, so their results follow whatever setValue last stored.
 */
package com.JalsaNo.Main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.JalsaNo.DB.ptt_new.entity.IncidencesEntity
import com.JalsaNo.Main.R
import com.JalsaNo.Repository.incidence.IncidenceRepository

class CustomSpinnerAdapter(val context: Context): BaseAdapter() {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Starts empty, so the spinner shows no rows until setValue runs, and only setValue can
     * replace it.
     */
    var list: List<IncidencesEntity> = listOf()
        private set

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ViewHolder

        // A recycled row already carries its ViewHolder in tag, so the id lookups run once per
        // inflated view.
        if (convertView != null) {
            view = convertView
            holder = view.tag as ViewHolder
        } else {
            view = inflater.inflate(R.layout.spinner_row, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        }

        holder.tvText.text = list[position].incidentName

        // Both branches set a color, so a recycled view never keeps the previous row's background.
        holder.content.setBackgroundColor(
            if (list[position].isDefault) ContextCompat.getColor(context, android.R.color.darker_gray)
            else ContextCompat.getColor(context, android.R.color.white)
        )

        // Only position 0 shows the arrow; rows 1 and up use GONE, which hides it and takes no
        // space.
        holder.ivArrow.visibility = if (position == 0) View.VISIBLE else View.GONE

        return view
    }

    class ViewHolder(view: View?) {
        /**
         * If the layout lacks any of these ids, findViewById returns null and the !! throws
         * NullPointerException.
         */
        val tvText: TextView = view!!.findViewById(R.id.tvText)!!
        val ivArrow: ImageView = view!!.findViewById(R.id.ivArrow)!!
        val content: ViewGroup = view!!.findViewById(R.id.content)!!
    }

    fun setValue(list: List<IncidencesEntity>?) {
        this.list = if (list.isNullOrEmpty()) IncidenceRepository.getDefaultIncidences(context) else list
        notifyDataSetChanged()
    }

    fun getDefaultIncidence() : Int {

        for (incidence in list) {
            // Returns the index of the first entry marked default; with no default entry the
            // method returns 1, not 0.
            if (incidence.isDefault) return list.indexOf(incidence)
        }

        return 1
    }

    fun getPositionFromIncidentType(incidentType: String): Int {

        // The string NONE maps to the default incidence, while an unmatched name falls through to
        // 0. For example, an unknown name on a list whose default sits at index 2 still gives 0.
        if (incidentType == "NONE") return getDefaultIncidence()

        for (i in list) {
            if (i.incidentName == incidentType) return list.indexOf(i)
        }

        return 0
    }
}
