/*
 * Runnable that, when run, calls one of two static iprs_ui dialog methods on the held ui: the
 * alert dialog for mode 0, the call dialog for any other mode.
 */
package com.JalsaNo.UI;

public final class IprsUiDispatcher implements Runnable {
   public final int mode;
   public final iprs_ui ui;

   public IprsUiDispatcher(iprs_ui ui, int mode) {
      this.mode = mode;
      this.ui = ui;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         iprs_ui.showIncomingAlertDialog(this.ui);
         return;
      default:
         iprs_ui.showIncomingCallDialog(this.ui);
      }
   }
}
