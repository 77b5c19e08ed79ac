/*
 * Shows a list of TimeSheet rows as a table in a RecyclerView. Row 0 is styled as a header with
 * bold text, the branding text colour and a configurable background. The other rows get a
 * reformatted date and an underlined details cell. Rows flagged isSticky get a StickyViewHolder, a
 * TextViewHolder subclass that also reports the row's date as its sticky id, so both kinds bind
 * through the same branch of onBindViewHolder. addList and setTitleBackgroundColor change state
 * and then rebind every row.
 */
package com.JalsaNo.Main.adapter

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.JalsaNo.Main.R
import com.JalsaNo.Main.databinding.TableListItemBinding
import com.JalsaNo.Main.ui.Interface.WFMTimeSheetListItemListener
import com.JalsaNo.Main.ui.stickyheader.ItemType
import com.JalsaNo.Main.ui.stickyheader.StickyHeader
import com.JalsaNo.Model.TimeSheet
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.Util.UiUtil

class WFMTimeSheetListAdapter(
    var timeLists: ArrayList<TimeSheet>,
    private val wfmTimeSheetListItemListener: WFMTimeSheetListItemListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder. The click handler and onBindViewHolder read it,
     * so touching it before any holder is created throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Header row background. The default is the blueColor resource id, which is resolved to its
     * colour before use; setTitleBackgroundColor falls back to it when given null.
     */
    var color = R.color.blueColor
    /**
     * Keeps the passed list itself rather than a copy. getItemViewType and the click handler read
     * the same field, so sticky flags and details come from the new data after the rebind.
     */
    fun addList(timeLists: ArrayList<TimeSheet>) {
        this.timeLists = timeLists
        notifyDataSetChanged()
    }


    /**
     * Open so that StickyViewHolder can extend it. The constructor's listener is passed the
     * adapter's own listener in both holder types.
     */
    open inner class TextViewHolder(itemView: TableListItemBinding,val wfmTimeSheetListItemListener: WFMTimeSheetListItemListener) :
        RecyclerView.ViewHolder(itemView.root) {
        val tvDate = itemView.tvDate
        val tvShift = itemView.tvShift
        val tvShiftName = itemView.tvShiftName
        val tvDetails = itemView.tvDetails
        /**
         * Records each cell's background as inflated, so that a recycled holder that last showed
         * the header can get these backgrounds back when bound to a data row.
         */
        val defaultBackgrounds = listOf(tvDate, tvShift, tvShiftName, tvDetails).map { it.background }
        init {
            tvDetails.setOnClickListener {
                // While the holder is not bound to a laid-out row, adapterPosition is NO_POSITION
                // (-1), and indexing timeLists with it would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if(timeLists[adapterPosition].details.isNotEmpty()){
                    wfmTimeSheetListItemListener.openTimeSheetDetailView(
                        timeLists[adapterPosition]
                    )
                } else {
                    Toast.makeText(context, context.getString(R.string.timesheet_detail_not_found), Toast.LENGTH_SHORT).show()

                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The view type comes from getItemViewType, so only rows whose isSticky is true get the
        // sticky holder.
        val isSticky = viewType == STICKY_ITEM_TYPE
        context = parent.context
        return if (isSticky) StickyViewHolder(
            TableListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) else {
            TextViewHolder(
                TableListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), wfmTimeSheetListItemListener
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TextViewHolder) {
            holder.itemView.isClickable=true
            // The first row is the table header: bold text on the title colour
            if(position == 0){
                holder.tvDate.setTypeface(null, Typeface.BOLD)
                holder.tvShift.setTypeface(null, Typeface.BOLD)
                holder.tvShiftName.setTypeface(null, Typeface.BOLD)
                holder.tvDetails.setTypeface(null, Typeface.BOLD)

                // color holds either the default resource id or a colour value passed to
                // setTitleBackgroundColor. Only the default id is resolved through ContextCompat;
                // any other value is used directly as a colour. For example,
                // setTitleBackgroundColor(null) stores R.color.blueColor, which is then resolved
                // here.
                val headerColor = if (color == R.color.blueColor) ContextCompat.getColor(context, R.color.blueColor) else color
                holder.tvDate.setBackgroundColor(headerColor)
                holder.tvShift.setBackgroundColor(headerColor)
                holder.tvShiftName.setBackgroundColor(headerColor)
                holder.tvDetails.setBackgroundColor(headerColor)

                holder.tvDate.setTextColor(UiUtil.getOrgBrandingTextColor())
                holder.tvShift.setTextColor(UiUtil.getOrgBrandingTextColor())
                holder.tvShiftName.setTextColor(UiUtil.getOrgBrandingTextColor())
                holder.tvDetails.setTextColor(UiUtil.getOrgBrandingTextColor())

                // The header shows the stored date string as it is. Data rows parse and reformat
                // theirs.
                holder.tvDate.text = timeLists[position].date

            } else {
                // A recycled holder may last have been bound as the header. This resets its bold
                // text and header colour to the normal typeface and the backgrounds recorded at
                // creation.
                listOf(holder.tvDate, holder.tvShift, holder.tvShiftName, holder.tvDetails).forEachIndexed { i, view ->
                    view.setTypeface(null, Typeface.NORMAL)
                    view.background = holder.defaultBackgrounds[i]
                }
                // setPaintFlags replaces all of the text's paint flags with the underline flag
                // alone.
                holder.tvDetails.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
                holder.tvDetails.setTextColor(ContextCompat.getColor(context, R.color.blueColor))
                // The stored date string is parsed to epoch milliseconds and formatted in UTC as
                // day, short month name and four-digit year.
                holder.tvDate.text = DateUtil.getFormattedDateStringUTC("dd MMM yyyy", DateUtil.fromDateStringToLong(timeLists[position].date))
            }
            // These two cells and the details label are set for both the header and the data rows.
            holder.tvShift.text = timeLists[position].shift
            holder.tvShiftName.text = timeLists[position].name
            holder.tvDetails.text = context.getString(R.string.details_title)

        }
    }

    override fun getItemCount(): Int {
        return timeLists.size
    }

    companion object {
        /**
         * View types are the ordinals of ItemType. getItemViewType returns one of these two
         * values.
         */
        val STICKY_ITEM_TYPE = ItemType.STICKY.ordinal
        val TEXT_ITEM_TYPE = ItemType.SIMPLE_TEXT.ordinal
    }

    override fun getItemViewType(position: Int): Int {
        return if (timeLists[position].isSticky) STICKY_ITEM_TYPE else TEXT_ITEM_TYPE
    }

    inner class StickyViewHolder(itemView: TableListItemBinding) : TextViewHolder(itemView, wfmTimeSheetListItemListener), StickyHeader {
        /**
         * Looks up the row's date through the holder's current adapter position, so it reflects
         * whichever row the holder is bound to now.
         */
        override val stickyId: String
            get() = timeLists[adapterPosition].date
    }
    /**
     * Null restores the default resource id. The full rebind lets the header row pick up the new
     * colour.
     */
    fun setTitleBackgroundColor(color: Int?) {
        this.color = color ?: R.color.blueColor
        notifyDataSetChanged()
    }
}
