/*
 * Inflates or wraps the sr_error layout and exposes its LinearLayout root and five required
 * children, two image buttons, two text views and a header layout. Both inflate overloads pass the
 * new view to bind, which searches the children in order and builds the binding only when all are
 * present. The first missing child raises NullPointerException with its resource name.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

/**
 * The only constructor is private, so bind is the sole way to get an instance and every field it
 * sets is checked non-null.
 */
public final class SrErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton Close;

  @NonNull
  public final TextView DescriptionError;

  @NonNull
  public final AppCompatImageButton Next;

  @NonNull
  public final LinearLayout linearLayoutHead;

  @NonNull
  public final TextView title;

  private SrErrorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton Close, @NonNull TextView DescriptionError,
      @NonNull AppCompatImageButton Next, @NonNull LinearLayout linearLayoutHead,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.Close = Close;
    this.DescriptionError = DescriptionError;
    this.Next = Next;
    this.linearLayoutHead = linearLayoutHead;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SrErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; addView is called only when attachToParent is
   * true, which then requires a non-null parent.
   */
  @NonNull
  public static SrErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sr_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SrErrorBinding bind(@NonNull View rootView) {
    // A break skips the remaining lookups, so with DescriptionError absent, only Close has been
    // checked and id is R.id.DescriptionError when the exception is built.
    int id;
    missingId: {
      id = R.id.Close;
      AppCompatImageButton Close = ViewBindings.findChildViewById(rootView, id);
      if (Close == null) {
        break missingId;
      }

      id = R.id.DescriptionError;
      TextView DescriptionError = ViewBindings.findChildViewById(rootView, id);
      if (DescriptionError == null) {
        break missingId;
      }

      id = R.id.Next;
      AppCompatImageButton Next = ViewBindings.findChildViewById(rootView, id);
      if (Next == null) {
        break missingId;
      }

      id = R.id.linearLayoutHead;
      LinearLayout linearLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHead == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Assumes the bound root is a LinearLayout; otherwise the cast throws ClassCastException
      // even though every child was found.
      return new SrErrorBinding((LinearLayout) rootView, Close, DescriptionError, Next,
          linearLayoutHead, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
