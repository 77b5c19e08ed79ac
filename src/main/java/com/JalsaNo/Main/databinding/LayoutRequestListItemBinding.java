/*
 * Holds typed references to the views of the request list item layout, whose root is a
 * LinearLayout. Both inflate methods hand the inflated root to bind. bind checks six child IDs in
 * a fixed order and either builds a binding with every field non-null or throws an exception
 * naming the first missing ID. itemview is the root itself, not a separate child.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class LayoutRequestListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root in bind, so no lookup can miss it.
   */
  @NonNull
  public final LinearLayout itemview;

  /**
   * Typed as Button even though the name reads like an image view; bind assigns it whatever view
   * carries R.id.iv_status.
   */
  @NonNull
  public final Button ivStatus;

  @NonNull
  public final LinearLayout layoutReportDetails;

  @NonNull
  public final TextView tvReportName;

  @NonNull
  public final TextView tvRequestType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private LayoutRequestListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemview, @NonNull Button ivStatus,
      @NonNull LinearLayout layoutReportDetails, @NonNull TextView tvReportName,
      @NonNull TextView tvRequestType, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemview = itemview;
    this.ivStatus = ivStatus;
    this.layoutReportDetails = layoutReportDetails;
    this.tvReportName = tvReportName;
    this.tvRequestType = tvRequestType;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRequestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is never attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only builds layout params from parent here; the explicit addView below does the
    // attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_request_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRequestListItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID that is reported.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child ID is
      // checked.
      LinearLayout itemview = (LinearLayout) rootView;

      id = R.id.iv_status;
      Button ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.layoutReportDetails;
      LinearLayout layoutReportDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportDetails == null) {
        break missingId;
      }

      id = R.id.tvReportName;
      TextView tvReportName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportName == null) {
        break missingId;
      }

      id = R.id.tvRequestType;
      TextView tvRequestType = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestType == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutRequestListItemBinding((LinearLayout) rootView, itemview, ivStatus,
          layoutReportDetails, tvReportName, tvRequestType, tvStatus, tvTime);
    }
    // Example: if tvRequestType alone is missing, the fourth lookup breaks with id set to
    // R.id.tvRequestType. The message then names that resource, and the tvStatus and tvTime
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
