/*
 * Runs on the UI thread when the wait for an SMS code times out; SmsCodeTimeoutTask supplies the
 * owner and the resetState flag. It may close the registration dialogs and clear JalsaNoMain's
 * authentication flags. It then stops the owner's polling, cancels the inbox read timer if
 * present, and shows the sms_not_received warning.
 */
package com.JalsaNo.SelfRegister;

import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.R;
import com.JalsaNo.logs.Log;

class SmsCodeTimeoutAction implements Runnable {

    public final SmsCodeTimeoutTask task;

    public SmsCodeTimeoutAction(SmsCodeTimeoutTask task1)
    {
        task = task1;
    }

    @Override
    public void run()
    {
        SelfRegistration pthis;
        pthis = task.owner;
        try
        {
            // With resetState true, the dialog teardown and flag reset are skipped, but polling
            // still stops and the warning is still shown.
            if(!task.resetState)
            {
                if(SelfRegistration.getSRDialog(pthis) != null)
                {
                    // The progress dialog is closed before the registration dialog is dismissed
                    // and cancelled.
                    pthis.dismissProgressDialog();
                    SelfRegistration.getSRDialog(pthis).dismiss();
                    SelfRegistration.getSRDialog(pthis).cancel();
                }
                JalsaNoMain.isAuthenticationScreenOpen = false;
                JalsaNoMain.isSMSCodeBackPress = false;
                JalsaNoMain.isProvReceiveError = false;
                JalsaNoMain.isAuthenticationProcessStart = false;
            }
            SelfRegistration.getIntermediate(pthis).stopPooling();
            if(SelfRegistration.getInboxReadTimer(pthis) != null)
                SelfRegistration.getInboxReadTimer(pthis).cancel();
            SelfRegistration.getIntermediate(pthis).showWarningMessage(R.string.sms_not_received);
        }
        catch(Exception exception)
        {
            // Any exception in the steps above is only logged, so the steps after the failing one
            // do not run.
            Log.v("PTT", (new StringBuilder("ParseBeginAuthenticationResponse")).append(exception).toString());
        }
    }
}
