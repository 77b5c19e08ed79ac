/*
 * Wraps the dialog_apk_install_permission layout, which has a CardView root, exposing its title
 * and message texts and its cancel, install and request buttons as fields. Callers obtain an
 * instance from either inflate method or from bind on an existing root. The inflate methods pass
 * their result to bind, which checks that all five views exist before constructing the binding. If
 * any view is missing, an exception names it.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class DialogApkInstallPermissionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton cancelBT;

  @NonNull
  public final AppCompatButton installBT;

  @NonNull
  public final AppCompatTextView messageTV;

  @NonNull
  public final AppCompatButton requestBT;

  @NonNull
  public final AppCompatTextView titleTV;

  /**
   * Private, so every instance comes from bind with all five views already checked non-null.
   */
  private DialogApkInstallPermissionBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton cancelBT, @NonNull AppCompatButton installBT,
      @NonNull AppCompatTextView messageTV, @NonNull AppCompatButton requestBT,
      @NonNull AppCompatTextView titleTV) {
    this.rootView = rootView;
    this.cancelBT = cancelBT;
    this.installBT = installBT;
    this.messageTV = messageTV;
    this.requestBT = requestBT;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApkInstallPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApkInstallPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_apk_install_permission, parent, false);
    // Attaching after inflation keeps the returned root as the card itself rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApkInstallPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancelBT;
      AppCompatButton cancelBT = ViewBindings.findChildViewById(rootView, id);
      if (cancelBT == null) {
        break missingId;
      }

      id = R.id.installBT;
      AppCompatButton installBT = ViewBindings.findChildViewById(rootView, id);
      if (installBT == null) {
        break missingId;
      }

      id = R.id.messageTV;
      AppCompatTextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.requestBT;
      AppCompatButton requestBT = ViewBindings.findChildViewById(rootView, id);
      if (requestBT == null) {
        break missingId;
      }

      id = R.id.titleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // All five views were found, so the binding is built; the cast of rootView is the last step
      // that can fail.
      return new DialogApkInstallPermissionBinding((CardView) rootView, cancelBT, installBT,
          messageTV, requestBT, titleTV);
    }
    // id is the failed lookup's id. For example, a missing requestBT is reported by its
    // package:type/entry resource name, after the three earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
