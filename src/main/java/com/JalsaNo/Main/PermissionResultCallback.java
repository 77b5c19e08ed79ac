/*
 * Serves as the result callback for six permission-related launches of MTPermissionActivity. Each
 * registration supplies the activity and a kind. The returned result is cast to ActivityResult and
 * handed, with the activity, to the matching static handler.
 */
package com.JalsaNo.Main;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// Forwards permission screen results to the MTPermissionActivity handler selected by kind.
public final class PermissionResultCallback implements ActivityResultCallback {
    /**
     * Values 0 to 4 pick named handlers, and 5 or any other value goes to the install permission
     * handler.
     */
    public final int kind;
    public final MTPermissionActivity activity;

    public PermissionResultCallback(MTPermissionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object activityResult) {
        switch (kind) {
            case 0:
                MTPermissionActivity.onExactAlarmResult(this.activity, (ActivityResult) activityResult);
                return;
            case 1:
                MTPermissionActivity.onAppChooserResult(this.activity, (ActivityResult) activityResult);
                return;
            case 2:
                MTPermissionActivity.onUsagePermissionResult(this.activity, (ActivityResult) activityResult);
                return;
            case 3:
                MTPermissionActivity.onOverlayPermissionResult(this.activity, (ActivityResult) activityResult);
                return;
            case 4:
                MTPermissionActivity.onAllFilesAccessResult(this.activity, (ActivityResult) activityResult);
                return;
            default:
                MTPermissionActivity.onApkInstallPermissionResult(this.activity, (ActivityResult) activityResult);
                return;
        }
    }
}
