/*
 * Binds the button-capture screen's layout, activity_button_capture, to typed fields for its
 * labels, cancel and confirm buttons, card, divider, icon and texts. inflate builds the view tree
 * and passes it to bind, which looks up nine children in a fixed order, stops at the first absent
 * one and throws a NullPointerException naming it. Otherwise bind wraps them with the root, which
 * must be a ConstraintLayout.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class ActivityButtonCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonNameLabel;

  @NonNull
  public final TextView buttonNameText;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final CardView contentCard;

  /**
   * Typed as plain View, so any widget carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView instructionIcon;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final TextView warningText;

  /**
   * Private; instances come from bind after every child was found non-null.
   */
  private ActivityButtonCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonNameLabel, @NonNull TextView buttonNameText,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatButton confirmButton,
      @NonNull CardView contentCard, @NonNull View divider, @NonNull ImageView instructionIcon,
      @NonNull TextView instructionText, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.buttonNameLabel = buttonNameLabel;
    this.buttonNameText = buttonNameText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentCard = contentCard;
    this.divider = divider;
    this.instructionIcon = instructionIcon;
    this.instructionText = instructionText;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityButtonCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityButtonCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is forced to false and the view is added manually afterwards; requesting attachment
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_button_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityButtonCaptureBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Writing id before each lookup keeps it pointing at the view being searched, so a break
      // leaves the missing view's id; e.g. if buttonNameLabel is found but buttonNameText is
      // absent, the error names buttonNameText.
      id = R.id.buttonNameLabel;
      TextView buttonNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (buttonNameLabel == null) {
        break missingId;
      }

      id = R.id.buttonNameText;
      TextView buttonNameText = ViewBindings.findChildViewById(rootView, id);
      if (buttonNameText == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.contentCard;
      CardView contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.instructionIcon;
      ImageView instructionIcon = ViewBindings.findChildViewById(rootView, id);
      if (instructionIcon == null) {
        break missingId;
      }

      id = R.id.instructionText;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; casting the root throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ActivityButtonCaptureBinding((ConstraintLayout) rootView, buttonNameLabel,
          buttonNameText, cancelButton, confirmButton, contentCard, divider, instructionIcon,
          instructionText, warningText);
    }
    // getResourceName renders the id as its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
