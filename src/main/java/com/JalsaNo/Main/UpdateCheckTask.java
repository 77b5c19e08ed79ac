package com.JalsaNo.Main;

import android.app.ProgressDialog;

import com.JalsaNo.SelfRegister.SelfRegistration;
import com.JalsaNo.logs.Log;

/**
 * Update check started from the main screen once the storage permission is granted. Its stages
 * (start, progress, success, cancel, failure) run on the UI thread through InnerTaskRunnable.
 */
class UpdateCheckTask {
    public final JalsaNoMain this$0;
    private ProgressDialog progressDialog;

    public UpdateCheckTask(JalsaNoMain jalsaNoMain) {
        this.this$0 = jalsaNoMain;
    }

    public static Object performPermittedAction(UpdateCheckTask task) {
        task.this$0.runOnUiThread(new InnerTaskRunnable(task, 0));
        SelfRegistration registration = SelfRegistration.getInst();
        if (registration == null) {
            task.this$0.runOnUiThread(new InnerTaskRunnable(task, 4));
            return null;
        }
        registration.checkUpdate(false, true);
        task.this$0.runOnUiThread(new InnerTaskRunnable(task, 2));
        return null;
    }

    public static void handleStart(UpdateCheckTask task) {
        task.progressDialog = new ProgressDialog(task.this$0);
        task.progressDialog.setMessage(task.this$0.getString(R.string.querying_for_update));
        task.progressDialog.setOnCancelListener(dialog -> handleCancel(task));
        task.progressDialog.show();
    }

    public static void handleProgress(UpdateCheckTask task) {
        if (task.progressDialog != null && !task.progressDialog.isShowing()) {
            task.progressDialog.show();
        }
    }

    public static void handleSuccess(UpdateCheckTask task) {
        dismiss(task);
    }

    public static void handleCancel(UpdateCheckTask task) {
        dismiss(task);
        Log.v("PTT", "update check cancelled");
    }

    public static void handleFailure(UpdateCheckTask task) {
        dismiss(task);
        task.this$0.makeText(R.string.error_updating, 1);
    }

    private static void dismiss(UpdateCheckTask task) {
        if (task.progressDialog != null && task.progressDialog.isShowing()) {
            task.progressDialog.dismiss();
        }
        task.progressDialog = null;
    }
}
