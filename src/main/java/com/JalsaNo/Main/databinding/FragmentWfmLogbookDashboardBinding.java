/*
 * Binds the logbook dashboard layout, whose root is a ScrollView, to one card view and two nested
 * bindings for included sub-layouts. bind finds each child by ID and passes the included ones to
 * their own binding classes' bind methods. It returns an instance only when all three are found.
 * The first missing ID ends the process with a NullPointerException naming it.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class FragmentWfmLogbookDashboardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardShiftInfo;

  /**
   * Holds a binding for an included layout rather than a plain view; its inner views are reached
   * through this object.
   */
  @NonNull
  public final LayoutWfmLogbookActionsBinding dashboardActions;

  @NonNull
  public final LayoutWfmShiftInfoBinding viewShiftInfo;

  private FragmentWfmLogbookDashboardBinding(@NonNull ScrollView rootView,
      @NonNull CardView cardShiftInfo, @NonNull LayoutWfmLogbookActionsBinding dashboardActions,
      @NonNull LayoutWfmShiftInfoBinding viewShiftInfo) {
    this.rootView = rootView;
    this.cardShiftInfo = cardShiftInfo;
    this.dashboardActions = dashboardActions;
    this.viewShiftInfo = viewShiftInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWfmLogbookDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWfmLogbookDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attachToRoot stays false so the layout's ScrollView root, not the
    // parent, is handed to bind.
    View root = inflater.inflate(R.layout.fragment_wfm_logbook_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWfmLogbookDashboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.card_shift_info;
      CardView cardShiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardShiftInfo == null) {
        break missingId;
      }

      id = R.id.dashboardActions;
      // Looked up as a plain View because it is the root of an included layout, then handed to
      // that layout's own bind below.
      View dashboardActions = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActions == null) {
        break missingId;
      }
      // This nested bind runs before view_shift_info is checked, so a missing child inside the
      // actions layout is reported from there first.
      LayoutWfmLogbookActionsBinding binding_dashboardActions = LayoutWfmLogbookActionsBinding.bind(dashboardActions);

      id = R.id.view_shift_info;
      View viewShiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewShiftInfo == null) {
        break missingId;
      }
      LayoutWfmShiftInfoBinding binding_viewShiftInfo = LayoutWfmShiftInfoBinding.bind(viewShiftInfo);

      // The cast requires the layout's top element to be a ScrollView, matching the type getRoot
      // returns.
      return new FragmentWfmLogbookDashboardBinding((ScrollView) rootView, cardShiftInfo,
          binding_dashboardActions, binding_viewShiftInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
