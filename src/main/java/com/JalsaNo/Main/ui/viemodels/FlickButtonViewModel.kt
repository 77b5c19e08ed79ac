/*
 * Keeps the UI-facing state for pairing and managing Flic buttons: the saved button list, whether
 * Bluetooth is on, missing runtime permissions, and the scan wizard's status text and scan-button
 * label. Each is exposed as read-only LiveData over a private mutable copy. At construction it
 * loads the list from the repository, reads the adapter state and registers a receiver for later
 * Bluetooth state changes; onCleared unregisters it. startScan toggles a Flic2Manager scan after a
 * permission check. Scan callbacks go to an optional FlicScanListener and become status strings,
 * and a successful pairing is saved through addFlicButton.
 */
package com.JalsaNo.Main.ui.viemodels

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.R
import com.JalsaNo.Main.ui.model.FlicButtonData.FlicButton
import com.JalsaNo.Main.ui.model.FlicButtonRepository
import com.JalsaNo.logs.Log

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import io.flic.flic2libandroid.Flic2Button
import io.flic.flic2libandroid.Flic2Manager
import io.flic.flic2libandroid.Flic2ScanCallback

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class FlickButtonViewModel @Inject constructor(
    private val repository: FlicButtonRepository,
) : ViewModel() {

    /**
     * Taken from JalsaNoApplication.getInstance() when the view model is built; every system
     * service lookup, string lookup and receiver registration here goes through it.
     */
    @ApplicationContext
      var application: Application = JalsaNoApplication.getInstance()
    /**
     * True from startScanningProcess until stopScan or onComplete; startScan reads it to decide
     * whether a call starts a scan or cancels the running one.
     */
    private var isScanning = false

    private val _flicButtons = MutableLiveData<List<FlicButton>>()
    val flicButtons: LiveData<List<FlicButton>> get() = _flicButtons

    private  val _bluetoothStatus = MutableLiveData<Boolean>()
    val bluetoothStatus : LiveData<Boolean> get() = _bluetoothStatus

    /**
     * Only ACTION_STATE_CHANGED is handled. Any state other than STATE_ON posts false, including
     * the turning-on and turning-off states and the ERROR default used when the extra is missing.
     */
    private val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                _bluetoothStatus.value = state == BluetoothAdapter.STATE_ON

            }
        }
    }

    val logTag = FlickButtonViewModel::class.java.name

    /**
     * Reads the adapter state once. On a device with no Bluetooth adapter the adapter is null and
     * the status is reported as false.
     */
    private fun checkBluetoothStatus() {

        val bluetoothManager = application.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        _bluetoothStatus.value = bluetoothManager.adapter?.isEnabled ?: false
        Log.d("PTT", "${logTag} checkBluetoothStatus: ${_bluetoothStatus.value.toString()}")
    }

    /**
     * The list is loaded and the current adapter state read before the receiver is registered, so
     * observers get both values before any broadcast changes them.
     */
    init {
        viewModelScope.launch {
            _flicButtons.value = repository.readFlicButtonsList()
            checkBluetoothStatus()

            //bluetoothStatus have default value
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the receiver is registered as not exported, so apps other than this
                // one cannot send it broadcasts. Older versions use the two-argument form.
                application.registerReceiver(
                    bluetoothReceiver,
                    IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED),
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                application.registerReceiver(
                    bluetoothReceiver,
                    IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
                )
            }

        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
     * that or any other exception is only logged.
     */
    override fun onCleared() {
        try {
            application.unregisterReceiver(bluetoothReceiver)
        } catch (e: Exception) {
            Log.e("PTT", "${logTag} onCleared: ${e.message}")
        }
    }

    /**
     * Saves first and then reloads from the repository, so the LiveData shows what was stored
     * rather than an in-memory append.
     */
    fun addFlicButton(buttonData: FlicButton) {
        viewModelScope.launch {
            repository.addFlicButton(buttonData)
            _flicButtons.value = repository.readFlicButtonsList()
        }
    }

    /**
     * Removes only the first entry whose address matches; for [A, B, A], removing A leaves [B, A].
     * An unknown address leaves the list unchanged, but it is still posted and saved. A null
     * current list is treated as empty.
     */
    fun removeFlicButton(address: String, isPTT: Boolean) {
        viewModelScope.launch {
            val currentList = _flicButtons.value?.toMutableList() ?: mutableListOf()
            val index = currentList.indexOfFirst { it.address == address }
            if (index != -1) {
                currentList.removeAt(index)
            }
            _flicButtons.value = currentList
            Log.d(logTag, "removeFlicButton: $currentList")
            repository.saveFlicButtonsList(currentList)
        }
    }

    /**
     * Holds at most one listener, and a later setScanListener replaces it. When it is null, scan
     * callbacks still update the status LiveData but nothing is forwarded.
     */
    private var scanListener: FlicScanListener? = null

    fun setScanListener(listener: FlicScanListener) {
        this.scanListener = listener
    }

    /**
     * Returns true when nothing is missing. Below API 23 nothing is checked. API 23 to 30 needs
     * fine location; API 31 and up needs BLUETOOTH_SCAN and BLUETOOTH_CONNECT. Missing ones are
     * posted to permissionNeeded for the UI to request; no request is made here.
     */
    private fun checkPermissions(): Boolean {
        val permissionsToRequest = mutableListOf<String>()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    permissionsToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION)
                }
            } else {
                if (ContextCompat.checkSelfPermission(application, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                    permissionsToRequest.add(Manifest.permission.BLUETOOTH_SCAN)
                }
                if (ContextCompat.checkSelfPermission(application, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    permissionsToRequest.add(Manifest.permission.BLUETOOTH_CONNECT)
                }
            }
        }

        return if (permissionsToRequest.isNotEmpty()) {
            // Request permissions
            _permissionNeeded.value = permissionsToRequest
            false
        } else {
            true
        }
    }

    /**
     * Holds the last list of missing permissions and is never reset here, so it keeps its old
     * value after the permissions are granted.
     */
    private val _permissionNeeded = MutableLiveData<List<String>>()
    val permissionNeeded: LiveData<List<String>> get() = _permissionNeeded


    /**
     * A result of 0 means success. Codes 1 to 8 map to specific messages, and any other code shows
     * the failure prefix with an empty detail. A failure comes without a button; a success
     * without one only logs a warning and leaves the status unchanged.
     */
    private fun handleScanComplete(result: Int,  button: Flic2Button?) {
        // For example, result 3 with no button posts the failure prefix followed by the
        // error_flic_6 text, while result 0 with a button posts the success text.
        if (button != null || result != 0) {
            if (result == 0) {
                _scanWizardStatus.value = application.getString(R.string.scan_wizard_success)
            } else {
                val errorMessage = when (result) {
                    1 -> application.getString(R.string.error_flic_4)
                    2 -> application.getString(R.string.error_flic_5)
                    3 -> application.getString(R.string.error_flic_6)
                    4 -> application.getString(R.string.error_flic_11)
                    5 -> application.getString(R.string.error_flic_7)
                    6 -> application.getString(R.string.error_flic_8)
                    7 -> application.getString(R.string.error_flic_9)
                    8 -> application.getString(R.string.error_flic_10)
                    else -> ""
                }
                _scanWizardStatus.value =
                    application.getString(R.string.scan_wizard_failed_with_code) + " " + errorMessage
            }
        } else Log.w("PTT", "${logTag} handleScanComplete Button object is null in onComplete")
    }
    /**
     * Sets the flag and both wizard texts before the library scan starts, so the scan button reads
     * as a cancel action while the scan runs.
     */
    private fun startScanningProcess() {
        isScanning = true
        _scanWizardStatus.value = application.getString(R.string.press_and_hold)
        _scanNewButton.value = application.getString(R.string.cancel_scan)
        startScanWithFlic()
    }

    /**
     * Clears the wizard status to an empty string and restores the scan button label. onComplete
     * also calls it whenever a button is delivered.
     */
    private fun stopScan() {
        Flic2Manager.getInstance().stopScan()
        isScanning = false
        _scanWizardStatus.value = ""
        _scanNewButton.value = application.getString(R.string.scan_new_button)
    }

    /**
     * Acts as a toggle. With permissions granted, a call during a scan cancels it and any other
     * call starts one. Without permissions nothing starts, and checkPermissions has already posted
     * what is missing.
     */
    fun startScan() {
        viewModelScope.launch {
            if (checkPermissions()) {
                Log.d("PTT", "${logTag} startScan: has scanning $isScanning")
                if (isScanning) {
                    stopScan()
                } else {
                    startScanningProcess()
                }
            } else {
                Log.d("PTT", "${logTag} startScan: not have permission")
            }
        }
    }

    /**
     * Neither text has a value until the first scan starts.
     */
    private val _scanWizardStatus = MutableLiveData<String>()
    val scanWizardStatus: LiveData<String> get() = _scanWizardStatus

    private val _scanNewButton = MutableLiveData<String>()
    val scanNewButton: LiveData<String> get() = _scanNewButton



    /**
     * onDiscovered, onDiscoveredAlreadyPairedButton, onConnected and onComplete are forwarded from
     * the scan callback before the status text is updated. onFlicButtonAdded follows a successful
     * pairing once the button has been passed to addFlicButton.
     */
    interface FlicScanListener {
        fun onDiscovered(address: String)
        fun onDiscoveredAlreadyPairedButton(button: Flic2Button)
        fun onFlicButtonAdded(button: Flic2Button)
        fun onComplete(result: Int, subCode: Int, button: Flic2Button?)
        fun onConnected()

        fun onAskToAcceptPairRequest()
    }

    /**
     * Each callback forwards to scanListener first and then posts a status string. The callbacks
     * set LiveData values directly, so they must be delivered on the main thread.
     */
    fun startScanWithFlic() {
        Flic2Manager.getInstance().startScan(object : Flic2ScanCallback {
            override fun onDiscoveredAlreadyPairedButton(button: Flic2Button) {
                scanListener?.onDiscoveredAlreadyPairedButton(button)
                _scanWizardStatus.value = application.getString(R.string.error_flic_3)
            }

            // A null address is ignored: nothing is forwarded and the status does not change.
            override fun onDiscovered(bdAddr: String?) {
                bdAddr?.let{
                    scanListener?.onDiscovered(bdAddr)
                    _scanWizardStatus.value = application.getString(R.string.found_flic)
                }
            }

             override fun onConnected() {
                scanListener?.onConnected()
                _scanWizardStatus.value = application.getString(R.string.connecte_now_pairing)
            }


            override fun onComplete(result: Int, subCode: Int, button: Flic2Button?) {

                scanListener?.onComplete(result, subCode,button)
                handleScanComplete(result, button)
                // The scan has ended whatever the result: the library delivers a button only on
                // success, so a failure comes with none.
                isScanning = false
                _scanNewButton.value = application.getString(R.string.scan_new_button)
                // On success the application starts listening to the button, which is stored with
                // the flag true (the position updateFlicButtonPTT uses for isPTT), and the
                // listener is told. With a button but a non-zero result, only stopScan runs.
                button?.let {
                    if(result == 0){
                        // add to preference
                        (application as JalsaNoApplication).listenToButtonWithToast(
                            button,
                            true
                        )
                        addFlicButton(FlicButton(button.bdAddr, true))
                        scanListener?.onFlicButtonAdded(button)
                    }
                    stopScan()
                } ?: run {
                    Log.w(
                        "PTT",
                        "${logTag} onComplete Button object is null in onComplete"
                    )
                }

            }
        })

    }
    /**
     * Replaces every entry with a matching address by a copy that carries the new flag, so
     * [A(false), B(true)] with A and true becomes [A(true), B(true)]. A null list gives an empty
     * result. The LiveData is updated at once, and the save runs afterwards in a separate
     * main-thread coroutine.
     */
    fun updateFlicButtonPTT(address: String, isPTT: Boolean) {
        Log.d(logTag, "updateFlicButtonPTT: ")
        val updatedList = flicButtons.value?.map {
            if (it.address == address) {
                FlicButton(it.address, isPTT)
            } else {
                it
            }
        } ?: emptyList()

        // Update the LiveData
        _flicButtons.value = updatedList

        // Update the preference
        val coroutineScope = CoroutineScope(Dispatchers.Main)
        coroutineScope.launch {
            val context = application

            // A new repository is created here instead of using the injected one
            val flicButtonRepository = FlicButtonRepository(context)

            // Save the updated list to preferences
            flicButtonRepository.saveFlicButtonsList(updatedList)
        }
    }
}
