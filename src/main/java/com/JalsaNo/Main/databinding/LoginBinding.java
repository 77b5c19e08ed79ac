/*
 * Gives typed access to the 24 child views of the login layout. Among them are the username,
 * password and server-name edit fields, the remember-me, login-automatically and showImsiTB
 * toggles, and the ok, cancel, register, QR and btnImsi buttons. A caller inflates the layout with
 * one of the inflate methods or binds an existing root. Either way bind must find all 24 ids
 * before an instance exists, so code holding a LoginBinding can use each field without null
 * checks.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.MTEditText;
import com.JalsaNo.Main.R;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnImsi;

  @NonNull
  public final AppCompatButton btnQr;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final RelativeLayout displayIMSILayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final AppCompatImageView imageButtonLauncher;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayoutHead;

  @NonNull
  public final LinearLayout llRegister;

  /**
   * The login-automatically and remember-me toggles each come with a matching Layout and Text
   * field, and bind treats every one of these views as separately required.
   */
  @NonNull
  public final ToggleButton loginAutomaticallyButton;

  @NonNull
  public final RelativeLayout loginAutomaticallyLayout;

  @NonNull
  public final TextView loginAutomaticallyText;

  /**
   * The three MTEditText fields are assigned from untyped lookups. The view under each id must be
   * an MTEditText or a subclass, or bind fails with ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final MTEditText loginPasswordEdit;

  @NonNull
  public final MTEditText loginSvrNameEdit;

  @NonNull
  public final TextView loginSvrNameLabel;

  @NonNull
  public final MTEditText loginUsernameEdit;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final ToggleButton rememberMeButton;

  @NonNull
  public final RelativeLayout rememberMeLayout;

  @NonNull
  public final TextView rememberMeText;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final ToggleButton showImsiTB;

  @NonNull
  public final TextView showImsiTV;

  /**
   * Only bind calls this, after confirming each argument is non-null. The argument order must
   * match the field list exactly: many parameters share a type, so a swap would still compile and
   * silently cross-wire two views.
   */
  private LoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnImsi,
      @NonNull AppCompatButton btnQr, @NonNull AppCompatButton btnRegister,
      @NonNull AppCompatButton cancelButton, @NonNull RelativeLayout displayIMSILayout,
      @NonNull TextView headerText, @NonNull AppCompatImageView imageButtonLauncher,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayoutHead,
      @NonNull LinearLayout llRegister, @NonNull ToggleButton loginAutomaticallyButton,
      @NonNull RelativeLayout loginAutomaticallyLayout, @NonNull TextView loginAutomaticallyText,
      @NonNull MTEditText loginPasswordEdit, @NonNull MTEditText loginSvrNameEdit,
      @NonNull TextView loginSvrNameLabel, @NonNull MTEditText loginUsernameEdit,
      @NonNull AppCompatButton okButton, @NonNull ToggleButton rememberMeButton,
      @NonNull RelativeLayout rememberMeLayout, @NonNull TextView rememberMeText,
      @NonNull ScrollView scrollView1, @NonNull ToggleButton showImsiTB,
      @NonNull TextView showImsiTV) {
    this.rootView = rootView;
    this.btnImsi = btnImsi;
    this.btnQr = btnQr;
    this.btnRegister = btnRegister;
    this.cancelButton = cancelButton;
    this.displayIMSILayout = displayIMSILayout;
    this.headerText = headerText;
    this.imageButtonLauncher = imageButtonLauncher;
    this.linearLayout1 = linearLayout1;
    this.linearLayoutHead = linearLayoutHead;
    this.llRegister = llRegister;
    this.loginAutomaticallyButton = loginAutomaticallyButton;
    this.loginAutomaticallyLayout = loginAutomaticallyLayout;
    this.loginAutomaticallyText = loginAutomaticallyText;
    this.loginPasswordEdit = loginPasswordEdit;
    this.loginSvrNameEdit = loginSvrNameEdit;
    this.loginSvrNameLabel = loginSvrNameLabel;
    this.loginUsernameEdit = loginUsernameEdit;
    this.okButton = okButton;
    this.rememberMeButton = rememberMeButton;
    this.rememberMeLayout = rememberMeLayout;
    this.rememberMeText = rememberMeText;
    this.scrollView1 = scrollView1;
    this.showImsiTB = showImsiTB;
    this.showImsiTV = showImsiTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and stays detached.
    // If a caller later adds it to a ViewGroup without params, that group's defaults apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false regardless of attachToParent so inflate returns the login root itself. Had true
    // been passed, the inflater would return parent, and bind would receive that instead of the
    // login root.
    View root = inflater.inflate(R.layout.login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since the view is attached here by
      // hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, skipping
    // the constructor. id always holds the id of the lookup that just ran.
    missingId: {
      // Lookups run in the order of the field list. When both btn_qr and okButton are absent, only
      // btn_qr is named in the exception.
      id = R.id.btn_imsi;
      AppCompatButton btnImsi = ViewBindings.findChildViewById(rootView, id);
      if (btnImsi == null) {
        break missingId;
      }

      id = R.id.btn_qr;
      AppCompatButton btnQr = ViewBindings.findChildViewById(rootView, id);
      if (btnQr == null) {
        break missingId;
      }

      id = R.id.btn_register;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.displayIMSILayout;
      RelativeLayout displayIMSILayout = ViewBindings.findChildViewById(rootView, id);
      if (displayIMSILayout == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.imageButtonLauncher;
      AppCompatImageView imageButtonLauncher = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonLauncher == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayoutHead;
      LinearLayout linearLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHead == null) {
        break missingId;
      }

      id = R.id.ll_register;
      LinearLayout llRegister = ViewBindings.findChildViewById(rootView, id);
      if (llRegister == null) {
        break missingId;
      }

      id = R.id.loginAutomaticallyButton;
      ToggleButton loginAutomaticallyButton = ViewBindings.findChildViewById(rootView, id);
      if (loginAutomaticallyButton == null) {
        break missingId;
      }

      id = R.id.loginAutomaticallyLayout;
      RelativeLayout loginAutomaticallyLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginAutomaticallyLayout == null) {
        break missingId;
      }

      id = R.id.loginAutomaticallyText;
      TextView loginAutomaticallyText = ViewBindings.findChildViewById(rootView, id);
      if (loginAutomaticallyText == null) {
        break missingId;
      }

      // Ids with underscores are referenced here by their layout name while the field uses
      // camelCase, so renaming login_password_edit in the layout means updating this R.id
      // reference.
      id = R.id.login_password_edit;
      MTEditText loginPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEdit == null) {
        break missingId;
      }

      id = R.id.login_svr_name_edit;
      MTEditText loginSvrNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginSvrNameEdit == null) {
        break missingId;
      }

      id = R.id.login_svr_name_label;
      TextView loginSvrNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginSvrNameLabel == null) {
        break missingId;
      }

      id = R.id.login_username_edit;
      MTEditText loginUsernameEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginUsernameEdit == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.rememberMeButton;
      ToggleButton rememberMeButton = ViewBindings.findChildViewById(rootView, id);
      if (rememberMeButton == null) {
        break missingId;
      }

      id = R.id.rememberMeLayout;
      RelativeLayout rememberMeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rememberMeLayout == null) {
        break missingId;
      }

      id = R.id.rememberMeText;
      TextView rememberMeText = ViewBindings.findChildViewById(rootView, id);
      if (rememberMeText == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.showImsiTB;
      ToggleButton showImsiTB = ViewBindings.findChildViewById(rootView, id);
      if (showImsiTB == null) {
        break missingId;
      }

      id = R.id.showImsiTV;
      TextView showImsiTV = ViewBindings.findChildViewById(rootView, id);
      if (showImsiTV == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view; the cast to LinearLayout throws
      // ClassCastException if bind was handed a root of another class.
      return new LoginBinding((LinearLayout) rootView, btnImsi, btnQr, btnRegister, cancelButton,
          displayIMSILayout, headerText, imageButtonLauncher, linearLayout1, linearLayoutHead,
          llRegister, loginAutomaticallyButton, loginAutomaticallyLayout, loginAutomaticallyText,
          loginPasswordEdit, loginSvrNameEdit, loginSvrNameLabel, loginUsernameEdit, okButton,
          rememberMeButton, rememberMeLayout, rememberMeText, scrollView1, showImsiTB, showImsiTV);
    }
    // Only reached through a break. getResourceName turns the int id into its full package:id/name
    // string, so a missing okButton produces a message ending in id/okButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
