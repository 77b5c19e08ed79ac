/*
 * Turns hardware key broadcasts on screenless devices with an LCD into channel changes and into a
 * five-press gesture that sends the app to the background. onReceive filters by device kind,
 * matching package extra and an 800 ms debounce kept in the main instance's chanelFirstTime and
 * channelLastTime. It then dispatches on the action. Forward and backward step through
 * JalsaNoMain.radioGroupsVector, starting from the group id stored in the preferences: they switch
 * via MTPTTSOSReceiver.changeChannel, draw the group on the LCD and store the new id. The confirm
 * key counts presses in static fields shared by every instance of the receiver.
 */
package com.JalsaNo.Main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider;
import com.JalsaNo.UI.iprs_ui;
import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.logs.Log;

import java.util.Timer;
import java.util.TimerTask;

public class KeyEventLCDReceiver extends BroadcastReceiver {
    /**
     * Holds the stored knob group id; it is set by the second constructor or loaded from PTT_PREFS
     * on the first broadcast.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Confirm-key presses counted in the current window. It is static, so the count survives when
     * the system builds a new receiver for each broadcast. It is reset to 0 by the timer task or
     * by the fifth press.
     */
    public static int pressCount = 0;
    /**
     * Timer for the open press window; it is non-null only while a window is open, and is cleared
     * by its own task or by the fifth press.
     */
    public static Timer resetTimer;

    /**
     * The manifest's instance: it reads the app's PTT_PREFS on its first broadcast.
     */
    public KeyEventLCDReceiver() {
    }

    /**
     * With preferences given here, onReceive skips loading PTT_PREFS.
     */
    public KeyEventLCDReceiver(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent, or any device other than a screenless one with an LCD, returns before any
        // state is touched.
        if (intent == null || !DeviceModel.isScreenLessWithLCDDevices()) {
            return;
        }
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);
        }
        // The press time is recorded before the package check, so it also changes for broadcasts
        // meant for another package.
        if (JalsaNoMain.getInstance() != null) {
            JalsaNoMain.getInstance().chanelFirstTime = System.currentTimeMillis();
        }
        String pkgName = intent.getStringExtra("pkgname");
        Log.d("PTT","KeyEventLCDReceiver "+intent.getAction());
        // A missing pkgname extra fails this equals check too, so such broadcasts are ignored.
        if (!context.getPackageName().equals(pkgName)) {
            return;
        }
        if (JalsaNoMain.getInstance() == null) {
            return;
        }
        // Debounce example: with channelLastTime at 1000, a press at 1500 differs by 500, which is
        // not above 800, so it is ignored. A press at 1900 differs by 900 and is handled.
        if (JalsaNoMain.getInstance().channelLastTime == 0L || (JalsaNoMain.getInstance().chanelFirstTime - JalsaNoMain.getInstance().channelLastTime) > 800) {
            Log.d("PTT",JalsaNoMain.getInstance().chanelFirstTime+" "+JalsaNoMain.getInstance().channelLastTime);
            // channelLastTime moves only when a press is accepted, so ignored presses do not
            // extend the quiet period.
            JalsaNoMain.getInstance().channelLastTime = System.currentTimeMillis();
            if ("com.android.action.KEYCODE_FORWARD_NEW".equals(intent.getAction())) {
                // Forward needs the group list and a network, and accepts any iprs_ui state up to
                // 7, whereas backward accepts only state 6.
                if (JalsaNoMain.radioGroupsVector != null && JalsaNoMain.isNetworkAvailable(context)) {
                    int state = iprs_ui.state;
                    if (state <= 7) {
                        // An empty list shows the no_groups text, and a single group leaves
                        // nothing to step to; both cases return without storing anything.
                        if (JalsaNoMain.radioGroupsVector.isEmpty()) {
                            JalsaNoMain.drawTextForLcdScreen(context, 0, 20, 128, 20, 20, context.getString(R.string.no_groups), 0xFFFFFF, 1, 0);
                            return;
                        } else if (JalsaNoMain.radioGroupsVector.size() == 1) {
                            return;
                        }

                        int currentSlot = 0;

                        String channelName;
                        // A stored id of 0 or less means no group is remembered, so stepping
                        // starts from slot 0 and the first forward press lands on slot 1.
                        // channelName only feeds a log line.
                        long knobGroupId = JalsaNoMain.getStoredKnobGroupId(sharedPreferences);

                        if (knobGroupId > 0) {
                            currentSlot = JalsaNoMain.getInstance().indexOfRadioGroupById(knobGroupId);
                            RowData radioGroupById = JalsaNoMain.getInstance().getRadioGroupById(knobGroupId);
                            if (radioGroupById != null) {
                                channelName = radioGroupById.getName();
                            } else {
                                channelName = "";
                            }

                        } else {
                            channelName = "";
                        }


                        // slot following the stored knob group
                        int selectedSlot = currentSlot + 1;


                        int radioGrCount = JalsaNoMain.radioGroupsVector.size();
                        if (selectedSlot >= 0 && selectedSlot < radioGrCount) {
                            int stListSize = JalsaNoMain.scanListVectorData.scanListVector.size();
                            RowData space = JalsaNoMain.radioGroupsVector.get(selectedSlot);
                            int type = space.type;
                            // Multi-channel shortcut: if it is allowed, the scan list holds more
                            // than one entry and the next group has type 2, the group is added
                            // through addRadioThoughChannel and remembered. No changeChannel call
                            // is made and no LCD text is drawn.
                            if (UserAccessRightsProvider.getMultiChannel().isMultiChannelAllowed()) {
                                if (stListSize > 1 && type == 2) {
                                    JalsaNoMain.getInstance().addRadioThoughChannel(space.groupId);
                                    JalsaNoMain.setStoredKnobGroupId(space.groupId, sharedPreferences);
                                    return;
                                }
                            }
                        }
                        // This branch steps forward while the next slot is a valid index, the
                        // last one included. From the last index the next branch wraps to slot 0.
                        // With 4 groups, stored slot 2 goes to slot 3 and stored slot 3 goes to slot 0.
                        if (JalsaNoMain.radioGroupsVector.size() - 1 >= selectedSlot) {
                            Log.d("PTT", "DrawText KEYCODE_FORWARD_NEW GRoup vector: " + JalsaNoMain.radioGroupsVector.size() + " selectedSlot " + selectedSlot);
                            RowData group = JalsaNoMain.radioGroupsVector.get(selectedSlot);
                            Log.d("PTT", selectedSlot + "group name: " + group.name);

                            // When checkKnobButtonConf returns false nothing is switched or
                            // stored, so the next press starts from the same slot again.
                            if (JalsaNoMain.checkKnobButtonConf(group.getID())) {
                                MTPTTSOSReceiver.changeChannel(selectedSlot, sharedPreferences);
                                Log.d("PTT", "Channel conner press " + selectedSlot + "group name: " + group.getName());
                                JalsaNoMain.drawTextForLcdScreen(context, 0, 20, 128, 20, 20, selectedSlot + " " + group.getName(), 0xFFFFFF, 1, 0);
                                // The group id, not the slot, is stored; the next press turns it
                                // back into a slot through indexOfRadioGroupById.
                                JalsaNoMain.setStoredKnobGroupId(group.groupId, sharedPreferences);
                            }
                        } else if (JalsaNoMain.radioGroupsVector.size() - 1 == currentSlot) {
                            RowData group = JalsaNoMain.radioGroupsVector.get(0);
                            if (JalsaNoMain.checkKnobButtonConf(group.groupId)) {
                                MTPTTSOSReceiver.changeChannel(0, sharedPreferences);
                                JalsaNoMain.drawTextForLcdScreen(context, 0, 20, 128, 20, 20, 1 + " " + group.getName(), 0xFFFFFF, 1, 0);
                                Log.d("PTT", "Channel conner press " + " knob: " + 0 + " group name: " + channelName);
                                JalsaNoMain.setStoredKnobGroupId(group.groupId, sharedPreferences);
                            }
                        } else if (JalsaNoMain.getRadioGroupsVector().size() - 1 < currentSlot) {
                            MTPTTSOSReceiver.changeChannel(0, sharedPreferences);
                            JalsaNoMain.drawTextForLcdScreen(context, 0, 20, 128, 20, 20, String.valueOf(1) + " " + JalsaNoMain.radioGroupsVector.get(0).getName(), 0xFFFFFF, 1, 0);
                            JalsaNoMain.setStoredKnobGroupId(0, sharedPreferences);
                        }
                    }
                }
            } else if ("com.android.action.KEYCODE_BACKWARD".equals(intent.getAction())) {
                if (JalsaNoMain.radioGroupsVector != null && JalsaNoMain.isNetworkAvailable(context)) {
                    int state = iprs_ui.state;
                    // Backward acts only in iprs_ui state 6.
                    if (state == 6) {
                        if (JalsaNoMain.radioGroupsVector.isEmpty()) {
                            JalsaNoMain.drawTextForLcdScreen(context, 0, 20, 128, 20, 20, context.getString(R.string.no_groups), 0xFFFFFF, 1, 0);
                            return;
                        } else if (JalsaNoMain.radioGroupsVector.size() == 1) {
                            return;
                        }
                        int stListSize = JalsaNoMain.scanListVectorData.scanListVector.size();

                        int currentSlot = 0;
                        long knobGroupId = JalsaNoMain.getStoredKnobGroupId(sharedPreferences);
                        if (knobGroupId > 0) {
                            currentSlot = JalsaNoMain.getInstance().indexOfRadioGroupById(knobGroupId);

                        }

                        int selectedSlot;
                        // Slot 0 stays at 0 here; the wrap to the last slot is chosen further
                        // down.
                        if (currentSlot != 0) {
                            selectedSlot = currentSlot - 1;
                        } else {
                            selectedSlot = 0;
                        }

                        // space is fetched before the branch is chosen and is reused as the target
                        // of the plain step-back branch.
                        RowData space = JalsaNoMain.radioGroupsVector.get(selectedSlot);

                        // The multi-channel shortcut is skipped when the step lands on slot 0 or
                        // wraps from it.
                        if (selectedSlot > 0) {
                            int type = space.type;
                            if (UserAccessRightsProvider.getMultiChannel().isMultiChannelAllowed()) {
                                if (stListSize > 1 && type == 2) {
                                    JalsaNoMain.getInstance().addRadioThoughChannel(space.groupId);
                                    JalsaNoMain.setStoredKnobGroupId(space.groupId, sharedPreferences);

                                    return;
                                }
                            }
                        }
                        // Plain step back, for a current slot strictly between 0 and the last.
                        // With 4 groups, slot 2 goes to slot 1, which is drawn as 2 because this
                        // key's LCD text shows index plus one.
                        if (JalsaNoMain.radioGroupsVector.size() - 1 > currentSlot && currentSlot != 0) {
                            Log.d("PTT", "DrawText KEYCODE_BACKWARD  Group vector: " + JalsaNoMain.radioGroupsVector + " selectedSlot " + selectedSlot);
                            Log.d("PTT", selectedSlot + "group name: " + space.getName());
                            if (JalsaNoMain.checkKnobButtonConf(space.getID())) {
                                MTPTTSOSReceiver.changeChannel(selectedSlot, sharedPreferences);
                                JalsaNoMain.drawTextForLcdScreen(context, 0, 20, 128, 20, 20, selectedSlot + 1 + " " + space.getName(), 0xFFFFFF, 1, 0);
                                JalsaNoMain.setStoredKnobGroupId(space.groupId, sharedPreferences);
                            }
                        } else if (JalsaNoMain.radioGroupsVector.size() - 1 == currentSlot || currentSlot == 0) {
                            // Wraps backward from slot 0 to the last index and steps back from the
                            // last index. With 4 groups, slot 0 goes to slot 3 and slot 3 to slot 2.
                            if (0 == (currentSlot)) {
                                selectedSlot = JalsaNoMain.radioGroupsVector.size() - 1;
                            } else {
                                selectedSlot = currentSlot - 1;
                            }
                            RowData group = JalsaNoMain.radioGroupsVector.get(selectedSlot);
                            if (JalsaNoMain.checkKnobButtonConf(group.getID())) {
                                MTPTTSOSReceiver.changeChannel(selectedSlot, sharedPreferences);
                                JalsaNoMain.drawTextForLcdScreen(context, 0, 20, 128, 20, 20, selectedSlot + 1 + " " + group.name, 0xFFFFFF, 1, 0);
                                JalsaNoMain.setStoredKnobGroupId(group.groupId, sharedPreferences);
                            }
                        } else if (JalsaNoMain.getRadioGroupsVector().size() - 1 < currentSlot) {
                            MTPTTSOSReceiver.changeChannel(0, sharedPreferences);
                            JalsaNoMain.drawTextForLcdScreen(context, 0, 20, 128, 20, 20, String.valueOf(1) + " " + JalsaNoMain.radioGroupsVector.get(0).getName(), 0xFFFFFF, 1, 0);
                            JalsaNoMain.setStoredKnobGroupId(0, sharedPreferences);
                        }
                    }
                }
            } else if ("com.android.action.KEYCODE_SURE".equals(intent.getAction())) {
                // The first press of a window starts a 10000 ms timer whose task zeroes the count
                // and clears the timer, so all five presses must fall within ten seconds of the
                // first.
                if (pressCount == 0) {
                    resetTimer = new Timer();
                    resetTimer.schedule(new TimerTask() {
                        public void run() {
                            if (resetTimer != null) {
                                pressCount = 0;
                                resetTimer.cancel();
                            }
                            resetTimer = null;
                        }
                    }, 10000);
                }
                // Presses accepted at 0, 1, 2, 3 and 4 s reach the threshold on the fifth. With
                // presses 3 s apart, the timer fires at 10 s after the fourth, and the press at 12
                // s opens a new window at count 1. The 800 ms debounce also applies here.
                pressCount++;
                // A non-null resetTimer shows the window is still open; the count and timer are
                // reset before the call.
                if (pressCount >= 5 && resetTimer != null) {
                    pressCount = 0;
                    resetTimer.cancel();
                    try {
                        JalsaNoMain.gotoBackgroundAfterReleasingLCD();

                    } catch (Exception e) {
                        Log.e("PTT", "Exception: " + e, e);
                    }
                    resetTimer = null;
                }
                Log.v("PTT", "button pressCount : " + pressCount);
            }
        }

    }
}
