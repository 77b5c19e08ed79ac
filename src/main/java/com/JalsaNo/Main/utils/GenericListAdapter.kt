/*
 * Shows a list in a RecyclerView with one layout for every row, passing each row's view and item
 * to the caller's onBind callback; submitList replaces the whole list.
 */
package com.JalsaNo.Main.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class GenericListAdapter<T>(
    private val layoutResId: Int,
    private val onBind: (View, T) -> Unit  // Callback to bind data to the view
) : RecyclerView.Adapter<GenericListAdapter.ViewHolder<T>>() {

    /**
     * Empty until submitList is called, so getItemCount returns 0 and no rows are created.
     */
    private var list: List<T> = emptyList()

    // ViewHolder to hold views
    class ViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: T, onBind: (View, T) -> Unit) {
            onBind(itemView, data)
        }
    }

    // Replaces the current items and refreshes the list
    fun submitList(newList: List<T>) {
        list = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> {
        // attachToRoot is false because RecyclerView attaches the row view to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) {
        holder.bind(list[position], onBind)
    }

    override fun getItemCount(): Int = list.size

}
