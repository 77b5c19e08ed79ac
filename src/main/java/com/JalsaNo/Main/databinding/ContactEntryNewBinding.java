/*
 * Holds one inflated contact_entry_new layout and hands out its eight required child views as
 * typed final fields. Both inflate overloads end in bind. bind looks up each view by ID in a fixed
 * order, then either builds the binding through the private constructor or throws at the first
 * view it cannot find.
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
import com.JalsaNo.Main.SlidingDrawer;

public final class ContactEntryNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SlidingDrawer IMSlidingDrawer;

  @NonNull
  public final SlidingDrawer callSlidingDrawer;

  @NonNull
  public final LinearLayout content1;

  @NonNull
  public final LinearLayout content2;

  @NonNull
  public final AppCompatImageView handle1;

  @NonNull
  public final AppCompatImageView handle2;

  @NonNull
  public final TextView message1;

  @NonNull
  public final TextView message2;

  /**
   * Private, so an instance exists only once bind has found every view non-null.
   */
  private ContactEntryNewBinding(@NonNull FrameLayout rootView,
      @NonNull SlidingDrawer IMSlidingDrawer, @NonNull SlidingDrawer callSlidingDrawer,
      @NonNull LinearLayout content1, @NonNull LinearLayout content2,
      @NonNull AppCompatImageView handle1, @NonNull AppCompatImageView handle2,
      @NonNull TextView message1, @NonNull TextView message2) {
    this.rootView = rootView;
    this.IMSlidingDrawer = IMSlidingDrawer;
    this.callSlidingDrawer = callSlidingDrawer;
    this.content1 = content1;
    this.content2 = content2;
    this.handle1 = handle1;
    this.handle2 = handle2;
    this.message1 = message1;
    this.message2 = message2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactEntryNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactEntryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with true it would return the parent
    // instead of the layout root that bind needs; when asked, the root is added to the parent by
    // hand.
    View root = inflater.inflate(R.layout.contact_entry_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactEntryNewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A failed lookup breaks out of this block past the return, and id still holds the ID being
    // searched. For example, if both content1 and handle2 are absent, only content1 is reported,
    // because it is checked first.
    missingId: {
      id = R.id.IMSlidingDrawer;
      SlidingDrawer IMSlidingDrawer = ViewBindings.findChildViewById(rootView, id);
      if (IMSlidingDrawer == null) {
        break missingId;
      }

      id = R.id.callSlidingDrawer;
      SlidingDrawer callSlidingDrawer = ViewBindings.findChildViewById(rootView, id);
      if (callSlidingDrawer == null) {
        break missingId;
      }

      id = R.id.content1;
      LinearLayout content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      LinearLayout content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.handle1;
      AppCompatImageView handle1 = ViewBindings.findChildViewById(rootView, id);
      if (handle1 == null) {
        break missingId;
      }

      id = R.id.handle2;
      AppCompatImageView handle2 = ViewBindings.findChildViewById(rootView, id);
      if (handle2 == null) {
        break missingId;
      }

      id = R.id.message1;
      TextView message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.message2;
      TextView message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      // This cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException even after all eight lookups succeed.
      return new ContactEntryNewBinding((FrameLayout) rootView, IMSlidingDrawer, callSlidingDrawer,
          content1, content2, handle1, handle2, message1, message2);
    }
    // Converts the numeric ID to its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
