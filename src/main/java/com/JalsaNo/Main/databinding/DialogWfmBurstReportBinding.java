/*
 * Binds the dialog_wfm_burst_report layout and holds its LinearLayout root plus fourteen child
 * views: two check boxes, a Material text field and its TextInputLayout, a progress bar, two seek
 * bars and seven text views. inflate builds the view tree and hands it to bind. bind resolves
 * every child by ID in a fixed order and builds the holder only when all of them are found.
 * Callers then read the public final fields directly, and separate instances share no state.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogWfmBurstReportBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns; bind has already cast it to LinearLayout before
   * it reaches the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAudio;

  @NonNull
  public final CheckBox cbImage;

  /**
   * etText and etlText are found by separate lookups, so both must be descendants of the root with
   * their own IDs.
   */
  @NonNull
  public final TextInputEditText etText;

  @NonNull
  public final TextInputLayout etlText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressTV;

  @NonNull
  public final TextView seek2TV;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final TextView seekTV;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  private DialogWfmBurstReportBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAudio,
      @NonNull CheckBox cbImage, @NonNull TextInputEditText etText,
      @NonNull TextInputLayout etlText, @NonNull ProgressBar progress,
      @NonNull TextView progressTV, @NonNull TextView seek2TV, @NonNull SeekBar seekBar,
      @NonNull SeekBar seekBar2, @NonNull TextView seekTV, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.cbAudio = cbAudio;
    this.cbImage = cbImage;
    this.etText = etText;
    this.etlText = etlText;
    this.progress = progress;
    this.progressTV = progressTV;
    this.seek2TV = seek2TV;
    this.seekBar = seekBar;
    this.seekBar2 = seekBar2;
    this.seekTV = seekTV;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWfmBurstReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout parameters for the root, so its
    // layout_width and layout_height attributes take effect only once a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWfmBurstReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the inflated view, not the parent; the
    // parent is used only to produce layout parameters.
    View root = inflater.inflate(R.layout.dialog_wfm_burst_report, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWfmBurstReportBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so a break leaves id on the first view that is
    // absent. For example, if cbAudio and cbImage are found but etText is not, the throw below
    // reports the name for R.id.etText, and nothing after it is searched.
    missingId: {
      id = R.id.cbAudio;
      CheckBox cbAudio = ViewBindings.findChildViewById(rootView, id);
      if (cbAudio == null) {
        break missingId;
      }

      id = R.id.cbImage;
      CheckBox cbImage = ViewBindings.findChildViewById(rootView, id);
      if (cbImage == null) {
        break missingId;
      }

      id = R.id.etText;
      TextInputEditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.etlText;
      TextInputLayout etlText = ViewBindings.findChildViewById(rootView, id);
      if (etlText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressTV;
      TextView progressTV = ViewBindings.findChildViewById(rootView, id);
      if (progressTV == null) {
        break missingId;
      }

      id = R.id.seek2TV;
      TextView seek2TV = ViewBindings.findChildViewById(rootView, id);
      if (seek2TV == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // Both seek bars are required, and the seekBar lookup comes before seekBar2; if both are
      // missing, the error names seekBar.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekBar2;
      SeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.seekTV;
      TextView seekTV = ViewBindings.findChildViewById(rootView, id);
      if (seekTV == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not the lookup order. A root that
      // is not a LinearLayout fails here with ClassCastException.
      return new DialogWfmBurstReportBinding((LinearLayout) rootView, cbAudio, cbImage, etText,
          etlText, progress, progressTV, seek2TV, seekBar, seekBar2, seekTV, tv1, tv2, tv3, tv4);
    }
    // getResourceName gives the name in package:type/entry form, which makes the message readable
    // without decoding the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
