/*
 * Binds a break list item whose root is a MaterialCardView, exposing the card itself and two
 * TextViews. bind reuses the root as itemview instead of looking it up, then finds the two text
 * views by id. The constructor runs only when both text views exist, and both inflate methods lead
 * into bind.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;
import com.google.android.material.card.MaterialCardView;

public final class ListItemBreaksBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as the private rootView, because bind assigns it from the root rather
   * than from a child lookup.
   */
  @NonNull
  public final MaterialCardView itemview;

  @NonNull
  public final TextView tvBreakTakenTime;

  @NonNull
  public final TextView tvBreakTitle;

  private ListItemBreaksBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView itemview, @NonNull TextView tvBreakTakenTime,
      @NonNull TextView tvBreakTitle) {
    this.rootView = rootView;
    this.itemview = itemview;
    this.tvBreakTakenTime = tvBreakTakenTime;
    this.tvBreakTitle = tvBreakTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBreaksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBreaksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params. Adding to it happens below and
    // requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_breaks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBreaksBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // The card is the root itself, so no id lookup or null check applies. A root of any other
      // type throws ClassCastException here, before any text view is searched.
      MaterialCardView itemview = (MaterialCardView) rootView;

      id = R.id.tvBreakTakenTime;
      TextView tvBreakTakenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakTakenTime == null) {
        break missingId;
      }

      id = R.id.tvBreakTitle;
      TextView tvBreakTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakTitle == null) {
        break missingId;
      }

      return new ListItemBreaksBinding((MaterialCardView) rootView, itemview, tvBreakTakenTime,
          tvBreakTitle);
    }
    // id is R.id.tvBreakTakenTime or R.id.tvBreakTitle, whichever lookup failed first, turned into
    // a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
