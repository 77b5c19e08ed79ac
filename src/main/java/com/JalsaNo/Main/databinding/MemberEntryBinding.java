/*
 * Binds the member_entry layout, a FrameLayout root containing a nested avatar FrameLayout, an
 * image, three text views, a RelativeLayout and a second image, to typed final fields. inflate
 * creates the layout, optionally adds it to a parent, then calls bind. bind finds seven
 * descendants by id in a fixed order and throws, naming the first one missing, before any binding
 * is built.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class MemberEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A separate FrameLayout found by id below the root, not the root itself, even though both have
   * the same type.
   */
  @NonNull
  public final FrameLayout avatarImageFrameLayout;

  @NonNull
  public final AppCompatImageView avatarImageView;

  @NonNull
  public final TextView contactNameTextView;

  @NonNull
  public final TextView mainListText;

  @NonNull
  public final RelativeLayout memberEntryLinearLayout;

  @NonNull
  public final TextView message2;

  @NonNull
  public final AppCompatImageView selectedCheckBox;

  /**
   * Only bind constructs instances, and only after all seven lookups return views, so no field is
   * null.
   */
  private MemberEntryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout avatarImageFrameLayout, @NonNull AppCompatImageView avatarImageView,
      @NonNull TextView contactNameTextView, @NonNull TextView mainListText,
      @NonNull RelativeLayout memberEntryLinearLayout, @NonNull TextView message2,
      @NonNull AppCompatImageView selectedCheckBox) {
    this.rootView = rootView;
    this.avatarImageFrameLayout = avatarImageFrameLayout;
    this.avatarImageView = avatarImageView;
    this.contactNameTextView = contactNameTextView;
    this.mainListText = mainListText;
    this.memberEntryLinearLayout = memberEntryLinearLayout;
    this.message2 = message2;
    this.selectedCheckBox = selectedCheckBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given LayoutParams from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent, with attach off, gives the root LayoutParams suited to that
    // parent. The flag below decides whether it is added.
    View root = inflater.inflate(R.layout.member_entry, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search runs only below rootView, so the root's own id is never matched. The root's
   * FrameLayout type is checked only by the cast in the return, after all seven lookups pass.
   */
  @NonNull
  public static MemberEntryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.avatarImageFrameLayout;
      FrameLayout avatarImageFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageFrameLayout == null) {
        break missingId;
      }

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

      id = R.id.mainListText;
      TextView mainListText = ViewBindings.findChildViewById(rootView, id);
      if (mainListText == null) {
        break missingId;
      }

      id = R.id.memberEntryLinearLayout;
      RelativeLayout memberEntryLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberEntryLinearLayout == null) {
        break missingId;
      }

      id = R.id.message2;
      TextView message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.selectedCheckBox;
      AppCompatImageView selectedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectedCheckBox == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when every child was
      // found.
      return new MemberEntryBinding((FrameLayout) rootView, avatarImageFrameLayout, avatarImageView,
          contactNameTextView, mainListText, memberEntryLinearLayout, message2, selectedCheckBox);
    }
    // Example: with message2 absent, the five earlier lookups pass, id holds R.id.message2, and
    // the text ends in ":id/message2". selectedCheckBox is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
