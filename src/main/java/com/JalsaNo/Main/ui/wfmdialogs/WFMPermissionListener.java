/*
 * Permission callback shared by the image and map dialogs. The caseId chooses the handler and
 * decides how the two untyped fields are cast before the granted list, denied list and MTAction
 * are forwarded.
 */
package com.JalsaNo.Main.ui.wfmdialogs;

import com.JalsaNo.Main.databinding.DialogChooseimageBinding;
import com.JalsaNo.permission.MTAction;
import com.JalsaNo.permission.PermissionListener;

import java.util.List;

public final class WFMPermissionListener implements PermissionListener {
    // Selects which permission result handler this listener forwards to.
    public final int caseId;
    public final Object first;
    public final Object second;

    public WFMPermissionListener(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onPermissionResult(List<String> permissionsGranted, List<String> permissionsDenied, MTAction mTAction) {
        switch (this.caseId) {
            case 0:
                // Cases 0 and 1 expect first to be the DialogChooseimageBinding and second the
                // WFMImageDialog; the wrong order throws ClassCastException.
                WFMImageDialog.onCameraVideoPermissionListResult((DialogChooseimageBinding) this.first, (WFMImageDialog) this.second, permissionsGranted, permissionsDenied, mTAction);
                return;
            case 1:
                WFMImageDialog.onPermissionListResult((DialogChooseimageBinding) this.first, (WFMImageDialog) this.second, permissionsGranted, permissionsDenied, mTAction);
                return;
            default:
                // Any other id expects first to be the WFMMapDialog and second a List, which is
                // passed on as a raw list.
                WFMMapDialog.onMapPermissionResult((WFMMapDialog) this.first, (List) this.second, permissionsGranted, permissionsDenied, mTAction);
                return;
        }
    }
}
