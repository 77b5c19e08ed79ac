/*
 * Inflates or wraps the settings_advanced layout and holds its eight required child views,
 * including an MTEditText, as final fields. The inflate overloads create the view tree and hand it
 * to bind, which checks each child in a fixed order before the private constructor stores them.
 * Any absent child ends the lookup with NullPointerException carrying that child's resource name,
 * so callers never see a binding with null fields.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.MTEditText;
import com.JalsaNo.Main.R;

/**
 * Fields are set once in the constructor and never reassigned, so a binding stays tied to one view
 * tree.
 */
public final class SettingsAdvancedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final LinearLayout headerPasswordLayout;

  @NonNull
  public final TextView headerPasswordtextView;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final MTEditText secretPasswordEdittext;

  @NonNull
  public final AppCompatButton settingHeader;

  @NonNull
  public final LinearLayout settingHeaderParent;

  private SettingsAdvancedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull LinearLayout headerPasswordLayout,
      @NonNull TextView headerPasswordtextView, @NonNull AppCompatButton okButton,
      @NonNull ScrollView scrollView1, @NonNull MTEditText secretPasswordEdittext,
      @NonNull AppCompatButton settingHeader, @NonNull LinearLayout settingHeaderParent) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.headerPasswordLayout = headerPasswordLayout;
    this.headerPasswordtextView = headerPasswordtextView;
    this.okButton = okButton;
    this.scrollView1 = scrollView1;
    this.secretPasswordEdittext = secretPasswordEdittext;
    this.settingHeader = settingHeader;
    this.settingHeaderParent = settingHeaderParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static SettingsAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and then calling addView lets the parent supply layout parameters
   * while the view is added only on request; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static SettingsAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_advanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsAdvancedBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first failure, leaving id on the missing one;
    // later children are not searched.
    int id;
    missingId: {
      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.headerPasswordLayout;
      LinearLayout headerPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerPasswordLayout == null) {
        break missingId;
      }

      id = R.id.headerPasswordtextView;
      TextView headerPasswordtextView = ViewBindings.findChildViewById(rootView, id);
      if (headerPasswordtextView == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      // The ID spelling differs from the field name, so renaming the view in the layout must keep
      // this resource ID or bind will fail here.
      id = R.id.secret_password_edittext;
      MTEditText secretPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (secretPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.settingHeader;
      AppCompatButton settingHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingHeader == null) {
        break missingId;
      }

      id = R.id.settingHeaderParent;
      LinearLayout settingHeaderParent = ViewBindings.findChildViewById(rootView, id);
      if (settingHeaderParent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type throws
      // ClassCastException instead of the missing-ID error.
      return new SettingsAdvancedBinding((LinearLayout) rootView, cancelButton,
          headerPasswordLayout, headerPasswordtextView, okButton, scrollView1,
          secretPasswordEdittext, settingHeader, settingHeaderParent);
    }
    // Only a break reaches this point, so id always names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
