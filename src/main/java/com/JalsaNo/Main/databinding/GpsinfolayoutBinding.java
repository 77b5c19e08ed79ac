/*
 * Gives typed access to the views of the gpsinfolayout layout: a root LinearLayout, header and
 * table containers, two table rows with label and value texts, a title text and two
 * readable-coordinate texts. The inflate overloads build the tree and pass its root to bind. bind
 * casts the root first, then looks up ten children by id in a fixed order, throwing on the first
 * one absent. The LinearLayout1 field is not looked up: bind fills it with the root view itself,
 * so it refers to the same object that getRoot returns.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class GpsinfolayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final TableRow ageRow;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView ageValue;

  @NonNull
  public final TextView alertDialogTitle;

  @NonNull
  public final TableRow altitudeRow;

  @NonNull
  public final TextView altitudeText;

  @NonNull
  public final TextView altitudeValue;

  @NonNull
  public final TextView latitudeReadable;

  @NonNull
  public final LinearLayout linearLayoutHead;

  @NonNull
  public final TextView longidtudeReadable;

  @NonNull
  public final LinearLayout table;

  /**
   * The rootView and LinearLayout1 parameters always receive the same view from bind; they are
   * kept as separate fields only because both are exposed.
   */
  private GpsinfolayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull TableRow ageRow, @NonNull TextView ageText,
      @NonNull TextView ageValue, @NonNull TextView alertDialogTitle,
      @NonNull TableRow altitudeRow, @NonNull TextView altitudeText,
      @NonNull TextView altitudeValue, @NonNull TextView latitudeReadable,
      @NonNull LinearLayout linearLayoutHead, @NonNull TextView longidtudeReadable,
      @NonNull LinearLayout table) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.ageRow = ageRow;
    this.ageText = ageText;
    this.ageValue = ageValue;
    this.alertDialogTitle = alertDialogTitle;
    this.altitudeRow = altitudeRow;
    this.altitudeText = altitudeText;
    this.altitudeValue = altitudeValue;
    this.latitudeReadable = latitudeReadable;
    this.linearLayoutHead = linearLayoutHead;
    this.longidtudeReadable = longidtudeReadable;
    this.table = table;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsinfolayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsinfolayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout params; attaching happens below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gpsinfolayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsinfolayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the view that was not found, so the error path
    // can report it; with several missing, the earliest in this order (ageRow first, table last)
    // is named.
    missingId: {
      // The root is cast before any lookup, so a layout whose top element is not a LinearLayout
      // throws ClassCastException before any id is checked. The result becomes LinearLayout1.
      LinearLayout linearLayout = (LinearLayout) rootView;
      id = R.id.ageRow;
      TableRow ageRow = ViewBindings.findChildViewById(rootView, id);
      if (ageRow == null) {
        break missingId;
      }

      id = R.id.ageText;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.ageValue;
      TextView ageValue = ViewBindings.findChildViewById(rootView, id);
      if (ageValue == null) {
        break missingId;
      }

      id = R.id.alertDialogTitle;
      TextView alertDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogTitle == null) {
        break missingId;
      }

      id = R.id.altitudeRow;
      TableRow altitudeRow = ViewBindings.findChildViewById(rootView, id);
      if (altitudeRow == null) {
        break missingId;
      }

      id = R.id.altitudeText;
      TextView altitudeText = ViewBindings.findChildViewById(rootView, id);
      if (altitudeText == null) {
        break missingId;
      }

      id = R.id.altitudeValue;
      TextView altitudeValue = ViewBindings.findChildViewById(rootView, id);
      if (altitudeValue == null) {
        break missingId;
      }

      id = R.id.latitudeReadable;
      TextView latitudeReadable = ViewBindings.findChildViewById(rootView, id);
      if (latitudeReadable == null) {
        break missingId;
      }

      id = R.id.linearLayoutHead;
      LinearLayout linearLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHead == null) {
        break missingId;
      }

      id = R.id.longidtudeReadable;
      TextView longidtudeReadable = ViewBindings.findChildViewById(rootView, id);
      if (longidtudeReadable == null) {
        break missingId;
      }

      id = R.id.table;
      LinearLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      // linearLayout and the cast rootView are the same object, so the root is stored twice.
      return new GpsinfolayoutBinding((LinearLayout) rootView, linearLayout, ageRow, ageText,
          ageValue, alertDialogTitle, altitudeRow, altitudeText, altitudeValue, latitudeReadable,
          linearLayoutHead, longidtudeReadable, table);
    }
    // Only reachable via break, so id is the missing view's id; it is turned into a resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
