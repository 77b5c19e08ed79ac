package com.JalsaNo.Main.ui

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.JalsaNo.DB.button_mapping.entity.ButtonMappingEntity
import com.JalsaNo.Main.PttAccessibilityService
import com.JalsaNo.Main.R
import com.JalsaNo.Main.databinding.ActivityButtonMappingsBinding
import com.JalsaNo.Main.ui.adapter.ButtonMappingAdapter
import com.JalsaNo.Main.ui.viewmodel.ButtonMappingViewModel
import com.JalsaNo.Util.ButtonFilterUtil
import com.JalsaNo.logs.Log

import dagger.hilt.android.AndroidEntryPoint

/**
 * The user's button-to-PTT mappings: the list with enable switches and delete buttons, and the
 * add button that opens ButtonCaptureActivity. A new hold-mode mapping (a key that is not a media
 * control) works in the background only through PttAccessibilityService, so the user is offered
 * the accessibility settings while that service is off.
 */
@AndroidEntryPoint
class ButtonMappingsActivity : Hilt_ButtonMappingsActivity() {

    private lateinit var binding: ActivityButtonMappingsBinding
    private lateinit var adapter: ButtonMappingAdapter
    private val viewModel: ButtonMappingViewModel by viewModels()

    /**
     * Registered while the activity is constructed, because registration must happen before it
     * starts. A cancelled capture adds nothing and prompts nothing.
     */
    private val captureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != RESULT_OK) {
            return@registerForActivityResult
        }
        // Missing result data or a missing extra both read as 0.
        val keyCode = result.data?.getIntExtra(ButtonCaptureActivity.EXTRA_KEY_CODE, 0) ?: 0
        Log.d(TAG, "Mapping added for keyCode=$keyCode")
        // Media-control keys need no prompt. Others prompt only while the accessibility service is
        // off.
        if (!ButtonFilterUtil.isMediaControl(keyCode) && !isAccessibilityServiceEnabled()) {
            showAccessibilityDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityButtonMappingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.button_mappings_title)
        binding.toolbar.setNavigationOnClickListener { finish() }

        adapter = ButtonMappingAdapter(
            onToggleClick = { mapping -> viewModel.toggleMapping(mapping.id, !mapping.isEnabled) },
            onDeleteClick = { mapping -> confirmDelete(mapping) }
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        binding.fab.setOnClickListener {
            captureLauncher.launch(Intent(this, ButtonCaptureActivity::class.java))
        }

        // Observed with this activity as owner, so updates stop once it is destroyed.
        viewModel.buttonMappings.observe(this) { mappings -> showMappings(mappings) }
        viewModel.toggleResult.observe(this) { result ->
            if (result is ButtonMappingViewModel.ToggleResult.Error) {
                Toast.makeText(this, result.message, Toast.LENGTH_LONG).show()
            }
        }
        viewModel.deleteResult.observe(this) { result ->
            if (result is ButtonMappingViewModel.DeleteResult.Error) {
                Toast.makeText(this, result.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun showMappings(mappings: List<ButtonMappingEntity>) {
        adapter.submitList(mappings)
        // An empty list swaps the list for the empty-state layout, and back again when mappings
        // appear.
        val empty = mappings.isEmpty()
        binding.emptyStateLayout.visibility = if (empty) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
    }

    private fun confirmDelete(mapping: ButtonMappingEntity) {
        AlertDialog.Builder(this)
            .setTitle(R.string.delete_item)
            .setMessage(mapping.keyName)
            .setPositiveButton(R.string.yes) { _, _ -> viewModel.deleteMapping(mapping.id) }
            .setNegativeButton(R.string.no, null)
            .show()
    }

    private fun isAccessibilityServiceEnabled(): Boolean {
        // The setting is null when no accessibility service has ever been enabled, which counts as
        // off.
        val enabled = Settings.Secure.getString(contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES) ?: return false
        val service = ComponentName(this, PttAccessibilityService::class.java).flattenToString()
        // The setting is a colon-separated list of flattened component names, compared without
        // regard to case.
        return enabled.split(':').any { it.equals(service, ignoreCase = true) }
    }

    private fun showAccessibilityDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.button_mapping_accessibility_title)
            .setMessage(R.string.button_mapping_accessibility_message)
            .setPositiveButton(R.string.settings) { _, _ ->
                startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    companion object {
        private const val TAG = "ButtonMappingsActivity"
    }
}
