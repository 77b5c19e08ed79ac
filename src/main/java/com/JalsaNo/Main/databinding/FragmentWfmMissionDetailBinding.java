/*
 * Links the fragment_wfm_mission_detail layout to typed view references. The inflate overloads
 * build the view tree from the layout resource and pass its root to bind. bind looks up each
 * required child by ID and hands them all to the private constructor. An instance exists only when
 * all twenty lookups succeed, so every public field is final and non-null; otherwise bind throws
 * and names the first ID it could not find. The layoutCommonReport field holds a
 * LayoutCommonReportBinding rather than a plain View.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

/**
 * A view binding class for the layout fragment_wfm_mission_detail
 */
public final class FragmentWfmMissionDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is typed as ScrollView because bind casts the root to that
   * class, and it is exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnProgressState;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout infoLocDetailLayout;

  @NonNull
  public final ImageView ivAttach;

  @NonNull
  public final ImageView ivDisp;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final LayoutCommonReportBinding layoutCommonReport;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final View priorityView;

  @NonNull
  public final ConstraintLayout taskStatusDetails;

  @NonNull
  public final TextView tvDisp;

  @NonNull
  public final TextView tvExpectedDuration;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvMissionStatus;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor only stores them.
   */
  private FragmentWfmMissionDetailBinding(@NonNull ScrollView rootView,
      @NonNull Button btnProgressState, @NonNull View divider,
      @NonNull ConstraintLayout infoLocDetailLayout, @NonNull ImageView ivAttach,
      @NonNull ImageView ivDisp, @NonNull ImageView ivInfo, @NonNull ImageView ivMap,
      @NonNull LayoutCommonReportBinding layoutCommonReport, @NonNull LinearLayout lin1,
      @NonNull LinearLayout lin2, @NonNull LinearLayout lin3, @NonNull View priorityView,
      @NonNull ConstraintLayout taskStatusDetails, @NonNull TextView tvDisp,
      @NonNull TextView tvExpectedDuration, @NonNull TextView tvInfo, @NonNull TextView tvMap,
      @NonNull TextView tvMissionStatus, @NonNull TextView tvTaskTime,
      @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.btnProgressState = btnProgressState;
    this.divider = divider;
    this.infoLocDetailLayout = infoLocDetailLayout;
    this.ivAttach = ivAttach;
    this.ivDisp = ivDisp;
    this.ivInfo = ivInfo;
    this.ivMap = ivMap;
    this.layoutCommonReport = layoutCommonReport;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.priorityView = priorityView;
    this.taskStatusDetails = taskStatusDetails;
    this.tvDisp = tvDisp;
    this.tvExpectedDuration = tvExpectedDuration;
    this.tvInfo = tvInfo;
    this.tvMap = tvMap;
    this.tvMissionStatus = tvMissionStatus;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskTitle = tvTaskTitle;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers can use ScrollView methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentWfmMissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static FragmentWfmMissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which bind
    // needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_wfm_mission_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root, so even after addView the children are searched under
    // that root and not across the whole parent.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by ID and throws NullPointerException if any is
   * absent. rootView must be this layout's ScrollView root, or the final cast fails with
   * ClassCastException.
   */
  @NonNull
  public static FragmentWfmMissionDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and tells the
    // error path which lookup failed.
    int id;
    // Each lookup below assigns id first and breaks out of this block on a null result, skipping
    // every later lookup and the constructor call. For example, if tvDisp is absent, id holds
    // R.id.tvDisp at the break, and the lookups from tvExpectedDuration onward never run.
    missingId: {
      id = R.id.btnProgressState;
      Button btnProgressState = ViewBindings.findChildViewById(rootView, id);
      if (btnProgressState == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.infoLocDetailLayout;
      ConstraintLayout infoLocDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLocDetailLayout == null) {
        break missingId;
      }

      id = R.id.ivAttach;
      ImageView ivAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivAttach == null) {
        break missingId;
      }

      id = R.id.ivDisp;
      ImageView ivDisp = ViewBindings.findChildViewById(rootView, id);
      if (ivDisp == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      // The included layout's root is found like any other child, then wrapped by
      // LayoutCommonReportBinding.bind, so the field exposes that binding instead of a plain View.
      id = R.id.layoutCommonReport;
      View layoutCommonReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonReport == null) {
        break missingId;
      }
      LayoutCommonReportBinding binding_layoutCommonReport = LayoutCommonReportBinding.bind(layoutCommonReport);

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.priorityView;
      View priorityView = ViewBindings.findChildViewById(rootView, id);
      if (priorityView == null) {
        break missingId;
      }

      id = R.id.taskStatusDetails;
      ConstraintLayout taskStatusDetails = ViewBindings.findChildViewById(rootView, id);
      if (taskStatusDetails == null) {
        break missingId;
      }

      id = R.id.tvDisp;
      TextView tvDisp = ViewBindings.findChildViewById(rootView, id);
      if (tvDisp == null) {
        break missingId;
      }

      id = R.id.tvExpectedDuration;
      TextView tvExpectedDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedDuration == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvMap;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tvMissionStatus;
      TextView tvMissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionStatus == null) {
        break missingId;
      }

      id = R.id.tvTaskTime;
      TextView tvTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast assumes the layout's root
      // element is a ScrollView.
      return new FragmentWfmMissionDetailBinding((ScrollView) rootView, btnProgressState, divider,
          infoLocDetailLayout, ivAttach, ivDisp, ivInfo, ivMap, binding_layoutCommonReport, lin1,
          lin2, lin3, priorityView, taskStatusDetails, tvDisp, tvExpectedDuration, tvInfo, tvMap,
          tvMissionStatus, tvTaskTime, tvTaskTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are missing, only the first in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
