/*
 * Binds one cell of a month calendar layout: a ConstraintLayout root with two text views. inflate
 * creates the root detached and optionally adds it to the parent; bind then finds both texts. bind
 * throws a NullPointerException naming the first text view it cannot find.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class MonthCalendarDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout DayLayout;

  @NonNull
  public final TextView DayText;

  @NonNull
  public final TextView taskcount;

  private MonthCalendarDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout DayLayout, @NonNull TextView DayText, @NonNull TextView taskcount) {
    this.rootView = rootView;
    this.DayLayout = DayLayout;
    this.DayText = DayText;
    this.taskcount = taskcount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.month_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthCalendarDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is first assigned and before any lookup. A root of another type
      // fails with ClassCastException, not with the missing-view message.
      ConstraintLayout DayLayout = (ConstraintLayout) rootView;

      id = R.id.DayText;
      TextView DayText = ViewBindings.findChildViewById(rootView, id);
      if (DayText == null) {
        break missingId;
      }

      id = R.id.taskcount;
      TextView taskcount = ViewBindings.findChildViewById(rootView, id);
      if (taskcount == null) {
        break missingId;
      }

      return new MonthCalendarDayBinding((ConstraintLayout) rootView, DayLayout, DayText, taskcount);
    }
    // Reached only through a break. At that point id holds the last id assigned, which is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
