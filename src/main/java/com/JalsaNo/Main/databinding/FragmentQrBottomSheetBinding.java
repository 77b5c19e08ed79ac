package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * A class that holds a reference to every view inside the root layout
 */
public final class FragmentQrBottomSheetBinding implements ViewBinding {
  /**
   * All five view references are final and set only by bind, so an instance always holds the full
   * set or is never created.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatToggleButton torchSwitch;

  private FragmentQrBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull DecoratedBarcodeView barcodeView, @NonNull ImageButton btnCancel,
      @NonNull FrameLayout content, @NonNull Toolbar toolbar,
      @NonNull AppCompatToggleButton torchSwitch) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.btnCancel = btnCancel;
    this.content = content;
    this.toolbar = toolbar;
    this.torchSwitch = torchSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a view hierarchy from the specified {@code layoutInflater}.
   *
   * @param layoutInflater the {@code LayoutInflater} to use
   * @return a new instance of this view binding
   *
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static FragmentQrBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates a view hierarchy from the specified {@code layoutInflater} and binds all view references.
   *
   * @param layoutInflater the {@code LayoutInflater} to use
   * @param parent the {@code ViewGroup} to use for layout params
   * @param attachToParent whether to invoke {@link ViewGroup#addView} on {@code parent}
   * @return a new instance of this view binding
   *
   * @see #bind(View)
   */
  @NonNull
  public static FragmentQrBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params without adding the
    // view, so bind receives the layout's own root rather than parent.
    View root = layoutInflater.inflate(R.layout.fragment_qr_bottom_sheet, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified {@link View} and creates an instance of this view binding.
   *
   * @param view the view to find child views in
   * @return a new instance of this view binding
   */
  @NonNull
  public static FragmentQrBottomSheetBinding bind(@NonNull View view) {
    // id is set before each lookup, so after a break it names the first view that was not found,
    // in the order checked below.
    int id;
    missingId: {
      id = R.id.barcodeView;
      // findChildViewById searches the descendants of view, and its result is cast to the declared
      // type, so a view of another class under this ID throws ClassCastException here instead of
      // breaking out.
      DecoratedBarcodeView barcodeView = ViewBindings.findChildViewById(view, R.id.barcodeView);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(view, R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(view, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.torchSwitch;
      AppCompatToggleButton torchSwitch = ViewBindings.findChildViewById(view, R.id.torchSwitch);
      if (torchSwitch == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root throws ClassCastException even when
      // every child is present.
      return new FragmentQrBottomSheetBinding((LinearLayout) view, barcodeView, btnCancel, content,
          toolbar, torchSwitch);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
