/*
 * Binds one inflated date_selection_dialog layout, rooted at a LinearLayout, to two spinners and
 * three text views. inflate produces the root and always passes it to bind. bind searches for the
 * five views in a fixed order and then either fills the final fields through the private
 * constructor or throws, naming the first one missing.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class DateSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spFromDate;

  @NonNull
  public final Spinner spToDate;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txCancel;

  /**
   * Private, reached only from bind once all five views are known to be non-null.
   */
  private DateSelectionDialogBinding(@NonNull LinearLayout rootView, @NonNull Spinner spFromDate,
      @NonNull Spinner spToDate, @NonNull TextView tvDone, @NonNull TextView tvTitle,
      @NonNull TextView txCancel) {
    this.rootView = rootView;
    this.spFromDate = spFromDate;
    this.spToDate = spToDate;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
    this.txCancel = txCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the returned view is the layout root bind needs, not the
    // parent; adding to the parent, when asked, happens next.
    View root = inflater.inflate(R.layout.date_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSelectionDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Because the checks stop at the first miss, if spToDate and tvTitle are both absent the
    // message names only spToDate.
    missingId: {
      id = R.id.spFromDate;
      Spinner spFromDate = ViewBindings.findChildViewById(rootView, id);
      if (spFromDate == null) {
        break missingId;
      }

      id = R.id.spToDate;
      Spinner spToDate = ViewBindings.findChildViewById(rootView, id);
      if (spToDate == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txCancel;
      TextView txCancel = ViewBindings.findChildViewById(rootView, id);
      if (txCancel == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException after
      // all lookups succeed.
      return new DateSelectionDialogBinding((LinearLayout) rootView, spFromDate, spToDate, tvDone,
          tvTitle, txCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
