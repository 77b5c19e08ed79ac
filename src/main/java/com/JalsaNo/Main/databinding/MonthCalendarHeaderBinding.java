/*
 * Binds the month_calendar_header layout, whose FrameLayout root holds one included layout exposed
 * as a nested MonthCalendarDayLegendBinding. inflate creates the root detached, adds it to the
 * parent only on request, and passes it to bind. bind finds the include, binds it, and throws
 * naming the id if the include is missing.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class MonthCalendarHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The included layout's views are reached only through this nested binding; this class keeps no
   * direct references to them.
   */
  @NonNull
  public final MonthCalendarDayLegendBinding legendLayout;

  private MonthCalendarHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull MonthCalendarDayLegendBinding legendLayout) {
    this.rootView = rootView;
    this.legendLayout = legendLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.month_calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthCalendarHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.legendLayout;
      // The include is found as a plain View so that a missing include is reported under its own
      // id. The nested bind below then checks the include's children, and any exception it throws
      // leaves this method as is.
      View legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }
      MonthCalendarDayLegendBinding binding_legendLayout = MonthCalendarDayLegendBinding.bind(legendLayout);

      // The root cast requires a FrameLayout at the layout's top. Any other type throws
      // ClassCastException here.
      return new MonthCalendarHeaderBinding((FrameLayout) rootView, binding_legendLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
