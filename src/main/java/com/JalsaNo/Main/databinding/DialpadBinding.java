/*
 * Binds the dialpad layout, whose root is a ButtonGridLayout, and exposes twelve
 * AppCompatImageButton children: the digits zero to nine, star and pound. inflate hands the tree
 * to bind. bind casts the root first, then looks up each button by ID in alphabetical field order,
 * and builds the holder only if all twelve exist. The dialpad field and rootView refer to the same
 * object.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.ButtonGridLayout;
import com.JalsaNo.Main.R;

public final class DialpadBinding implements ViewBinding {
  @NonNull
  private final ButtonGridLayout rootView;

  /**
   * This is the root instance itself. bind casts the root instead of searching for it, because the
   * child-ID lookup searches only the root's descendants.
   */
  @NonNull
  public final ButtonGridLayout dialpad;

  @NonNull
  public final AppCompatImageButton eight;

  @NonNull
  public final AppCompatImageButton five;

  @NonNull
  public final AppCompatImageButton four;

  @NonNull
  public final AppCompatImageButton nine;

  @NonNull
  public final AppCompatImageButton one;

  @NonNull
  public final AppCompatImageButton pound;

  @NonNull
  public final AppCompatImageButton seven;

  @NonNull
  public final AppCompatImageButton six;

  @NonNull
  public final AppCompatImageButton star;

  @NonNull
  public final AppCompatImageButton three;

  @NonNull
  public final AppCompatImageButton two;

  @NonNull
  public final AppCompatImageButton zero;

  private DialpadBinding(@NonNull ButtonGridLayout rootView, @NonNull ButtonGridLayout dialpad,
      @NonNull AppCompatImageButton eight, @NonNull AppCompatImageButton five,
      @NonNull AppCompatImageButton four, @NonNull AppCompatImageButton nine,
      @NonNull AppCompatImageButton one, @NonNull AppCompatImageButton pound,
      @NonNull AppCompatImageButton seven, @NonNull AppCompatImageButton six,
      @NonNull AppCompatImageButton star, @NonNull AppCompatImageButton three,
      @NonNull AppCompatImageButton two, @NonNull AppCompatImageButton zero) {
    this.rootView = rootView;
    this.dialpad = dialpad;
    this.eight = eight;
    this.five = five;
    this.four = four;
    this.nine = nine;
    this.one = one;
    this.pound = pound;
    this.seven = seven;
    this.six = six;
    this.star = star;
    this.three = three;
    this.two = two;
    this.zero = zero;
  }

  @Override
  @NonNull
  public ButtonGridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialpadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height are not turned into layout
    // parameters until a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialpadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false, so the returned view is the ButtonGridLayout root and not the parent;
    // attaching, if requested, happens just below.
    View root = inflater.inflate(R.layout.dialpad, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialpadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any ID is recorded. A root of another type therefore fails with
      // ClassCastException, not with the missing-ID message. id is assigned before every break, so
      // the throw always has a value.
      ButtonGridLayout dialpad = (ButtonGridLayout) rootView;

      // The lookup order decides which ID is reported when several are absent. If both two and
      // zero are missing, two is checked first, and its name appears in the exception.
      id = R.id.eight;
      AppCompatImageButton eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.five;
      AppCompatImageButton five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      AppCompatImageButton four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.nine;
      AppCompatImageButton nine = ViewBindings.findChildViewById(rootView, id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.one;
      AppCompatImageButton one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.pound;
      AppCompatImageButton pound = ViewBindings.findChildViewById(rootView, id);
      if (pound == null) {
        break missingId;
      }

      id = R.id.seven;
      AppCompatImageButton seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.six;
      AppCompatImageButton six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.star;
      AppCompatImageButton star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.three;
      AppCompatImageButton three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      AppCompatImageButton two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.zero;
      AppCompatImageButton zero = ViewBindings.findChildViewById(rootView, id);
      if (zero == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as dialpad.
      return new DialpadBinding((ButtonGridLayout) rootView, dialpad, eight, five, four, nine, one,
          pound, seven, six, star, three, two, zero);
    }
    // Reached only through a break, after id has been set to the first button that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
