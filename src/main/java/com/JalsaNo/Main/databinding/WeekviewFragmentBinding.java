/*
 * Binds the weekview_fragment layout to typed view references. inflate turns the layout into a
 * view tree and hands its root to bind, which looks up each of the ten required child views by ID
 * and wraps them, with the root, in one immutable object. Callers read the public fields instead
 * of calling findViewById, and getRoot supplies the top-level LinearLayout. If any child is
 * missing, bind throws an exception naming that view's resource ID instead of returning a partly
 * filled binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;
import com.JalsaNo.Main.ui.calenderview.CalendarView;

public final class WeekviewFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the given view to LinearLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView DayViewCalendar;

  @NonNull
  public final TextView MonthText;

  @NonNull
  public final TextView calendarDayText;

  @NonNull
  public final FrameLayout frmCalendar;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final AppCompatImageView imgNoRecord;

  @NonNull
  public final LinearLayout llNoRecord;

  @NonNull
  public final RecyclerView rvTaskList;

  @NonNull
  public final AppCompatTextView txtNoRecord;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private WeekviewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView DayViewCalendar, @NonNull TextView MonthText,
      @NonNull TextView calendarDayText, @NonNull FrameLayout frmCalendar,
      @NonNull ImageView imgCalendar, @NonNull ImageView imgFilter,
      @NonNull AppCompatImageView imgNoRecord, @NonNull LinearLayout llNoRecord,
      @NonNull RecyclerView rvTaskList, @NonNull AppCompatTextView txtNoRecord) {
    this.rootView = rootView;
    this.DayViewCalendar = DayViewCalendar;
    this.MonthText = MonthText;
    this.calendarDayText = calendarDayText;
    this.frmCalendar = frmCalendar;
    this.imgCalendar = imgCalendar;
    this.imgFilter = imgFilter;
    this.imgNoRecord = imgNoRecord;
    this.llNoRecord = llNoRecord;
    this.rvTaskList = rvTaskList;
    this.txtNoRecord = txtNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout parameters from the
    // parent without adding the view, so bind runs on the same root whether or not it is attached.
    View root = inflater.inflate(R.layout.weekview_fragment, parent, false);
    // attachToParent true needs a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and breaks out of this
    // labelled block, id still holds the ID that was not found. For example, if rvTaskList is
    // absent, the first eight lookups succeed, id is R.id.rvTaskList at the break, and the error
    // names that view.
    missingId: {
      id = R.id.DayViewCalendar;
      // The generic result is cast to the declared type, so a view that has this ID but a
      // different class fails here with a ClassCastException.
      CalendarView DayViewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (DayViewCalendar == null) {
        break missingId;
      }

      id = R.id.MonthText;
      TextView MonthText = ViewBindings.findChildViewById(rootView, id);
      if (MonthText == null) {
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

      id = R.id.imgNoRecord;
      AppCompatImageView imgNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgNoRecord == null) {
        break missingId;
      }

      id = R.id.llNoRecord;
      LinearLayout llNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecord == null) {
        break missingId;
      }

      id = R.id.rvTaskList;
      RecyclerView rvTaskList = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskList == null) {
        break missingId;
      }

      id = R.id.txtNoRecord;
      AppCompatTextView txtNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRecord == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new WeekviewFragmentBinding((LinearLayout) rootView, DayViewCalendar, MonthText,
          calendarDayText, frmCalendar, imgCalendar, imgFilter, imgNoRecord, llNoRecord, rvTaskList,
          txtNoRecord);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
