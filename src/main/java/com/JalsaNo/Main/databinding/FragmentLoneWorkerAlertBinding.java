/*
 * Holds the lone-worker alert layout as one object of typed references: a button, a card, a PIN
 * field, an image button, two progress bars and five text views. Both inflate overloads delegate
 * to bind, which checks eleven IDs in a fixed order and throws naming the first one that is
 * absent. The private constructor only copies views that bind has already found, so every public
 * field is non-null once an instance exists.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class FragmentLoneWorkerAlertBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnIAmOkay;

  @NonNull
  public final CardView cardAction;

  @NonNull
  public final EditText etPin;

  @NonNull
  public final ImageButton ibAction;

  @NonNull
  public final ProgressBar progressSafeApproval;

  @NonNull
  public final ProgressBar progressTime;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvTimeSec;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView tvWarningInfo;

  /**
   * Private: instances are created only by bind, after all eleven lookups succeed.
   */
  private FragmentLoneWorkerAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnIAmOkay, @NonNull CardView cardAction, @NonNull EditText etPin,
      @NonNull ImageButton ibAction, @NonNull ProgressBar progressSafeApproval,
      @NonNull ProgressBar progressTime, @NonNull TextView tvAction, @NonNull TextView tvSec,
      @NonNull TextView tvTimeSec, @NonNull TextView tvWarning, @NonNull TextView tvWarningInfo) {
    this.rootView = rootView;
    this.btnIAmOkay = btnIAmOkay;
    this.cardAction = cardAction;
    this.etPin = etPin;
    this.ibAction = ibAction;
    this.progressSafeApproval = progressSafeApproval;
    this.progressTime = progressTime;
    this.tvAction = tvAction;
    this.tvSec = tvSec;
    this.tvTimeSec = tvTimeSec;
    this.tvWarning = tvWarning;
    this.tvWarningInfo = tvWarningInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoneWorkerAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoneWorkerAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done below. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_lone_worker_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoneWorkerAlertBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: the order is btnIAmOkay, cardAction, etPin, ibAction, progressSafeApproval,
    // progressTime, tvAction, tvSec and so on. If tvSec is missing, seven checks pass, id is
    // R.id.tvSec at the break, and the last three IDs are never searched. The message therefore
    // names only the first missing view even when several are absent.
    missingId: {
      id = R.id.btnIAmOkay;
      // The found view is cast to the variable's type here, so a view with this ID but another
      // class throws ClassCastException rather than giving null.
      Button btnIAmOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnIAmOkay == null) {
        break missingId;
      }

      id = R.id.cardAction;
      CardView cardAction = ViewBindings.findChildViewById(rootView, id);
      if (cardAction == null) {
        break missingId;
      }

      id = R.id.etPin;
      EditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.ibAction;
      ImageButton ibAction = ViewBindings.findChildViewById(rootView, id);
      if (ibAction == null) {
        break missingId;
      }

      id = R.id.progressSafeApproval;
      ProgressBar progressSafeApproval = ViewBindings.findChildViewById(rootView, id);
      if (progressSafeApproval == null) {
        break missingId;
      }

      id = R.id.progressTime;
      ProgressBar progressTime = ViewBindings.findChildViewById(rootView, id);
      if (progressTime == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvSec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      id = R.id.tvTimeSec;
      TextView tvTimeSec = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSec == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.tvWarningInfo;
      TextView tvWarningInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningInfo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentLoneWorkerAlertBinding((ConstraintLayout) rootView, btnIAmOkay, cardAction,
          etPin, ibAction, progressSafeApproval, progressTime, tvAction, tvSec, tvTimeSec, tvWarning,
          tvWarningInfo);
    }
    // Converts the ID left in id into its resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
