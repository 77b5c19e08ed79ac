/*
 * Gives typed access to the views of the progress_dialog layout, whose root is a RelativeLayout.
 * inflate builds the tree and calls bind. bind looks up a LinearLayout, a ProgressBar and two
 * TextViews by id and then casts the root. The private constructor stores the results in final
 * fields, and since bind throws on the first absent id, an instance has every reference set.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class ProgressDialogBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout; bind casts the given view to this type, and only on success.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutProgressDialog;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvProgressMessage;

  private ProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutProgressDialog, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCancel, @NonNull TextView tvProgressMessage) {
    this.rootView = rootView;
    this.layoutProgressDialog = layoutProgressDialog;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvProgressMessage = tvProgressMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutProgressDialog is a child found by id, not the root, so it and getRoot() are
      // different views.
      id = R.id.layoutProgressDialog;
      LinearLayout layoutProgressDialog = ViewBindings.findChildViewById(rootView, R.id.layoutProgressDialog);
      if (layoutProgressDialog == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvProgressMessage;
      TextView tvProgressMessage = ViewBindings.findChildViewById(rootView, R.id.tvProgressMessage);
      if (tvProgressMessage == null) {
        break missingId;
      }

      return new ProgressDialogBinding((RelativeLayout) rootView, layoutProgressDialog, progressBar,
          tvCancel, tvProgressMessage);
    }
    // For example, if tvCancel is absent, layoutProgressDialog and progressBar are found and id
    // holds R.id.tvCancel. tvProgressMessage is never looked up, and the exception names tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
