/*
 * Gives typed access to the views of the fragment_wfm_sign_in layout: a root FrameLayout plus a
 * sign-in button, a not-signed-in container, a no-network image, a progress bar and a sign-in
 * text. inflate builds the tree and hands its root to bind. bind finds each child by id in a fixed
 * order and throws on the first absent one. A returned binding therefore always holds all five
 * views, and its fields never change afterwards.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class FragmentWfmSignInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final ConstraintLayout clNotSignedIn;

  @NonNull
  public final ImageView ivNoNetwork;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSignin;

  /**
   * Private so that every instance passes through bind's null checks first.
   */
  private FragmentWfmSignInBinding(@NonNull FrameLayout rootView, @NonNull Button btnSignIn,
      @NonNull ConstraintLayout clNotSignedIn, @NonNull ImageView ivNoNetwork,
      @NonNull ProgressBar progressBar, @NonNull TextView tvSignin) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.clNotSignedIn = clNotSignedIn;
    this.ivNoNetwork = ivNoNetwork;
    this.progressBar = progressBar;
    this.tvSignin = tvSignin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWfmSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWfmSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so layout params still come from the parent; the manual
    // addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wfm_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWfmSignInBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, break leaves id set to that view's id so the error below can name it.
    // Checks run from btn_sign_in to tv_signin, and the first one missing is the one reported.
    missingId: {
      id = R.id.btn_sign_in;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.cl_Not_SignedIn;
      ConstraintLayout clNotSignedIn = ViewBindings.findChildViewById(rootView, id);
      if (clNotSignedIn == null) {
        break missingId;
      }

      id = R.id.ivNoNetwork;
      ImageView ivNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNetwork == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_signin;
      TextView tvSignin = ViewBindings.findChildViewById(rootView, id);
      if (tvSignin == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a FrameLayout; any other type fails
      // here with ClassCastException.
      return new FragmentWfmSignInBinding((FrameLayout) rootView, btnSignIn, clNotSignedIn,
          ivNoNetwork, progressBar, tvSignin);
    }
    // Resolves the id of the missing view to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
