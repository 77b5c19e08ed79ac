/*
 * Shows a bottom sheet that invites the user to tap an NFC tag, or sends them to the system NFC
 * settings when NFC is off. The host passes each discovered tag to handleNFC, which reads only
 * while the sheet is visible. It decodes the first NDEF record to a string, hands it to the
 * listener and then closes the sheet. While the view exists, a timer calls the listener's
 * invalidateDormant every ten seconds. onViewCreated builds the settings launcher and the gesture
 * detectors before initView attaches the touch listener that uses them.
 */
package com.JalsaNo.Main.ui.fragments

import android.app.Dialog
import android.content.Intent
import android.nfc.FormatException
import android.nfc.NdefRecord
import android.nfc.tech.Ndef
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.core.view.isVisible

import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.Main.R
import com.JalsaNo.Main.databinding.FragmentWfmNfcBottomsheetBinding
import com.JalsaNo.Util.NotificationUtils
import com.JalsaNo.logs.Log
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

import kotlin.text.Charsets

class WFMNfcBottomSheetFragment @Keep constructor() : BottomSheetDialogFragment(), View.OnTouchListener {
    private lateinit var binding: FragmentWfmNfcBottomsheetBinding
    /**
     * Built in onViewCreated; onTouch dereferences both, so they must exist before initView
     * attaches the touch listener.
     */
    private lateinit var gestureDetectorCancel : GestureDetector
    private lateinit var gestureDetectorNFCSetting : GestureDetector

    private lateinit var nfcLauncher : ActivityResultLauncher<Intent>

    /**
     * Set by the host; while null, decoded tag data and timer ticks are dropped.
     */
    var listener : Listener? = null
    /**
     * Used as a string resource id whose text fills the tap prompt; null falls back to the generic
     * scan prompt.
     */
    var clockType : Int? = null

    /**
     * A duration of Long.MAX_VALUE ms never runs out in practice, so this acts as a repeating
     * 10,000 ms ticker that stops only when cancelled in onDestroyView.
     */
    private val timer = object : CountDownTimer(Long.MAX_VALUE, TimeUnit.SECONDS.toMillis(10)) {
        override fun onTick(millisUntilFinished: Long) {
            listener?.invalidateDormant()
        }

        // Nothing to do, since the countdown does not reach zero while the view is alive.
        override fun onFinish() {
        }
    }

    interface Listener {
        fun validateNFC(data : String)
        fun invalidateDormant()
    }

    @Suppress("DEPRECATION")
    private fun initView() {
        updateUI()

        binding.btnCancel.setOnTouchListener(this@WFMNfcBottomSheetFragment)
        binding.btnNFCSetting.setOnTouchListener(this@WFMNfcBottomSheetFragment)
    }

    /**
     * An empty payload throws FormatException. readFromNFC catches only IOException and
     * FormatException.
     */
    private fun readData(ndefRecord: NdefRecord): String{
        // First byte is the status byte: text encoding bit and language code length.
        val payload = ndefRecord.payload
        if (payload.isEmpty()) throw FormatException("Empty NDEF payload")
        // Bit_7 is the status bit for "UTF8" / "UTF16"
        val textEncoding = if ((payload[0].toInt() and 128) == 0) {
            Charset.forName("UTF-8")
        } else {
            Charset.forName("UTF-16")
        }
        // The low six bits give the language code length. Example: status byte 0x02 selects UTF-8
        // and a length of 2 ("en"); with payload 02 'e' 'n' 'H' 'i' (size 5), the text starts at
        // offset 3 and has length 5-2-1=2, giving "Hi".
        val languageCodeLength = payload[0].toInt() and 63
        // The record type bytes are read as UTF-8 so they can be matched against the single-letter
        // types "T" and "U".
        return when (ndefRecord.type.toString(Charsets.UTF_8)){
            "T" -> { // TEXT
                val data = String(
                    payload,
                    languageCodeLength + 1,
                    payload.size - languageCodeLength - 1,
                    textEncoding
                )
                Log.d("PTT","wfm - nfc data TEXT: $data")
                data
            }
            "U" -> { // URI
                // The first byte is skipped and the remaining bytes are returned as they stand,
                // decoded with the charset picked from bit 7 of that first byte.
                val data = String(payload, 1, payload.size - 1, textEncoding)
                Log.d("PTT","wfm - nfc data URI: $data")
                data
            }
            else -> {
                // For any other type, the whole payload, first byte included, is decoded as UTF-8.
                val data = String(payload, Charsets.UTF_8)
                Log.d("PTT","wfm - nfc data NONE: $data")
                data
            }
        }
    }

    /**
     * Reads only the first record of the message; if the tag holds no NDEF message, nothing
     * reaches the listener.
     */
    private fun readFromNFC(ndef: Ndef) {

        try {
            ndef.connect()
            val ndefMessage = ndef.ndefMessage
            ndefMessage?.records?.first()?.let {
                val station = readData(it)
                listener?.validateNFC(station)
            }

            ndef.close()

        } catch (e: IOException) {
            Log.e("PTT","Exception: ${e.message}", e)
            Toast.makeText(context, getString(R.string.fail_to_read_nfc), Toast.LENGTH_SHORT).show()
        } catch (e: FormatException) {
            Log.e("PTT","Exception: ${e.message}", e)
            Toast.makeText(context, getString(R.string.fail_to_read_nfc), Toast.LENGTH_SHORT).show()
        }
        // Runs after a successful read and after either caught exception, so one tag event always
        // ends the sheet.
        dismiss()
    }

    private fun updateUI(){
        // The host activity must be JalsaNoMain, or this cast throws.
        val isNfcEnabled = (activity as JalsaNoMain).isNfcEnabled
        // The animation and Cancel button show only when NFC is on; the warning and settings
        // button show only when it is off.
        binding.lavNFC.isVisible = isNfcEnabled
        binding.ivWarning.isVisible = !isNfcEnabled
        binding.btnNFCSetting.isVisible = !isNfcEnabled
        binding.btnCancel.isVisible = isNfcEnabled

        if (isNfcEnabled){
            // With clockType set, the prompt is tap_nfc_tag_to_clock filled with that resource's
            // text.
            binding.tvTap.text = clockType?.let {
                    getString(R.string.tap_nfc_tag_to_clock, getString(it))
            }?: getString(R.string.scan_nfc)
        } else {
            binding.tvTap.text = getString(R.string.nfc_disabled)
        }
    }

    fun handleNFC(ndef: Ndef){
        // Tags that arrive while the sheet is hidden are logged and ignored.
        if (isVisible) {
            readFromNFC(ndef)
        }
        else
            Log.d("PTT", "wfm - NFC dialog not open")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens the sheet fully expanded rather than at its collapsed peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWfmNfcBottomsheetBinding.inflate(inflater, container, false)
        // Pairs with timer.cancel() in onDestroyView, so ticks happen only while the view exists.
        timer.start()
        return binding.root
    }

    override fun onDestroyView() {
        try {
            timer.cancel()
        } catch (e: Exception) {
            Log.e("PTT","Exception: ${e.message}", e)
        }

        super.onDestroyView()
    }

    @Suppress("DEPRECATION")
    override fun onResume() {
        super.onResume()

        val SDK_INT = Build.VERSION.SDK_INT
        // Only on API 23 and below, a locked device makes the sheet show a toast and close on
        // every resume.
        if (SDK_INT <= Build.VERSION_CODES.M) {
            val locked = NotificationUtils.isDeviceLocked(requireContext())

            if (locked ) {
                Log.d("PTT", "WFM NFCBottomSheet Device locked: $locked ")
                Toast.makeText(activity?.applicationContext, activity?.getString(R.string.unlock_device), Toast.LENGTH_LONG).show()
                dismiss()
            }
        }
    }

    /**
     * Returns the detector's verdict, so a touch counts as consumed only when it is recognised as
     * a tap; other views are not consumed.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return when (v){
            binding.btnCancel ->{
                gestureDetectorCancel.onTouchEvent(event)
            }
            binding.btnNFCSetting ->{
                gestureDetectorNFCSetting.onTouchEvent(event)
            }
            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps outside the sheet do not cancel it.
        dialog?.setCanceledOnTouchOutside(false)

        // When the settings screen returns, the result's contents are ignored and the NFC state is
        // simply read again.
        nfcLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::handleActivityResult
        )

        gestureDetectorCancel = GestureDetector(
            requireContext(),
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    dismiss()
                    return true
                }
            }
        )
        gestureDetectorNFCSetting = GestureDetector(
            requireContext(),
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    nfcLauncher.launch(Intent(Settings.ACTION_NFC_SETTINGS))
                    return true
                }
            }
        )

        // Called last because it attaches touch listeners that rely on the gesture detectors
        // created above.
        initView()
    }

    private fun handleActivityResult(result: ActivityResult){
        updateUI()
    }
}
