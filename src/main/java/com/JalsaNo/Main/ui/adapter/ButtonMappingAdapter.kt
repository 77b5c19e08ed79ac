/*
 * Shows ButtonMappingEntity rows in a RecyclerView and sends each row's switch and delete actions
 * back to the caller. The caller pushes new lists with submitList. ListAdapter then diffs them off
 * the main thread using DiffCallback and rebinds only the rows that changed. The two constructor
 * lambdas are passed into every ViewHolder, which attaches them to that row's switch and delete
 * button together with the bound entity.
 */
package com.JalsaNo.Main.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.JalsaNo.DB.button_mapping.entity.ButtonMappingEntity
import com.JalsaNo.Main.R
import com.JalsaNo.Main.databinding.ItemButtonMappingBinding

/**
 * RecyclerView adapter for the Button Mapping table.
 *
 * @param onToggleClick Callback invoked when the enable/disable switch is toggled.
 * @param onDeleteClick Callback invoked when the delete button is tapped.
 */
class ButtonMappingAdapter(
    private val onToggleClick: (ButtonMappingEntity) -> Unit,
    private val onDeleteClick: (ButtonMappingEntity) -> Unit
) : ListAdapter<ButtonMappingEntity, ButtonMappingAdapter.ViewHolder>(DiffCallback()) {

    /**
     * The layout is inflated with attachToParent false because RecyclerView adds the row view
     * itself. The callbacks go to the holder so bind can attach them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemButtonMappingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, onToggleClick, onDeleteClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list most recently committed through submitList.
        holder.bind(getItem(position))
    }

    class ViewHolder(
        private val binding: ItemButtonMappingBinding,
        private val onToggleClick: (ButtonMappingEntity) -> Unit,
        private val onDeleteClick: (ButtonMappingEntity) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every visible field is rebuilt from the entity, and both branches of each condition set
         * their values. This way a recycled row keeps nothing from the item it showed before.
         */
        fun bind(mapping: ButtonMappingEntity) {
            val context = binding.root.context

            // --- Button Name ---
            binding.tvButtonName.text = mapping.keyName

            // --- Type Badge (Keycode or Media Control) ---
            if (mapping.isMediaControl) {
                binding.tvTypeBadge.text = context.getString(R.string.media_control)
                binding.tvTypeBadge.setBackgroundResource(R.drawable.badge_media_control)
            } else {
                binding.tvTypeBadge.text = context.getString(R.string.keycode)
                binding.tvTypeBadge.setBackgroundResource(R.drawable.badge_keycode)
            }

            // --- Capability Indicator ---
            if (mapping.backgroundCapable) {
                // Background-capable mappings get a green check and the rest a yellow info icon.
                // The icon tint uses the same colour as the text.
                binding.tvCapabilityInfo.text = context.getString(R.string.background_capable)
                binding.tvCapabilityInfo.setTextColor(
                    ContextCompat.getColor(context, R.color.callGreen)
                )
                binding.ivCapabilityIcon.setImageResource(R.drawable.ic_check_circle)
                binding.ivCapabilityIcon.setColorFilter(
                    ContextCompat.getColor(context, R.color.callGreen)
                )
            } else {
                binding.tvCapabilityInfo.text = context.getString(R.string.foreground_only)
                binding.tvCapabilityInfo.setTextColor(
                    ContextCompat.getColor(context, R.color.messageYellow)
                )
                binding.ivCapabilityIcon.setImageResource(R.drawable.ic_info)
                binding.ivCapabilityIcon.setColorFilter(
                    ContextCompat.getColor(context, R.color.messageYellow)
                )
            }

            // --- Enable/Disable Switch ---
            binding.switchEnabled.isChecked = mapping.isEnabled

            // Card content follows the mapping's enabled state
            binding.tvButtonName.isEnabled = mapping.isEnabled
            binding.tvTypeBadge.isEnabled = mapping.isEnabled
            binding.tvCapabilityInfo.isEnabled = mapping.isEnabled
            binding.ivCapabilityIcon.isEnabled = mapping.isEnabled

            // --- Listeners ---
            binding.switchEnabled.setOnCheckedChangeListener { _, _ ->
                // Only respond to user-initiated changes, not binding
                if (binding.switchEnabled.isPressed) {
                    // Setting isChecked above fires whatever listener the recycled row still
                    // holds, which is tied to its previous entity. The isPressed check stops that
                    // call, and later rebinds of this listener, from reaching onToggleClick. Only
                    // the entity as it was at bind time is passed on, not the switch's new checked
                    // state.
                    onToggleClick(mapping)
                }
            }

            binding.btnDelete.setOnClickListener {
                // This lambda captures the mapping from the current bind call and is replaced on
                // every rebind, so it always reports the entity this row now shows.
                onDeleteClick(mapping)
            }
        }
    }

    /**
     * areItemsTheSame matches rows by id, so a mapping whose other fields change is updated in
     * place rather than removed and re-inserted. areContentsTheSame relies on equals, so the row
     * is rebound whenever equals reports a difference.
     */
    class DiffCallback : DiffUtil.ItemCallback<ButtonMappingEntity>() {
        override fun areItemsTheSame(
            oldItem: ButtonMappingEntity,
            newItem: ButtonMappingEntity
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: ButtonMappingEntity,
            newItem: ButtonMappingEntity
        ): Boolean = oldItem == newItem
    }
}
