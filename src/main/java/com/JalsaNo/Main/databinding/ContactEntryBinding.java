/*
 * Binds the contact_entry row layout: a FrameLayout root with an avatar frame and image, name,
 * list and message texts, several images, a priority text and a SlidingDrawer from the app's own
 * package. inflate builds the tree and calls bind, which looks up all fifteen children by id and
 * throws a NullPointerException naming the first absent one. Only when all fifteen are found does
 * the private constructor store them. Container views (FrameLayout, RelativeLayout, LinearLayout)
 * are bound as fields too, alongside the text and image views.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;
import com.JalsaNo.Main.SlidingDrawer;

/**
 * A view binding implementation for {@link com.JalsaNo.Main.R.layout#contact_entry} file.
 *
 * <p>Although other methods are available, it is recommended to use
 * {@link #inflate(LayoutInflater)}
 * to create an instance of the view binding class.
 */
public final class ContactEntryBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's SlidingDrawer; findChildViewById is generic, so a view with this id of a
   * different class fails with ClassCastException where bind assigns it.
   */
  @NonNull
  public final SlidingDrawer IMSlidingDrawer;

  @NonNull
  public final FrameLayout avatarImageFrameLayout;

  @NonNull
  public final AppCompatImageView avatarImageView;

  /**
   * Its declared type is RelativeLayout, and bind expects that type for this id.
   */
  @NonNull
  public final RelativeLayout contactEntryLinearLayout;

  @NonNull
  public final TextView contactNameTextView;

  @NonNull
  public final LinearLayout content2;

  @NonNull
  public final AppCompatImageView handle2;

  @NonNull
  public final RelativeLayout innerRelative;

  @NonNull
  public final TextView mainListText;

  @NonNull
  public final TextView message2;

  @NonNull
  public final AppCompatImageView moreImage;

  @NonNull
  public final AppCompatImageView selectImage;

  @NonNull
  public final AppCompatImageView selectedCheckBox;

  @NonNull
  public final AppCompatImageView statusIconImageView;

  @NonNull
  public final TextView tvPriority;

  /**
   * Private; called only from bind, after all fifteen lookups succeed.
   */
  private ContactEntryBinding(@NonNull FrameLayout rootView, @NonNull SlidingDrawer IMSlidingDrawer,
      @NonNull FrameLayout avatarImageFrameLayout, @NonNull AppCompatImageView avatarImageView,
      @NonNull RelativeLayout contactEntryLinearLayout, @NonNull TextView contactNameTextView,
      @NonNull LinearLayout content2, @NonNull AppCompatImageView handle2,
      @NonNull RelativeLayout innerRelative, @NonNull TextView mainListText,
      @NonNull TextView message2, @NonNull AppCompatImageView moreImage,
      @NonNull AppCompatImageView selectImage, @NonNull AppCompatImageView selectedCheckBox,
      @NonNull AppCompatImageView statusIconImageView, @NonNull TextView tvPriority) {
    this.rootView = rootView;
    this.IMSlidingDrawer = IMSlidingDrawer;
    this.avatarImageFrameLayout = avatarImageFrameLayout;
    this.avatarImageView = avatarImageView;
    this.contactEntryLinearLayout = contactEntryLinearLayout;
    this.contactNameTextView = contactNameTextView;
    this.content2 = content2;
    this.handle2 = handle2;
    this.innerRelative = innerRelative;
    this.mainListText = mainListText;
    this.message2 = message2;
    this.moreImage = moreImage;
    this.selectImage = selectImage;
    this.selectedCheckBox = selectedCheckBox;
    this.statusIconImageView = statusIconImageView;
    this.tvPriority = tvPriority;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_entry, parent, false);
    // A true flag requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and id is set before each one, so a break leaves it naming the
    // view that was not found. For example, if IMSlidingDrawer is found but avatarImageFrameLayout
    // is absent, the message names avatarImageFrameLayout and the remaining thirteen lookups are
    // skipped.
    missingId: {
      id = R.id.IMSlidingDrawer;
      SlidingDrawer IMSlidingDrawer = ViewBindings.findChildViewById(rootView, id);
      if (IMSlidingDrawer == null) {
        break missingId;
      }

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

      id = R.id.contactEntryLinearLayout;
      RelativeLayout contactEntryLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactEntryLinearLayout == null) {
        break missingId;
      }

      id = R.id.contactNameTextView;
      TextView contactNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTextView == null) {
        break missingId;
      }

      id = R.id.content2;
      LinearLayout content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.handle2;
      AppCompatImageView handle2 = ViewBindings.findChildViewById(rootView, id);
      if (handle2 == null) {
        break missingId;
      }

      id = R.id.innerRelative;
      RelativeLayout innerRelative = ViewBindings.findChildViewById(rootView, id);
      if (innerRelative == null) {
        break missingId;
      }

      id = R.id.mainListText;
      TextView mainListText = ViewBindings.findChildViewById(rootView, id);
      if (mainListText == null) {
        break missingId;
      }

      id = R.id.message2;
      TextView message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.moreImage;
      AppCompatImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.selectImage;
      AppCompatImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.selectedCheckBox;
      AppCompatImageView selectedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectedCheckBox == null) {
        break missingId;
      }

      id = R.id.statusIconImageView;
      AppCompatImageView statusIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusIconImageView == null) {
        break missingId;
      }

      // The resource id is tv_priority while the field is tvPriority; a failure message shows the
      // resource name, tv_priority.
      id = R.id.tv_priority;
      TextView tvPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvPriority == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ContactEntryBinding((FrameLayout) rootView, IMSlidingDrawer, avatarImageFrameLayout,
          avatarImageView, contactEntryLinearLayout, contactNameTextView, content2, handle2,
          innerRelative, mainListText, message2, moreImage, selectImage, selectedCheckBox,
          statusIconImageView, tvPriority);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/name
    // form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
