/*
 * Binds the permission screen: a RelativeLayout root, three child views and a toolbar that is
 * wrapped in its own nested ToolbarBinding. inflate builds the view tree and hands it to bind.
 * bind resolves the ids in order and either returns a filled instance or throws for the first id
 * it cannot find.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtGetStarted;

  @NonNull
  public final AppCompatButton txtGiveAccess;

  @NonNull
  public final TextView txtPermissionText;

  private ActivityPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding toolbar, @NonNull TextView txtGetStarted,
      @NonNull AppCompatButton txtGiveAccess, @NonNull TextView txtPermissionText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtGetStarted = txtGetStarted;
    this.txtGiveAccess = txtGiveAccess;
    this.txtPermissionText = txtPermissionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // The lookup is typed as a plain View because the result goes to ToolbarBinding.bind rather
      // than straight into a field.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping runs before the remaining three lookups, so anything this call throws surfaces
      // ahead of a missing txtGetStarted, txtGiveAccess or txtPermissionText.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtGetStarted;
      TextView txtGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (txtGetStarted == null) {
        break missingId;
      }

      id = R.id.txtGiveAccess;
      AppCompatButton txtGiveAccess = ViewBindings.findChildViewById(rootView, id);
      if (txtGiveAccess == null) {
        break missingId;
      }

      id = R.id.txtPermissionText;
      TextView txtPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (txtPermissionText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other type throws ClassCastException only
      // after every lookup has passed.
      return new ActivityPermissionBinding((RelativeLayout) rootView, binding_toolbar,
          txtGetStarted, txtGiveAccess, txtPermissionText);
    }
    // The id variable still holds the failed lookup. For example, if only txtGiveAccess is absent,
    // the message ends with id/txtGiveAccess.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
