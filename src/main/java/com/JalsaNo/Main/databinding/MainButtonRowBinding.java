/*
 * Binds the views of the main_button_row layout to typed final fields, so callers can reach each
 * button, label, guideline and group without calling findViewById again. Instances come only from
 * the static factories. inflate adds the layout's views into a supplied parent and passes that
 * parent to bind. bind looks up all nineteen child views by id, in field order, and either hands
 * every one to the private constructor or throws an exception naming the first id it could not
 * find. Once built, the object only holds these references and does no further work.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;
import com.JalsaNo.Main.ui.MovableFloatingActionButton;

public final class MainButtonRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView buttonAddOnptt;

  @NonNull
  public final AppCompatImageView buttonAddOnpttGIF;

  @NonNull
  public final ConstraintLayout buttonsRowParent;

  @NonNull
  public final ConstraintLayout callButtonsLinearLayout;

  @NonNull
  public final AppCompatImageView endButton;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final MovableFloatingActionButton pttButton;

  @NonNull
  public final TextView pttStatusBar;

  @NonNull
  public final TextView pttStatusBarSession;

  @NonNull
  public final AppCompatImageView pttencrpview;

  @NonNull
  public final AppCompatImageView replayButton;

  @NonNull
  public final AppCompatImageView speakerSound;

  @NonNull
  public final TextView tvEmergency;

  @NonNull
  public final TextView tvLowMediaVol;

  @NonNull
  public final TextView tvLowMediaVolCarMode;

  @NonNull
  public final TextView whosTalking;

  /**
   * A ConstraintLayout Group does not draw anything itself. Changing its visibility changes the
   * visibility of the views it references.
   */
  @NonNull
  public final Group whosTalkingGroup;

  @NonNull
  public final TextView whosTalkingHeader;

  /**
   * Typed as a plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View whosTalkingParent;

  /**
   * Reached only from bind, after every lookup has returned a non-null view, so none of the public
   * fields can be null.
   */
  private MainButtonRowBinding(@NonNull View rootView, @NonNull AppCompatImageView buttonAddOnptt,
      @NonNull AppCompatImageView buttonAddOnpttGIF, @NonNull ConstraintLayout buttonsRowParent,
      @NonNull ConstraintLayout callButtonsLinearLayout, @NonNull AppCompatImageView endButton,
      @NonNull Guideline guide1, @NonNull MovableFloatingActionButton pttButton,
      @NonNull TextView pttStatusBar, @NonNull TextView pttStatusBarSession,
      @NonNull AppCompatImageView pttencrpview, @NonNull AppCompatImageView replayButton,
      @NonNull AppCompatImageView speakerSound, @NonNull TextView tvEmergency,
      @NonNull TextView tvLowMediaVol, @NonNull TextView tvLowMediaVolCarMode,
      @NonNull TextView whosTalking, @NonNull Group whosTalkingGroup,
      @NonNull TextView whosTalkingHeader, @NonNull View whosTalkingParent) {
    this.rootView = rootView;
    this.buttonAddOnptt = buttonAddOnptt;
    this.buttonAddOnpttGIF = buttonAddOnpttGIF;
    this.buttonsRowParent = buttonsRowParent;
    this.callButtonsLinearLayout = callButtonsLinearLayout;
    this.endButton = endButton;
    this.guide1 = guide1;
    this.pttButton = pttButton;
    this.pttStatusBar = pttStatusBar;
    this.pttStatusBarSession = pttStatusBarSession;
    this.pttencrpview = pttencrpview;
    this.replayButton = replayButton;
    this.speakerSound = speakerSound;
    this.tvEmergency = tvEmergency;
    this.tvLowMediaVol = tvLowMediaVol;
    this.tvLowMediaVolCarMode = tvLowMediaVolCarMode;
    this.whosTalking = whosTalking;
    this.whosTalkingGroup = whosTalkingGroup;
    this.whosTalkingHeader = whosTalkingHeader;
    this.whosTalkingParent = whosTalkingParent;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate, the root is the parent that was passed in, so removing it would remove the
    // caller's container rather than just this row.
    return rootView;
  }

  /**
   * Unlike the other bindings, this factory has no attach flag: the layout's views are always
   * added straight into parent.
   */
  @NonNull
  public static MainButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at runtime. This check fails early with the
    // message "parent" instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflated views are attached to parent. The
    // returned view is ignored because bind finds the children again under parent.
    inflater.inflate(R.layout.main_button_row, parent);
    // The search covers all of parent's children, existing ones first. A view already in parent
    // that shares one of these ids can therefore be bound instead of the newly inflated one.
    return bind(parent);
  }

  /**
   * Accepts any view whose descendants carry the nineteen ids. The root's own id is never matched,
   * because the search only looks below it.
   */
  @NonNull
  public static MainButtonRowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so when a break happens, id still holds the id that
      // failed.
      id = R.id.button_addOnptt_;
      // The generic result is cast to the declared type on assignment. A view with the right id
      // but another class throws ClassCastException here, not the missing-view error.
      AppCompatImageView buttonAddOnptt = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddOnptt == null) {
        break missingId;
      }

      id = R.id.button_addOnptt_GIF;
      AppCompatImageView buttonAddOnpttGIF = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddOnpttGIF == null) {
        break missingId;
      }

      id = R.id.buttonsRowParent;
      ConstraintLayout buttonsRowParent = ViewBindings.findChildViewById(rootView, id);
      if (buttonsRowParent == null) {
        break missingId;
      }

      id = R.id.callButtonsLinearLayout;
      ConstraintLayout callButtonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (callButtonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.endButton;
      AppCompatImageView endButton = ViewBindings.findChildViewById(rootView, id);
      if (endButton == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.pttButton;
      // Same lookup rule as the other views. A plain floating action button, or any other class
      // carrying this id, fails with ClassCastException.
      MovableFloatingActionButton pttButton = ViewBindings.findChildViewById(rootView, id);
      if (pttButton == null) {
        break missingId;
      }

      id = R.id.pttStatusBar;
      TextView pttStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (pttStatusBar == null) {
        break missingId;
      }

      id = R.id.pttStatusBarSession;
      TextView pttStatusBarSession = ViewBindings.findChildViewById(rootView, id);
      if (pttStatusBarSession == null) {
        break missingId;
      }

      id = R.id.pttencrpview;
      AppCompatImageView pttencrpview = ViewBindings.findChildViewById(rootView, id);
      if (pttencrpview == null) {
        break missingId;
      }

      id = R.id.replayButton;
      AppCompatImageView replayButton = ViewBindings.findChildViewById(rootView, id);
      if (replayButton == null) {
        break missingId;
      }

      id = R.id.speaker_sound;
      AppCompatImageView speakerSound = ViewBindings.findChildViewById(rootView, id);
      if (speakerSound == null) {
        break missingId;
      }

      id = R.id.tvEmergency;
      TextView tvEmergency = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergency == null) {
        break missingId;
      }

      id = R.id.tvLowMediaVol;
      TextView tvLowMediaVol = ViewBindings.findChildViewById(rootView, id);
      if (tvLowMediaVol == null) {
        break missingId;
      }

      id = R.id.tvLowMediaVolCarMode;
      TextView tvLowMediaVolCarMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLowMediaVolCarMode == null) {
        break missingId;
      }

      id = R.id.whosTalking;
      TextView whosTalking = ViewBindings.findChildViewById(rootView, id);
      if (whosTalking == null) {
        break missingId;
      }

      id = R.id.whosTalkingGroup;
      Group whosTalkingGroup = ViewBindings.findChildViewById(rootView, id);
      if (whosTalkingGroup == null) {
        break missingId;
      }

      id = R.id.whosTalkingHeader;
      TextView whosTalkingHeader = ViewBindings.findChildViewById(rootView, id);
      if (whosTalkingHeader == null) {
        break missingId;
      }

      id = R.id.whosTalkingParent;
      View whosTalkingParent = ViewBindings.findChildViewById(rootView, id);
      if (whosTalkingParent == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. Views after a missing one are never looked
      // up, so only the first gap is reported.
      return new MainButtonRowBinding(rootView, buttonAddOnptt, buttonAddOnpttGIF, buttonsRowParent,
          callButtonsLinearLayout, endButton, guide1, pttButton, pttStatusBar, pttStatusBarSession,
          pttencrpview, replayButton, speakerSound, tvEmergency, tvLowMediaVol, tvLowMediaVolCarMode,
          whosTalking, whosTalkingGroup, whosTalkingHeader, whosTalkingParent);
    }
    // getResourceName turns the stored int into the "package:type/name" form. For example, if
    // pttButton is absent, the message ends in ":id/pttButton".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
