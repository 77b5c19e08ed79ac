/*
 * Binds a shift list item rooted in a LinearLayout, holding a start-shift button plus title and
 * description TextViews. The inflate overloads inflate the layout and hand its root to bind. bind
 * looks up btnStartShift, tvDescription and tvTitle in that order and builds the binding only when
 * all three are found.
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

public final class ListItemShiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStartShift;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ListItemShiftBinding(@NonNull LinearLayout rootView, @NonNull Button btnStartShift,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStartShift = btnStartShift;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only provides layout params at inflation. The root is added by hand below,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShiftBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btnStartShift;
      Button btnStartShift = ViewBindings.findChildViewById(rootView, id);
      if (btnStartShift == null) {
        break missingId;
      }

      // These are the same id names as in the mission list item. The search is limited to this
      // row's root, so each binding resolves its own views.
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all three views exist. rootView must be a LinearLayout or the
      // cast throws.
      return new ListItemShiftBinding((LinearLayout) rootView, btnStartShift, tvDescription,
          tvTitle);
    }
    // A missing start button gives a name ending in id/btnStartShift, because id still holds the
    // last value tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
