/*
 * Binds the audio_gain_dialogue layout: one AppCompatButton, three EditText fields, four
 * RadioButtons and a RadioGroup, held as final public fields over a LinearLayout root. The inflate
 * overloads create the tree and delegate to bind. bind checks the nine IDs in declaration order
 * and returns a binding only if all are present. The first missing view stops the search at that
 * ID and raises a NullPointerException naming it, so later IDs are never looked up.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class AudioGainDialogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmitAudioGain;

  @NonNull
  public final EditText ediPostGain;

  @NonNull
  public final EditText ediRatio;

  @NonNull
  public final EditText ediThresold;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  /**
   * Looked up on its own like rb1 to rb4; bind checks only that each ID exists, not how the
   * buttons are nested relative to this group.
   */
  @NonNull
  public final RadioGroup rgAudioGain;

  private AudioGainDialogueBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmitAudioGain, @NonNull EditText ediPostGain,
      @NonNull EditText ediRatio, @NonNull EditText ediThresold, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioButton rb3, @NonNull RadioButton rb4,
      @NonNull RadioGroup rgAudioGain) {
    this.rootView = rootView;
    this.btnSubmitAudioGain = btnSubmitAudioGain;
    this.ediPostGain = ediPostGain;
    this.ediRatio = ediRatio;
    this.ediThresold = ediThresold;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rgAudioGain = rgAudioGain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioGainDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioGainDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so bind always gets the inflated root; a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.audio_gain_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioGainDialogueBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Because checks run in this order, a layout missing both btnSubmitAudioGain and rgAudioGain
      // reports btnSubmitAudioGain, and fixing that reveals the next missing ID on the following
      // attempt.
      id = R.id.btnSubmitAudioGain;
      AppCompatButton btnSubmitAudioGain = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAudioGain == null) {
        break missingId;
      }

      id = R.id.ediPostGain;
      EditText ediPostGain = ViewBindings.findChildViewById(rootView, id);
      if (ediPostGain == null) {
        break missingId;
      }

      id = R.id.ediRatio;
      EditText ediRatio = ViewBindings.findChildViewById(rootView, id);
      if (ediRatio == null) {
        break missingId;
      }

      id = R.id.ediThresold;
      EditText ediThresold = ViewBindings.findChildViewById(rootView, id);
      if (ediThresold == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rgAudioGain;
      // findChildViewById searches the views inside rootView, so the group and its buttons are
      // found wherever they sit in that subtree.
      RadioGroup rgAudioGain = ViewBindings.findChildViewById(rootView, id);
      if (rgAudioGain == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; a different root type throws
      // ClassCastException instead of the missing-view exception.
      return new AudioGainDialogueBinding((LinearLayout) rootView, btnSubmitAudioGain, ediPostGain,
          ediRatio, ediThresold, rb1, rb2, rb3, rb4, rgAudioGain);
    }
    // Turns the numeric ID into its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
