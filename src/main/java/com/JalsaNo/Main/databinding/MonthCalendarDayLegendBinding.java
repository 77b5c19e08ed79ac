package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.JalsaNo.Main.R;

/**
 * Binding for month_calendar_day_legend, a LinearLayout with no bound children. bind() only
 * null-checks and casts the root.
 */
public final class MonthCalendarDayLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MonthCalendarDayLegendBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthCalendarDayLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthCalendarDayLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent always false, so the returned view is this layout's root, not
    // the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.month_calendar_day_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthCalendarDayLegendBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null from Java fails here with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new MonthCalendarDayLegendBinding((LinearLayout) rootView);
  }
}
