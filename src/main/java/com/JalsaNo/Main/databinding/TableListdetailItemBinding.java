/*
 * Holds typed references into the table_listdetail_item layout: a LinearLayout root with a type
 * icon, a type container, and type, scheduled and actual TextViews. inflate creates the tree and
 * hands its root to bind. bind resolves each child by id in a fixed order and stops at the first
 * absent one with an exception naming it. The root is exposed twice, as the private rootView
 * returned by getRoot and as the public lnListDetail field.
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

public final class TableListdetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  /**
   * Same object as rootView, taken from the root in bind rather than found among its children.
   */
  @NonNull
  public final LinearLayout lnListDetail;

  @NonNull
  public final LinearLayout lyType;

  @NonNull
  public final TextView tvActual;

  @NonNull
  public final TextView tvScheduled;

  @NonNull
  public final TextView tvType;

  private TableListdetailItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull LinearLayout lnListDetail, @NonNull LinearLayout lyType, @NonNull TextView tvActual,
      @NonNull TextView tvScheduled, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.lnListDetail = lnListDetail;
    this.lyType = lyType;
    this.tvActual = tvActual;
    this.tvScheduled = tvScheduled;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableListdetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableListdetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the item root that bind expects. A true
    // attachToParent adds it afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.table_listdetail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableListdetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // lnListDetail comes from the root itself instead of an id lookup, so it can never trigger
      // the missing-view path. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout lnListDetail = (LinearLayout) rootView;

      id = R.id.lyType;
      LinearLayout lyType = ViewBindings.findChildViewById(rootView, id);
      if (lyType == null) {
        break missingId;
      }

      id = R.id.tvActual;
      TextView tvActual = ViewBindings.findChildViewById(rootView, id);
      if (tvActual == null) {
        break missingId;
      }

      id = R.id.tvScheduled;
      TextView tvScheduled = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduled == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new TableListdetailItemBinding((LinearLayout) rootView, ivType, lnListDetail, lyType,
          tvActual, tvScheduled, tvType);
    }
    // Reached only through a break, so id names the view that was null. For example, it is
    // R.id.tvScheduled when the icon, type layout and actual text exist but the scheduled text
    // does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
