/*
 * Binds the disclaimerlayout view tree: a LinearLayout root holding a CheckBox, two
 * AppCompatImageButtons, a WebView, three TextViews, an AppCompatImageView, a nested LinearLayout
 * and a TableRow. inflate passes the tree to bind, which resolves all ten children by ID in a
 * fixed order and builds the holder only when every one is found. Each field name matches its
 * layout ID, except tvDisclaimer, which comes from the ID tv_disclaimer.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class DisclaimerlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox Acceptlegals;

  @NonNull
  public final AppCompatImageButton Close;

  /**
   * The WebView is bound like any other child; binding loads no content into it.
   */
  @NonNull
  public final WebView Disclaimer;

  @NonNull
  public final AppCompatImageButton Next;

  @NonNull
  public final TextView centerPoint;

  @NonNull
  public final AppCompatImageView imageButton1;

  /**
   * This is a descendant found by its own ID, not the root, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDisclaimer;

  private DisclaimerlayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox Acceptlegals,
      @NonNull AppCompatImageButton Close, @NonNull WebView Disclaimer,
      @NonNull AppCompatImageButton Next, @NonNull TextView centerPoint,
      @NonNull AppCompatImageView imageButton1, @NonNull LinearLayout linearLayout1,
      @NonNull TableRow tableRow1, @NonNull TextView title, @NonNull TextView tvDisclaimer) {
    this.rootView = rootView;
    this.Acceptlegals = Acceptlegals;
    this.Close = Close;
    this.Disclaimer = Disclaimer;
    this.Next = Next;
    this.centerPoint = centerPoint;
    this.imageButton1 = imageButton1;
    this.linearLayout1 = linearLayout1;
    this.tableRow1 = tableRow1;
    this.title = title;
    this.tvDisclaimer = tvDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclaimerlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not applied until a caller attaches it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclaimerlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is always the inflated LinearLayout, which bind then casts.
    View root = inflater.inflate(R.layout.disclaimerlayout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclaimerlayoutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID being searched for. A break leaves id on the first child that is absent, and
    // any later children are not searched.
    missingId: {
      id = R.id.Acceptlegals;
      CheckBox Acceptlegals = ViewBindings.findChildViewById(rootView, id);
      if (Acceptlegals == null) {
        break missingId;
      }

      id = R.id.Close;
      AppCompatImageButton Close = ViewBindings.findChildViewById(rootView, id);
      if (Close == null) {
        break missingId;
      }

      id = R.id.Disclaimer;
      WebView Disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (Disclaimer == null) {
        break missingId;
      }

      id = R.id.Next;
      AppCompatImageButton Next = ViewBindings.findChildViewById(rootView, id);
      if (Next == null) {
        break missingId;
      }

      id = R.id.centerPoint;
      TextView centerPoint = ViewBindings.findChildViewById(rootView, id);
      if (centerPoint == null) {
        break missingId;
      }

      id = R.id.imageButton1;
      AppCompatImageView imageButton1 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton1 == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This lookup uses the snake_case ID tv_disclaimer, unlike the other IDs here, which share
      // their field names.
      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, and only after all ten
      // lookups have succeeded.
      return new DisclaimerlayoutBinding((LinearLayout) rootView, Acceptlegals, Close, Disclaimer,
          Next, centerPoint, imageButton1, linearLayout1, tableRow1, title, tvDisclaimer);
    }
    // Turns the numeric ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
