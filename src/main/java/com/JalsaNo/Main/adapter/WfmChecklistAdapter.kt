/*
 * Shows a list of Checklist entries in a RecyclerView and writes the user's answers back into
 * those same entries. Each entry's type picks one of four holders, and all of them inflate one
 * layout but show different parts of it. Option clicks go through SwitchClickListener into the
 * companion handlers, which change the entry and call notifyItemChanged. The registered observer
 * then reports the whole list through callBack. Text entries are written straight into the shared
 * list by their holder, which keeps the list reference and the callBack it was given when it was
 * created.
 */
package com.JalsaNo.Main.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.JalsaNo.Main.R
import com.JalsaNo.Main.SwitchClickListener
import com.JalsaNo.Main.databinding.LayoutChecklistItemBinding
import com.JalsaNo.Model.Checklist
import com.JalsaNo.Model.ChecklistItemType
import com.JalsaNo.logs.Log
import com.google.android.material.textfield.TextInputLayout

/**
 * Holds no copy of the entries: every holder and handler changes the Checklist objects in list
 * directly, so callers reading data see live answers.
 */
class WfmChecklistAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The same ArrayList object is handed to every TextInputItemHolder, so it must be changed in
     * place (as swapData does) and not reassigned, or those holders keep writing to the old list.
     */
    var list: ArrayList<Checklist> = arrayListOf()
    /**
     * Gives the same reference as list, not a snapshot.
     */
    val data: ArrayList<Checklist>
        get() = list

    /**
     * Read once per TextInputItemHolder when it is created, so set this before the RecyclerView
     * creates holders; holders made earlier keep whatever value it had then, possibly null.
     */
    var callBack: ((ArrayList<Checklist>) -> Unit)? = null

    init {
        // notifyItemChanged reaches this observer as a range change of one item, so every click
        // handler and the Done action end up reporting the list here. notifyDataSetChanged calls
        // onChanged instead, so swapData does not trigger callBack.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                super.onItemRangeChanged(positionStart, itemCount)
                callBack?.invoke(list)
            }
        })
    }

    fun getItem(index: Int): Checklist {
        return list[index]
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Shows the option container and hides the note field and its layout; onBindViewHolder fills
     * the container with radio buttons.
     */
    class BooleanItemHolder(view: LayoutChecklistItemBinding) :
        RecyclerView.ViewHolder(view.root) {

        val tvTitle: TextView = view.title
        var ivResult: ImageView = view.ivResult
        var cbLay: LinearLayout = view.cbLay
        var etNote: EditText = view.etNote
        var etlNote : TextInputLayout = view.etlNote

        /**
         * Runs once per holder, not per bind, so binding never changes these visibilities.
         */
        init {
            etNote.visibility = View.GONE
            cbLay.visibility = View.VISIBLE
            etlNote.visibility = View.GONE
        }

        companion object {
            const val VIEW_TYPE = 1
        }
    }

    class MultiSelectionItemHolder(view: LayoutChecklistItemBinding) :
        RecyclerView.ViewHolder(view.root) {

        val tvTitle: TextView = view.title
        var ivResult: ImageView = view.ivResult
        var cbLay: LinearLayout = view.cbLay
        var etNote: EditText = view.etNote
        var etlNote : TextInputLayout = view.etlNote

        init {
            etNote.visibility = View.GONE
            cbLay.visibility = View.VISIBLE
            etlNote.visibility = View.GONE
        }

        companion object {
            const val VIEW_TYPE = 2
        }
    }

    class SingleSelectionItemHolder(view: LayoutChecklistItemBinding) :
        RecyclerView.ViewHolder(view.root) {

        val tvTitle: TextView = view.title
        var ivResult: ImageView = view.ivResult
        var cbLay: LinearLayout = view.cbLay
        var etNote: EditText = view.etNote
        var etlNote : TextInputLayout = view.etlNote

        init {
            etNote.visibility = View.GONE
            cbLay.visibility = View.VISIBLE
            etlNote.visibility = View.GONE
        }

        companion object {
            const val VIEW_TYPE = 3
        }
    }

    /**
     * Gets the adapter's list and callBack when created, because its TextWatcher writes answers
     * without going through the adapter.
     */
    class TextInputItemHolder(
        view: LayoutChecklistItemBinding,
        var list: ArrayList<Checklist>,
        var callBack: ((ArrayList<Checklist>) -> Unit)?
    ) :
        RecyclerView.ViewHolder(view.root), TextWatcher {

        val tvTitle: TextView = view.title
        var ivResult: ImageView = view.ivResult
        var cbLay: LinearLayout = view.cbLay
        var etNote: EditText = view.etNote

        init {
            etNote.visibility = View.VISIBLE
            // The watcher is added once, when the holder is created, so a recycled holder never
            // gets a second one. Because it is already attached, setText during bind also fires
            // it.
            etNote.addTextChangedListener(this)
            cbLay.visibility = View.GONE
            ivResult.visibility = View.GONE
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        /**
         * Typed text replaces any option answer: selection and selectionMulti are cleared and
         * message holds the full current text, for whichever entry the holder is bound to at that
         * moment.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            list[adapterPosition].selection = null
            list[adapterPosition].selectionMulti.clear()
            list[adapterPosition].message = s.toString()
        }

        /**
         * Empty text updates message but sends no callback. For example, deleting the last
         * character stores "" silently, while typing "ok" sends the list twice, once per
         * character.
         */
        override fun afterTextChanged(s: Editable?) {
            if (s.toString().isNotEmpty()) callBack?.invoke(list)
        }

        companion object {
            const val VIEW_TYPE = 4
        }
    }

    /**
     * Maps each ChecklistItemType to the VIEW_TYPE constant of its holder, 1 to 4.
     * onCreateViewHolder and onBindViewHolder both switch on these values.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list[position].type) {
            ChecklistItemType.BOOLEAN -> BooleanItemHolder.VIEW_TYPE
            ChecklistItemType.TEXT_INPUT -> TextInputItemHolder.VIEW_TYPE
            ChecklistItemType.MULTI_SELECTION -> MultiSelectionItemHolder.VIEW_TYPE
            ChecklistItemType.SINGLE_SELECTION -> SingleSelectionItemHolder.VIEW_TYPE
        }
    }

    /**
     * Every type inflates the same LayoutChecklistItemBinding; each holder's init picks which
     * parts of it are visible.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = LayoutChecklistItemBinding.inflate(inflater, parent, false)

        return when (viewType) {
            BooleanItemHolder.VIEW_TYPE -> {
                BooleanItemHolder(binding)
            }
            SingleSelectionItemHolder.VIEW_TYPE -> {
                SingleSelectionItemHolder(binding)
            }
            MultiSelectionItemHolder.VIEW_TYPE -> {
                MultiSelectionItemHolder(binding)
            }
            TextInputItemHolder.VIEW_TYPE -> {
                // Only this holder receives list and callBack, because only it writes to entries
                // without notifyItemChanged.
                TextInputItemHolder(binding, list, callBack)
            }
            else -> TextInputItemHolder(binding, list, callBack)
        }
    }

    companion object {
        @JvmStatic
        fun onBooleanItemClick(
            checklist: Checklist,
            item: String,
            adapter: WfmChecklistAdapter,
            holder: BooleanItemHolder,
            view: View
        ) {
            // A required entry always takes the clicked option, so it can't be left empty once
            // answered. An optional one toggles: with selection "Yes", clicking "Yes" sets null
            // and clicking "No" sets "No".
            val temp = checklist.selection
            if (checklist.isRequired) checklist.selection = item
            else checklist.selection = (if (item == temp)
                null
            else
                item)
            // This rebind refreshes which radio button is checked and the result icon, and it
            // leads to callBack through the observer.
            adapter.notifyItemChanged(holder.adapterPosition)
        }

        @JvmStatic
        fun onSingleSelectionItemClick(
            checklist: Checklist,
            item: String,
            adapter: WfmChecklistAdapter,
            holder: SingleSelectionItemHolder,
            view: View
        ) {
            // Same rule as the boolean handler: required entries keep the clicked option, and
            // optional entries clear it when the current choice is clicked again.
            val temp = checklist.selection
            if (checklist.isRequired) checklist.selection = item
            else checklist.selection = (if (item == temp)
                null
            else
                item)
            adapter.notifyItemChanged(holder.adapterPosition)
        }

        @JvmStatic
        fun onMultiSelectionItemClick(
            checklist: Checklist,
            item: String,
            adapter: WfmChecklistAdapter,
            holder: MultiSelectionItemHolder,
            view: View
        ) {
            // Toggles the clicked option inside the entry's own selectionMulti. For example, {A}
            // plus a click on B gives {A, B}, and then a click on A gives {B}.
            val options = checklist.selectionMulti
            if (options.contains(item)) {
                options.remove(item)
            } else {
                options.add(item)
            }
            adapter.notifyItemChanged(holder.adapterPosition)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads the entry at holder.adapterPosition, and the type is resolved from the same
        // position, so the cast in each branch matches the holder onCreateViewHolder made.
        val checklistItem = list[holder.adapterPosition]

        // The first argument of SwitchClickListener selects which click handler it dispatches to
        when (getItemViewType(holder.adapterPosition)) {
            // Required entries get a "* " prefix and a bold title, so "Helmet" shows as "*
            // Helmet". Every branch below repeats this.
            BooleanItemHolder.VIEW_TYPE -> {
                (holder as BooleanItemHolder).tvTitle.text =
                    if (checklistItem.isRequired) "* ${checklistItem.title}" else checklistItem.title
                holder.tvTitle.typeface =
                    if (checklistItem.isRequired) Typeface.create(
                        Typeface.DEFAULT,
                        Typeface.BOLD
                    ) else Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                // Only the first expected answer counts here. With expectedAns ["Yes", "No"], only
                // "Yes" shows the correct icon, and any selection with a null expectedAns shows
                // the wrong icon.
                if (checklistItem.selection == null)
                    holder.ivResult.setImageResource(R.drawable.ic_help)
                else {
                    if (checklistItem.selection!! == checklistItem.expectedAns?.get(0))
                        holder.ivResult.setImageResource(R.drawable.correct_answer)
                    else
                        holder.ivResult.setImageResource(R.drawable.wrong_answer)
                }
                // Holders are recycled, so old option views are removed before new ones are added;
                // without this, buttons from an earlier entry would pile up.
                holder.cbLay.removeAllViews()
                checklistItem.options?.let {
                    for (optionItem in it) {
                        Log.e("PTT", "Value:$optionItem")
                        // The buttons sit in a plain LinearLayout, not a RadioGroup, so only one
                        // looks checked only because isChecked is set again from selection on each
                        // rebind.
                        val radioButton = RadioButton(context)
                        radioButton.text = optionItem
                        radioButton.isChecked = checklistItem.selection == optionItem
                        radioButton.setOnClickListener(
                            SwitchClickListener(
                                3,
                                checklistItem, optionItem, this, holder
                            )
                        )
                        holder.cbLay.addView(radioButton)
                    }
                }
            }
            SingleSelectionItemHolder.VIEW_TYPE -> {
                (holder as SingleSelectionItemHolder).tvTitle.text =
                    if (checklistItem.isRequired) "* ${checklistItem.title}" else checklistItem.title
                holder.tvTitle.typeface =
                    if (checklistItem.isRequired) Typeface.create(
                        Typeface.DEFAULT,
                        Typeface.BOLD
                    ) else Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                // With no expected answers the icon is cleared. Otherwise any listed answer counts
                // as correct: with expectedAns ["A", "B"], both "A" and "B" show the correct icon.
                if (checklistItem.expectedAns == null) {
                    holder.ivResult.setImageDrawable(null)
                } else if (checklistItem.selection == null)
                    holder.ivResult.setImageResource(R.drawable.ic_help)
                else {
                    if (checklistItem.expectedAns!!.contains(checklistItem.selection!!))
                        holder.ivResult.setImageResource(R.drawable.correct_answer)
                    else
                        holder.ivResult.setImageResource(R.drawable.wrong_answer)
                }
                holder.cbLay.removeAllViews()
                checklistItem.options?.let {
                    for (optionItem in it) {
                        val radioButton = RadioButton(context)
                        radioButton.text = optionItem
                        radioButton.isChecked = checklistItem.selection == optionItem
                        radioButton.setOnClickListener(
                            SwitchClickListener(
                                4,
                                checklistItem, optionItem, this, holder
                            )
                        )
                        holder.cbLay.addView(radioButton)
                    }
                }
            }
            MultiSelectionItemHolder.VIEW_TYPE -> {
                (holder as MultiSelectionItemHolder).tvTitle.text =
                    if (checklistItem.isRequired) "* ${checklistItem.title}" else checklistItem.title
                holder.tvTitle.typeface =
                    if (checklistItem.isRequired) Typeface.create(
                        Typeface.DEFAULT,
                        Typeface.BOLD
                    ) else Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                // No chosen option shows the help icon instead of a verdict.
                if (checklistItem.selectionMulti == null
                    || checklistItem.selectionMulti.isEmpty()
                ) {
                    holder.ivResult.setImageResource(R.drawable.ic_help)
                } else {
                    // Turning expectedAns into a HashSet drops its order and duplicates. The icon
                    // is correct only when that set equals the whole selection, so with expected
                    // [A, B], choosing only {A} shows the wrong icon.
                    if (checklistItem.expectedAns?.toHashSet() == checklistItem.selectionMulti) holder.ivResult.setImageResource(
                        R.drawable.correct_answer
                    )
                    else holder.ivResult.setImageResource(R.drawable.wrong_answer)
                }
                holder.cbLay.removeAllViews()
                checklistItem.options?.let {
                    for (optionItem in it) {
                        val checkBox = CheckBox(context)
                        checkBox.text = optionItem
                        // Each box's checked state comes from selectionMulti, so after a toggle
                        // the rebind shows the model's state.
                        checkBox.isChecked = checklistItem.selectionMulti.contains(optionItem)
                        val switchClickListener = SwitchClickListener(
                            2,
                            checklistItem, optionItem, this, holder
                        )
                        checkBox.setOnClickListener(switchClickListener)
                        holder.cbLay.addView(checkBox)
                    }
                }
            }
            TextInputItemHolder.VIEW_TYPE -> {
                (holder as TextInputItemHolder).tvTitle.text =
                    if (checklistItem.isRequired) "* ${checklistItem.title}" else checklistItem.title
                holder.tvTitle.typeface =
                    if (checklistItem.isRequired) Typeface.create(
                        Typeface.DEFAULT,
                        Typeface.BOLD
                    ) else Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                // Shows the stored message. This setText fires the holder's watcher, which clears
                // the entry's option answers and, for a non-empty message, invokes callBack during
                // bind.
                holder.etNote.setText(holder.list[holder.adapterPosition].message)
                // Done stores the same fields the watcher already wrote, but also calls
                // notifyItemChanged, which rebinds the row and reports the list through the
                // observer; empty text does neither.
                holder.etNote.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        val value = holder.etNote.text.toString()
                        if (value.isNotEmpty()) {
                            checklistItem.selection = null
                            checklistItem.selectionMulti.clear()
                            checklistItem.message = value
                            notifyItemChanged(holder.adapterPosition)
                        }
                    }
                    // Returning false leaves the Done action unconsumed, so the keyboard's default
                    // handling still runs.
                    false
                }
            }
        }
    }

    /**
     * Clears and refills the existing list instead of assigning a new one, so TextInputItemHolder
     * instances holding the reference see the new entries.
     */
    fun swapData(newList: List<Checklist>) {
        Log.d("PTT", "WFM - swap checklist data")
        list.clear()
        list.addAll(newList)
        // Rebinds every row. It raises onChanged, not onItemRangeChanged, so callBack is not
        // invoked by a swap.
        notifyDataSetChanged()
    }
}
