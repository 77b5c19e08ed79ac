/*
 * Wraps the inflated dtmf_twelve_key_dialer layout so callers reach its root LinearLayout through
 * a typed field. Both inflate overloads end in bind, and bind only casts the root because the
 * layout exposes no child views by id.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.JalsaNo.Main.R;

public final class DtmfTwelveKeyDialerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under the layout's own id name.
   */
  @NonNull
  public final LinearLayout top;

  private DtmfTwelveKeyDialerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtmfTwelveKeyDialerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtmfTwelveKeyDialerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching happens below, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dtmf_twelve_key_dialer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtmfTwelveKeyDialerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout top = (LinearLayout) rootView;

    return new DtmfTwelveKeyDialerBinding((LinearLayout) rootView, top);
  }
}
