/*
 * Runs the WFM sign-in screen. It copies view-model state into the label, the button, the progress
 * bar and the no-network image, and leaves navigation to a listener. onCreateView reads the
 * branding colors before initViews applies them in onViewCreated. bindLiveData watches LiveData
 * and two flows tied to the view lifecycle. Any non-empty list of shift assignments opens the
 * clock, and an HTTP_403 result can show a blocking dialog that leads to PTT. displayAlert and
 * onPause share one dialog reference.
 */
package com.JalsaNo.Main.ui.fragments

import android.app.AlertDialog
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.JalsaNo.Main.R
import com.JalsaNo.Main.databinding.FragmentWfmSignInBinding
import com.JalsaNo.Main.ui.Interface.WFMSignInListener
import com.JalsaNo.Main.ui.viemodels.SignInViewModel
import com.JalsaNo.Repository.model.RetryRequest
import com.JalsaNo.Util.UiUtil
import com.JalsaNo.logs.Log
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@AndroidEntryPoint
class WFMSignInFragment @Keep constructor() : Hilt_WFMSignInFragment() {

    private lateinit var binding: FragmentWfmSignInBinding

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Set by the host. While it is null, every navigation call here is silently skipped.
     */
    var listener: WFMSignInListener? = null
    private val viewModel: SignInViewModel by viewModels()
    private var alertDialog: AlertDialog? = null
    /**
     * Stays 0 until onCreateView fills it. initViews reads this value and textColor.
     */
    var color = 0
    var textColor = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentWfmSignInBinding.inflate(inflater, container, false)
        color = UiUtil.getOrgBrandingPrimaryColor()
        textColor = UiUtil.getOrgBrandingTextColor()
        return binding.root
    }

    /**
     * Dismisses a showing dialog when the fragment pauses. Any exception from dismissal is caught
     * and ignored.
     */
    override fun onPause() {
        super.onPause()
        try {
            alertDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        } catch (e: Exception) {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bindLiveData()
    }

    private fun bindLiveData() {
        viewModel.isUserIprsSignedIn.observe(viewLifecycleOwner) {
            Log.d("PTT", "WFM isSignIn : $it")
        }

        viewModel.isUserWfmSignedIn.observe(viewLifecycleOwner) {
            Log.d("PTT", "WFM isUserSignedIn : $it")
        }

        viewModel.signInTextLiveData.observe(viewLifecycleOwner) {
            binding.tvSignin.text = it
        }
        viewModel.signInBtnTextLiveData.observe(viewLifecycleOwner) {
            binding.btnSignIn.text = it
        }
        viewModel.retryBtVisibleLiveData.observe(viewLifecycleOwner) {
            binding.btnSignIn.isVisible = it
        }
        viewModel.ivNoNetworkLiveData.observe(viewLifecycleOwner) {
            binding.ivNoNetwork.isVisible = it
        }
        viewModel.progressVisibleLiveData.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it
        }
        // Both flows are collected in the view lifecycle scope, so collection stops when the view
        // is destroyed.
        viewModel.fetchShiftAssignmentProgress.onEach {
            Log.d("PTT", "wfm fetchShiftAssignmentProgress: $it")
            // Only HTTP_403 leads to any action. Every other retry request is just logged.
            when (it.retryRequest) {
                RetryRequest.HTTP_403 -> {
                    // With the preference missing, the default false means no dialog is shown.
                    if (sharedPreferences.getBoolean(
                            "wfm_show_dashboard_screen_by_default",
                            false
                        )
                    ) {
                        // Takes the first non-null of the error text, the exception message or the
                        // errors string. If all are null, the dialog shows no message.
                        val message =
                            it.error ?: it.errorException?.message ?: it.errors?.toString()
                        displayAlert(message)
                    }

                }

                else -> {

                }

            }
        }.flowOn(Dispatchers.Main).launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.shiftAssignments.onEach {
            Log.d("PTT", "wfm shiftAssignments: $it")
            // A null or empty list is ignored. Each non-empty emission calls openClock again.
            if (it.isNullOrEmpty() == false) {
                listener?.openClock()
            }
        }.flowOn(Dispatchers.Main).launchIn(viewLifecycleOwner.lifecycleScope)

    }

    private fun displayAlert(message: String?) {
        // Dismisses the old dialog before replacing the reference, so a previous dialog is not
        // left showing.
        if (alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
        }

        // The dialog cannot be cancelled, so the positive button is the only way to close it, and
        // that button calls openPTT.
        alertDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(getString(R.string.wfm))
            .setMessage(message)
            .setPositiveButton(getString(R.string.continue_ptt)) { dialog, which ->
                listener?.openPTT()
            }.show()
    }


    private fun initViews() {
        // Tints the button background with the brand color using SRC_ATOP.
        binding.btnSignIn.background.setColorFilter(
            PorterDuffColorFilter(
                color,
                PorterDuff.Mode.SRC_ATOP
            )
        )
        binding.btnSignIn.setTextColor(textColor)
        binding.btnSignIn.setOnClickListener {

            // A missing value counts as signed out, so the click goes to signIn.
            val isSignin = viewModel.isUserIprsSignedIn.value ?: false
            if (isSignin) {
                // Reads the current LiveData value, not the shiftAssignments flow. Null or empty
                // goes to PTT, and any entries trigger generateToken.
                val shiftAssignments = viewModel.shiftAssignmentsLiveData.value
                if (shiftAssignments.isNullOrEmpty()) {
                    listener?.openPTT()
                } else {
                    viewModel.generateToken()
                }
            } else {
                listener?.signIn()
            }

        }
    }

}
