/*
 * Shows a settings dialog with two seek bars: one for the push-to-talk press time threshold and
 * one for the drag threshold, both stored in the "PTT_PREFS" shared preferences. Each bar position
 * p maps to the value (p + 1) * multiplier, and the stored value is turned back into a position
 * when the dialog opens. Save writes the current bar values, reset writes defaults, and cancel
 * only dismisses. While the fragment lives, a repeating timer calls the controller every 10
 * seconds.
 */
package com.JalsaNo.Main.ui.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.JalsaNo.Main.MTController
import com.JalsaNo.Main.R
import com.JalsaNo.Main.ui.MovableFloatingActionButton
import com.JalsaNo.logs.Log
import java.util.Locale
import java.util.concurrent.TimeUnit

class PttButtonDragSettingsDialog: DialogFragment(), SeekBar.OnSeekBarChangeListener{
    private lateinit var tv1: TextView
    private lateinit var tv2: TextView
    private lateinit var tv3: TextView
    private lateinit var tv4: TextView
    private lateinit var seekTV: TextView
    private lateinit var seek2TV: TextView
    private lateinit var seekBar1: SeekBar
    private lateinit var seekBar2: SeekBar
    private lateinit var dialog: AlertDialog
    private var mtController: MTController? = null
    /**
     * Each time step is 2 ms, so position 49 shows and saves (49 + 1) * 2 = 100 ms.
     */
    val multiplierTime = 2
    val multiplierDrag = 1

    /**
     * With a Long.MAX_VALUE duration this timer acts as an endless 10-second ticker. It is started
     * in onCreateDialog and cancelled in onDestroy, and it does nothing when no controller is
     * attached.
     */
    private val countDownTimer = object : CountDownTimer(Long.MAX_VALUE, TimeUnit.SECONDS.toMillis(10L)) {
        // 1 second = 1000 miliseconds
        override fun onTick(millisUntilFinished: Long) {
            mtController?.onUIEvent(0, 0)
        }
        override fun onFinish() {
        }
    }

    companion object{
        private fun dismissDialog(dialog: DialogInterface, id: Int) = dialog.dismiss()
        /**
         * Reads the live seek bars, so it needs onCreateDialog to have run first. For example, a
         * time position of 49 saves 100 and a drag position of 19 saves 20.0.
         */
        @JvmStatic fun saveSettings(preferences: SharedPreferences, dialogFragment: PttButtonDragSettingsDialog, dialog: DialogInterface, id: Int){
            val editor = preferences.edit()
            editor.putFloat("ptt_drag_threshold", (dialogFragment.seekBar2.progress+1).toFloat())
            editor.putInt("ptt_time_threshold", (dialogFragment.seekBar1.progress+1) * dialogFragment.multiplierTime)
            editor.apply()
            dialog.dismiss()
        }
        /**
         * Also writes "ptt_drag_tolerance", which this dialog never reads. After dismissing, it
         * moves the bars to the inverse mapping default / multiplier - 1, which in turn refreshes
         * the labels through onProgressChanged.
         */
        @JvmStatic fun resetDefaults(preferences: SharedPreferences, dialogFragment: PttButtonDragSettingsDialog, dialog: DialogInterface, id: Int){
            val editor = preferences.edit()
            editor.putFloat("ptt_drag_tolerance", 10.0f)
            editor.putFloat("ptt_drag_threshold", MovableFloatingActionButton.DEFAULT_PTT_PRESS_DISPLACEMENT_THRESHOLD)
            editor.putInt("ptt_time_threshold", MovableFloatingActionButton.DEFAULT_PTT_PRESS_TIME_THRESHOLD)
            editor.apply()
            dialogFragment.dialog.dismiss()
            dialogFragment.seekBar1.progress = (MovableFloatingActionButton.DEFAULT_PTT_PRESS_TIME_THRESHOLD / dialogFragment.multiplierTime) - 1
            dialogFragment.seekBar2.progress = (MovableFloatingActionButton.DEFAULT_PTT_PRESS_DISPLACEMENT_THRESHOLD / dialogFragment.multiplierDrag - 1).toInt()
        }
    }
    /**
     * Sets the current value label and the two end labels using the same (x + 1) * multiplier
     * mapping. With minLeftTv 0 the left label shows the multiplier itself, for example "2 ms".
     */
    private fun updateSeekbarTexts(seekTv: TextView, leftTv: TextView, rightTv: TextView, multiplier: Int, progress: Int, seekText: String, leftRightText: String, minLeftTv: Int, maxRightTv: Int){
        seekTv.text = String.format(Locale.getDefault(),"%s: %d", seekText, (progress + 1) * multiplier)
        rightTv.text = String.format(Locale.getDefault(),"%d $leftRightText", (maxRightTv + 1) * multiplier)
        leftTv.text = String.format(Locale.getDefault(),"%d $leftRightText", (minLeftTv + 1) * multiplier)
    }
    /**
     * The controller comes from the host context when it implements MTController; otherwise it
     * stays null and the timer ticks are no-ops.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MTController) {
            mtController = context
        }
    }

    /**
     * A child fragment that implements MTController replaces any controller taken from the
     * context.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is MTController) {
            mtController = childFragment
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val preferences = requireContext().getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE)
        countDownTimer.start()
        val view = layoutInflater.inflate(R.layout.dialog_ptt_button_drag_settings, null, false)
        seekBar1 = view.findViewById<SeekBar>(R.id.seekBar)!!
        seekTV = view.findViewById<TextView>(R.id.seekTV)!!
        tv1 = view.findViewById<TextView>(R.id.tv1)!!
        tv2 = view.findViewById<TextView>(R.id.tv2)!!
        seekBar2 = view.findViewById<SeekBar>(R.id.seekBar2)!!
        seek2TV = view.findViewById<TextView>(R.id.seek2TV)!!
        tv3 = view.findViewById<TextView>(R.id.tv3)!!
        tv4 = view.findViewById<TextView>(R.id.tv4)!!
        // The labels are filled before the listeners are attached, because the stored values below
        // may leave a bar's progress unchanged and then no callback would refresh them.
        updateSeekbarTexts(seekTV, tv1, tv2, multiplierTime, seekBar1.progress, getString(R.string.select_time_threshold), "ms" ,0, seekBar1.max)
        updateSeekbarTexts(seek2TV, tv3, tv4, multiplierDrag, seekBar2.progress, getString(R.string.select_drag_threshold), "px" ,0, seekBar2.max)
        seekBar1.setOnSeekBarChangeListener(this)
        seekBar2.setOnSeekBarChangeListener(this)

        // Inverse of the save mapping: a stored 20.0 px gives position 20 / 1 - 1 = 19. SeekBar
        // keeps the result within 0..max.
        seekBar2.progress = (preferences.getFloat(
            "ptt_drag_threshold", MovableFloatingActionButton.DEFAULT_PTT_PRESS_DISPLACEMENT_THRESHOLD))
            .toInt() / multiplierDrag - 1

        // A stored 300 ms gives position 150 - 1 = 149. The division is integer division, so 301
        // also gives 149.
        seekBar1.progress = (preferences.getInt(
            "ptt_time_threshold",MovableFloatingActionButton.DEFAULT_PTT_PRESS_TIME_THRESHOLD)
                / multiplierTime) - 1

        // Because the dialog is not cancelable, only its three buttons can close it.
        val builder = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(R.string.ptt_button_drag_settings)
            .setNeutralButton(R.string.reset_default) { dialogInterface, id ->
                resetDefaults(preferences, this, dialogInterface, id)
            }
            .setNegativeButton(R.string.cancel) { dialogInterface, id ->
                dismissDialog(dialogInterface, id)
            }
            .setPositiveButton(R.string.save) { dialogInterface, id ->
                saveSettings(preferences, this, dialogInterface, id)
            }
            .setView(view)
        dialog = builder.create()
        return dialog
    }

    override fun onDestroy() {
        // A failure here is logged instead of thrown, so super.onDestroy still runs.
        try {
            countDownTimer.cancel()
        }
        catch (e: Exception){
            Log.e("PTT", "Exception: ${e.message}", e)
        }
        super.onDestroy()
    }
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // The fromUser flag is ignored, so changes made from code, as in resetDefaults and the
        // initial load, update the labels as well.
        when(seekBar){
            seekBar1 ->{
                updateSeekbarTexts(seekTV, tv1, tv2, multiplierTime, progress, getString(R.string.select_time_threshold), "ms", 0, seekBar1.max)
                Log.d("PTT", "wfm seekbar2 threshold: $progress")
            }
            seekBar2 ->{
                updateSeekbarTexts(seek2TV, tv3, tv4, multiplierDrag, progress, getString(R.string.select_drag_threshold), "px" ,0, seekBar2.max)
                Log.d("PTT", "wfm seekbar2 threshold: $progress")
            }
        }

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
