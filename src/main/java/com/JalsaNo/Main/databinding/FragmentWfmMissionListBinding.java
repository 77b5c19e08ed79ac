/*
 * Connects the fragment_wfm_mission_list layout, whose root is a ConstraintLayout, to typed
 * references for its ten required children, among them the RecyclerView wfmtasklist and the
 * imgNoRecord and txtNoRecord views. inflate builds the tree, and bind resolves each child by ID
 * before calling the private constructor, so a returned instance has every field set and non-null.
 * A missing child stops bind with a NullPointerException that names that ID.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

/**
 * A view binding class for the layout fragment_wfm_mission_list
 */
public final class FragmentWfmMissionListBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. Its declared type matches the cast in bind, which
   * throws ClassCastException if the inflated root is another view class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnShiftEnd;

  @NonNull
  public final AppCompatImageView imgNoRecord;

  @NonNull
  public final LinearLayout itemview;

  @NonNull
  public final LinearLayout layoutShiftDetails;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvShiftName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodayDate;

  @NonNull
  public final AppCompatTextView txtNoRecord;

  @NonNull
  public final RecyclerView wfmtasklist;

  /**
   * Reachable only through bind, after each argument has passed its null check.
   */
  private FragmentWfmMissionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnShiftEnd, @NonNull AppCompatImageView imgNoRecord,
      @NonNull LinearLayout itemview, @NonNull LinearLayout layoutShiftDetails,
      @NonNull TextView tvProgress, @NonNull TextView tvShiftName, @NonNull TextView tvTime,
      @NonNull TextView tvTodayDate, @NonNull AppCompatTextView txtNoRecord,
      @NonNull RecyclerView wfmtasklist) {
    this.rootView = rootView;
    this.btnShiftEnd = btnShiftEnd;
    this.imgNoRecord = imgNoRecord;
    this.itemview = itemview;
    this.layoutShiftDetails = layoutShiftDetails;
    this.tvProgress = tvProgress;
    this.tvShiftName = tvShiftName;
    this.tvTime = tvTime;
    this.tvTodayDate = tvTodayDate;
    this.txtNoRecord = txtNoRecord;
    this.wfmtasklist = wfmtasklist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and attachToParent false, so the
   * root is neither attached nor given a parent's layout params.
   */
  @NonNull
  public static FragmentWfmMissionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWfmMissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's root, which bind
    // needs; a non-null parent still lends layout params.
    View root = inflater.inflate(R.layout.fragment_wfm_mission_list, parent, false);
    // Attaching is done by hand here, which needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWfmMissionListBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is reassigned before each lookup, so a break leaves it pointing at the child
    // that was not found. For example, with btnShiftEnd and imgNoRecord present but itemview
    // absent, id equals R.id.itemview at the break.
    missingId: {
      id = R.id.btnShiftEnd;
      ImageButton btnShiftEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnShiftEnd == null) {
        break missingId;
      }

      id = R.id.imgNoRecord;
      AppCompatImageView imgNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgNoRecord == null) {
        break missingId;
      }

      id = R.id.itemview;
      LinearLayout itemview = ViewBindings.findChildViewById(rootView, id);
      if (itemview == null) {
        break missingId;
      }

      id = R.id.layoutShiftDetails;
      LinearLayout layoutShiftDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutShiftDetails == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvShiftName;
      TextView tvShiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTodayDate;
      TextView tvTodayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDate == null) {
        break missingId;
      }

      id = R.id.txtNoRecord;
      AppCompatTextView txtNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRecord == null) {
        break missingId;
      }

      id = R.id.wfmtasklist;
      RecyclerView wfmtasklist = ViewBindings.findChildViewById(rootView, id);
      if (wfmtasklist == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the arguments follow the constructor's
      // parameter order.
      return new FragmentWfmMissionListBinding((ConstraintLayout) rootView, btnShiftEnd,
          imgNoRecord, itemview, layoutShiftDetails, tvProgress, tvShiftName, tvTime, tvTodayDate,
          txtNoRecord, wfmtasklist);
    }
    // Converts the failing numeric ID into its resource name for the error text; only the first
    // missing child in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
