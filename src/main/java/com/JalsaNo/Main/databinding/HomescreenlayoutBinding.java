/*
 * Gives typed, non-null references to the views of the home screen layout so callers need no id
 * lookups. inflate adds the layout's views straight into a parent supplied by the caller and then
 * binds that parent, so the parent itself becomes the binding's root. bind can also be called
 * alone on any view that already contains those children. bind resolves all 42 required child
 * views by id and either builds a binding holding every one of them or throws on the first one
 * missing, so no binding object ever exists with a null field.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.MTGridView;
import com.JalsaNo.Main.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Immutable holder: every field is final and set once by the private constructor, which only bind
 * calls.
 */
public final class HomescreenlayoutBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind. bind stores it without a cast, so its type stays plain
   * View, and after inflate it is the caller's parent rather than a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Bound from R.id.application_layout, a different id and type from llApplicationLayout below.
   * Snake_case ids map to camelCase fields, so search the layout by id, not by field name.
   */
  @NonNull
  public final FrameLayout applicationLayout;

  @NonNull
  public final AppCompatButton callLogButton;

  @NonNull
  public final AppCompatButton chatBadge;

  /**
   * A FrameLayout, distinct from llChatlayout, which is a LinearLayout bound from its own id.
   */
  @NonNull
  public final FrameLayout chatlayout;

  @NonNull
  public final LinearLayout homeScreenLayout;

  @NonNull
  public final LinearLayout homeScreenTabs;

  @NonNull
  public final AppCompatButton imButton;

  @NonNull
  public final AppCompatImageView ivContact;

  @NonNull
  public final AppCompatImageView ivCurrentCallGroup;

  @NonNull
  public final AppCompatImageView ivGroup;

  @NonNull
  public final AppCompatImageView ivRadioGroup;

  @NonNull
  public final AppCompatImageView ivRadioPrivate;

  @NonNull
  public final AppCompatImageView ivSOSCall;

  @NonNull
  public final AppCompatImageView ivSmallScreen;

  @NonNull
  public final AppCompatImageView ivVideoCall;

  @NonNull
  public final LinearLayout llApplicationLayout;

  @NonNull
  public final LinearLayout llChatlayout;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llGroupButton;

  @NonNull
  public final LinearLayout llImButton;

  @NonNull
  public final LinearLayout llMapButton;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final LinearLayout llPrvateButton;

  @NonNull
  public final LinearLayout llQuickDialButton;

  @NonNull
  public final LinearLayout llSmallScreen;

  @NonNull
  public final LinearLayout llcallLogButton;

  @NonNull
  public final LinearLayout lowerTableRow;

  @NonNull
  public final AppCompatButton moreOptionsButton;

  @NonNull
  public final AppCompatButton quickDialButton;

  @NonNull
  public final RecyclerView recyclerHarrowNet;

  @NonNull
  public final MTGridView scanListGrid;

  @NonNull
  public final AppCompatButton squareEndButton;

  @NonNull
  public final TabLayout tabLayoutHome;

  @NonNull
  public final TableLayout tlHomeScreenLayout;

  @NonNull
  public final TableRow trGroupRow;

  @NonNull
  public final TableRow trPrivateRow;

  @NonNull
  public final TextView tvContactText;

  /**
   * Bound from R.id.tv_current_chat and declared as an ImageView, unlike the TextView fields
   * around it.
   */
  @NonNull
  public final ImageView tvCurrentChat;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvGroupText;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvSmallScreen;

  private HomescreenlayoutBinding(@NonNull View rootView, @NonNull FrameLayout applicationLayout,
      @NonNull AppCompatButton callLogButton, @NonNull AppCompatButton chatBadge,
      @NonNull FrameLayout chatlayout, @NonNull LinearLayout homeScreenLayout,
      @NonNull LinearLayout homeScreenTabs, @NonNull AppCompatButton imButton,
      @NonNull AppCompatImageView ivContact, @NonNull AppCompatImageView ivCurrentCallGroup,
      @NonNull AppCompatImageView ivGroup, @NonNull AppCompatImageView ivRadioGroup,
      @NonNull AppCompatImageView ivRadioPrivate, @NonNull AppCompatImageView ivSOSCall,
      @NonNull AppCompatImageView ivSmallScreen, @NonNull AppCompatImageView ivVideoCall,
      @NonNull LinearLayout llApplicationLayout, @NonNull LinearLayout llChatlayout,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llGroupButton,
      @NonNull LinearLayout llImButton, @NonNull LinearLayout llMapButton,
      @NonNull LinearLayout llPrivate, @NonNull LinearLayout llPrvateButton,
      @NonNull LinearLayout llQuickDialButton, @NonNull LinearLayout llSmallScreen,
      @NonNull LinearLayout llcallLogButton, @NonNull LinearLayout lowerTableRow,
      @NonNull AppCompatButton moreOptionsButton, @NonNull AppCompatButton quickDialButton,
      @NonNull RecyclerView recyclerHarrowNet, @NonNull MTGridView scanListGrid,
      @NonNull AppCompatButton squareEndButton, @NonNull TabLayout tabLayoutHome,
      @NonNull TableLayout tlHomeScreenLayout, @NonNull TableRow trGroupRow,
      @NonNull TableRow trPrivateRow, @NonNull TextView tvContactText,
      @NonNull ImageView tvCurrentChat, @NonNull TextView tvGroup, @NonNull TextView tvGroupText,
      @NonNull TextView tvPrivate, @NonNull TextView tvSmallScreen) {
    // These assignments copy references only: the views stay part of the view hierarchy, and the
    // binding keeps them reachable for as long as the binding itself is referenced.
    this.rootView = rootView;
    this.applicationLayout = applicationLayout;
    this.callLogButton = callLogButton;
    this.chatBadge = chatBadge;
    this.chatlayout = chatlayout;
    this.homeScreenLayout = homeScreenLayout;
    this.homeScreenTabs = homeScreenTabs;
    this.imButton = imButton;
    this.ivContact = ivContact;
    this.ivCurrentCallGroup = ivCurrentCallGroup;
    this.ivGroup = ivGroup;
    this.ivRadioGroup = ivRadioGroup;
    this.ivRadioPrivate = ivRadioPrivate;
    this.ivSOSCall = ivSOSCall;
    this.ivSmallScreen = ivSmallScreen;
    this.ivVideoCall = ivVideoCall;
    this.llApplicationLayout = llApplicationLayout;
    this.llChatlayout = llChatlayout;
    this.llGroup = llGroup;
    this.llGroupButton = llGroupButton;
    this.llImButton = llImButton;
    this.llMapButton = llMapButton;
    this.llPrivate = llPrivate;
    this.llPrvateButton = llPrvateButton;
    this.llQuickDialButton = llQuickDialButton;
    this.llSmallScreen = llSmallScreen;
    this.llcallLogButton = llcallLogButton;
    this.lowerTableRow = lowerTableRow;
    this.moreOptionsButton = moreOptionsButton;
    this.quickDialButton = quickDialButton;
    this.recyclerHarrowNet = recyclerHarrowNet;
    this.scanListGrid = scanListGrid;
    this.squareEndButton = squareEndButton;
    this.tabLayoutHome = tabLayoutHome;
    this.tlHomeScreenLayout = tlHomeScreenLayout;
    this.trGroupRow = trGroupRow;
    this.trPrivateRow = trPrivateRow;
    this.tvContactText = tvContactText;
    this.tvCurrentChat = tvCurrentChat;
    this.tvGroup = tvGroup;
    this.tvGroupText = tvGroupText;
    this.tvPrivate = tvPrivate;
    this.tvSmallScreen = tvSmallScreen;
  }

  /**
   * Returns the view bind received, which after inflate is the caller's parent. Adding it to
   * another container throws if that parent is already attached, because Android rejects a view
   * that already has a parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Offers only a form that takes a parent. The two-argument LayoutInflater.inflate with a
   * non-null root attaches the layout's views to parent, and the binding then searches parent for
   * them, so the views cannot be inflated detached through this class.
   */
  @NonNull
  public static HomescreenlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException naming parent. Without this check, a null parent
    // would let the inflater return detached views that bind could not find, ending in a less
    // specific error.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is not needed: with a non-null root the inflater returns that root, which
    // is parent itself.
    inflater.inflate(R.layout.homescreenlayout, parent);
    // Views that parent held before are searched too. The lookup returns the first match in child
    // order, so an older child reusing one of these ids would be bound instead of the newly
    // inflated view.
    return bind(parent);
  }

  /**
   * Works on any view whose descendants carry every required id, whether it came from inflate or
   * from a layout inflated elsewhere. A null rootView ends in a NullPointerException, because the
   * error path calls getResources on it.
   */
  @NonNull
  public static HomescreenlayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // breaks out of the block so its ID can be reported.
    int id;
    // id is updated before each lookup, so when a break leaves the block it still holds the id
    // that failed. The only way past the block's end is a break, because the block's last
    // statement returns.
    missingId: {
      id = R.id.application_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id. The result is cast to the declared type on assignment, so a
      // view with this id but another class throws ClassCastException instead of being reported
      // missing.
      FrameLayout applicationLayout = ViewBindings.findChildViewById(rootView, id);
      if (applicationLayout == null) {
        break missingId;
      }

      id = R.id.callLogButton;
      AppCompatButton callLogButton = ViewBindings.findChildViewById(rootView, id);
      if (callLogButton == null) {
        break missingId;
      }

      // Order decides the error. If chat_badge and tvGroup are both absent, the block leaves here
      // with id set to R.id.chat_badge and tvGroup is never searched, so fixing one missing view
      // can reveal the next.
      id = R.id.chat_badge;
      AppCompatButton chatBadge = ViewBindings.findChildViewById(rootView, id);
      if (chatBadge == null) {
        break missingId;
      }

      id = R.id.chatlayout;
      FrameLayout chatlayout = ViewBindings.findChildViewById(rootView, id);
      if (chatlayout == null) {
        break missingId;
      }

      id = R.id.homeScreenLayout;
      LinearLayout homeScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenLayout == null) {
        break missingId;
      }

      id = R.id.homeScreenTabs;
      LinearLayout homeScreenTabs = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenTabs == null) {
        break missingId;
      }

      id = R.id.imButton;
      AppCompatButton imButton = ViewBindings.findChildViewById(rootView, id);
      if (imButton == null) {
        break missingId;
      }

      id = R.id.ivContact;
      AppCompatImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivCurrentCallGroup;
      AppCompatImageView ivCurrentCallGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentCallGroup == null) {
        break missingId;
      }

      id = R.id.ivGroup;
      AppCompatImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.ivRadioGroup;
      AppCompatImageView ivRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivRadioGroup == null) {
        break missingId;
      }

      id = R.id.ivRadioPrivate;
      AppCompatImageView ivRadioPrivate = ViewBindings.findChildViewById(rootView, id);
      if (ivRadioPrivate == null) {
        break missingId;
      }

      id = R.id.ivSOSCall;
      AppCompatImageView ivSOSCall = ViewBindings.findChildViewById(rootView, id);
      if (ivSOSCall == null) {
        break missingId;
      }

      id = R.id.ivSmallScreen;
      AppCompatImageView ivSmallScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallScreen == null) {
        break missingId;
      }

      id = R.id.ivVideoCall;
      AppCompatImageView ivVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCall == null) {
        break missingId;
      }

      id = R.id.ll_application_layout;
      LinearLayout llApplicationLayout = ViewBindings.findChildViewById(rootView, id);
      if (llApplicationLayout == null) {
        break missingId;
      }

      id = R.id.llChatlayout;
      LinearLayout llChatlayout = ViewBindings.findChildViewById(rootView, id);
      if (llChatlayout == null) {
        break missingId;
      }

      id = R.id.llGroup;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.llGroupButton;
      LinearLayout llGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (llGroupButton == null) {
        break missingId;
      }

      id = R.id.llImButton;
      LinearLayout llImButton = ViewBindings.findChildViewById(rootView, id);
      if (llImButton == null) {
        break missingId;
      }

      id = R.id.llMapButton;
      LinearLayout llMapButton = ViewBindings.findChildViewById(rootView, id);
      if (llMapButton == null) {
        break missingId;
      }

      id = R.id.llPrivate;
      LinearLayout llPrivate = ViewBindings.findChildViewById(rootView, id);
      if (llPrivate == null) {
        break missingId;
      }

      id = R.id.llPrvateButton;
      LinearLayout llPrvateButton = ViewBindings.findChildViewById(rootView, id);
      if (llPrvateButton == null) {
        break missingId;
      }

      id = R.id.llQuickDialButton;
      LinearLayout llQuickDialButton = ViewBindings.findChildViewById(rootView, id);
      if (llQuickDialButton == null) {
        break missingId;
      }

      id = R.id.llSmallScreen;
      LinearLayout llSmallScreen = ViewBindings.findChildViewById(rootView, id);
      if (llSmallScreen == null) {
        break missingId;
      }

      id = R.id.llcallLogButton;
      LinearLayout llcallLogButton = ViewBindings.findChildViewById(rootView, id);
      if (llcallLogButton == null) {
        break missingId;
      }

      id = R.id.lowerTableRow;
      LinearLayout lowerTableRow = ViewBindings.findChildViewById(rootView, id);
      if (lowerTableRow == null) {
        break missingId;
      }

      id = R.id.moreOptionsButton;
      AppCompatButton moreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsButton == null) {
        break missingId;
      }

      id = R.id.quickDialButton;
      AppCompatButton quickDialButton = ViewBindings.findChildViewById(rootView, id);
      if (quickDialButton == null) {
        break missingId;
      }

      id = R.id.recyclerHarrowNet;
      RecyclerView recyclerHarrowNet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHarrowNet == null) {
        break missingId;
      }

      id = R.id.scanListGrid;
      // Declared as the project's MTGridView, so the view with this id must be that class or a
      // subclass of it, or the implicit cast throws.
      MTGridView scanListGrid = ViewBindings.findChildViewById(rootView, id);
      if (scanListGrid == null) {
        break missingId;
      }

      id = R.id.squareEndButton;
      AppCompatButton squareEndButton = ViewBindings.findChildViewById(rootView, id);
      if (squareEndButton == null) {
        break missingId;
      }

      id = R.id.tabLayoutHome;
      TabLayout tabLayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutHome == null) {
        break missingId;
      }

      id = R.id.tlHomeScreenLayout;
      TableLayout tlHomeScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlHomeScreenLayout == null) {
        break missingId;
      }

      id = R.id.trGroupRow;
      TableRow trGroupRow = ViewBindings.findChildViewById(rootView, id);
      if (trGroupRow == null) {
        break missingId;
      }

      id = R.id.trPrivateRow;
      TableRow trPrivateRow = ViewBindings.findChildViewById(rootView, id);
      if (trPrivateRow == null) {
        break missingId;
      }

      id = R.id.tvContactText;
      TextView tvContactText = ViewBindings.findChildViewById(rootView, id);
      if (tvContactText == null) {
        break missingId;
      }

      id = R.id.tv_current_chat;
      ImageView tvCurrentChat = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentChat == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvGroupText;
      TextView tvGroupText = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupText == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tvSmallScreen;
      TextView tvSmallScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallScreen == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. Arguments must follow the constructor's
      // parameter order exactly: many share a type, so swapping two of them compiles and silently
      // binds views to the wrong fields.
      return new HomescreenlayoutBinding(rootView, applicationLayout, callLogButton, chatBadge,
          chatlayout, homeScreenLayout, homeScreenTabs, imButton, ivContact, ivCurrentCallGroup,
          ivGroup, ivRadioGroup, ivRadioPrivate, ivSOSCall, ivSmallScreen, ivVideoCall,
          llApplicationLayout, llChatlayout, llGroup, llGroupButton, llImButton, llMapButton,
          llPrivate, llPrvateButton, llQuickDialButton, llSmallScreen, llcallLogButton,
          lowerTableRow, moreOptionsButton, quickDialButton, recyclerHarrowNet, scanListGrid,
          squareEndButton, tabLayoutHome, tlHomeScreenLayout, trGroupRow, trPrivateRow,
          tvContactText, tvCurrentChat, tvGroup, tvGroupText, tvPrivate, tvSmallScreen);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // one ending in id/chat_badge, so the message points at the view in the layout instead of a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that want to recover from a
    // layout without these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
