/*
 * Inflates the alert_dialog_single_button layout, or binds an existing tree, and exposes two
 * required children, a TextView and an AppCompatButton, under a LinearLayout root. The inflate
 * overloads delegate down to bind, which is the only code that calls the private constructor. An
 * instance is created only when both children are found; otherwise bind throws with the missing
 * view's resource name.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class AlertDialogSingleButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertDialogDecs;

  @NonNull
  public final AppCompatButton okButton;

  private AlertDialogSingleButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertDialogDecs, @NonNull AppCompatButton okButton) {
    this.rootView = rootView;
    this.alertDialogDecs = alertDialogDecs;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_dialog_single_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogSingleButtonBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each lookup, a break leaves it on the absent view.
    // alertDialogDecs is checked before okButton, so if both are absent only alertDialogDecs is
    // reported.
    missingId: {
      id = R.id.alertDialogDecs;
      TextView alertDialogDecs = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogDecs == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AlertDialogSingleButtonBinding((LinearLayout) rootView, alertDialogDecs, okButton);
    }
    // Reached only by break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
