package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

/**
 * A class that holds a reference to every view inside the root layout
 */
public final class FragmentWfmChecklistBottomsheetBinding implements ViewBinding {
  /**
   * Eleven child references, all required. mainProgress and progress are separate ProgressBars
   * with distinct IDs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btRetry;

  @NonNull
  public final Button btSubmitChecklist;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout progressErrorContent;

  @NonNull
  public final RecyclerView rvWfmChecklist;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTotal;

  private FragmentWfmChecklistBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button btRetry, @NonNull Button btSubmitChecklist, @NonNull ImageButton btnCancel,
      @NonNull LinearLayout content, @NonNull ProgressBar mainProgress,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout progressErrorContent,
      @NonNull RecyclerView rvWfmChecklist, @NonNull Toolbar toolbar, @NonNull TextView tvError,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btRetry = btRetry;
    this.btSubmitChecklist = btSubmitChecklist;
    this.btnCancel = btnCancel;
    this.content = content;
    this.mainProgress = mainProgress;
    this.progress = progress;
    this.progressErrorContent = progressErrorContent;
    this.rvWfmChecklist = rvWfmChecklist;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvTotal = tvTotal;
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
  public static FragmentWfmChecklistBottomsheetBinding inflate(
      @NonNull LayoutInflater layoutInflater) {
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
  public static FragmentWfmChecklistBottomsheetBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the root separate for bind; parent only contributes layout params.
    View root = layoutInflater.inflate(R.layout.fragment_wfm_checklist_bottomsheet, parent, false);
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
  public static FragmentWfmChecklistBottomsheetBinding bind(@NonNull View view) {
    // id is set before each lookup, so after a break it names the first missing view. With eleven
    // lookups, this order decides which ID is reported when several are absent.
    int id;
    missingId: {
      id = R.id.btRetry;
      Button btRetry = ViewBindings.findChildViewById(view, R.id.btRetry);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.btSubmitChecklist;
      Button btSubmitChecklist = ViewBindings.findChildViewById(view, R.id.btSubmitChecklist);
      if (btSubmitChecklist == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(view, R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.content;
      // Here content is bound as a LinearLayout, while other layouts bind an ID of the same name
      // as a FrameLayout. findChildViewById's result is cast to the declared type, so a mismatch
      // throws ClassCastException at this assignment rather than breaking out.
      LinearLayout content = ViewBindings.findChildViewById(view, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.mainProgress;
      ProgressBar mainProgress = ViewBindings.findChildViewById(view, R.id.mainProgress);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(view, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressErrorContent;
      // progressErrorContent must be a ConstraintLayout for the same reason; only a null result
      // reaches the missing-ID exception.
      ConstraintLayout progressErrorContent = ViewBindings.findChildViewById(view, R.id.progressErrorContent);
      if (progressErrorContent == null) {
        break missingId;
      }

      id = R.id.rvWfmChecklist;
      RecyclerView rvWfmChecklist = ViewBindings.findChildViewById(view, R.id.rvWfmChecklist);
      if (rvWfmChecklist == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(view, R.id.tvError);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(view, R.id.tvTotal);
      if (tvTotal == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even when all
      // eleven children are present.
      return new FragmentWfmChecklistBottomsheetBinding((LinearLayout) view, btRetry,
          btSubmitChecklist, btnCancel, content, mainProgress, progress, progressErrorContent,
          rvWfmChecklist, toolbar, tvError, tvTotal);
    }
    // Only reached through a break, so id holds the first missing view and its resource name goes
    // into the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
