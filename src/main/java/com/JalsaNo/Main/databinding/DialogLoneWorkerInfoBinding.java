/*
 * Wraps the dialog_lone_worker_info layout, whose root is a CardView, in an object holding typed
 * references to eight of its descendant views. Both inflate overloads inflate that layout and hand
 * the root to bind, which may also be called directly on a view that is already inflated. bind
 * looks the views up one by one in a fixed order and stops at the first one that is absent. It
 * then throws a NullPointerException naming that view, so a holder only exists when every field
 * refers to a view.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class DialogLoneWorkerInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final TextView tvInfoActionsOkButton;

  @NonNull
  public final TextView tvInfoActionsPTTIM;

  @NonNull
  public final TextView tvInfoActionsPinOk;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvSystemStatus;

  @NonNull
  public final TextView tvSystemStatusTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The parameters are
   * positional and six share the TextView type, so swapping two of them would still compile but
   * bind the wrong views.
   */
  private DialogLoneWorkerInfoBinding(@NonNull CardView rootView, @NonNull ImageButton ibClose,
      @NonNull RelativeLayout layoutHeader, @NonNull TextView tvInfoActionsOkButton,
      @NonNull TextView tvInfoActionsPTTIM, @NonNull TextView tvInfoActionsPinOk,
      @NonNull TextView tvInfoTitle, @NonNull TextView tvSystemStatus,
      @NonNull TextView tvSystemStatusTitle) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.layoutHeader = layoutHeader;
    this.tvInfoActionsOkButton = tvInfoActionsOkButton;
    this.tvInfoActionsPTTIM = tvInfoActionsPTTIM;
    this.tvInfoActionsPinOk = tvInfoActionsPinOk;
    this.tvInfoTitle = tvInfoTitle;
    this.tvSystemStatus = tvSystemStatus;
    this.tvSystemStatusTitle = tvSystemStatusTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoneWorkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoneWorkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params suited to it. Attaching is done separately
    // because inflating with attachToRoot true would return parent instead of the new root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.dialog_lone_worker_info, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoneWorkerInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = com.JalsaNo.Main.R.id.ibClose;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, and returns the first match in child order; its result is cast to the declared
      // type.
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.tvInfoActionsOkButton;
      TextView tvInfoActionsOkButton = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoActionsOkButton == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.tvInfoActionsPTTIM;
      TextView tvInfoActionsPTTIM = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoActionsPTTIM == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.tvInfoActionsPinOk;
      TextView tvInfoActionsPinOk = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoActionsPinOk == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.tvInfoTitle;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.tvSystemStatus;
      TextView tvSystemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemStatus == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.tvSystemStatusTitle;
      TextView tvSystemStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemStatusTitle == null) {
        break missingId;
      }

      return new DialogLoneWorkerInfoBinding((CardView) rootView, ibClose, layoutHeader,
          tvInfoActionsOkButton, tvInfoActionsPTTIM, tvInfoActionsPinOk, tvInfoTitle,
          tvSystemStatus, tvSystemStatusTitle);
    }
    // id still holds the identifier of the lookup that failed. If ibClose and tvInfoTitle were
    // both absent, the message would name ibClose because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
