/*
 * Binds one inflated dailog_audio_player layout, rooted at a ConstraintLayout, to three image
 * buttons, a seek bar, two text views and one nested CallLogEntryBinding. bind finds the views in
 * a fixed order. For the included layout it finds the container view and passes it to
 * CallLogEntryBinding.bind, so the nested binding is built before the remaining views are checked.
 * The private constructor stores the results in final fields that all point into the same tree.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class DailogAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnPlay;

  @NonNull
  public final AppCompatImageButton btnSeekLeft;

  @NonNull
  public final AppCompatImageButton btnSeekRight;

  /**
   * Unlike the other fields this holds a binding, not a view; its own fields reach the views
   * inside the included layout.
   */
  @NonNull
  public final CallLogEntryBinding callogEntryLayout;

  @NonNull
  public final AppCompatSeekBar playerSeekbar;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final TextView txtStart;

  private DailogAudioPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnPlay, @NonNull AppCompatImageButton btnSeekLeft,
      @NonNull AppCompatImageButton btnSeekRight, @NonNull CallLogEntryBinding callogEntryLayout,
      @NonNull AppCompatSeekBar playerSeekbar, @NonNull TextView txtEnd,
      @NonNull TextView txtStart) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.btnSeekLeft = btnSeekLeft;
    this.btnSeekRight = btnSeekRight;
    this.callogEntryLayout = callogEntryLayout;
    this.playerSeekbar = playerSeekbar;
    this.txtEnd = txtEnd;
    this.txtStart = txtStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the layout root itself; with true it
    // would return the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.dailog_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogAudioPlayerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.btnPlay;
      AppCompatImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnSeekLeft;
      AppCompatImageButton btnSeekLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnSeekLeft == null) {
        break missingId;
      }

      id = R.id.btnSeekRight;
      AppCompatImageButton btnSeekRight = ViewBindings.findChildViewById(rootView, id);
      if (btnSeekRight == null) {
        break missingId;
      }

      id = R.id.callogEntryLayout;
      // Looked up as a plain View, because the view's concrete type is left to
      // CallLogEntryBinding.bind.
      View callogEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (callogEntryLayout == null) {
        break missingId;
      }
      // Runs before playerSeekbar, txtEnd and txtStart are checked, so anything this call throws
      // escapes here uncaught and is seen before a missing seek bar or text view would be.
      CallLogEntryBinding binding_callogEntryLayout = CallLogEntryBinding.bind(callogEntryLayout);

      id = R.id.playerSeekbar;
      AppCompatSeekBar playerSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (playerSeekbar == null) {
        break missingId;
      }

      id = R.id.txtEnd;
      TextView txtEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtEnd == null) {
        break missingId;
      }

      id = R.id.txtStart;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DailogAudioPlayerBinding((ConstraintLayout) rootView, btnPlay, btnSeekLeft,
          btnSeekRight, binding_callogEntryLayout, playerSeekbar, txtEnd, txtStart);
    }
    // Uses the ID from the last lookup that was started; a failure inside the nested bind never
    // reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
