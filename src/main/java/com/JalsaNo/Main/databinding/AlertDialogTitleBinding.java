/*
 * Inflates the alert_dialog_title layout, or binds an existing view tree, and exposes a TextView
 * child together with the LinearLayout root. The root appears both as getRoot() and as
 * llDialogTitle. The inflate overloads delegate to bind. bind looks up only the TextView and fails
 * with a NullPointerException naming that id if it is absent.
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

public final class AlertDialogTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertDialogTitle;

  /**
   * Refers to the same object as rootView, since bind fills it from the root instead of from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout llDialogTitle;

  private AlertDialogTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView alertDialogTitle,
      @NonNull LinearLayout llDialogTitle) {
    this.rootView = rootView;
    this.alertDialogTitle = alertDialogTitle;
    this.llDialogTitle = llDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. The addView below attaches the root, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alertDialogTitle;
      TextView alertDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogTitle == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView and never matches the root itself. The root
      // is therefore cast directly here, and this is why no null check or missing-id path exists
      // for llDialogTitle.
      LinearLayout llDialogTitle = (LinearLayout) rootView;

      // The root is cast twice into the same object. Both casts require the layout's top element
      // to be a LinearLayout.
      return new AlertDialogTitleBinding((LinearLayout) rootView, alertDialogTitle, llDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
