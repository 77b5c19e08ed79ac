/*
 * Wraps the dayview_dialog layout in an object whose public fields point at its views, so callers
 * reach them without their own findViewById calls. A caller either inflates the layout through one
 * of the two inflate methods or passes an already inflated root to bind. Both inflate methods end
 * in bind, so every route runs the same check that all seven views exist under the root. If any
 * view is missing, no binding is built, and an exception names the missing view.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DayviewDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout AppBarLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatImageView imgNoRecord;

  @NonNull
  public final LinearLayout llNoRecord;

  @NonNull
  public final RecyclerView rvTaskList;

  @NonNull
  public final AppCompatTextView txtNoRecord;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private DayviewDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout AppBarLayout, @NonNull TextView dateText,
      @NonNull ImageView imgClose, @NonNull AppCompatImageView imgNoRecord,
      @NonNull LinearLayout llNoRecord, @NonNull RecyclerView rvTaskList,
      @NonNull AppCompatTextView txtNoRecord) {
    this.rootView = rootView;
    this.AppBarLayout = AppBarLayout;
    this.dateText = dateText;
    this.imgClose = imgClose;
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
  public static DayviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dayview_dialog, parent, false);
    // Attaching here rather than through the inflater keeps the returned root as the layout's own
    // view; inflating with attachToRoot set would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayviewDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.AppBarLayout;
      LinearLayout AppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (AppBarLayout == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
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

      return new DayviewDialogBinding((LinearLayout) rootView, AppBarLayout, dateText, imgClose,
          imgNoRecord, llNoRecord, rvTaskList, txtNoRecord);
    }
    // id still holds the lookup that failed. For example, if AppBarLayout and dateText are found
    // but imgClose is not, the message names imgClose's resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
