/*
 * Wraps one inflated contact_entry_quickdial layout with its two required children, an avatar
 * image and a name text. inflate passes its root to bind, which checks both views before the
 * private constructor stores them in final fields.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class ContactEntryQuickdialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView avatarImageView;

  @NonNull
  public final TextView contactNameTextView;

  private ContactEntryQuickdialBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView avatarImageView, @NonNull TextView contactNameTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.contactNameTextView = contactNameTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactEntryQuickdialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactEntryQuickdialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the layout's own root, which bind expects; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.contact_entry_quickdial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactEntryQuickdialBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The avatar is checked before the name, so if both are absent the error names
    // avatarImageView.
    missingId: {
      id = R.id.avatarImageView;
      AppCompatImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.contactNameTextView;
      TextView contactNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTextView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout here, or the cast throws ClassCastException.
      return new ContactEntryQuickdialBinding((FrameLayout) rootView, avatarImageView,
          contactNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
