/*
 * Binds the dtmf_display layout and exposes its RelativeLayout root and one EditText. bind finds
 * digits by ID, reuses the root as the top field, and then builds the holder.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class DtmfDisplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText digits;

  /**
   * top is the root itself, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout top;

  private DtmfDisplayBinding(@NonNull RelativeLayout rootView, @NonNull EditText digits,
      @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.digits = digits;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtmfDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtmfDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dtmf_display, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtmfDisplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup. If it misses, id still holds R.id.digits for the message below.
      id = R.id.digits;
      EditText digits = ViewBindings.findChildViewById(rootView, id);
      if (digits == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing digits view is reported before a
      // non-RelativeLayout root could raise ClassCastException.
      RelativeLayout top = (RelativeLayout) rootView;

      return new DtmfDisplayBinding((RelativeLayout) rootView, digits, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
