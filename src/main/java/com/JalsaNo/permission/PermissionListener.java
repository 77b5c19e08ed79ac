package com.JalsaNo.permission;

import java.util.List;

/**
 * Result of a permission request: the granted and the denied permissions, and the action that
 * was handed to the request (null when none).
 */
public interface PermissionListener {

    /**
     * Called on the main thread, both when everything was already granted and after the system was
     * asked.
     */
    void onPermissionResult(List<String> allowedPermissions, List<String> deniedPermissions, MTAction mtAction);

}
