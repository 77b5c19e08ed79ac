/*
 * Gives typed access to the message_history_list layout, an image view and a text view under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up each required child by
 * id and builds the binding only when all of them are found, so every public field is non-null
 * afterwards.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class MessageHistoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mainUserABImage;

  @NonNull
  public final TextView messageHistoryId;

  private MessageHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mainUserABImage, @NonNull TextView messageHistoryId) {
    this.rootView = rootView;
    this.mainUserABImage = mainUserABImage;
    this.messageHistoryId = messageHistoryId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout parameters for the root, but
    // attaching is left to the explicit addView below, which runs only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.message_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before it searches, so when a break leaves this block, id holds the
    // first view that was not found and the message below names it.
    missingId: {
      id = R.id.mainUserABImage;
      AppCompatImageView mainUserABImage = ViewBindings.findChildViewById(rootView, id);
      if (mainUserABImage == null) {
        break missingId;
      }

      id = R.id.messageHistoryId;
      TextView messageHistoryId = ViewBindings.findChildViewById(rootView, id);
      if (messageHistoryId == null) {
        break missingId;
      }

      // If the layout's top element is not a ConstraintLayout, this cast throws ClassCastException
      // instead of the missing-view error.
      return new MessageHistoryListBinding((ConstraintLayout) rootView, mainUserABImage,
          messageHistoryId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
