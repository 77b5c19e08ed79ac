/*
 * Holds the countdown dialog layout, a LinearLayout root with two text views, as one object of
 * typed references. Both inflate overloads delegate to bind, which looks up the timer and then the
 * title, and throws naming the first ID that is absent.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class FragmentCountdowntimerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countdownTimer;

  @NonNull
  public final TextView countdownTitle;

  /**
   * Private: only bind builds instances, and only after both lookups succeed.
   */
  private FragmentCountdowntimerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countdownTimer, @NonNull TextView countdownTitle) {
    this.rootView = rootView;
    this.countdownTimer = countdownTimer;
    this.countdownTitle = countdownTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountdowntimerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountdowntimerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, and attaching happens below. With
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_countdowntimer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountdowntimerDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it names the missing view. If
    // countdownTimer is missing, the title is never searched for.
    missingId: {
      id = R.id.countdownTimer;
      TextView countdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimer == null) {
        break missingId;
      }

      id = R.id.countdownTitle;
      TextView countdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (countdownTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentCountdowntimerDialogBinding((LinearLayout) rootView, countdownTimer,
          countdownTitle);
    }
    // Builds the error text from the resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
