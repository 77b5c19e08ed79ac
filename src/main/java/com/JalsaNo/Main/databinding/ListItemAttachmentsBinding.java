/*
 * Binds a list-row layout for attachments rooted in a ConstraintLayout, exposing an ImageView, a
 * ProgressBar and a TextView. Callers either inflate through one of the inflate methods or pass an
 * existing row to bind. In both cases bind finds the three children by id and builds the binding
 * only when none is missing, so each field stays non-null for the life of the instance.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class ListItemAttachmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDocuments;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDocumentName;

  private ListItemAttachmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDocuments, @NonNull ProgressBar progressBar,
      @NonNull TextView tvDocumentName) {
    this.rootView = rootView;
    this.ivDocuments = ivDocuments;
    this.progressBar = progressBar;
    this.tvDocumentName = tvDocumentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are dropped at inflation. Callers that
    // need them should pass the parent to the other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false and adds the root manually afterwards, so parent
    // supplies the layout params either way.
    View root = inflater.inflate(R.layout.list_item_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAttachmentsBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Lookups run in the order ivDocuments, progressBar, tvDocumentName. The first null breaks out
    // with id still set to that view's id.
    missingId: {
      id = R.id.ivDocuments;
      ImageView ivDocuments = ViewBindings.findChildViewById(rootView, id);
      if (ivDocuments == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDocumentName;
      TextView tvDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentName == null) {
        break missingId;
      }

      return new ListItemAttachmentsBinding((ConstraintLayout) rootView, ivDocuments, progressBar,
          tvDocumentName);
    }
    // Converts the failing id into its package:type/entry name, so a row without the progress bar
    // reports a name ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
