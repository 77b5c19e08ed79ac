package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

/**
 * A class that holds a reference to every view inside the root layout
 */
public final class FragmentVideoViewerBinding implements ViewBinding {
  /**
   * rootView and viewViewerContainer refer to the same FrameLayout object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final VideoView videoViewer;

  @NonNull
  public final TextView videoViewerTips;

  @NonNull
  public final FrameLayout viewViewerContainer;

  private FragmentVideoViewerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton backButton, @NonNull VideoView videoViewer,
      @NonNull TextView videoViewerTips, @NonNull FrameLayout viewViewerContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.videoViewer = videoViewer;
    this.videoViewerTips = videoViewerTips;
    this.viewViewerContainer = viewViewerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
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
  public static FragmentVideoViewerBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
  public static FragmentVideoViewerBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind; parent only supplies layout
    // params.
    View root = layoutInflater.inflate(R.layout.fragment_video_viewer, parent, false);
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
  public static FragmentVideoViewerBinding bind(@NonNull View view) {
    // id is set before each lookup, so after a break it names the first missing view in lookup
    // order.
    int id;
    missingId: {
      // The ID is back_button while the field is backButton; the lookup uses the ID as written in
      // the layout.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(view, R.id.back_button);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.video_viewer;
      VideoView videoViewer = ViewBindings.findChildViewById(view, R.id.video_viewer);
      if (videoViewer == null) {
        break missingId;
      }

      id = R.id.video_viewer_tips;
      TextView videoViewerTips = ViewBindings.findChildViewById(view, R.id.video_viewer_tips);
      if (videoViewerTips == null) {
        break missingId;
      }

      // The root view itself is the container
      FrameLayout viewViewerContainer = (FrameLayout) view;

      // Only three IDs are checked; the container needs no lookup and cannot be missing. A root
      // that is not a FrameLayout has already thrown ClassCastException at the cast above.
      return new FragmentVideoViewerBinding((FrameLayout) view, backButton, videoViewer,
          videoViewerTips, viewViewerContainer);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
