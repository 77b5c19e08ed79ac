/*
 * Holds typed references to the views of the report list item layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, and bind can also be given a root that is
 * already inflated. bind looks up each required child by resource ID in a fixed order. It either
 * returns a binding whose fields are all non-null or throws an exception naming the first ID it
 * could not find.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class LayoutReportListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root instead of looking up an ID, so it
   * can never be reported as missing.
   */
  @NonNull
  public final LinearLayout itemview;

  @NonNull
  public final ImageView ivEditAstric;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout layoutReportDetails;

  @NonNull
  public final TextView tvReportName;

  @NonNull
  public final TextView tvReportText;

  @NonNull
  public final TextView tvReportType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private LayoutReportListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemview, @NonNull ImageView ivEditAstric, @NonNull ImageView ivStatus,
      @NonNull LinearLayout layoutReportDetails, @NonNull TextView tvReportName,
      @NonNull TextView tvReportText, @NonNull TextView tvReportType, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemview = itemview;
    this.ivEditAstric = ivEditAstric;
    this.ivStatus = ivStatus;
    this.layoutReportDetails = layoutReportDetails;
    this.tvReportName = tvReportName;
    this.tvReportText = tvReportText;
    this.tvReportType = tvReportType;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from parent,
    // while attaching is left to the explicit addView below. A caller that passes attachToParent
    // as true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.layout_report_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportListItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID that is reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any ID is checked.
      LinearLayout itemview = (LinearLayout) rootView;

      // id is set before each search so that a break leaves it on the ID that failed. When several
      // views are missing, the order of these lookups decides which one is reported.
      id = R.id.ivEditAstric;
      ImageView ivEditAstric = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAstric == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvReportText;
      TextView tvReportText = ViewBindings.findChildViewById(rootView, id);
      if (tvReportText == null) {
        break missingId;
      }

      id = R.id.tvReportType;
      TextView tvReportType = ViewBindings.findChildViewById(rootView, id);
      if (tvReportType == null) {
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

      return new LayoutReportListItemBinding((LinearLayout) rootView, itemview, ivEditAstric,
          ivStatus, layoutReportDetails, tvReportName, tvReportText, tvReportType, tvStatus,
          tvTime);
    }
    // Example: if iv_status is absent, the second lookup breaks here with id equal to
    // R.id.iv_status. getResourceName then gives a name of the form package:id/iv_status, which is
    // added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
