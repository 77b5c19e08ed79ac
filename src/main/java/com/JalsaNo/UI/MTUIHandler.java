/*
 * Routes messages posted to this handler by their what code to an iprs_ui instance or to the
 * MTController, so that call, group, contact, messaging, login, SOS and emergency events are acted
 * on from the handler's thread. The iprs_ui is built in the constructor from the same controller,
 * preferences and burst operations, and is kept in a static field that other code reads through
 * getUi. Several cases also read or write static flags on JalsaNoMain, MTService and
 * JalsaNoApplication, so the order of messages decides the state those flags hold. Some cases
 * choose a different path by device model, for example speaking or drawing on an LCD instead of
 * showing a dialog.
 */
package com.JalsaNo.UI;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.Main.BurstOperations;
import com.JalsaNo.Main.CurrentTalkerRowData;
import com.JalsaNo.Main.MTConstants;
import com.JalsaNo.Main.MTController;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.R;
import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.Util.MTJavaMessage;
import com.JalsaNo.Util.MTUtil;
import com.JalsaNo.logs.Log;

import kotlin.Pair;

public class MTUIHandler extends Handler {

    private final MTController controller;
    private final SharedPreferences sharedPreferences;
    /**
     * Shared by every instance: each constructor call replaces it, so getUi returns the iprs_ui
     * from the most recently built handler, or null if none has been built yet.
     */
    private static iprs_ui ui;

    public MTUIHandler(MTController controller, SharedPreferences sharedPreferences, BurstOperations burstOperations) {
        this.controller = controller;
        this.sharedPreferences = sharedPreferences;
        ui = new iprs_ui(controller, sharedPreferences, burstOperations);
    }

    public static iprs_ui getUi(){
        return ui;
    }

    @Override
    public void handleMessage(Message msg) {
        // Local tag used by the logging in this method.
        String TAG = "PTT";
    	Log.v(TAG, "msg.getData().getLong"+msg.getData().toString()+" obj="+msg.obj+" arg1="+msg.arg1+" arg1="+msg.arg2);
        // A code with no matching case is ignored; several cases cast msg.obj to a fixed type, so
        // each sender must post the type its case expects.
        switch (msg.what) {
            case 1:
                ui.iprs_ui_set_current_talker((CurrentTalkerRowData) msg.obj, (msg.arg1 == 1));
                break;
            case 8:
                // A non-empty Object array is stored on the controller and dialog 7 is removed and
                // shown again afterwards; a null or empty array gives a contact-not-found toast
                // instead.
                if (msg.obj != null && ((Object[]) msg.obj).length != 0) {
                    controller.removeDialog(7);
                    controller.setTempObjectArr((Object[]) msg.obj);
                    controller.showDialog(7);
                } else {
                    controller.makeText(R.string.contact_not_found, Toast.LENGTH_LONG);
                }
                break;
            case 10:
                controller.setPTTStatusBar(R.string.call_disconnected);
                break;
            case 11:
                // The ui is told first, then the controller receives the Integer in msg.obj, which
                // also selects the extra handling below.
                ui.onCallEnded();
                controller.onCallEnded((Integer)msg.obj);
                // Only codes 7 and 8 mark that no session is active and show the
                // contact-unavailable toast.
                if(((Integer)msg.obj == 7) || ((Integer)msg.obj == 8)) {
                    JalsaNoMain.isNoSessionActive = true;
                    controller.makeText(R.string.UIM_CONTACT_UNAVAILABLE, Toast.LENGTH_LONG);
                    // On the listed device models the same text is also spoken, if the
                    // text_to_speech_enable preference is set (default false).
                    if(DeviceModel.isAllScreenLessDevices() || DeviceModel.isE880Device() || DeviceModel.isTelox320Device() || DeviceModel.is780EteraDevice() || DeviceModel.is780EteraDevice()){
                        JalsaNoMain.speakOut(controller.getString(R.string.UIM_CONTACT_UNAVAILABLE), sharedPreferences.getBoolean("text_to_speech_enable", false));
                        // On LCD-equipped screenless models, and only when both checks accept the
                        // unavailable text, the numeric code itself is drawn on the LCD.
                        if(DeviceModel.isScreenLessWithLCDDevices() && MTUtil.isValidNummbers(controller.getString(R.string.UIM_CONTACT_UNAVAILABLE)) && MTUtil.isValid(controller.getString(R.string.UIM_CONTACT_UNAVAILABLE))){
                        JalsaNoMain.getInstance().drawTextForLcdScreenWithDelay(JalsaNoMain.getInstance().getBaseContext(), 0, 20, 128, 20, 20,
                                Integer.toString((Integer)msg.obj), (int) 0x00FFFFFF, 1, 0, 5000);
                        }
                    }
                }
                break;
            case 17:
                ui.iprs_ui_set_originate_call(msg.arg1, (String) msg.obj);
                break;
            case 18:
                ui.iprs_ui_set_originate_call_failed(msg.arg1);
                break;
            case 33:
                // All three conditions must hold for the incoming call to be passed to
                // avoidIncomingCallForPageMeUser instead of being queried; a missing JalsaNoMain
                // instance always leads to the query.
                if (JalsaNoMain.getInstance() != null
                        && JalsaNoMain.IsFlipClosed() && iprs_ui.state == 7) {
                    JalsaNoMain.getInstance().avoidIncomingCallForPageMeUser();
                } else {
                    // Null msg.obj becomes an empty string; only the deferred query below uses
                    // this value, while the immediate query passes msg.obj as it is.
                    String incomingNumber = (msg.obj != null) ? (String) msg.obj
                            .toString() : "";
                    // Retry every 100 ms until the service is bound.
                    final int arg1Value = msg.arg1;
                    final String textValue = incomingNumber;
                    // When the service is already bound the query runs at once; otherwise a check
                    // is scheduled 100 ms later.
                    if (MTService.isServiceBindComplete) {
                        ui.iprs_ui_query_incoming_call(msg.arg1,
                                (String) msg.obj);
                    } else {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                if (MTService.isServiceBindComplete) {
                                    ui.iprs_ui_query_incoming_call(arg1Value,
                                            textValue);
                                } else {
                                    // Each failed check reposts the same Runnable on this handler
                                    // after another 100 ms, so the query runs once, on the first
                                    // check that finds the service bound, and the checks go on for
                                    // as long as the flag stays false.
                                    MTUIHandler.this.postDelayed(this, 100);
                                }
                            }
                        }, 100);
                    }
                }
                break;
            case 34:
                ui.iprs_ui_abort_query_incoming_call();
                break;
            case 35:
                // Devices with a screen query the incoming alert through the ui; screenless, E880
                // and LCD screenless models take the else branch and announce it instead.
                if (!DeviceModel.isScreenLessDevices() && !DeviceModel.isE880Device()&& !DeviceModel.isScreenLessWithLCDDevices()) {
                    final String textValue;
                    if (msg.obj != null) {
                        String incomingNumber = (msg.obj).toString();
                        textValue = incomingNumber;
                    } else {
                        textValue = "";
                    }
                    // Retry every 100 ms until the service is bound.
                    if (MTService.isServiceBindComplete) {
                        // Same bind-wait scheme as in the incoming-call case, using the
                        // one-argument query and an empty string in place of a null msg.obj on the
                        // deferred path.
                        ui.iprs_ui_query_incoming_call((String) msg.obj);
                    } else {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                if (MTService.isServiceBindComplete) {
                                    ui.iprs_ui_query_incoming_call(textValue);
                                } else {
                                    MTUIHandler.this.postDelayed(this, 100);
                                }
                            }
                        }, 100);
                    }
                } else {
                    Log.d(TAG, "HANDLER_ID_QUERY_INCOMING_ALERT For Screenless device");
                    // Without a JalsaNoMain instance nothing is spoken, drawn or dismissed.
                    if (JalsaNoMain.getInstance() != null) {
                        JalsaNoMain.speakOut((String) msg.obj, sharedPreferences.getBoolean("text_to_speech_enable", false));
                        // The text is drawn only on LCD screenless models and only when one of the
                        // two checks accepts it.
                        if(DeviceModel.isScreenLessWithLCDDevices() && (MTUtil.isValidNummbers((String) msg.obj)|| MTUtil.isValid((String) msg.obj))){
                            JalsaNoMain.getInstance().drawTextForLcdScreenWithDelay(JalsaNoMain.getInstance().getBaseContext(), 0, 20, 128, 20, 20,
                                    (String) msg.obj, 0x00FFFFFF, 1, 0, 5000);
                        }

                        // Called after the text is spoken and possibly drawn.
                        JalsaNoMain.getInstance().avoidAlertMEFromScreenlessUI();
                    }
                }

                break;
            case 36:
                ui.iprs_ui_abort_query_incoming_alert();
                break;
            case 39:
                ui.iprs_ui_call_history_changed(msg.arg1);
                // The history change always reaches the ui; the notification is added only on flip
                // non-touch keypad devices.
                if (JalsaNoMain.IsFlipNonTouchKeypadDevice()) {
                    try {
                        // Only arg1 2 posts missed-call notification 97; any exception from
                        // building it is logged and not passed on.
                        if (msg.arg1 == 2) {
                            controller.notificationBar(97, R.drawable.missed_notification,
                                    controller.getString(R.string.missed_call), 17);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception: " + e.getMessage(), e);
                    }
                }
                break;
            case 42:
                ui.iprs_ui_resume(msg.arg1);
                break;
            case 44:
                ui.iprs_ui_suspend(msg.arg1);
                break;
            case 56:
                ui.iprs_ui_call_modified(msg.arg1, (String) msg.obj);
                break;
            case 57:
                controller.largeGroupCallModified(msg.arg1, msg.arg2);
                break;
            case 50:
                controller.onCallConnected();
                break;
            case 9:
                ui.iprs_ui_set_incoming_call(msg.arg1, (String) msg.obj);
                break;
            case 22:
                JalsaNoMain.isGroupAddedMessageShown = true;
                controller.addGroup((Long) msg.obj);
                break;
            case 23:
                // Unlike most cases, this and the PTT-button case skip their call when controller
                // is null.
                if (controller != null) {
                    controller.removeGroup((Long) msg.obj);
                }
                break;
            case 25:
                controller.reorderGroups();
                break;
            case 58:
                controller.groupSizeChanged();
                break;
            case 29:
                controller.groupStateChanged();
                break;
            case 20:
                // Contact cases 20, 21 and 26 expect a kotlin Pair of two Longs and pass its first
                // and second values in that order.
                Pair<Long, Long> lu = (Pair<Long, Long>) msg.obj;
                controller.addContact(lu.getFirst(), lu.getSecond());
                break;
            case 24:
                controller.reorderContacts((Long) msg.obj);
                break;
            case 21:
                Pair<Long, Long> lu1 = (Pair<Long, Long>) msg.obj;
                controller.removeContact(lu1.getFirst(), lu1.getSecond());
                break;
            case 26:
                Pair<Long, Long> lu2 = (Pair<Long, Long>) msg.obj;
                controller.contactSelectChanged(lu2.getFirst(), lu2.getSecond());
                break;
            case 27:
                controller.groupSelectChanged((Long) msg.obj);
                break;
            case 48:
                controller.ShowReceivedSosScreen(msg.arg1, (Long) msg.obj);
                break;
            case 49:
                controller.OnSosStatusUpdate(msg.arg1);
                break;

            case 70:
            // Both codes share this branch: small-screen keypad devices get a long toast made of
            // the emergency user name, a colon and the emergency-start text, and other devices get
            // dialog 113. Any exception is logged under its own tag.
            case 86:

            	try {
                	if(DeviceModel.isKeypadDeviceWithSmallScreen()){
                		 Context context = JalsaNoApplication.getAppContext();
                        controller.makeText(MTService.emergencyUserName + context.getString(R.string.colon) + context.getString(R.string.emergency_start), Toast.LENGTH_LONG,true);

                	}else {
                		controller.showDialog(113);
                	}
				} catch (Exception e) {
					Log.e("EXC HANDLER_RECEIVED_EMERGENCY_CALL_NEW",e.toString());
				}
                break;

            case 89:
                controller.setUsersGPSData((Bundle) msg.obj);
                break;

            case 16:
                // arg1 0 clears the sign-in flags held by MTService and the application, cancels
                // the login timer when JalsaNoMain exists, and reflects the sign-out, while any
                // other value shows the tabs.
                if (msg.arg1 == 0) {
                    if (JalsaNoMain.getInstance() != null) {
                        JalsaNoMain.getInstance().cancelTimerForLogin();
                    }
                    MTService.isCoreSignInSuccess = false;
                    MTService.isApprovedByServer = false;
                    JalsaNoApplication.getInstance().setIsCoreSignInSuccess(false);
                    controller.reflectSignOut();
                    // Notification 98 is cancelled only when the user chose to exit, and the exit
                    // flag is then reset so it is not seen again.
                    if (JalsaNoMain.hasUserExit) {
                        controller.notificationBarCancel(98);
                        JalsaNoMain.hasUserExit = false;
                    }
                } else {
                    controller.showTabs();
                }
                // Runs after either branch, so the ui state always ends equal to arg1.
                ui.iprs_ui_set_state(msg.arg1);
                break;

            case 19:
            	// The denied flag is set before the reason is examined; the JSON path below clears
            	// it again.
            	JalsaNoMain.is_user_denied=true;
                // The preference defaults to true, so the login stage is set to IMSI unless
                // sign_in_with_imsi was stored as false.
                if(sharedPreferences.getBoolean("sign_in_with_imsi", true)){
                    JalsaNoMain.LOGIN_STAGE = MTConstants.LoginStage.LOGIN_IMSI;
                }
                ui.iprs_ui_show_denial_reason(msg.arg1);
                // arg1 picks the follow-up: 2, 5 and 7 retry the login or prompt for sign-in, 13
                // hands over to HandleLoginDenial, and other values do nothing more.
                switch (msg.arg1) {
                    case 2:
                    case 5:
                    case 7:
                        // When a JSON config is available the denial is cleared and the login is
                        // retried with it if the config is valid, else the invalid-JSON error is
                        // shown; this break leaves the inner switch, so the sign-in dialog is
                        // skipped.
                        if(JalsaNoMain.getInstance()!=null && JalsaNoMain.getInstance().isJSONAvailable()){
                            JalsaNoMain.is_user_denied=false;
                            if (JalsaNoMain.getInstance().isValidConfig) {
                                controller.Login_JSON_UP(false);
                            }else{
                                JalsaNoMain.getInstance().invalidJsonError();
                            }
                            break;
                        }
                        // The listed device models get no sign-in dialog; all others get one.
                        if (DeviceModel.isAllScreenLessDevices() || DeviceModel.isPNC360sHyteraDevice()||DeviceModel.isPNC380sHyteraDevice() || DeviceModel.isE880Device()|| DeviceModel.is780EteraDevice()) {
                        } else {
                            controller.showSignInDialog();
                        }
                        break;
                    case 13:
                        try {
							controller.HandleLoginDenial();
						} catch (Exception e) {
							 Log.e(TAG, "Exception: " + e.getMessage(), e);
						}
                        break;
                    default:
                        break;
                }
                break;

            case 76:
            	controller.LoginSuccessfullyCompleted();
            	break;
            case 77:
                controller.UnkownHostError();
                break;
            case 78:
                controller.startLoginProcess();
                break;

            case 82:
                // arg1 greater than zero becomes the boolean for the single group; the bulk
                // removal below reads its flag from arg2 instead.
                controller.saveSingleGroupInScanList((Long) msg.obj,
                        msg.arg1 > 0);
                break;
            case 81:
                controller.removeGroupsFromScanList((long[]) msg.obj,
                        (msg.arg2 > 0));
                break;

            case 83:
                controller.resetScanListToDRC();
                break;
            case 663:
                controller.setwfmcompability(msg.arg1);
                break;
            case 80:
                controller.toggleAirplaneMode();
                break;
            case 999:
                controller.startRestart();
                break;
            case 897:
                controller.gotoBackground();
                break;
            case 67:
                controller.clearCurrentGroupContact();
                break;
            case 12:
                if (controller != null) {
                    // The static PTT-enabled flag and the controller's button are set from the
                    // same Boolean so both agree.
                    JalsaNoMain.isPTTEnabled = (Boolean) msg.obj;
                    controller.setPTTButton((Boolean) msg.obj);
                }
                break;
            case 13:
                controller.setENDButton((Boolean) msg.obj);
                break;
            case 84:
                controller.connectToArchiver(msg.arg1, msg.arg2);
                break;
            case 85:
                controller.onRadioGroupMembersReceived();
                break;
            case 31:
                ui.iprs_ui_message_added(msg.arg1, (MTJavaMessage) msg.obj);
                break;
            case 14:
                ui.iprs_ui_show_message(msg.arg1);
                break;
            case 15:
                ui.iprs_ui_show_brief_message(msg.arg1);
                break;
            case 59:
                ui.iprs_ui_message_sent((Long) msg.obj);
                break;
            case 60:
                ui.iprs_ui_message_failed((Long) msg.obj);
                break;
            case 61:
                ui.iprs_ui_message_delivered((Long) msg.obj);
                break;
            case 62:
                ui.iprs_ui_message_read((Long) msg.obj);
                break;
            case 63:
                // msg.obj must be an int array and arg1 is passed with it.
                ui.iprs_ui_message_bulk_read((int[]) msg.obj, msg.arg1);
                break;
            case 71:
                controller.showDialog(114);
                break;
            case 92:
                // A non-empty array is only logged here; the not-found toast appears only for null
                // or empty input.
                if (msg.obj != null && ((Object[]) msg.obj).length != 0) {
                    Log.d("PTT", "msg.getData().getLong"+msg.getData().toString());
                } else {
                    controller.makeText(R.string.contact_not_found,
                            Toast.LENGTH_LONG);
                }
            	break;
            case 64:
            	controller.isSessionToRepeat(msg.arg1);
                break;
            case 68:
            	controller.setUserProfile(msg.arg1 == 1);
            	break;
            case 66:
            	ui.iprs_ui_close_service_discovery_alert();
            	break;
            case 51:
            	ui.iprs_ui_query_incoming_contact_request((Long) msg.obj);
            	break;
            case 53:
            	ui.iprs_ui_contact_system_name((String) msg.obj);
                break;
            case 65:
            	controller.setIsGroupSelectionBlocked(msg.arg1);
            	break;
            case 72:
            	int sosType = msg.arg1;
                // A false msg.obj means SOS is being stopped, so the key-press stop flag is set
                // before sendSos receives the same value and arg1 as the SOS type.
                if (!(Boolean) msg.obj) {
					MTService.isSosStopByKeyPress = true;
				}
                controller.sendSos((Boolean) msg.obj,sosType);
        	    break;
            case 94:
            	controller.remoteCameraRequest((Bundle) msg.obj, msg.arg1);
            	break;
            case 93:
            	controller.setNameOnActionBar();
            	break;
            case 69:
            	controller.joinRadioBasedOnKnob();
            	break;
            case 87:
            	controller.getUserDeviceInformation();
            	break;
            case 118:
                controller.displayLowVolumeText(msg.arg1);
                break;
        }
    }
}
