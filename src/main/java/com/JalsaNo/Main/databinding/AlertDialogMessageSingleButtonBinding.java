/*
 * Inflates the alert_dialog_message_single_button layout, or binds an existing view tree, and
 * exposes seven required children. They are two TextViews, two AppCompatButtons, an
 * AppCompatImageView and two nested LinearLayouts, held in final fields with a LinearLayout root.
 * Both inflate overloads funnel into bind. bind finds each child by id in declaration order, and
 * only when all seven are present does it call the private constructor. Any missing view stops
 * binding with a NullPointerException that names its resource, so no half-filled instance can
 * exist.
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

public final class AlertDialogMessageSingleButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertDialogDecs;

  @NonNull
  public final TextView alertDialogTitle;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatImageView imageButtonLauncher;

  @NonNull
  public final LinearLayout linearLayoutHead;

  @NonNull
  public final AppCompatButton okButton;

  /**
   * Checked last in bind, so its id appears in the error only when the six views before it were
   * all found.
   */
  @NonNull
  public final LinearLayout twoButtonLayout;

  private AlertDialogMessageSingleButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertDialogDecs, @NonNull TextView alertDialogTitle,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatImageView imageButtonLauncher,
      @NonNull LinearLayout linearLayoutHead, @NonNull AppCompatButton okButton,
      @NonNull LinearLayout twoButtonLayout) {
    this.rootView = rootView;
    this.alertDialogDecs = alertDialogDecs;
    this.alertDialogTitle = alertDialogTitle;
    this.cancelButton = cancelButton;
    this.imageButtonLauncher = imageButtonLauncher;
    this.linearLayoutHead = linearLayoutHead;
    this.okButton = okButton;
    this.twoButtonLayout = twoButtonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogMessageSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload passes null and false; the root it returns is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogMessageSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below. That call throws if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.alert_dialog_message_single_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogMessageSingleButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the seven lookups, so a break leaves it holding the id that
    // failed. When several are missing, the earliest in this sequence wins: alertDialogDecs first,
    // twoButtonLayout last.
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

      // findChildViewById infers LinearLayout here, so a view with this id of another class throws
      // ClassCastException instead of returning null.
      id = R.id.twoButtonLayout;
      LinearLayout twoButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoButtonLayout == null) {
        break missingId;
      }

      // Every child is known to be non-null at this point. The root cast throws ClassCastException
      // if the layout's top element is not a LinearLayout.
      return new AlertDialogMessageSingleButtonBinding((LinearLayout) rootView, alertDialogDecs,
          alertDialogTitle, cancelButton, imageButtonLauncher, linearLayoutHead, okButton,
          twoButtonLayout);
    }
    // Only the break statements lead here. The resource name of the failing id becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
