package com.JalsaNo.Main.interfaces;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

/**
 * A screen that can open the "install unknown apps" settings for ApkInstallPermissionDialog and
 * handle the result.
 */
public interface ApkUnknownSourceProvider {

    /**
     * Null when the screen has no launcher to offer, so callers must check before launching.
     */
    @Nullable
    ActivityResultLauncher<Intent> getApkInstallPermissionLauncher();

}
