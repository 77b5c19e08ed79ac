/*
 * Lists chat entries from a Vector<RowData> as name rows, inflating a new row on every getView
 * call without reusing convertView. Each row stores its position as its tag and hands clicks to
 * JalsaNoMain's IMShortClickAction and IMLongClickAction. The companion functions call the same
 * actions for callers outside the row listeners. For group types -1 and -2, a name that is only
 * the group id is replaced by the address-book contact name.
 */
package com.JalsaNo.Main

import android.content.SharedPreferences
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.JalsaNo.Util.DeviceModel
import com.JalsaNo.logs.Log

import java.util.Vector

class ChatAdapter(
    private val context: JalsaNoMain,
    private val chatVector: Vector<RowData>,
    private val sharedPreferences: SharedPreferences
) : BaseAdapter() {
    override fun getCount(): Int = chatVector.size

    override fun getItem(position: Int): Any = chatVector[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(context)
        var row = layoutInflater.inflate(R.layout.message_history_list, parent, false)
        // The click actions receive only the row view; its tag holds the position.
        row.tag = position

        // On devices flagged as needing it, the row takes focus itself instead of its children.
        if (DeviceModel.isDeviceNeedingExplicitListFocus() && row is ViewGroup) {
            val vg = row
            vg.isFocusable = true
            vg.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        }

        val name = row.findViewById<View>(R.id.messageHistoryId) as TextView
        var userName = chatVector[position].name
        val groupId = chatVector[position].groupId
        val type = context.getTypeFromId(groupId)

        //For direct message chat window for private contacts, making name as id so it will handle here
        if (type == -2 || type == -1) {
            // A stored id of 0 or less skips the lookup and leaves the name as is.
            val userId = sharedPreferences.getLong("userId", 0)
            if (userId > 0) {
                val addressBookRepo = context.addressBookRepo
                val contact = addressBookRepo.getContact(userId, groupId)
                if (contact != null) {
                    val contactName = contact.name
                    Log.w(
                        "PTT",
                        "ChatAdapter -> Name here = $userName Name from id ($groupId) = $contactName"
                    )
                    // Only a name equal to the group id is replaced; for example, name "1234" with
                    // group id 1234 becomes the contact name, and any other name is kept.
                    if (userName.equals(groupId.toString(), ignoreCase = true))
                        userName = contact.name
                }else {
                    Log.w("PTT", "ChatAdapter -> contact is null")
                }
            }
        }

        row.setOnLongClickListener { view ->
            context.IMLongClickAction(view)
            true
        }
        row.setOnClickListener { view ->
            context.IMShortClickAction(view)
        }

        // Selected rows show their name in red.
        if (chatVector[position].selected)
            name.setTextColor(Color.RED)
        else
            name.setTextColor(context.resources.getColor(R.color.listItemsTextColor))

        name.text = userName
        return row
    }

    companion object {
        /** A row tap, as the row's click listener handles it. */
        @JvmStatic
        fun onItemClick(adapter: ChatAdapter, view: View) {
            adapter.context.IMShortClickAction(view)
        }

        /** A row long press, as the row's long-click listener handles it; always consumed. */
        @JvmStatic
        fun onItemLongClick(adapter: ChatAdapter, view: View): Boolean {
            adapter.context.IMLongClickAction(view)
            return true
        }
    }
}
