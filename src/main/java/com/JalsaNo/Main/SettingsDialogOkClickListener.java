/*
 * Saves the settings dialog when OK is pressed. onClick first restores the layout around the
 * dialog and removes it. It then reads the dialog's fields, toggles, seekbars and spinners and
 * puts them into the activity's SharedPreferences through one editor, which is applied once near
 * the end. A CRC of the entered user name, password and server IP is compared with the stored
 * PasswordValidator to decide whether a different user is signing in. That decision drives a
 * branding reset, and when the core is signed in, a wipe of chat, scan list, selection and call
 * log state followed by an activity restart. The two static toggle callbacks write the private
 * roaming and wakeup flags that onClick saves.
 */
package com.JalsaNo.Main;

import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider;
import com.JalsaNo.Position.PositionProvider;
import com.JalsaNo.SelfRegister.SelfRegistration;
import com.JalsaNo.UI.iprs_ui;
import com.JalsaNo.branding.BrandingManager;
import com.JalsaNo.branding.ClaroColombia;
import com.JalsaNo.branding.LoginLevel;
import com.JalsaNo.logs.Log;

import java.io.IOException;
import java.util.Vector;

class SettingsDialogOkClickListener implements View.OnClickListener {
   /**
    * Holds the data roaming state to save. onClick sets it from the toggle just before it is
    * written, and onDataRoamingToggled updates it afterwards.
    */
   private boolean isDataRoamingEnabled = false;
   /**
    * Holds the screen wakeup state to save. It is filled the same way as the roaming flag.
    */
   private boolean isScreenWakeupEnabled = false;
   private boolean isPowerUser = false;
   public final JalsaNoMain activity;
   public final Group settingsGroup;
   public final ConstraintLayout roamingLayout;
   public final View roamingRow;
   /**
    * The three credential fields are trimmed, compared with the stored values, and saved under
    * userName, password and ip.
    */
   public final MTEditText userNameField;
   public final MTEditText passwordField;
   public final MTEditText serverIpField;
   public final View autoLoginRow;
   public final View settingsView;
   public final EditText burstFolderField;
   public final ToggleButton canLoginAutoToggle;
   public final ToggleButton autoSmsToggle;
   public final ToggleButton sosSoundToggle;
   public final ToggleButton quickDialToggle;
   public final ToggleButton audioBoostToggle;
   public final Spinner pttOptionsSpinner;
   public final RadioButton disconnectToneRadio;
   /**
    * Saved unchanged under subscriberID on every OK.
    */
   public final String subscriberId;
   public final ToggleButton geoClientToggle;
   public final ToggleButton receiveAlertToggle;
   public final ToggleButton pressAlertToggle;
   public final ToggleButton disablePttToggle;
   public final ToggleButton noiseSuppressorToggle;
   public final ToggleButton agcToggle;
   public final ToggleButton alwaysOnTopToggle;
   public final ToggleButton pttDebounceToggle;
   public final ToggleButton titanCameraToggle;
   public final ToggleButton foregroundToggle;
   public final ToggleButton foregroundButtonToggle;
   public final ToggleButton watchDockToggle;
   public final EditText downloadUrlField;

   public SettingsDialogOkClickListener(JalsaNoMain activity, Group settingsGroup, ConstraintLayout roamingLayout, View roamingRow, MTEditText userNameField, MTEditText passwordField, MTEditText serverIpField, View autoLoginRow, View settingsView, EditText burstFolderField, ToggleButton canLoginAutoToggle, ToggleButton autoSmsToggle, ToggleButton sosSoundToggle, ToggleButton quickDialToggle, ToggleButton audioBoostToggle, Spinner pttOptionsSpinner, RadioButton disconnectToneRadio, String subscriberId, ToggleButton geoClientToggle, ToggleButton receiveAlertToggle, ToggleButton pressAlertToggle, ToggleButton disablePttToggle, ToggleButton noiseSuppressorToggle, ToggleButton agcToggle, ToggleButton alwaysOnTopToggle, ToggleButton pttDebounceToggle, ToggleButton titanCameraToggle, ToggleButton foregroundToggle, ToggleButton foregroundButtonToggle, ToggleButton watchDockToggle, EditText downloadUrlField) {
      this.activity = activity;
      this.settingsGroup = settingsGroup;
      this.roamingLayout = roamingLayout;
      this.roamingRow = roamingRow;
      this.userNameField = userNameField;
      this.passwordField = passwordField;
      this.serverIpField = serverIpField;
      this.autoLoginRow = autoLoginRow;
      this.settingsView = settingsView;
      this.burstFolderField = burstFolderField;
      this.canLoginAutoToggle = canLoginAutoToggle;
      this.autoSmsToggle = autoSmsToggle;
      this.sosSoundToggle = sosSoundToggle;
      this.quickDialToggle = quickDialToggle;
      this.audioBoostToggle = audioBoostToggle;
      this.pttOptionsSpinner = pttOptionsSpinner;
      this.disconnectToneRadio = disconnectToneRadio;
      this.subscriberId = subscriberId;
      this.geoClientToggle = geoClientToggle;
      this.receiveAlertToggle = receiveAlertToggle;
      this.pressAlertToggle = pressAlertToggle;
      this.disablePttToggle = disablePttToggle;
      this.noiseSuppressorToggle = noiseSuppressorToggle;
      this.agcToggle = agcToggle;
      this.alwaysOnTopToggle = alwaysOnTopToggle;
      this.pttDebounceToggle = pttDebounceToggle;
      this.titanCameraToggle = titanCameraToggle;
      this.foregroundToggle = foregroundToggle;
      this.foregroundButtonToggle = foregroundButtonToggle;
      this.watchDockToggle = watchDockToggle;
      this.downloadUrlField = downloadUrlField;
   }

   /**
    * The data roaming toggle of the settings dialog: the value saved on the next OK.
    */
   public static void onDataRoamingToggled(SettingsDialogOkClickListener listener, CompoundButton button, boolean isChecked) {
      listener.isDataRoamingEnabled = isChecked;
   }

   /**
    * The screen wakeup toggle of the settings dialog: the value saved on the next OK.
    */
   public static void onScreenWakeupToggled(SettingsDialogOkClickListener listener, CompoundButton button, boolean isChecked) {
      listener.isScreenWakeupEnabled = isChecked;
   }

   @Override
   public void onClick(View view) {
      // Hiding the settings group shows the roaming layout in its place.
      if (this.settingsGroup.getVisibility() == 0) {
         this.settingsGroup.setVisibility(8);
         this.roamingLayout.setVisibility(0);
      }

      // A visible roaming row stays visible only when the brand shows roaming.
      if (this.roamingRow.getVisibility() == 0) {
         this.roamingRow.setVisibility(JalsaNoMain.getBrandFor(this.activity).isRoamingShown() ? 0 : 8);
      }

      // Trimming happens before both the comparison and the save, so leading or trailing spaces
      // never count as a change.
      String userName = this.userNameField.getText().toString().trim();
      String password = this.passwordField.getText().toString().trim();
      String serverIp = this.serverIpField.getText().toString().trim();
      // Each stored value falls back to the current server IP or an empty string when nothing is
      // saved yet.
      String savedIp = this.activity.sharedPreferences.getString("ip", JalsaNoMain.getServerIP());
      String savedUserName = this.activity.sharedPreferences.getString("userName", "");
      String savedPassword = this.activity.sharedPreferences.getString("password", "");
      // With advanced settings active, a change in any one of the three credentials calls
      // clearWFMDataFor before the new values are put.
      if (JalsaNoMain.getAdvanceSettings(this.activity)
              && (!savedIp.equals(serverIp) || !savedUserName.equals(userName) || !savedPassword.equals(password))) {
         JalsaNoMain.clearWFMDataFor(this.activity);
      }

      if (this.autoLoginRow.getVisibility() != 0 && JalsaNoMain.getBrandFor(this.activity).getLoginLevel() == LoginLevel.AUTOMATIC_LOGIN) {
         this.autoLoginRow.setVisibility(0);
      }

      // A failure here is logged, and saving still continues. A failure inside removeDialog skips
      // the activeDialogID reset and the clearAdvanceSettings call.
      try {
         this.activity.removeDialog(12);
         this.activity.activeDialogID = -1;
         JalsaNoMain.clearAdvanceSettings(this.activity);
      } catch (Exception e) {
         Log.e("PTT", "Exception while removing settings dialog: " + e.getMessage(), e);
      }

      // Seekbar progress is scaled by 1000. For example, progress 30 stores a natInterval of
      // 30000.
      int natInterval = ((SeekBar) this.settingsView.findViewById(R.id.natIntervalSeekbar)).getProgress() * 1000;
      SeekBar historySeekbar = (SeekBar) this.settingsView.findViewById(R.id.historySeekbar);
      // The maximum position of the history seekbar means unlimited history
      int chatHistory;
      // For example, with a max of 100, progress 40 stores 40 and progress 100 stores -1.
      if (historySeekbar.getProgress() < historySeekbar.getMax()) {
         chatHistory = historySeekbar.getProgress();
      } else {
         chatHistory = -1;
      }
      String burstFolder = this.burstFolderField.getText().toString();
      boolean canLoginAutomatically = this.canLoginAutoToggle.isChecked();
      // BB10 devices always store false, whatever the toggle shows.
      boolean autoSmsProvisioning = JalsaNoMain.isBB10() ? false : this.autoSmsToggle.isChecked();
      boolean sosSoundRequired = this.sosSoundToggle.isChecked();
      // Read before anything is put, so it keeps the previous quick-dial default for the tab
      // refresh near the end.
      boolean wasQuickDialDefault = JalsaNoMain.isQuickDialDefaultDialing(this.activity);
      boolean quickDialDefault = this.quickDialToggle.isChecked();
      boolean audioBoost = this.audioBoostToggle.isChecked();
      int pttButton = this.pttOptionsSpinner.getSelectedItemPosition();
      ToggleButton dataRoamingToggle = (ToggleButton) this.settingsView.findViewById(R.id.login_enable_data_roaming);
      // The value saved below is the state read here. The listener registered next only affects
      // later toggling.
      this.isDataRoamingEnabled = dataRoamingToggle.isChecked();
      dataRoamingToggle.setOnCheckedChangeListener(new MainCheckedChangeListener(this, 0));
      ToggleButton screenWakeupToggle = (ToggleButton) this.settingsView.findViewById(R.id.login_enable_screen_wakeup);
      this.isScreenWakeupEnabled = screenWakeupToggle.isChecked();
      screenWakeupToggle.setOnCheckedChangeListener(new MainCheckedChangeListener(this, 1));
      SeekBar errToneVolSeekbar = (SeekBar) this.settingsView.findViewById(R.id.errToneVolSeekbar);
      // setMax runs before getProgress, and ProgressBar caps progress at the new max, so each tone
      // volume read is at most 100.
      errToneVolSeekbar.setMax(100);
      int errorToneVol = errToneVolSeekbar.getProgress();
      SeekBar sessionStartToneVolSeekbar = (SeekBar) this.settingsView.findViewById(R.id.sessionStartToneVolSeekbar);
      sessionStartToneVolSeekbar.setMax(100);
      int sessionStartToneVol = sessionStartToneVolSeekbar.getProgress();
      SeekBar pttFlrContlToneVolSeekbar = (SeekBar) this.settingsView.findViewById(R.id.pttFlrContlToneVolSeekbar);
      pttFlrContlToneVolSeekbar.setMax(100);
      int pttFlrContlToneVol = pttFlrContlToneVolSeekbar.getProgress();
      boolean pttFlrContlToneEnabled = ((ToggleButton) this.settingsView.findViewById(R.id.pttFlrContlToneVolToggle)).isChecked();
      SeekBar alertToneVolSeekbar = (SeekBar) this.settingsView.findViewById(R.id.alertToneVolSeekbar);
      alertToneVolSeekbar.setMax(100);
      int alertToneVol = alertToneVolSeekbar.getProgress();
      int incomingToneVol = ((SeekBar) this.settingsView.findViewById(R.id.incomingToneVolSeekbar)).getProgress();
      int outgoingToneVol = ((SeekBar) this.settingsView.findViewById(R.id.outgoingToneVolSeekbar)).getProgress();
      SeekBar microphoneVolSeekbar = (SeekBar) this.settingsView.findViewById(R.id.microphoneVolSeekbar);
      // The microphone volume is capped at 5 the same way.
      microphoneVolSeekbar.setMax(5);
      int microphoneVol = microphoneVolSeekbar.getProgress();
      SeekBar loudnessBoosterSeekbar = (SeekBar) this.settingsView.findViewById(R.id.loundessBossterSeekbar);
      // The loudness booster seekbar is disabled here, but its progress, capped at 10, is still
      // saved as speakerVol.
      loudnessBoosterSeekbar.setEnabled(false);
      loudnessBoosterSeekbar.setMax(10);
      int speakerVol = loudnessBoosterSeekbar.getProgress();
      int sessionToRepeat = ((Spinner) this.settingsView.findViewById(R.id.sessionRepeatOptions)).getSelectedItemPosition();
      ToggleButton setDefaultPttToggle = (ToggleButton) this.settingsView.findViewById(R.id.toggleButtonSetDefaultPTT);
      // Progress is an offset from MTService.privateCallTimeOutMin. If that minimum were 10,
      // progress 5 would give 15.
      int privateIdleTimeout = ((SeekBar) this.settingsView.findViewById(R.id.idleTimeoutSeekbar)).getProgress() + MTService.privateCallTimeOutMin;
      SeekBar disconnectToneRepeatSeekbar = (SeekBar) this.settingsView.findViewById(R.id.DisconnectToneRepeatSeekbar);
      // With the disconnect tone radio checked, the value is 60 plus 12 per step, so progress 3
      // gives 96. Unchecked stores 0.
      int radioToneDisconnect = this.disconnectToneRadio.isChecked() ? disconnectToneRepeatSeekbar.getProgress() * 12 + 60 : 0;
      int passAudioOnPtt = ((Spinner) this.settingsView.findViewById(R.id.passAudiOnPttOptions)).getSelectedItemPosition();
      // Most writes below go into this one editor and take effect at the single apply further
      // down.
      SharedPreferences.Editor editor = this.activity.sharedPreferences.edit();
      boolean workWithWifi = ((ToggleButton) this.settingsView.findViewById(R.id.toggleUseWifi)).isChecked();
      // Turning Wi-Fi use off while Wi-Fi is connected shows the Wi-Fi dialog and calls
      // staticCoreNetworkLoss. The false value is still put at the workWithWifi write below.
      if (!workWithWifi && this.activity.isWiFiConnected()) {
         this.activity.showWifiConnectedDialgo();
         JalsaNoMain.staticCoreNetworkLoss(this.activity.sharedPreferences);
         Log.v("PTT", "toggleUseWifi workWIthWIFIToggle set false set staticCoreNetworkLoss");
      } else if (JalsaNoMain.isWiFiToggleClick() && workWithWifi && this.activity.isWiFiConnected()) {
         JalsaNoMain.setWiFiToggleClick(false);
         editor.putBoolean("workWithWifi", true).apply();
         if (iprs_ui.state == 0) {
            JalsaNoMain.runSignInProcess(this.activity);
         } else {
            JalsaNoMain.staticCoreNetworkResume();
         }

         Log.v("PTT", "toggleUseWifi workWIthWIFIToggle set true set staticCoreNetworkResume");
      }

      editor.putString("subscriberID", this.subscriberId);
      editor.putString("userName", userName);
      editor.putString("password", password);
      // When the geo-client toggle differs from MTService.isGeoClient, the credentials just put
      // are replaced with empty strings. The CRC below still uses the entered values.
      if (MTService.isGeoClient != this.geoClientToggle.isChecked()) {
         editor.putString("userName", "");
         editor.putString("password", "");
      }

      editor.putString("ip", serverIp);
      editor.putInt("passAudiOnPtt", passAudioOnPtt);
      editor.putBoolean("workWithWifi", workWithWifi);
      // Defaults to 0 when no validator is stored. A first save therefore counts as a user change
      // unless the CRC equals 0.
      long passwordValidator = this.activity.sharedPreferences.getLong("PasswordValidator", 0L);
      // A different checksum of the credentials means another user is signing in
      boolean userChanged = SelfRegistration.getCRC(userName + password + serverIp) != passwordValidator;

      editor.putInt("natInterval", natInterval);
      editor.putInt("chatHistory", chatHistory);
      editor.putBoolean("dataRoamingEnabled", this.isDataRoamingEnabled);
      editor.putString("burstFolder", burstFolder);
      editor.putBoolean("screenWakeupEnabled", this.isScreenWakeupEnabled);
      editor.putBoolean("powerUserEnabled", this.isPowerUser);
      editor.putBoolean("canLoginAutomatically", canLoginAutomatically);
      editor.putBoolean("autosmsprovisioning", autoSmsProvisioning);
      editor.putBoolean("isSosSoundRequired", sosSoundRequired);
      editor.putBoolean("isQuickDialDefaultDialing", quickDialDefault);
      editor.putBoolean("AudioBoost", audioBoost);
      editor.putBoolean("insessionpttAlert_receive", this.receiveAlertToggle.isChecked());
      editor.putBoolean("insessionpttAlert_press", this.pressAlertToggle.isChecked());
      boolean savedDisablePttButton = this.activity.sharedPreferences.getBoolean("DisablePTTButton", true);
      // DisablePTTButton_user is set true only when the toggle differs from the stored value,
      // which defaults to true. It is never put back to false here.
      if (savedDisablePttButton != this.disablePttToggle.isChecked()) {
         editor.putBoolean("DisablePTTButton_user", true);
      }

      editor.putBoolean("prefs_audio_player_noise_suppressor", this.noiseSuppressorToggle.isChecked());
      editor.putBoolean("prefs_audio_player_agc", this.agcToggle.isChecked());
      Log.d("PTT", "save  AGC " + this.agcToggle.isChecked() + "Player NS " + this.noiseSuppressorToggle.isChecked() + " AGC " + this.agcToggle.isChecked());
      editor.putBoolean("DisablePTTButton", this.disablePttToggle.isChecked());
      editor.putBoolean("alwaysOnTop", this.alwaysOnTopToggle.isChecked());
      boolean pttDebounce = this.pttDebounceToggle.isChecked();
      // For the ClaroColombia brand when debounce is not required, false is stored whatever the
      // toggle shows.
      if (JalsaNoMain.getBrandFor(this.activity) instanceof ClaroColombia
              && !JalsaNoMain.getBrandFor(this.activity).isPTTDebounceRequired()) {
         pttDebounce = false;
      }

      editor.putBoolean("ptt_debounce", pttDebounce);
      // When the tone toggle differs from the stored value, which defaults to true,
      // play_network_connect_tone_user is put as false.
      if (this.activity.sharedPreferences.getBoolean("play_network_connect_tone", true) != pttFlrContlToneEnabled) {
         editor.putBoolean("play_network_connect_tone_user", false);
      }

      editor.putBoolean("play_network_connect_tone", pttFlrContlToneEnabled);
      // On a user change, the GPS data vector is cleared and the old user's branding is deleted.
      // The branding JSON is replaced when branding is allowed, and an IOException there is only
      // logged. callBrandingArchiver is flagged, branding is set again, and pttButton_user becomes
      // -1 without saving the spinner choice. Otherwise pttButton_user is 1 and the selected
      // pttButton is stored.
      if (userChanged) {
         MTService.gpsDataVector.clear();
         MTBranding.getInstance(this.activity.getApplicationContext()).deleteOldUserBrandingData();
         if (MTBranding.allowBranding) {
            try {
               MTBranding.getInstance(this.activity.getApplicationContext()).replaceJsonFile(false);
            } catch (IOException e) {
               Log.d("PTT", this.getClass().getSimpleName() + "replaceJsonFile " + e.toString());
            }
         }

         editor.putBoolean("callBrandingArchiver", true);
         this.activity.setBranding();
         editor.putInt("pttButton_user", -1);
      } else {
         editor.putInt("pttButton_user", 1);
         editor.putInt("pttButton", pttButton);
      }

      // The location tracking preference is written only when the user's location rights allow
      // tracking to be disabled.
      if (UserAccessRightsProvider.getLocation().canDisableLocationTracking()) {
         PositionProvider.setAllowGpsTrackingPrefs(((ToggleButton) this.settingsView.findViewById(R.id.locationTrackingLayoutButton)).isChecked());
      }

      // Applies only on device models whose name contains titan, in any case. With the camera
      // toggle on, a selected PTT option 3 is put as 2, replacing what was put above.
      if (Build.MODEL.toLowerCase().contains("titan")) {
         if (this.titanCameraToggle.isChecked() && pttButton == 3) {
            editor.putInt("pttButton", 2);
         }

         editor.putBoolean("TitanCameraButton", this.titanCameraToggle.isChecked());
      }

      editor.putInt("incomingToneVol", incomingToneVol);
      editor.putInt("outgoingToneVol", outgoingToneVol);
      editor.putInt("errorToneVol", errorToneVol);
      editor.putInt("sessionStartToneVol", sessionStartToneVol);
      editor.putInt("pttFlrCntrlToneVol", pttFlrContlToneVol);
      editor.putInt("alertToneVol", alertToneVol);
      editor.putInt("microphoneVol", microphoneVol);
      editor.putInt("speakerVol", speakerVol);
      // autoUpdate comes from the static JalsaNoMain.isAutoUpdateEnabled, not from a view in this
      // dialog.
      editor.putBoolean("autoUpdate", JalsaNoMain.isAutoUpdateEnabled);
      // These settings are compared and saved only after core init has succeeded. Each one is put
      // only when it differs from the stored value. Changes to foreground on call, session repeat
      // and idle timeout are also passed at once to the activity's core setters.
      if (MTService.isCoreInitSuccess) {
         boolean savedForeground = this.activity.sharedPreferences.getBoolean("bringAppToForegroundButton", true);
         if (savedForeground != this.foregroundToggle.isChecked()) {
            editor.putBoolean("bringAppToForegroundButton", this.foregroundToggle.isChecked());
            this.activity.coreSetIsRequiredAppTOFGOnCall(this.foregroundToggle.isChecked());
         }

         boolean savedForegroundButton = this.activity.sharedPreferences.getBoolean("bringAppToFGButton", true);
         if (savedForegroundButton != this.foregroundButtonToggle.isChecked()) {
            editor.putBoolean("bringAppToFGButton", this.foregroundButtonToggle.isChecked());
         }

         boolean savedWatchDock = this.activity.sharedPreferences.getBoolean("WatchDock", false);
         if (savedWatchDock != this.watchDockToggle.isChecked()) {
            editor.putBoolean("WatchDock", this.watchDockToggle.isChecked());
         }

         if (this.activity.sharedPreferences.getInt("sessionToRepeatNew", 0) != sessionToRepeat) {
            editor.putInt("sessionToRepeatNew", sessionToRepeat);
            JalsaNoMain.changeSessionToRepeatModeFor(this.activity, sessionToRepeat);
         }

         // The stored value defaults to 60, so an unchanged default of 60 is not put again.
         if (this.activity.sharedPreferences.getInt("radioToneDisconnect", 60) != radioToneDisconnect) {
            editor.putInt("radioToneDisconnect", radioToneDisconnect);
         }

         // The stored value defaults to MTService.privateCallTimeOutMax.
         if (this.activity.sharedPreferences.getInt("privateIdleTOWithinInterval", MTService.privateCallTimeOutMax) != privateIdleTimeout) {
            editor.putInt("privateIdleTOWithinInterval", privateIdleTimeout);
            this.activity.coreSetPrivateIdleTimeoutWithin(privateIdleTimeout);
         }
      }

      String downloadUrl = this.downloadUrlField.getText().toString().trim();
      String savedDownloadUrl = this.activity.sharedPreferences.getString("download_url", BrandingManager.getBranding().getDownloadUrl());
      // A new download URL is checked only when the brand has a download URL and the entry is
      // non-empty and differs from the stored one. The stored value defaults to the brand's URL.
      if (!JalsaNoMain.isEmptyString(BrandingManager.getBranding().getDownloadUrl()) && !JalsaNoMain.isEmptyString(downloadUrl) && !downloadUrl.equals(savedDownloadUrl)) {
         JalsaNoMain.checkUpdateURLFor(this.activity, downloadUrl);
      }

      String wfmUrl = ((EditText) this.settingsView.findViewById(R.id.wfmServerUrlEdit)).getText().toString().trim();
      // Each server URL is put only when its trimmed text differs from the stored value, which
      // defaults to empty.
      if (!wfmUrl.equals(this.activity.sharedPreferences.getString("wfm_server_url", ""))) {
         editor.putString("wfm_server_url", wfmUrl);
      }
      String lwUrl = ((EditText) this.settingsView.findViewById(R.id.lwServerUrlEdit)).getText().toString().trim();
      if (!lwUrl.equals(this.activity.sharedPreferences.getString("lw_server_url", ""))) {
         editor.putString("lw_server_url", lwUrl);
      }

      // Everything put so far takes effect here. Later puts on the same editor need their own
      // apply, as the later writes do.
      editor.apply();
      // Without the WFM dashboard as the default screen, the PTT button follows coreIsPttEnabled.
      // Otherwise the WFM PTT button is shown on the current fragment, if there is one.
      if (!this.activity.sharedPreferences.getBoolean("wfm_show_dashboard_screen_by_default", false)) {
         this.activity.setPTTButton(this.activity.coreIsPttEnabled());
      } else {
         Fragment currentFragment = this.activity.getCurrentFragment();
         if (currentFragment != null) {
            JalsaNoMain.displayPTTButtonWFMFor(this.activity, currentFragment);
         }
      }

      // When the quick dial tab is current it switches to tab 0. When the square menu tab is
      // current, quick dial visibility is refreshed.
      if (this.activity.getString(R.string.quick_dial).equals(JalsaNoMain.getTabHost().getCurrentTabTag())) {
         JalsaNoMain.getTabHost().setCurrentTab(0);
      } else if (this.activity.getString(R.string.square_menu).equals(JalsaNoMain.getTabHost().getCurrentTabTag())) {
         JalsaNoMain.refreshQuickDialVisibility(this.activity);
      }

      // Tabs are refreshed only when the quick-dial default changed. The target is quick_dial or
      // square_menu, depending on the new value and on which tab tag is current after the step
      // above.
      if (wasQuickDialDefault != quickDialDefault) {
         if (quickDialDefault && this.activity.getString(R.string.square_menu).equals(JalsaNoMain.getTabHost().getCurrentTabTag())) {
            this.activity.refreshTabs(this.activity.getString(R.string.quick_dial));
         } else if (!quickDialDefault && this.activity.getString(R.string.quick_dial).equals(JalsaNoMain.getTabHost().getCurrentTabTag())) {
            this.activity.refreshTabs(this.activity.getString(R.string.square_menu));
         }
      }

      // With no network available, the disconnected tone is played using the saved preferences.
      if (!JalsaNoMain.isNetworkAvailable(this.activity)) {
         JalsaNoMain.playDisconnectedToneFor(this.activity.sharedPreferences);
      }

      // A full reset runs only when the user changed and core sign-in has succeeded. Chat rooms,
      // scan list data, mute groups, in-memory rows, address book and group selections, man-down
      // duty and call logs are cleared. The floating overlay is stopped when it is the default,
      // and the activity restarts.
      if (userChanged && MTService.isCoreSignInSuccess) {
         // pttButton -1 is applied at once. It overrides the Titan write above.
         editor.putInt("pttButton", -1).apply();
         Log.v("PTT", "User changed in setting, so doing reconnect");
         JalsaNoMain.removeAllChatRooms(this.activity);
         this.activity.callScanListRadio(true, true);
         this.activity.sharedPreferences.edit().remove("ScanListData").apply();
         this.activity.sharedPreferences.edit().remove("MuteGroup").apply();
         Vector allRows = JalsaNoMain.allRows;
         // The null and empty checks avoid a NullPointerException on a list that was never
         // created.
         if (allRows != null && !allRows.isEmpty()) {
            JalsaNoMain.allRows.clear();
         }

         Vector<RowData> scanListVector = JalsaNoMain.scanListVectorData.scanListVector;
         if (scanListVector != null && !scanListVector.isEmpty()) {
            JalsaNoMain.scanListVectorData.scanListVector.clear();
         }

         // userId defaults to 0 when none is stored.
         long userId = this.activity.sharedPreferences.getLong("userId", 0L);
         this.activity.addressBookRepo.clearSelection(userId);
         JalsaNoMain.groupsAdapter.deselectAll(JalsaNoMain.groupRows);
         this.activity.sharedPreferences.edit().putBoolean("man_down_on_duty", false).apply();
         if (this.activity.sharedPreferences.getBoolean("isFloatingOverlayDefault", false)) {
            this.activity.stopFloatOverlayService();
         }

         JalsaNoMain.clearAllCallLogsFor(this.activity);
         this.activity.closeOptionsMenu();
         this.activity.restart();
         // Runs after restart. When the ringer-mode preference is set, it is cleared, the initial
         // user state is set to 1 and the speaker is turned on.
         if (this.activity.getPrefByRingerMode()) {
            this.activity.setPrefByRingerMode(false);
            this.activity.coreSetInitialUserState(1);
            JalsaNoMain.staticCallSetSpeakerOn(true, this.activity.getApplicationContext(), this.activity.sharedPreferences);
         }
      }

      // A geo toggle click value of 0 or 1 is reset to -1. The credentials are blanked and ip is
      // reset to the server IP, overriding the values saved above.
      if (JalsaNoMain.getGeoToggleClick() == 0 || JalsaNoMain.getGeoToggleClick() == 1) {
         JalsaNoMain.setGeoToggleClick(-1);
         editor.putString("userName", "");
         editor.putString("password", "");
         editor.putString("ip", JalsaNoMain.getServerIP());
         editor.apply();
      }

   }
}
