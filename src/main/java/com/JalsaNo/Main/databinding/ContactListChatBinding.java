/*
 * Binds one inflated contact_list_chat row, rooted at a LinearLayout, to its seven required views:
 * an icon holder frame, three images and three text views. inflate produces the root and always
 * routes it through bind, which searches for the views in a fixed order. Only when all are present
 * does the private constructor fill the final fields; otherwise a NullPointerException names the
 * first one that is missing.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class ContactListChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout iconHolderView;

  @NonNull
  public final AppCompatImageView imgAvtar;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final AppCompatImageView imgstatusIcon;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView userNameText;

  /**
   * Private; the only caller is bind, after every argument has been checked non-null.
   */
  private ContactListChatBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout iconHolderView, @NonNull AppCompatImageView imgAvtar,
      @NonNull AppCompatImageView imgInfo, @NonNull AppCompatImageView imgstatusIcon,
      @NonNull TextView phoneText, @NonNull TextView txtEdit, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.iconHolderView = iconHolderView;
    this.imgAvtar = imgAvtar;
    this.imgInfo = imgInfo;
    this.imgstatusIcon = imgstatusIcon;
    this.phoneText = phoneText;
    this.txtEdit = txtEdit;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the row comes back detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the row's own root; passing
    // true would hand back the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.contact_list_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListChatBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in field order, and the error names the first gap. For example, if imgInfo and
    // txtEdit are both absent, only imgInfo appears in the message, so fixing it may surface
    // txtEdit next.
    missingId: {
      id = R.id.iconHolderView;
      FrameLayout iconHolderView = ViewBindings.findChildViewById(rootView, id);
      if (iconHolderView == null) {
        break missingId;
      }

      id = R.id.imgAvtar;
      AppCompatImageView imgAvtar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvtar == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgstatusIcon;
      AppCompatImageView imgstatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgstatusIcon == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new ContactListChatBinding((LinearLayout) rootView, iconHolderView, imgAvtar, imgInfo,
          imgstatusIcon, phoneText, txtEdit, userNameText);
    }
    // id still holds the ID of the lookup that failed; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
