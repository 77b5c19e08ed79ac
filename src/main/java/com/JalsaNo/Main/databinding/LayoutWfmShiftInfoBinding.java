/*
 * Wraps an inflated shift-info layout whose root is a LinearLayout, and holds typed references to
 * its thirteen required child views: a clock-out button, a break switch, an info icon, a nested
 * details layout and nine text views. Both inflate methods end in bind, and callers can also call
 * bind directly on a view tree they already have. bind looks up each child by id in a fixed order
 * and builds the instance only when all of them are found, so every public field is set once and
 * is never null afterwards. getRoot hands back the same root view that bind received.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class LayoutWfmShiftInfoBinding implements ViewBinding {
  /**
   * The root of the layout is private and reached only through getRoot, so the ViewBinding
   * contract returns the concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClockOut;

  @NonNull
  public final ImageView ivBreakInfo;

  @NonNull
  public final LinearLayout lyMainDetails;

  @NonNull
  public final SwitchCompat switchBreak;

  @NonNull
  public final TextView tvBreakTime;

  @NonNull
  public final TextView tvClockInTime;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvShiftDescription;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleClock;

  @NonNull
  public final TextView tvTodayDate;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which checks
   * every view before calling it.
   */
  private LayoutWfmShiftInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnClockOut,
      @NonNull ImageView ivBreakInfo, @NonNull LinearLayout lyMainDetails,
      @NonNull SwitchCompat switchBreak, @NonNull TextView tvBreakTime,
      @NonNull TextView tvClockInTime, @NonNull TextView tvProgress,
      @NonNull TextView tvShiftDescription, @NonNull TextView tvSubTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTitleClock, @NonNull TextView tvTodayDate, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnClockOut = btnClockOut;
    this.ivBreakInfo = ivBreakInfo;
    this.lyMainDetails = lyMainDetails;
    this.switchBreak = switchBreak;
    this.tvBreakTime = tvBreakTime;
    this.tvClockInTime = tvClockInTime;
    this.tvProgress = tvProgress;
    this.tvShiftDescription = tvShiftDescription;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitleClock = tvTitleClock;
    this.tvTodayDate = tvTodayDate;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWfmShiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the layout_ attributes on the root tag are not turned into
    // layout params. Use the three-argument overload when the view will sit in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWfmShiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false to the inflater even when attaching, so parent is used only to build the
    // root's layout params and the add is done explicitly below.
    View root = inflater.inflate(R.layout.layout_wfm_shift_info, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so if a child is missing the view has already been added
    // to parent before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutWfmShiftInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found.
    // The checks run in field order, so if both tvProgress and tvTime are missing, only tvProgress
    // is reported.
    missingId: {
      id = R.id.btnClockOut;
      Button btnClockOut = ViewBindings.findChildViewById(rootView, id);
      if (btnClockOut == null) {
        break missingId;
      }

      id = R.id.ivBreakInfo;
      ImageView ivBreakInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBreakInfo == null) {
        break missingId;
      }

      id = R.id.lyMainDetails;
      LinearLayout lyMainDetails = ViewBindings.findChildViewById(rootView, id);
      if (lyMainDetails == null) {
        break missingId;
      }

      id = R.id.switchBreak;
      SwitchCompat switchBreak = ViewBindings.findChildViewById(rootView, id);
      if (switchBreak == null) {
        break missingId;
      }

      id = R.id.tvBreakTime;
      TextView tvBreakTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakTime == null) {
        break missingId;
      }

      id = R.id.tvClockInTime;
      TextView tvClockInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClockInTime == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvShiftDescription;
      TextView tvShiftDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftDescription == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitleClock;
      TextView tvTitleClock = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleClock == null) {
        break missingId;
      }

      id = R.id.tvTodayDate;
      TextView tvTodayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDate == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups succeeded. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new LayoutWfmShiftInfoBinding((LinearLayout) rootView, btnClockOut, ivBreakInfo,
          lyMainDetails, switchBreak, tvBreakTime, tvClockInTime, tvProgress, tvShiftDescription,
          tvSubTitle, tvTime, tvTitleClock, tvTodayDate, tvUserName);
    }
    // getResourceName returns the id in package:type/entry form, so a missing tvTime gives a
    // message ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
