/*
 * Inflates or wraps the tabheader layout, keeping a RelativeLayout root with an image view, a
 * LinearLayout and a text view as required children. Both inflate overloads call bind, which finds
 * the three children in order and throws NullPointerException naming the first missing ID.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class TabheaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView text;

  private TabheaderBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull LinearLayout parent, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.parent = parent;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent argument here is the container passed in, unrelated to the parent field; a true
   * attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static TabheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tabheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabheaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This local parent is the child found by ID inside rootView, not the container from
      // inflate.
      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three children are found; another root
      // type throws ClassCastException here.
      return new TabheaderBinding((RelativeLayout) rootView, icon, parent, text);
    }
    // id holds the child whose lookup failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
