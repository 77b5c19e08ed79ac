/*
 * Binds the weekview_calendar_day layout to typed fields: a FrameLayout root holding date, day and
 * month TextViews and a plain View named SelectedView. inflate produces the tree and passes its
 * root to bind. bind resolves the four children by id and stops with an exception at the first
 * absent one.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class WeekviewCalendarDayBinding implements ViewBinding {
  /**
   * The root of this layout is a FrameLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView DateText;

  @NonNull
  public final TextView DayText;

  @NonNull
  public final TextView MonthText;

  @NonNull
  public final View SelectedView;

  private WeekviewCalendarDayBinding(@NonNull FrameLayout rootView, @NonNull TextView DateText,
      @NonNull TextView DayText, @NonNull TextView MonthText, @NonNull View SelectedView) {
    this.rootView = rootView;
    this.DateText = DateText;
    this.DayText = DayText;
    this.MonthText = MonthText;
    this.SelectedView = SelectedView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekviewCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekviewCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the FrameLayout root is returned; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.weekview_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekviewCalendarDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.DateText;
      TextView DateText = ViewBindings.findChildViewById(rootView, id);
      if (DateText == null) {
        break missingId;
      }

      id = R.id.DayText;
      TextView DayText = ViewBindings.findChildViewById(rootView, id);
      if (DayText == null) {
        break missingId;
      }

      id = R.id.MonthText;
      TextView MonthText = ViewBindings.findChildViewById(rootView, id);
      if (MonthText == null) {
        break missingId;
      }

      id = R.id.SelectedView;
      // Typed only as View, so any view class carrying this id satisfies the lookup.
      View SelectedView = ViewBindings.findChildViewById(rootView, id);
      if (SelectedView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a LinearLayout or other root throws
      // ClassCastException.
      return new WeekviewCalendarDayBinding((FrameLayout) rootView, DateText, DayText, MonthText,
          SelectedView);
    }
    // For example, with DateText and DayText present but MonthText absent, id is R.id.MonthText
    // and SelectedView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
