/*
 * Backs a dropdown of request types with a list of RequestTypeEntity rows, and falls back to the
 * repository's default types whenever a null or empty list is supplied. setValue replaces the list
 * and triggers a redraw. getView draws each row with its type name, paints flagged default entries
 * gray and hides the row's icon and arrow. The two position helpers read the current list, so they
 * give meaningful indexes only after setValue has run.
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
import com.JalsaNo.DB.ptt_new.entity.RequestTypeEntity
import com.JalsaNo.Main.R
import com.JalsaNo.Repository.request.RequestTypeRepository

class RequestSpinnerAdapter(val context: Context) : BaseAdapter() {

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    var list: List<RequestTypeEntity> = mutableListOf()
        private set

    override fun getCount() = list.size
    override fun getItem(position: Int): Any = list[position]
    override fun getItemId(position: Int) = position.toLong()
    fun getItemEntity(position: Int) = list[position]

    /**
     * Returns the index of the first entry whose typeName equals incidentType; if no entry
     * matches, including on an empty list, it returns 0, so a caller cannot tell "first row" apart
     * from "not found".
     */
    fun getPositionFromIncidentType(incidentType: String): Int {
        list.forEach {
            if (it.typeName == incidentType) {
                return list.indexOf(it)
            }
        }
        return 0
    }

    fun setValue(list: List<RequestTypeEntity>?) {
        if (list.isNullOrEmpty())
            this.list = RequestTypeRepository.getDefaultRequestType(context)
        else
            this.list = list
        notifyDataSetChanged()
    }

    /**
     * Returns the index of the first entry flagged isDefault; when no entry is flagged it returns
     * 1 whatever the list size.
     */
    fun getDefaultType(): Int {
        list.forEach {
            if (it.isDefault) {
                return list.indexOf(it)
            }
        }
        return 1
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val view: View
        // A new row is inflated only when there is no view to reuse; its holder is stored in the
        // tag so reused rows skip the findViewById lookups, which requires every convertView to
        // have come from this method.
        if (convertView == null) {
            view = inflater.inflate(R.layout.spinner_row, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        holder.tvText.text = list[position].typeName
        holder.tvText.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))

        // Both branches set a color because reused rows keep their previous background; a gray row
        // would otherwise stay gray when shown for a non-default entry.
        holder.content.setBackgroundColor(if (list[position].isDefault) ContextCompat.getColor(
            context,
            android.R.color.darker_gray
        ) else ContextCompat.getColor(context, android.R.color.white))

        holder.ivIcon.visibility = View.GONE
        holder.ivArrow.visibility = View.GONE

        return view
    }

    class ViewHolder(view: View?) {
        val tvText: TextView = view?.findViewById<View>(R.id.tvText) as TextView
        val ivArrow: ImageView = view?.findViewById<View>(R.id.ivArrow) as ImageView
        val ivIcon: ImageView = view?.findViewById<View>(R.id.ivIcon) as ImageView
        val content: ViewGroup = view?.findViewById<View>(R.id.content) as ViewGroup
    }
}
