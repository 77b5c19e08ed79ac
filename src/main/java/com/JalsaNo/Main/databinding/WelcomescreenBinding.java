/*
 * Wraps the welcomescreen layout, which exposes no child views, so binding only checks and casts
 * the root RelativeLayout; inflate builds the layout and passes its root to bind.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.JalsaNo.Main.R;

public final class WelcomescreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private WelcomescreenBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomescreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the root is added to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.welcomescreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomescreenBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root before the
    // cast; a root of any other view type fails the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WelcomescreenBinding((RelativeLayout) rootView);
  }
}
