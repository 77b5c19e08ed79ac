/*
 * Binds the calendar_filter_listitem layout: an ImageView and a TextView inside a LinearLayout
 * root, which is also exposed as viewItem. The inflate overloads build the tree and delegate to
 * bind. bind resolves the two children by ID, takes viewItem from the root itself, and throws a
 * NullPointerException naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class CalendarFilterListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvFilterName;

  /**
   * Always the same view as rootView; bind takes it from the root by cast rather than by ID.
   */
  @NonNull
  public final LinearLayout viewItem;

  private CalendarFilterListitemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelected, @NonNull TextView tvFilterName,
      @NonNull LinearLayout viewItem) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.tvFilterName = tvFilterName;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarFilterListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarFilterListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so bind gets the inflated root; a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.calendar_filter_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarFilterListitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Checked before tvFilterName, so with both absent the exception names imgSelected.
      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.tvFilterName;
      TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      // Runs only after both lookups succeed, so a missing child is reported before any
      // ClassCastException from a non-LinearLayout root.
      LinearLayout viewItem = (LinearLayout) rootView;

      return new CalendarFilterListitemBinding((LinearLayout) rootView, imgSelected, tvFilterName,
          viewItem);
    }
    // Names the first missing ID in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
