/*
 * Binds the monthview_fragment layout: a LinearLayout root with an app bar, a CalendarView, three
 * text views, four image views, a frame and a linear row. inflate builds the root detached, adds
 * it to the parent only on request, and passes it to bind. bind looks up all eleven children in
 * declaration order. The constructor runs only after every lookup succeeds, so all public fields
 * are non-null for the life of the binding; otherwise bind throws and names the first missing id.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;
import com.JalsaNo.Main.ui.calenderview.CalendarView;
import com.google.android.material.appbar.AppBarLayout;

public final class MonthviewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout AppBarLayout;

  @NonNull
  public final CalendarView CalendarView;

  @NonNull
  public final TextView MonthText;

  @NonNull
  public final ImageView NextMonthImage;

  @NonNull
  public final ImageView PreviousMonthImage;

  @NonNull
  public final TextView YearText;

  @NonNull
  public final TextView calendarDayText;

  @NonNull
  public final FrameLayout frmCalendar;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final LinearLayout lnTitle;

  /**
   * Private, so instances come only from bind, after each child has been checked.
   */
  private MonthviewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout AppBarLayout, @NonNull CalendarView CalendarView,
      @NonNull TextView MonthText, @NonNull ImageView NextMonthImage,
      @NonNull ImageView PreviousMonthImage, @NonNull TextView YearText,
      @NonNull TextView calendarDayText, @NonNull FrameLayout frmCalendar,
      @NonNull ImageView imgCalendar, @NonNull ImageView imgFilter, @NonNull LinearLayout lnTitle) {
    this.rootView = rootView;
    this.AppBarLayout = AppBarLayout;
    this.CalendarView = CalendarView;
    this.MonthText = MonthText;
    this.NextMonthImage = NextMonthImage;
    this.PreviousMonthImage = PreviousMonthImage;
    this.YearText = YearText;
    this.calendarDayText = calendarDayText;
    this.frmCalendar = frmCalendar;
    this.imgCalendar = imgCalendar;
    this.imgFilter = imgFilter;
    this.lnTitle = lnTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies the root's layout parameters, and addView
    // attaches it when asked. The one-argument overload passes a null parent.
    View root = inflater.inflate(R.layout.monthview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so its value at a break names the view that was not
    // found. For example, if imgFilter is absent, the nine lookups before it succeed, id is left
    // as R.id.imgFilter, and the message names that resource.
    missingId: {
      id = R.id.AppBarLayout;
      // findChildViewById returns whatever type the assignment expects. A view that has this id
      // but a different class therefore fails here with ClassCastException, not with the
      // missing-view message.
      AppBarLayout AppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (AppBarLayout == null) {
        break missingId;
      }

      id = R.id.CalendarView;
      CalendarView CalendarView = ViewBindings.findChildViewById(rootView, id);
      if (CalendarView == null) {
        break missingId;
      }

      id = R.id.MonthText;
      TextView MonthText = ViewBindings.findChildViewById(rootView, id);
      if (MonthText == null) {
        break missingId;
      }

      id = R.id.NextMonthImage;
      ImageView NextMonthImage = ViewBindings.findChildViewById(rootView, id);
      if (NextMonthImage == null) {
        break missingId;
      }

      id = R.id.PreviousMonthImage;
      ImageView PreviousMonthImage = ViewBindings.findChildViewById(rootView, id);
      if (PreviousMonthImage == null) {
        break missingId;
      }

      id = R.id.YearText;
      TextView YearText = ViewBindings.findChildViewById(rootView, id);
      if (YearText == null) {
        break missingId;
      }

      id = R.id.calendarDayText;
      TextView calendarDayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayText == null) {
        break missingId;
      }

      id = R.id.frmCalendar;
      FrameLayout frmCalendar = ViewBindings.findChildViewById(rootView, id);
      if (frmCalendar == null) {
        break missingId;
      }

      id = R.id.imgCalendar;
      ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.lnTitle;
      LinearLayout lnTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout. getRoot later
      // returns this same object.
      return new MonthviewFragmentBinding((LinearLayout) rootView, AppBarLayout, CalendarView,
          MonthText, NextMonthImage, PreviousMonthImage, YearText, calendarDayText, frmCalendar,
          imgCalendar, imgFilter, lnTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name. Control reaches this
    // line only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
