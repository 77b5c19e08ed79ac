/*
 * Wraps the dialog_ptt_button_drag_settings layout, rooted at a LinearLayout, in a holder for two
 * SeekBars and six TextViews. Both inflate overloads inflate the layout and pass the root to bind,
 * which may also be called on an existing view. bind resolves the ids one after another and throws
 * a NullPointerException naming the first one it cannot find.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class DialogPttButtonDragSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView seek2TV;

  /**
   * No range, progress or listener is set in this class.
   */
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

  /**
   * The parameters are positional, with six TextViews and two SeekBars, so a swapped argument
   * still compiles but points a field at the wrong view.
   */
  private DialogPttButtonDragSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView seek2TV, @NonNull SeekBar seekBar, @NonNull SeekBar seekBar2,
      @NonNull TextView seekTV, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4) {
    this.rootView = rootView;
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
  public static DialogPttButtonDragSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPttButtonDragSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new LinearLayout; attaching, if requested, is
    // done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ptt_button_drag_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPttButtonDragSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = com.JalsaNo.Main.R.id.seek2TV;
      // findChildViewById searches the descendants of rootView, not rootView itself, and takes the
      // first match in child order.
      TextView seek2TV = ViewBindings.findChildViewById(rootView, id);
      if (seek2TV == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.seekBar2;
      SeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.seekTV;
      TextView seekTV = ViewBindings.findChildViewById(rootView, id);
      if (seekTV == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new DialogPttButtonDragSettingsBinding((LinearLayout) rootView, seek2TV, seekBar,
          seekBar2, seekTV, tv1, tv2, tv3, tv4);
    }
    // id keeps the last value assigned before the break. If only tv3 and tv4 are missing, lookups
    // stop at tv3 and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
