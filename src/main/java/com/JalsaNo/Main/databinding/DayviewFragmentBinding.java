/*
 * Binds the dayview_fragment layout to typed fields: the header views, date and calendar-day
 * texts, the calendar frame and icons, the task RecyclerView and the no-record group. The two
 * inflate methods lead into bind, which looks up all ten views under the root and builds the
 * binding only when every one is present. A missing view aborts construction with an exception
 * naming its resource. A caller with an existing view tree, for example a fragment's already
 * created view, can call bind directly and go through the same check.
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
import com.google.android.material.appbar.AppBarLayout;

public final class DayviewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Material Components AppBarLayout, whereas the dialog layout uses a plain
   * LinearLayout under the same id. The field name matches its type name, which Java accepts
   * because in expressions the simple name resolves to the field, not the class.
   */
  @NonNull
  public final AppBarLayout AppBarLayout;

  @NonNull
  public final TextView calendarDayText;

  @NonNull
  public final TextView dateText;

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
   * Private, so the only way in is bind, which passes views it has already checked for null.
   */
  private DayviewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout AppBarLayout, @NonNull TextView calendarDayText,
      @NonNull TextView dateText, @NonNull FrameLayout frmCalendar, @NonNull ImageView imgCalendar,
      @NonNull ImageView imgFilter, @NonNull AppCompatImageView imgNoRecord,
      @NonNull LinearLayout llNoRecord, @NonNull RecyclerView rvTaskList,
      @NonNull AppCompatTextView txtNoRecord) {
    this.rootView = rootView;
    this.AppBarLayout = AppBarLayout;
    this.calendarDayText = calendarDayText;
    this.dateText = dateText;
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
  public static DayviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dayview_fragment, parent, false);
    // Adding the view manually keeps root pointing at the inflated layout; letting the inflater
    // attach would make it return the parent, and bind would search the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayviewFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.AppBarLayout;
      // The local variable shares its name with the AppBarLayout type. The declaration resolves
      // the type first, and from here on the name refers to the variable.
      AppBarLayout AppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (AppBarLayout == null) {
        break missingId;
      }

      id = R.id.calendarDayText;
      TextView calendarDayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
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

      // Reached only after all ten lookups succeed. The cast of rootView is the last point where
      // binding can fail.
      return new DayviewFragmentBinding((LinearLayout) rootView, AppBarLayout, calendarDayText,
          dateText, frmCalendar, imgCalendar, imgFilter, imgNoRecord, llNoRecord, rvTaskList,
          txtNoRecord);
    }
    // getResourceName turns the failed id into its package:type/entry name. For example, if
    // frmCalendar were missing, the exception names frmCalendar, and no later views are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
