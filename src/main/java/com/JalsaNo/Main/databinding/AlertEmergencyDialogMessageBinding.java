/*
 * Inflates the alert_emergency_dialog_message layout, or binds an existing view tree, and exposes
 * six required children under a ScrollView root: two TextViews, two AppCompatTextViews, an
 * AppCompatImageView and a nested LinearLayout. Calls always go from inflate to bind to the
 * private constructor. bind resolves every child by id in a fixed order before building the
 * holder, and throws with the resource name of the first one it cannot find.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class AlertEmergencyDialogMessageBinding implements ViewBinding {
  /**
   * Unlike the sibling bindings, the root is a ScrollView, and getRoot returns that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView alertDialogDecs;

  @NonNull
  public final TextView alertDialogTitle;

  /**
   * Stored as AppCompatTextView rather than a button class. The view at this id must be an
   * AppCompatTextView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatImageView imageButtonLauncher;

  @NonNull
  public final LinearLayout linearLayoutHead;

  @NonNull
  public final AppCompatTextView okButton;

  private AlertEmergencyDialogMessageBinding(@NonNull ScrollView rootView,
      @NonNull TextView alertDialogDecs, @NonNull TextView alertDialogTitle,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatImageView imageButtonLauncher,
      @NonNull LinearLayout linearLayoutHead, @NonNull AppCompatTextView okButton) {
    this.rootView = rootView;
    this.alertDialogDecs = alertDialogDecs;
    this.alertDialogTitle = alertDialogTitle;
    this.cancelButton = cancelButton;
    this.imageButtonLauncher = imageButtonLauncher;
    this.linearLayoutHead = linearLayoutHead;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertEmergencyDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root starts unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertEmergencyDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. Attachment happens below and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_emergency_dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertEmergencyDialogMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id on the missing view. With
    // several absent, the first of alertDialogDecs, alertDialogTitle, cancelButton,
    // imageButtonLauncher, linearLayoutHead, okButton is the one reported.
    missingId: {
      id = R.id.alertDialogDecs;
      TextView alertDialogDecs = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogDecs == null) {
        break missingId;
      }

      id = R.id.alertDialogTitle;
      TextView alertDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogTitle == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.imageButtonLauncher;
      AppCompatImageView imageButtonLauncher = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonLauncher == null) {
        break missingId;
      }

      id = R.id.linearLayoutHead;
      LinearLayout linearLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHead == null) {
        break missingId;
      }

      id = R.id.okButton;
      // As with cancelButton, the inferred type is AppCompatTextView, so a view of another class
      // at this id throws ClassCastException.
      AppCompatTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other top element throws ClassCastException here, after
      // all six lookups succeeded.
      return new AlertEmergencyDialogMessageBinding((ScrollView) rootView, alertDialogDecs,
          alertDialogTitle, cancelButton, imageButtonLauncher, linearLayoutHead, okButton);
    }
    // Reached only by break; the failing id's resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
