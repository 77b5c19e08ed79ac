/*
 * Runs the screen for pairing Flic2 buttons: it lists known buttons, starts scans through
 * FlickButtonViewModel and shows scan and pairing progress. onCreateView inflates the binding.
 * onViewCreated then wires the view model's LiveData, the permission launchers and the scan click
 * handler to the views. A scan click checks Bluetooth, then reads the stored buttons off the main
 * thread, and then either refuses or calls startScan. Progress comes back through the
 * FlicScanListener callbacks and LiveData, which all write to the same status text view.
 */
package com.JalsaNo.Main.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.R
import com.JalsaNo.Main.adapter.FlicButtonRecyclerViewAdapter
import com.JalsaNo.Main.databinding.FlicFragmentBinding
import com.JalsaNo.Main.ui.model.FlicButtonData
import com.JalsaNo.Main.ui.model.FlicButtonRepository
import com.JalsaNo.Main.ui.viemodels.FlickButtonViewModel
import com.JalsaNo.logs.Log
import dagger.hilt.android.AndroidEntryPoint
import io.flic.flic2libandroid.Flic2Button
import io.flic.flic2libandroid.Flic2Manager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FlicSetUpFragment : Hilt_FlicSetUpFragment(), FlicButtonRecyclerViewAdapter.FlicViewHolder.OnTextViewUpdateListener,
    FlickButtonViewModel.FlicScanListener {

    private val logTag : String = FlicSetUpFragment::class.java.name
    private var binding: FlicFragmentBinding? = null
    /**
     * Upper bound checked in scanNewButton; with two stored buttons, 2 >= 2 holds and the scan is
     * refused.
     */
    val maxPairingDevicesAllowed  = 2

    /**
     * Lazy because the adapter needs viewLifecycleOwner, which is only available once the view
     * exists; first use comes from onViewCreated.
     */
    private val flicRecyclerViewAdapter : FlicButtonRecyclerViewAdapter by lazy {
        createRecyclerViewAdapter()
    }
    private fun createRecyclerViewAdapter():FlicButtonRecyclerViewAdapter{
        return  FlicButtonRecyclerViewAdapter(viewModel, viewLifecycleOwner,this)
    }


    private val viewModel: FlickButtonViewModel by viewModels()
    private fun setScanButtonText(text: String?) {
        binding?.scanNewButton?.text = text
    }
    private fun setScanWizardStatusText(text: String?) {
        binding?.scanWizardStatus?.text = text
    }

    //Following items used to request the runtime permissions.
    private lateinit var requestPermissionsForBluetoothLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var requestPermissionsForLocationLauncher: ActivityResultLauncher<String>
    /**
     * Routes on list size: a single permission goes to the single-permission launcher, two or more
     * go to the multiple-permission launcher, and an empty list requests nothing.
     */
    private fun requestPermissions(permissions:   List<String>) {
        if (permissions.isNotEmpty()) {
            if(permissions.size == 1)
                requestPermissionsForLocationLauncher.launch(permissions[0])
            else   requestPermissionsForBluetoothLauncher.launch(permissions.toTypedArray())
        }
    }
    private fun updateFlicButtons(confirmations: List<FlicButtonData.FlicButton>) {
        flicRecyclerViewAdapter.updateButtons(confirmations)
    }
    /**
     * Keeps the scan button usable only while Bluetooth is reported on; otherwise shows the
     * Bluetooth error and disables it.
     */
    private fun onBluetoothStatusChanged(value: Boolean) {
        Log.d("PTT", logTag + " onViewCreated: isEnabled bluetoothStatus $value")
        if(value){
            binding!!.scanWizardStatus.text = ""
            binding!!.scanNewButton.isEnabled = true
        } else {
            binding!!.scanWizardStatus.text = getString(R.string.error_flic_5)
            binding!!.scanNewButton.isEnabled = false
        }
    }
    /**
     * Receives the single-permission result: a denial shows the cancel label and an error, and a
     * grant retries the scan.
     */
    private fun onScanStateChanged(it: Boolean) {
        if (!it) {
            binding!!.scanNewButton.text = getString(R.string.cancel_scan)
            binding!!.scanWizardStatus.text = getString(R.string.error_flic_12)
        }else {
            scanNewButton()
        }
    }
    /**
     * Each result entry is handled on its own, so a denied entry writes the error texts and every
     * granted entry calls scanNewButton.
     */
    private fun onPermissionsResult(isGranted: Map<String, Boolean>) {
        isGranted.entries.forEach {
            if (!it.value) {
                binding!!.scanNewButton.text = getString(R.string.cancel_scan)
                binding!!.scanWizardStatus.text = getString(R.string.error_flic_2)
            } else {
                scanNewButton()
            }
        }
    }
    /**
     * A null bluetoothStatus fails the == true check and is handled the same as Bluetooth being
     * off.
     */
    private fun onScanButtonClicked(it: View?) {
        Log.d("PTT", logTag + " onViewCreated: scan new button the value " + "${viewModel.bluetoothStatus.value}")
        if (viewModel.bluetoothStatus.value==true) {
            scanNewButton()
        } else {
            binding!!.scanWizardStatus.text = getString(R.string.error_flic_5)
            binding!!.scanNewButton.isEnabled = false
        }
    }
    /**
     * The stored buttons are read on the IO dispatcher, and the result is then handled on the Main
     * dispatcher because views and the view model are touched there.
     */
    private fun scanNewButton() {
        CoroutineScope(Dispatchers.IO).launch {
            val application = requireActivity().application as JalsaNoApplication
            // A new repository is built from the application object on each scan attempt.
            val flicButtonRepository = FlicButtonRepository(application)
            val flicButtonsInRoom = flicButtonRepository.readFlicButtonsList()
            Log.d("PTT", logTag + " scanNewButton: ${flicButtonsInRoom?.size}")
            CoroutineScope(Dispatchers.Main).launch {
                // A null list counts as having no stored buttons, so the scan goes ahead.
                if (flicButtonsInRoom != null && flicButtonsInRoom.size >= maxPairingDevicesAllowed) {
                    binding!!.scanWizardStatus.text = getString(R.string.you_have_reached_maximum_of_paried_devices)
                } else {
                    viewModel.startScan()
                }
            }
        }
    }

    override fun onAskToAcceptPairRequest() {
        binding!!.scanWizardStatus.text = getString(R.string.please_press_and_pair)
    }
    override fun onDiscovered(address: String) {
        binding!!.scanWizardStatus.text = getString(R.string.found_flic)
    }
    override fun onConnected() {
        binding!!.scanWizardStatus.text = getString(R.string.connecte_now_pairing)
    }
    /**
     * Only logs when no button is returned; buttons added to the list arrive through
     * onFlicButtonAdded.
     */
    override fun onComplete(result: Int, subCode: Int, button: Flic2Button?) {
        if (button == null) {
            Log.w("PTT", "$logTag onComplete Button object is null in onComplete")
        }
    }
    override fun onDiscoveredAlreadyPairedButton(button: Flic2Button) {
        binding!!.scanWizardStatus.text =getString(R.string.error_flic_3)
    }
    override fun onUpdateTextView(newText: String?) {
        binding!!.scanWizardStatus.text = newText
    }
    override fun onFlicButtonAdded(button: Flic2Button) {
        flicRecyclerViewAdapter.addButton(button)
    }




    /**
     * Vertical list with a divider between rows; the divider follows the layout manager's
     * orientation.
     */
    private fun setupRecyclerView() {
        binding!!.flicsView.apply {
            setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(this@FlicSetUpFragment.context, LinearLayoutManager.VERTICAL, false)
            this.layoutManager = layoutManager
            adapter = flicRecyclerViewAdapter
            addItemDecoration(DividerItemDecoration(requireContext(),layoutManager.orientation))

        }
    }
    /**
     * Runs after onCreateView, so binding is already set for the binding!! uses below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is set before any scan can start, so the callbacks above have somewhere to
        // land.
        viewModel.setScanListener(this)
        setupRecyclerView()
        viewModel.scanNewButton.observe(viewLifecycleOwner) { setScanButtonText(it) }
        viewModel.scanWizardStatus.observe( viewLifecycleOwner) { setScanWizardStatusText(it) }
        viewModel.permissionNeeded.observe(viewLifecycleOwner) {it -> requestPermissions(it)}
        viewModel.flicButtons.observe(viewLifecycleOwner) { updateFlicButtons(it) }
        //Following items used to request runtime permissions
        requestPermissionsForBluetoothLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted -> onPermissionsResult(isGranted) }
        requestPermissionsForLocationLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { onScanStateChanged(it) }
        // Buttons that Flic2Manager already knows about are added to the list when the view is
        // built, before any new scan.
        for (b in Flic2Manager.getInstance().buttons) {
            flicRecyclerViewAdapter.addButton(b)
        }
        viewModel.bluetoothStatus.observe( viewLifecycleOwner) {it -> onBluetoothStatusChanged(it)}
        // The click handler is attached last, after the Bluetooth status observer has been
        // registered.
        binding!!.scanNewButton.setOnClickListener { onScanButtonClicked(it)  }
    }




    /**
     * Creates the binding that every other method reads; the methods that use binding!! expect it
     * to be set here first.
     */
    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = FlicFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

}
