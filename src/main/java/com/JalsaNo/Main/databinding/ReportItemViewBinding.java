/*
 * Gives typed access to the views of the report_item_view layout, whose root is a CardView.
 * inflate builds the tree and passes it to bind. bind looks up two ImageViews and two ProgressBars
 * by id, casts the root, and hands them to the private constructor. A missing id makes bind throw,
 * so no partial instance is ever built.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class ReportItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ProgressBar compressProgressBar;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ProgressBar progressBar;

  private ReportItemViewBinding(@NonNull CardView rootView, @NonNull ImageView cancel,
      @NonNull ProgressBar compressProgressBar, @NonNull ImageView itemImage,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.compressProgressBar = compressProgressBar;
    this.itemImage = itemImage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects only the root's layout params here; an attach happens only when
    // attachToParent is true, and it then requires a non-null parent.
    View root = inflater.inflate(R.layout.report_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to that lookup's id, which the
    // throw below reports.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.compressProgressBar;
      ProgressBar compressProgressBar = ViewBindings.findChildViewById(rootView, R.id.compressProgressBar);
      if (compressProgressBar == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, R.id.itemImage);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      // The cast to CardView runs last, so a root of another type with all four ids present raises
      // ClassCastException instead of the missing-view exception.
      return new ReportItemViewBinding((CardView) rootView, cancel, compressProgressBar, itemImage,
          progressBar);
    }
    // For example, if compressProgressBar is absent, id holds R.id.compressProgressBar, and
    // itemImage and progressBar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
