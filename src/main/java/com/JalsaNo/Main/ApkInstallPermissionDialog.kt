/*
 * Shows a dialog that leads the user to allow installing an APK and then starts the install.
 * onCreateDialog reads the branding colours and inflates the binding into an AlertDialog.
 * DialogFragment calls it while building its layout inflater, before onCreateView, so the binding
 * exists by the time onCreateView returns its root. onCreateView takes the required "apkName"
 * argument and saves it to shared preferences, and onViewCreated tints and wires the buttons.
 * onResume re-checks the permission each time the dialog comes back to the front, so a grant made
 * in the settings screen swaps the request button for the install button.
 */
package com.JalsaNo.Main

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.fragment.app.DialogFragment

import com.JalsaNo.Main.databinding.DialogApkInstallPermissionBinding
import com.JalsaNo.Main.interfaces.ApkUnknownSourceProvider
import com.JalsaNo.Util.UiUtil
import com.JalsaNo.permission.MTPermissionManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ApkInstallPermissionDialog : Hilt_ApkInstallPermissionDialog() {
    private lateinit var binding: DialogApkInstallPermissionBinding
    private lateinit var apkName: String

    /**
     * Branding colours set in onCreateDialog; color tints both action buttons in onViewCreated.
     */
    var color = 0
    var textColor = 0

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        textColor = UiUtil.getOrgBrandingTextColor()
        color = UiUtil.getOrgBrandingPrimaryColor()
        binding = DialogApkInstallPermissionBinding.inflate(layoutInflater)

        val dialog = AlertDialog.Builder(requireContext()).setView(binding.root).create()
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val arguments = requireArguments()
        // Creating the dialog without an "apkName" string argument throws here; the name is saved
        // under the same key in shared preferences.
        apkName = arguments.getString("apkName")?: throw IllegalStateException("APKName is required in Fragment arguments")
        sharedPreferences.edit {
            putString("apkName", apkName)
        }
        // Returns the root that onCreateDialog already set as the AlertDialog's view.
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Exactly one of the two buttons is visible: request while the permission is missing,
        // install once it is granted.
        val hasPermission = MTPermissionManager.checkRemoteAppInstallPermission()
        binding.requestBT.visibility =  if (hasPermission) View.GONE else View.VISIBLE
        binding.installBT.visibility =  if (!hasPermission) View.GONE else View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mColorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        binding.requestBT.background.colorFilter = mColorFilter
        binding.installBT.background.colorFilter = mColorFilter
        // Cancel closes the host activity and starts JalsaNoMain afresh.
        binding.cancelBT.setOnClickListener{
            dismiss()
            val parent = activity
            parent?.finish()
            val i = Intent(
                context, JalsaNoMain::class.java
            )
            startActivity(i)
        }

        // Opens the unknown-sources settings for this app on Android 8 and above, the security settings otherwise
        binding.requestBT.setOnClickListener {
            // Only a host activity that implements ApkUnknownSourceProvider can launch the
            // settings screen; with any other host, or with a null launcher, the tap does nothing.
            val context = requireActivity()
            if (context is ApkUnknownSourceProvider){
                val intent: Intent
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //android 8.0 and above(api lvl 26)
                    intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
                        // The package URI opens the settings page for this app rather than the
                        // full list of apps.
                        data = Uri.parse("package:" + context.packageName)
                    }
                } else {
                    intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
                }
                context.apkInstallPermissionLauncher?.launch(intent)
            }
        }
        binding.installBT.setOnClickListener {
            // The APK name is read again from the arguments rather than from the apkName field.
            ApkInstaller.installApk(requireContext(), requireArguments().getString("apkName"))
        }
    }
}
