/*
 * Binds the fragment_wfm_nfc_bottomsheet layout, which has a LinearLayout root, to its five
 * required children: two buttons, a warning image, a Lottie animation view and a text view. bind
 * resolves them by ID in a fixed order and constructs the binding only when none is missing.
 * Otherwise it throws with the missing ID's resource name.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * A view binding class for the layout fragment_wfm_nfc_bottomsheet
 */
public final class FragmentWfmNfcBottomsheetBinding implements ViewBinding {
  /**
   * Cast to LinearLayout in bind, so the layout's root element must be that class or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNFCSetting;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LottieAnimationView lavNFC;

  @NonNull
  public final TextView tvTap;

  private FragmentWfmNfcBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnNFCSetting, @NonNull ImageView ivWarning,
      @NonNull LottieAnimationView lavNFC, @NonNull TextView tvTap) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNFCSetting = btnNFCSetting;
    this.ivWarning = ivWarning;
    this.lavNFC = lavNFC;
    this.tvTap = tvTap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWfmNfcBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWfmNfcBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_wfm_nfc_bottomsheet, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWfmNfcBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the ID just searched for. For example, a
    // missing lavNFC leaves id at R.id.lavNFC, and tvTap is never searched.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNFCSetting;
      Button btnNFCSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnNFCSetting == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.lavNFC;
      LottieAnimationView lavNFC = ViewBindings.findChildViewById(rootView, id);
      if (lavNFC == null) {
        break missingId;
      }

      id = R.id.tvTap;
      TextView tvTap = ViewBindings.findChildViewById(rootView, id);
      if (tvTap == null) {
        break missingId;
      }

      return new FragmentWfmNfcBottomsheetBinding((LinearLayout) rootView, btnCancel, btnNFCSetting,
          ivWarning, lavNFC, tvTap);
    }
    // Only the first missing view in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
