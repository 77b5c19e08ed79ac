/*
 * Hilt entry point installed in the fragment component; the component implements
 * injectApkInstallPermissionDialog to fill the dialog's injected fields.
 */
package com.JalsaNo.Main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ApkInstallPermissionDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ApkInstallPermissionDialog_GeneratedInjector {
  void injectApkInstallPermissionDialog(ApkInstallPermissionDialog apkInstallPermissionDialog);
}
