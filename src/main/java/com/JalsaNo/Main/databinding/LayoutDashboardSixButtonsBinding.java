/*
 * Binds the layout_dashboard_six_buttons tree. bind finds a card view and two included sub-layouts
 * by id, wraps each included view in its own binding class, and passes all three to the private
 * constructor. The inflate overloads build the tree and then call bind, so a missing id fails when
 * the binding is created.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class LayoutDashboardSixButtonsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardShiftInfo;

  /**
   * Holds the binding for the included sub-layout with id dashboardActions rather than the raw
   * view, so that sub-layout's widgets are reached through this object.
   */
  @NonNull
  public final LayoutWfmLogbookActionsBinding dashboardActions;

  @NonNull
  public final LayoutWfmShiftInfoBinding viewShiftInfo;

  private LayoutDashboardSixButtonsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardShiftInfo, @NonNull LayoutWfmLogbookActionsBinding dashboardActions,
      @NonNull LayoutWfmShiftInfoBinding viewShiftInfo) {
    this.rootView = rootView;
    this.cardShiftInfo = cardShiftInfo;
    this.dashboardActions = dashboardActions;
    this.viewShiftInfo = viewShiftInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardSixButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardSixButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dashboard_six_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardSixButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_shift_info;
      CardView cardShiftInfo = ViewBindings.findChildViewById(rootView, R.id.card_shift_info);
      if (cardShiftInfo == null) {
        break missingId;
      }

      id = R.id.dashboardActions;
      // Included layouts are first found as plain Views and are handed to the sub-layout binding's
      // bind only after the null check.
      View dashboardActions = ViewBindings.findChildViewById(rootView, R.id.dashboardActions);
      if (dashboardActions == null) {
        break missingId;
      }
      // Must follow the null check above, because the sub-binding's bind takes a non-null root.
      LayoutWfmLogbookActionsBinding binding_dashboardActions = LayoutWfmLogbookActionsBinding.bind(dashboardActions);

      id = R.id.view_shift_info;
      View viewShiftInfo = ViewBindings.findChildViewById(rootView, R.id.view_shift_info);
      if (viewShiftInfo == null) {
        break missingId;
      }
      LayoutWfmShiftInfoBinding binding_viewShiftInfo = LayoutWfmShiftInfoBinding.bind(viewShiftInfo);

      return new LayoutDashboardSixButtonsBinding((RelativeLayout) rootView, cardShiftInfo,
          binding_dashboardActions, binding_viewShiftInfo);
    }
    // id holds whichever of the three ids was looked up last, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
