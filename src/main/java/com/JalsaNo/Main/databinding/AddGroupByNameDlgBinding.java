/*
 * Binds the add-group dialog layout: a LinearLayout root with title and description TextViews, an
 * EditText, two buttons, two inner LinearLayouts, three RadioButtons and a RadioGroup. Both
 * inflate methods build the view tree and pass it to bind. bind resolves the eleven child ids one
 * after another and returns an instance only when all are present. If any id is absent, bind
 * throws a NullPointerException naming the first one missing in lookup order, and no partly filled
 * instance is ever created.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class AddGroupByNameDlgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addGroupByIdDlgTitle;

  @NonNull
  public final TextView addGroupDesc;

  /**
   * The two buttons are AppCompatButton fields. The layout views under cancelButton and okButton
   * must be that class or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final EditText groupIdEditText;

  @NonNull
  public final LinearLayout linearGroupType;

  @NonNull
  public final LinearLayout linearLayoutHead;

  @NonNull
  public final AppCompatButton okButton;

  /**
   * Each RadioButton is held separately, so code can check or read a single option directly,
   * without going through the group.
   */
  @NonNull
  public final RadioButton rbConferenceType;

  @NonNull
  public final RadioButton rbPersonalType;

  @NonNull
  public final RadioButton rbRadioType;

  /**
   * A RadioGroup keeps at most one of its RadioButton children checked, and
   * getCheckedRadioButtonId returns -1 when none is checked.
   */
  @NonNull
  public final RadioGroup rgGroupType;

  private AddGroupByNameDlgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addGroupByIdDlgTitle, @NonNull TextView addGroupDesc,
      @NonNull AppCompatButton cancelButton, @NonNull EditText groupIdEditText,
      @NonNull LinearLayout linearGroupType, @NonNull LinearLayout linearLayoutHead,
      @NonNull AppCompatButton okButton, @NonNull RadioButton rbConferenceType,
      @NonNull RadioButton rbPersonalType, @NonNull RadioButton rbRadioType,
      @NonNull RadioGroup rgGroupType) {
    this.rootView = rootView;
    this.addGroupByIdDlgTitle = addGroupByIdDlgTitle;
    this.addGroupDesc = addGroupDesc;
    this.cancelButton = cancelButton;
    this.groupIdEditText = groupIdEditText;
    this.linearGroupType = linearGroupType;
    this.linearLayoutHead = linearLayoutHead;
    this.okButton = okButton;
    this.rbConferenceType = rbConferenceType;
    this.rbPersonalType = rbPersonalType;
    this.rbRadioType = rbRadioType;
    this.rgGroupType = rgGroupType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGroupByNameDlgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGroupByNameDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the root is always inflated detached. addView
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.add_group_by_name_dlg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGroupByNameDlgBinding bind(@NonNull View rootView) {
    int id;
    // Storing each id just before its lookup means a break out of this labelled block leaves id
    // holding the missing view's id, which the throw then reports.
    missingId: {
      id = R.id.addGroupByIdDlgTitle;
      TextView addGroupByIdDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (addGroupByIdDlgTitle == null) {
        break missingId;
      }

      id = R.id.addGroupDesc;
      TextView addGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (addGroupDesc == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.groupIdEditText;
      EditText groupIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (groupIdEditText == null) {
        break missingId;
      }

      id = R.id.linearGroupType;
      LinearLayout linearGroupType = ViewBindings.findChildViewById(rootView, id);
      if (linearGroupType == null) {
        break missingId;
      }

      id = R.id.linearLayoutHead;
      LinearLayout linearLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHead == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The three radio lookups run in the order conference, personal, radio, and rgGroupType
      // comes last. If the group and rbPersonalType were both absent, only rbPersonalType would be
      // reported.
      id = R.id.rbConferenceType;
      RadioButton rbConferenceType = ViewBindings.findChildViewById(rootView, id);
      if (rbConferenceType == null) {
        break missingId;
      }

      id = R.id.rbPersonalType;
      RadioButton rbPersonalType = ViewBindings.findChildViewById(rootView, id);
      if (rbPersonalType == null) {
        break missingId;
      }

      id = R.id.rbRadioType;
      RadioButton rbRadioType = ViewBindings.findChildViewById(rootView, id);
      if (rbRadioType == null) {
        break missingId;
      }

      id = R.id.rgGroupType;
      RadioGroup rgGroupType = ViewBindings.findChildViewById(rootView, id);
      if (rgGroupType == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all eleven lookups succeed. A
      // root of another type throws ClassCastException, not the missing-view error.
      return new AddGroupByNameDlgBinding((LinearLayout) rootView, addGroupByIdDlgTitle,
          addGroupDesc, cancelButton, groupIdEditText, linearGroupType, linearLayoutHead, okButton,
          rbConferenceType, rbPersonalType, rbRadioType, rgGroupType);
    }
    // Example: if only rgGroupType is absent, the first ten lookups pass, id equals
    // R.id.rgGroupType at the break, and the message ends with id/rgGroupType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
