/*
 * Binds the logs_tab layout, a TabHost screen with six ListView fields for incoming, outgoing and
 * missed calls, incoming and outgoing alerts, and text messages. The inflate methods create the
 * tree and pass it to bind. bind resolves each child by id and throws on the first absent one, so
 * a returned LogsTabBinding has all nine fields set. The tabhost, tabs and tabcontent views are
 * found by framework ids from android.R rather than the app's R class.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class LogsTabBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so the TabHost is a separate child held in the tabhost field, not
   * the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView incomingAlertsList;

  @NonNull
  public final ListView incomingCallsList;

  @NonNull
  public final ListView missedCallsList;

  @NonNull
  public final ListView outgoingAlertsList;

  @NonNull
  public final ListView outgoingCallsList;

  /**
   * Uses the framework id android.R.id.tabcontent, which TabHost looks for as its content frame,
   * so the layout cannot give this view an app id.
   */
  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabHost tabhost;

  /**
   * Likewise found by android.R.id.tabs, the id TabHost.setup expects for its tab strip.
   */
  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final ListView textMessagesList;

  private LogsTabBinding(@NonNull LinearLayout rootView, @NonNull ListView incomingAlertsList,
      @NonNull ListView incomingCallsList, @NonNull ListView missedCallsList,
      @NonNull ListView outgoingAlertsList, @NonNull ListView outgoingCallsList,
      @NonNull FrameLayout tabcontent, @NonNull TabHost tabhost, @NonNull TabWidget tabs,
      @NonNull ListView textMessagesList) {
    this.rootView = rootView;
    this.incomingAlertsList = incomingAlertsList;
    this.incomingCallsList = incomingCallsList;
    this.missedCallsList = missedCallsList;
    this.outgoingAlertsList = outgoingAlertsList;
    this.outgoingCallsList = outgoingCallsList;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
    this.textMessagesList = textMessagesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so the returned view is the LinearLayout root that bind requires;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.logs_tab, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogsTabBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The lists are looked up before the tab views, following the field order. When both
      // incomingAlertsList and tabs are missing, the message names incomingAlertsList.
      id = R.id.incomingAlertsList;
      ListView incomingAlertsList = ViewBindings.findChildViewById(rootView, id);
      if (incomingAlertsList == null) {
        break missingId;
      }

      id = R.id.incomingCallsList;
      ListView incomingCallsList = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallsList == null) {
        break missingId;
      }

      id = R.id.missedCallsList;
      ListView missedCallsList = ViewBindings.findChildViewById(rootView, id);
      if (missedCallsList == null) {
        break missingId;
      }

      id = R.id.outgoingAlertsList;
      ListView outgoingAlertsList = ViewBindings.findChildViewById(rootView, id);
      if (outgoingAlertsList == null) {
        break missingId;
      }

      id = R.id.outgoingCallsList;
      ListView outgoingCallsList = ViewBindings.findChildViewById(rootView, id);
      if (outgoingCallsList == null) {
        break missingId;
      }

      // Framework ids name resources in the android package, so if this view is missing the
      // message reads Missing required view with ID: android:id/tabcontent.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabhost;
      TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textMessagesList;
      ListView textMessagesList = ViewBindings.findChildViewById(rootView, id);
      if (textMessagesList == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // passed to bind is not a LinearLayout.
      return new LogsTabBinding((LinearLayout) rootView, incomingAlertsList, incomingCallsList,
          missedCallsList, outgoingAlertsList, outgoingCallsList, tabcontent, tabhost, tabs,
          textMessagesList);
    }
    // Reached only after a break, with id left at the failed lookup, whether it came from the
    // app's R or from android.R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
