/*
 * Holds typed references to the views of the task list item layout, whose root is a
 * MaterialCardView. Both inflate methods end in bind, which looks up seven required children by
 * resource ID in a fixed order. If all seven are present, bind returns a binding whose fields are
 * all non-null. Otherwise it throws an exception naming the first ID that was not found. itemview
 * and rootView refer to the same card object.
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
import com.google.android.material.card.MaterialCardView;

public final class LayoutTasklistItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Filled by casting the root in bind, so it is always the same card as rootView.
   */
  @NonNull
  public final MaterialCardView itemview;

  @NonNull
  public final LinearLayout layoutMissionDetails;

  /**
   * Declared as plain View, so any view class carrying R.id.priorityView passes the lookup in
   * bind.
   */
  @NonNull
  public final View priorityView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMissionName;

  @NonNull
  public final TextView tvMissionStatus;

  @NonNull
  public final Button tvStatusChangeButton;

  @NonNull
  public final TextView tvTime;

  private LayoutTasklistItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView itemview, @NonNull LinearLayout layoutMissionDetails,
      @NonNull View priorityView, @NonNull TextView tvDate, @NonNull TextView tvMissionName,
      @NonNull TextView tvMissionStatus, @NonNull Button tvStatusChangeButton,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemview = itemview;
    this.layoutMissionDetails = layoutMissionDetails;
    this.priorityView = priorityView;
    this.tvDate = tvDate;
    this.tvMissionName = tvMissionName;
    this.tvMissionStatus = tvMissionStatus;
    this.tvStatusChangeButton = tvStatusChangeButton;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTasklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the card is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTasklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the card's layout params from parent,
    // while the addView below does the attaching. A caller that passes attachToParent as true must
    // supply a non-null parent.
    View root = inflater.inflate(R.layout.layout_tasklist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTasklistItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID that is reported.
    int id;
    missingId: {
      // A root that is not a MaterialCardView fails with ClassCastException here, before any ID is
      // checked.
      MaterialCardView itemview = (MaterialCardView) rootView;

      // id is set before each lookup so that the break leaves it on the failed ID. The lookup
      // order decides which ID is reported when more than one is missing.
      id = R.id.layoutMissionDetails;
      LinearLayout layoutMissionDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutMissionDetails == null) {
        break missingId;
      }

      id = R.id.priorityView;
      View priorityView = ViewBindings.findChildViewById(rootView, id);
      if (priorityView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMissionName;
      TextView tvMissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionName == null) {
        break missingId;
      }

      id = R.id.tvMissionStatus;
      TextView tvMissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusChangeButton;
      Button tvStatusChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusChangeButton == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutTasklistItemBinding((MaterialCardView) rootView, itemview,
          layoutMissionDetails, priorityView, tvDate, tvMissionName, tvMissionStatus,
          tvStatusChangeButton, tvTime);
    }
    // Example: if tvDate and tvTime are both absent, the third lookup breaks first with id equal
    // to R.id.tvDate. The message names only tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
