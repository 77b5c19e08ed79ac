/*
 * Inflates the alert_dialog_message layout, or binds an existing view tree, and exposes six
 * required children. These are two TextViews, two AppCompatButtons, an AppCompatImageView and a
 * nested LinearLayout, all as final fields beside a LinearLayout root. Control always runs
 * inflate, then bind, then the private constructor. bind resolves each child by id in a fixed
 * order and refuses to build the holder if any of them is absent. The result is an object whose
 * view references stay fixed for its lifetime.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class AlertDialogMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertDialogDecs;

  @NonNull
  public final TextView alertDialogTitle;

  /**
   * Typed as AppCompatButton, so the view with this id must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatImageView imageButtonLauncher;

  @NonNull
  public final LinearLayout linearLayoutHead;

  @NonNull
  public final AppCompatButton okButton;

  private AlertDialogMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertDialogDecs, @NonNull TextView alertDialogTitle,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatImageView imageButtonLauncher,
      @NonNull LinearLayout linearLayoutHead, @NonNull AppCompatButton okButton) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller gets a root that is in no
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters. Attachment is done below by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alert_dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves id on the view that was
    // missing. The check order (alertDialogDecs, alertDialogTitle, cancelButton,
    // imageButtonLauncher, linearLayoutHead, okButton) decides which id is reported when more than
    // one is absent.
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
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // Built only after all six lookups returned non-null. The root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new AlertDialogMessageBinding((LinearLayout) rootView, alertDialogDecs,
          alertDialogTitle, cancelButton, imageButtonLauncher, linearLayoutHead, okButton);
    }
    // getResourceName turns the failing numeric id into its package:type/name form for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
