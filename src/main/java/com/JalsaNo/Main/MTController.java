/*
 * Declares the callbacks through which views and adapters reach the hosting screen, covering
 * calls, PTT, contacts and groups, dialogs, tabs, notifications, keys, login and toasts. In this
 * code MTEditText casts the Context it is built with to this type, so whatever inflates it must
 * implement it. MTGroupsAdapter uses it to rank groups, make a group active, open group action
 * menus and send group IMs. Several members are overloaded only by parameter types
 * (UpdateCurrentCallName, setPTTStatusBar, askPermission, makeText), so callers pick a variant by
 * what they hold.
 */
package com.JalsaNo.Main;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;

import com.JalsaNo.Util.MTJavaMessage;
import com.JalsaNo.branding.Brand;
import com.JalsaNo.permission.MTAction;

import java.io.File;

public interface MTController {

  public void playFile(final BurstLogRowData brrdCurRow);
  /**
   * Kept separate from the MTController itself because MTEditText and MTGroupsAdapter reach the
   * controller only through this interface, not as a Context.
   */
  public Context getContext();
  public boolean updateMsgStatus(final int status, final long recordId);
  public void refreshCallLog(final boolean call);
  public boolean isEditTextEmpty();
  public void clearSelectionForAccessRight(final boolean call);
  public String getNameFromId(final long contactId);
  public String getContactNameFromId(final Long contactId);
  public void message_added(final int status, final MTJavaMessage mt_msg);
  public boolean coreOnContactUIEvent(final int event_id, final long id, final long param);
  public void largeGroupCallModified(final int group_id, final int status);
  public void UpdateCurrentCallName(final String call_name);
  public void UpdateCurrentCallName(final int call_name, final String calls_status);
  public void UpdateCurrentCallName(final int call_name);
  public void reorderViewGroupMembers(final long group_id);
  public boolean cancelActiveDialog();
  /**
   * showDialog, dismissDialog and removeDialog have the same signatures as Activity's
   * managed-dialog methods, so an Activity that implements this interface satisfies them with its
   * inherited methods.
   */
  public void dismissDialog(final int id);
  public void removeDialog(final int id);
  public void showDialog(final int id);

  public void clearCurrentGroupContact();
  public boolean joinRadioBasedOnKnob();
  public void cancelDialogForPending();

  /**
   * MTGroupsAdapter.getView treats a result above zero as bold with the priority label shown, e.g.
   * 2 shows "2" when multi-channel is allowed and an empty label otherwise. Zero or less gives
   * normal weight.
   */
  public int needToShowGroupInBold(final long groupId);

  public boolean coreRequestCallBack(final long contactId);
  public void establishPTTFromCallLog(final long recordId, final int type);
  /**
   * Called from the adapter's IM drawer listener with the group id captured for that row. The
   * drawer is closed right after this returns.
   */
  public void sendGroupIm(final long recordId);
  public void sendContactIm(final long recordId);
  public void showSyncOperation();
  public void forceEmergencyExit();

  public void showCallLogActionMenu(final long activeContactId);
  public void showContactActionMenu(final long activeContactId);
  public void showOfflineContactActionMenu(final long activeContactId);
  /**
   * MTGroupsAdapter calls this for any row type except 3, which goes to
   * showPrivateGroupActionMenu. Both are preceded by setActiveGroup with the same id.
   */
  public void showGroupActionMenu(final long activeContactId);
  public void showGroupMemberActionMenu(final long activeContactId);

  public void showPrivateGroupActionMenu(final long activeContactId);

  public void showCRNotification(int privacy_mode, String peer_name, int call_type, int call_id);
  public void isSessionToRepeat(int call_id);

  public void initTabs(final int old_tab_key);
  public void showTabs();

  public void removeGroup(final long groupId);
  public void addGroup(final long groupId);

  public void reorderGroups();
  public void reorderContacts(final long forceReorder);
  public void onTabChanged(String tab_key);
  public void gotoFirstTab();
  public void setwfmcompability(final int audio_id);
  public boolean getIsGroupSelectionBlocked();
  public void gotoBackground();
  public void restartOnOffline();
  public void restoreUIState();
  public int getSosState();

  public void notificationBar(final int swtType, final int ic_notification, final String imText, final int crIndexToUse);
  public void notificationBarCancel(final int index);
  public void closeTabs();
  public void forceUIOffline();

  public void remoteCameraRequest(final Bundle data, final int type);
  public void setBurstOperations(final File file, final BurstLogRowData currentRow);
  public void showCallLogAudioPlayer(final CallLogRowData crr);
  /**
   * Same signature as Activity.moveTaskToBack, so an Activity implementation inherits it.
   */
  public boolean moveTaskToBack(final boolean b);
  public void updateCurrentCallInfo();
  public void setENDButton(boolean enable);
  public void setIsGroupSelectionBlocked(final int pvalue);
  public void startRestart();
  public void showGpsDialog();
  public void showSignInProgress(final boolean visible, final boolean chooseServer);
  public void setPTTStatusBar(String buildStr);
  public void setPTTStatusBar(int call_id);
  public void LoginSuccessfullyCompleted();
  public void ShowReceivedSosScreen(final long id, final long type);
  public void getUserDeviceInformation();
  public void OnSosStatusUpdate(final int sosStatus);
  public void addContact(final long id, final long type);
  public void addContactRequest(final long id);
  public void changeLogin();
  public void removeContact(final long id, final long type);
  public void contactSelectChanged(final long id, final long type);
  public void contactNameChanged(final long id);
  /**
   * Same signature as Context.getString. MTGroupsAdapter compares its result for R.string.sos,
   * ignoring case, with a type 3 group's name to choose the SOS icon.
   */
  public String getString(int id);
  public void cancelAlertCall();
  public void cancelRepeatAlertTone();
  public void cancelVibrate();
  public void saveSingleGroupInScanList(final long contactId, final boolean enabled);
  public void removeGroupsFromScanList(final long[] groupIds, final boolean refresh);
  public void displayLowVolumeText(int text);
  public void showTalker(String Name, boolean talker, boolean listener);
  public void connectToArchiver(int bitrate, int sms_enabled);
  public void UpdateCurrentTalkerListenerAnimation(boolean flag);

  public Brand getBrand();
  void setPTTButton(boolean b);
  boolean updateMsgBulkStatus(int status, int[] radio_id, int index);
  void adjustSpeakerVolume(int audio_id, int volume);

  void resetScanListToDRC();
  void setUserProfile(boolean toggle);
  void setTempObject(Object returnObj);
  void setTempObjectArr(Object[] list_args_toSend);

  /**
   * onKeyLongPress matches Activity's own method. onKeyReleased and onKeyPressed have the same
   * parameters but must be written by the implementer.
   */
  boolean onKeyLongPress(int keyCode, KeyEvent event);
  boolean onKeyReleased(int keyCode, KeyEvent event);
  boolean onKeyPressed(int keyCode, KeyEvent event);
  int getPreferredPTTKey();

  void onScanGridItemClick(int position, RowData item);

  void reflectSignOut();

  void showPriorityButton(boolean highPriority);

  void setCurrentSelectedRadioInScanList(long currentContactId);

  void setNameInAudioFeatureFlag(boolean soundAll);

  void startAutomaticUpdate();
  void lockScreen();

	void setUsersGPSData(Bundle bundle);

	void showSignInDialog();

	void startLoginWithIMSIAfterDelay();

	void clearCache();

	void startLoginProcess();

  void setNameOnActionBar();

  void onCallStarted(int callId, boolean callStatus);

  void setIsInAlertCallFlag(boolean b);

  void onCallConnected();

  void onCallEnded(int lastdisconnectCause);

  void startAudioPlay();

  void stopAudioPlay();

  /**
   * MTEditText sends id 0 and uid 0 on every text change, every key down and every touch-down, so
   * the implementation sees each interaction with the field.
   */
  boolean onUIEvent(int id, long uid);

  void drawTextForLcdScreenWithDelay(Context context, int vertical_or_horizontal_text, int textItemLcd, int singleLineHeight, int lineCount, int textHeight, String text, int screen_max_line, int columnHeight, int maxWidth, long signalingDelayTime);

  Object coreGetDialogInfo(int id, boolean change);

  void onSyncCompleted();

  /**
   * MTGroupsAdapter passes the id of the group whose row was tapped, before the action menu opens.
   */
  void setActiveGroup(long deSelectedContactId);

  void onRadioGroupMembersReceived();

  void sendSos(boolean sos, int sos_autosend);

  void onUIKeepOnEvent();

  void on_contact_select_changed(long deSelectedContactId, long selected);

  void on_group_select_changed(long deSelectedContactId);

  void onPTT();

  void onPTTRelease();

  boolean endCall(final boolean b);

  void groupSelectChanged(long name);

  void endSynchronisation();

    void showMenu();

  void bringToForeground();

  void askPermission(String permission);

  void askPermission(MTAction action, String... permissions);

    void toggleAirplaneMode();

  boolean coreOriginateCall(long target_id, boolean media_bits, boolean emergency, int lParam);

    void groupStateChanged();

  void groupSizeChanged();

    void HandleLoginDenial();

    void UnkownHostError();

    void Login_JSON_UP(final boolean result);

  /**
   * MTEditText.onKeyPreIme checks this first. When it is true, Back is routed to filterCancelClick
   * and isGroupTabOpen is never consulted.
   */
  boolean isContactTabOpen();

  boolean isGroupTabOpen();

  /**
   * Called only on Back's ACTION_UP from MTEditText. The matching ACTION_DOWN is consumed without
   * a call, so one press gives one call.
   */
  void filterCancelClick();

  void filterCancelGroupClick();

  /**
   * The four makeText overloads take either a string resource id or literal text, each with or
   * without forceShow.
   */
  void makeText(int textId, int duration);

  void makeText(int textId, int duration, boolean forceShow);

  void makeText(String text, int duration);

  void makeText(String text, int duration, boolean forceShow);
}
