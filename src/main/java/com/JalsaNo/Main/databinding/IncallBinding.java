/*
 * Binds the incall layout, whose root is an AbsoluteLayout, to typed view fields, including a
 * nested DtmfTwelveKeyDialerBinding. inflate produces the root and hands it to bind. bind looks up
 * each required ID in turn and throws naming the first one absent. Otherwise it returns a single
 * instance holding all the references.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class IncallBinding implements ViewBinding {
  /**
   * Same object as topLvlLayout; getRoot returns it typed as AbsoluteLayout.
   */
  @NonNull
  private final AbsoluteLayout rootView;

  @NonNull
  public final FrameLayout CallFrame;

  @NonNull
  public final TextView codec;

  @NonNull
  public final SlidingDrawer dialerContainer;

  @NonNull
  public final AppCompatImageButton dialerTab;

  /**
   * Holds the binding built from the view found under dtmf_dialer rather than that view itself.
   */
  @NonNull
  public final DtmfTwelveKeyDialerBinding dtmfDialer;

  @NonNull
  public final RelativeLayout inCallPanel;

  @NonNull
  public final LinearLayout slideDown;

  @NonNull
  public final TextView slideDownHint;

  @NonNull
  public final LinearLayout slideUp;

  @NonNull
  public final TextView slideUpHint;

  @NonNull
  public final TextView stats;

  @NonNull
  public final AbsoluteLayout topLvlLayout;

  /**
   * Private so that only bind, after every check has passed, creates instances.
   */
  private IncallBinding(@NonNull AbsoluteLayout rootView, @NonNull FrameLayout CallFrame,
      @NonNull TextView codec, @NonNull SlidingDrawer dialerContainer,
      @NonNull AppCompatImageButton dialerTab, @NonNull DtmfTwelveKeyDialerBinding dtmfDialer,
      @NonNull RelativeLayout inCallPanel, @NonNull LinearLayout slideDown,
      @NonNull TextView slideDownHint, @NonNull LinearLayout slideUp, @NonNull TextView slideUpHint,
      @NonNull TextView stats, @NonNull AbsoluteLayout topLvlLayout) {
    this.rootView = rootView;
    this.CallFrame = CallFrame;
    this.codec = codec;
    this.dialerContainer = dialerContainer;
    this.dialerTab = dialerTab;
    this.dtmfDialer = dtmfDialer;
    this.inCallPanel = inCallPanel;
    this.slideDown = slideDown;
    this.slideDownHint = slideDownHint;
    this.slideUp = slideUp;
    this.slideUpHint = slideUpHint;
    this.stats = stats;
    this.topLvlLayout = topLvlLayout;
  }

  @Override
  @NonNull
  public AbsoluteLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach, delegating to the three-argument overload.
   */
  @NonNull
  public static IncallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root to parent itself when asked; attachToParent true
   * with a null parent fails in addView with NullPointerException.
   */
  @NonNull
  public static IncallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncallBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order, and the first null breaks out with id still naming that
    // view. Each new lookup must assign id before its check so the code after the block can read
    // it.
    missingId: {
      id = R.id.CallFrame;
      FrameLayout CallFrame = ViewBindings.findChildViewById(rootView, id);
      if (CallFrame == null) {
        break missingId;
      }

      id = R.id.codec;
      TextView codec = ViewBindings.findChildViewById(rootView, id);
      if (codec == null) {
        break missingId;
      }

      id = R.id.dialer_container;
      SlidingDrawer dialerContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialerContainer == null) {
        break missingId;
      }

      id = R.id.dialer_tab;
      AppCompatImageButton dialerTab = ViewBindings.findChildViewById(rootView, id);
      if (dialerTab == null) {
        break missingId;
      }

      id = R.id.dtmf_dialer;
      // Found as a plain View because its typed wrapper comes from the next step; this null check
      // still reports dtmf_dialer if that subtree is absent.
      View dtmf_dialer = ViewBindings.findChildViewById(rootView, id);
      if (dtmf_dialer == null) {
        break missingId;
      }
      // Anything thrown inside this bind call propagates straight out of this method, bypassing
      // the missing-ID message below.
      DtmfTwelveKeyDialerBinding dtmfDialer = DtmfTwelveKeyDialerBinding.bind(dtmf_dialer);

      id = R.id.inCallPanel;
      RelativeLayout inCallPanel = ViewBindings.findChildViewById(rootView, id);
      if (inCallPanel == null) {
        break missingId;
      }

      id = R.id.slideDown;
      LinearLayout slideDown = ViewBindings.findChildViewById(rootView, id);
      if (slideDown == null) {
        break missingId;
      }

      id = R.id.slideDownHint;
      TextView slideDownHint = ViewBindings.findChildViewById(rootView, id);
      if (slideDownHint == null) {
        break missingId;
      }

      id = R.id.slideUp;
      LinearLayout slideUp = ViewBindings.findChildViewById(rootView, id);
      if (slideUp == null) {
        break missingId;
      }

      id = R.id.slideUpHint;
      TextView slideUpHint = ViewBindings.findChildViewById(rootView, id);
      if (slideUpHint == null) {
        break missingId;
      }

      id = R.id.stats;
      TextView stats = ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root that is not an AbsoluteLayout throws
      // ClassCastException only after all the lookups above succeed.
      AbsoluteLayout topLvlLayout = (AbsoluteLayout) rootView;

      return new IncallBinding((AbsoluteLayout) rootView, CallFrame, codec, dialerContainer,
          dialerTab, dtmfDialer, inCallPanel, slideDown, slideDownHint, slideUp, slideUpHint,
          stats, topLvlLayout);
    }
    // Converts the failing numeric ID into its resource name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
