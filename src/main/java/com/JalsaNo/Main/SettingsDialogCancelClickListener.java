/*
 * Handles Cancel on the settings dialog and saves nothing. A visible settings group is hidden. A
 * visible roaming view is set again from the brand's roaming flag. The auto-login view is shown
 * when the brand uses automatic login. Then dialog 12 is removed, activeDialogID is set to -1 and
 * clearAdvanceSettings is called.
 */
package com.JalsaNo.Main;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.JalsaNo.branding.LoginLevel;

class SettingsDialogCancelClickListener implements View.OnClickListener {
   public final JalsaNoMain activity;
   public final Group settingsGroup;
   public final View roamingView;
   public final View autoLoginView;

   public SettingsDialogCancelClickListener(JalsaNoMain activity, Group settingsGroup, View roamingView, View autoLoginView) {
      this.activity = activity;
      this.settingsGroup = settingsGroup;
      this.roamingView = roamingView;
      this.autoLoginView = autoLoginView;
   }

   @Override
   public void onClick(View view) {
      // 0 is View.VISIBLE and 8 is View.GONE. This listener can only hide the group, never show
      // it.
      if (this.settingsGroup.getVisibility() == 0) {
         this.settingsGroup.setVisibility(8);
      }

      if (this.roamingView.getVisibility() == 0) {
         // A visible roaming view stays visible only when the current brand shows roaming. A
         // hidden one is left hidden.
         this.roamingView.setVisibility(JalsaNoMain.getBrandFor(this.activity).isRoamingShown() ? 0 : 8);
      }

      // The view is shown only when it is not already visible and the brand's login level is
      // AUTOMATIC_LOGIN.
      if (this.autoLoginView.getVisibility() != 0 && JalsaNoMain.getBrandFor(this.activity).getLoginLevel() == LoginLevel.AUTOMATIC_LOGIN) {
         this.autoLoginView.setVisibility(0);
      }

      // Any exception is swallowed. A failure in removeDialog skips the reset of activeDialogID
      // and the clearAdvanceSettings call.
      try {
         this.activity.removeDialog(12);
         this.activity.activeDialogID = -1;
         JalsaNoMain.clearAdvanceSettings(this.activity);
      } catch (Exception e) {
      }

   }
}
