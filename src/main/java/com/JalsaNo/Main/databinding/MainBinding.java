/*
 * Generated view binding for the R.layout.main layout. It gives typed, non-null access to the
 * layout's views. Both inflate overloads build the view tree with LayoutInflater and then hand the
 * root to bind. bind looks up every required child by ID, wraps included sub-layouts in their own
 * binding classes and passes everything to the private constructor. bind either returns a fully
 * populated binding or throws on the first ID it cannot find, so callers never see a partly filled
 * instance. One instance holds references only and keeps no other state, so it stays valid as long
 * as its view tree does.
 */
package com.JalsaNo.Main.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.MTEditText;
import com.JalsaNo.Main.MTListView;
import com.JalsaNo.Main.MTRecyclerView;
import com.JalsaNo.Main.MTTabHost;
import com.JalsaNo.Main.MTTabWidget;
import com.JalsaNo.Main.R;

/**
 * Each public field points at a view inside the tree rooted at rootView. The fields are final and
 * set once in the constructor, which only bind reaches. Code holding the binding can use them
 * directly without findViewById or null checks.
 */
public final class MainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. parentLayout refers to the same object,
   * because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout EmptyLayout;

  @NonNull
  public final LinearLayout abgLinearLayout;

  @NonNull
  public final MTListView burstLogList;

  @NonNull
  public final MTListView callLogList;

  @NonNull
  public final LinearLayout callLogParent;

  @NonNull
  public final MTListView chatHistoryList;

  @NonNull
  public final MTRecyclerView contactList;

  @NonNull
  public final LinearLayout contactParent;

  @NonNull
  public final MTListView currentCallList;

  @NonNull
  public final TextView currentCallListLargeGroup;

  @NonNull
  public final MTEditText editTxtGroup;

  @NonNull
  public final MTEditText editTxtcontact;

  @NonNull
  public final TextView emptytext;

  @NonNull
  public final AppCompatButton endButtontemp;

  @NonNull
  public final EditText etQuickdial;

  @NonNull
  public final MTListView favouriteList;

  @NonNull
  public final LinearLayout favouriteParent;

  @NonNull
  public final AppCompatButton filterCancel;

  @NonNull
  public final AppCompatButton filterCancelGroup;

  @NonNull
  public final LinearLayout filterTextParent;

  @NonNull
  public final LinearLayout filterTextParentGroup;

  @NonNull
  public final FrameLayout flAvatarImage;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final MTRecyclerView groupList;

  @NonNull
  public final MTListView groupMembersList;

  @NonNull
  public final LinearLayout groupMembersParent;

  @NonNull
  public final LinearLayout groupParent;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final LinearLayout inCall;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivStatusIcon;

  @NonNull
  public final KeyboardView keyboardview;

  /**
   * The six list header fields and quickDialHeader are all typed ListHeaderViewBinding. Each wraps
   * a separate included header view, so a change through one of them affects only that header.
   */
  @NonNull
  public final ListHeaderViewBinding listCallLogHeader;

  @NonNull
  public final ListHeaderViewBinding listContactHeader;

  @NonNull
  public final ListHeaderViewBinding listCurrentCallHeader;

  @NonNull
  public final ListHeaderViewBinding listFavouriteHeader;

  @NonNull
  public final ListHeaderViewBinding listGroupHeader;

  @NonNull
  public final ListHeaderViewBinding listgroupMembersHeader;

  @NonNull
  public final LinearLayout llQuickDialContact;

  @NonNull
  public final MTListView lvContactsForQuickdial;

  /**
   * Not looked up by ID: bind assigns the root view itself here. parentLayout == getRoot() always
   * holds.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RelativeLayout quickDialContent;

  @NonNull
  public final ListHeaderViewBinding quickDialHeader;

  @NonNull
  public final RadioButton rbSearchByID;

  @NonNull
  public final RadioButton rbSearchByName;

  @NonNull
  public final RadioGroup rgSearchByQuickDial;

  /**
   * tabcontent, tabhost and tabs are found under the platform IDs android.R.id.tabcontent,
   * android.R.id.tabhost and android.R.id.tabs, not the app's R.id. The layout must keep those
   * framework IDs or bind fails.
   */
  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final MTTabHost tabhost;

  @NonNull
  public final MTTabWidget tabs;

  @NonNull
  public final FrameLayout tabsraw;

  /**
   * Typed as a nested ToolbarBinding rather than a View. Access to the toolbar's own children goes
   * through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvContactNotFound;

  @NonNull
  public final TextView tvQuickDialInfo;

  @NonNull
  public final TextView tvQuickDialName;

  /**
   * Stores the views bind has already resolved and type-checked, and does no lookups itself. It is
   * private so the only way to get an instance is through bind or inflate. The parameter order
   * must match the argument order in bind's constructor call exactly. Many parameters share a type
   * (MTListView, LinearLayout, ListHeaderViewBinding), so a swap would still compile but wire the
   * wrong view to a field.
   */
  private MainBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout EmptyLayout,
      @NonNull LinearLayout abgLinearLayout, @NonNull MTListView burstLogList,
      @NonNull MTListView callLogList, @NonNull LinearLayout callLogParent,
      @NonNull MTListView chatHistoryList, @NonNull MTRecyclerView contactList,
      @NonNull LinearLayout contactParent, @NonNull MTListView currentCallList,
      @NonNull TextView currentCallListLargeGroup, @NonNull MTEditText editTxtGroup,
      @NonNull MTEditText editTxtcontact, @NonNull TextView emptytext,
      @NonNull AppCompatButton endButtontemp, @NonNull EditText etQuickdial,
      @NonNull MTListView favouriteList, @NonNull LinearLayout favouriteParent,
      @NonNull AppCompatButton filterCancel, @NonNull AppCompatButton filterCancelGroup,
      @NonNull LinearLayout filterTextParent, @NonNull LinearLayout filterTextParentGroup,
      @NonNull FrameLayout flAvatarImage, @NonNull FrameLayout fragmentContainer,
      @NonNull MTRecyclerView groupList, @NonNull MTListView groupMembersList,
      @NonNull LinearLayout groupMembersParent, @NonNull LinearLayout groupParent,
      @NonNull AppCompatImageView imageView1, @NonNull LinearLayout inCall,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivStatusIcon,
      @NonNull KeyboardView keyboardview, @NonNull ListHeaderViewBinding listCallLogHeader,
      @NonNull ListHeaderViewBinding listContactHeader,
      @NonNull ListHeaderViewBinding listCurrentCallHeader,
      @NonNull ListHeaderViewBinding listFavouriteHeader,
      @NonNull ListHeaderViewBinding listGroupHeader,
      @NonNull ListHeaderViewBinding listgroupMembersHeader,
      @NonNull LinearLayout llQuickDialContact, @NonNull MTListView lvContactsForQuickdial,
      @NonNull LinearLayout parentLayout, @NonNull RelativeLayout quickDialContent,
      @NonNull ListHeaderViewBinding quickDialHeader, @NonNull RadioButton rbSearchByID,
      @NonNull RadioButton rbSearchByName, @NonNull RadioGroup rgSearchByQuickDial,
      @NonNull FrameLayout tabcontent, @NonNull MTTabHost tabhost, @NonNull MTTabWidget tabs,
      @NonNull FrameLayout tabsraw, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvContactNotFound, @NonNull TextView tvQuickDialInfo,
      @NonNull TextView tvQuickDialName) {
    this.rootView = rootView;
    this.EmptyLayout = EmptyLayout;
    this.abgLinearLayout = abgLinearLayout;
    this.burstLogList = burstLogList;
    this.callLogList = callLogList;
    this.callLogParent = callLogParent;
    this.chatHistoryList = chatHistoryList;
    this.contactList = contactList;
    this.contactParent = contactParent;
    this.currentCallList = currentCallList;
    this.currentCallListLargeGroup = currentCallListLargeGroup;
    this.editTxtGroup = editTxtGroup;
    this.editTxtcontact = editTxtcontact;
    this.emptytext = emptytext;
    this.endButtontemp = endButtontemp;
    this.etQuickdial = etQuickdial;
    this.favouriteList = favouriteList;
    this.favouriteParent = favouriteParent;
    this.filterCancel = filterCancel;
    this.filterCancelGroup = filterCancelGroup;
    this.filterTextParent = filterTextParent;
    this.filterTextParentGroup = filterTextParentGroup;
    this.flAvatarImage = flAvatarImage;
    this.fragmentContainer = fragmentContainer;
    this.groupList = groupList;
    this.groupMembersList = groupMembersList;
    this.groupMembersParent = groupMembersParent;
    this.groupParent = groupParent;
    this.imageView1 = imageView1;
    this.inCall = inCall;
    this.ivAvatar = ivAvatar;
    this.ivStatusIcon = ivStatusIcon;
    this.keyboardview = keyboardview;
    this.listCallLogHeader = listCallLogHeader;
    this.listContactHeader = listContactHeader;
    this.listCurrentCallHeader = listCurrentCallHeader;
    this.listFavouriteHeader = listFavouriteHeader;
    this.listGroupHeader = listGroupHeader;
    this.listgroupMembersHeader = listgroupMembersHeader;
    this.llQuickDialContact = llQuickDialContact;
    this.lvContactsForQuickdial = lvContactsForQuickdial;
    this.parentLayout = parentLayout;
    this.quickDialContent = quickDialContent;
    this.quickDialHeader = quickDialHeader;
    this.rbSearchByID = rbSearchByID;
    this.rbSearchByName = rbSearchByName;
    this.rgSearchByQuickDial = rgSearchByQuickDial;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
    this.tabsraw = tabsraw;
    this.toolbar = toolbar;
    this.tvContactNotFound = tvContactNotFound;
    this.tvQuickDialInfo = tvQuickDialInfo;
    this.tvQuickDialName = tvQuickDialName;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower LinearLayout return type. Callers can use it
   * as a LinearLayout without a cast, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout params are not resolved against
   * any container; the caller adds the root to the screen itself.
   */
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null: a null parent reaches parent.addView and
   * throws NullPointerException. When it is false, parent may be null and is only used to supply
   * layout params during inflation.
   */
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, even if attachToParent is true. This way inflate
    // returns the layout's own root rather than the parent. bind needs that root so rootView is
    // the LinearLayout of R.layout.main.
    View root = inflater.inflate(R.layout.main, parent, false);
    // Attaching is done here by hand after inflation. The result is the same as attaching during
    // inflation, but the returned root stays the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind. A layout that lacks a required ID fails here with the
    // NullPointerException built at the end of bind.
    return bind(root);
  }

  /**
   * Builds a binding over an already inflated view, such as one from an Activity or from a
   * RecyclerView item. rootView must be a LinearLayout: the casts for parentLayout and the
   * constructor argument throw ClassCastException otherwise. Each child is found with
   * ViewBindings.findChildViewById, which searches the views below rootView. Lookups run in a
   * fixed order, and the first null result stops the whole method.
   */
  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found, which the code after the block uses to build the error message.
    int id;
    // Labeled block used as a single exit for every failed lookup. Each "break missingId" skips
    // the remaining lookups and the constructor call and lands on the throw below. Only a run
    // where every lookup succeeds reaches the return inside the block.
    missingId: {
      // Lookups run in roughly alphabetical field order, which only decides which missing ID is
      // reported first. If both EmptyLayout and emptytext were absent, only R.id.EmptyLayout would
      // appear in the message.
      id = R.id.EmptyLayout;
      // findChildViewById is generic, so assigning it to a typed local inserts a cast. A view with
      // this ID but a different class throws ClassCastException here rather than returning null.
      RelativeLayout EmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (EmptyLayout == null) {
        break missingId;
      }

      id = R.id.abgLinearLayout;
      LinearLayout abgLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (abgLinearLayout == null) {
        break missingId;
      }

      id = R.id.burstLogList;
      MTListView burstLogList = ViewBindings.findChildViewById(rootView, id);
      if (burstLogList == null) {
        break missingId;
      }

      id = R.id.callLogList;
      MTListView callLogList = ViewBindings.findChildViewById(rootView, id);
      if (callLogList == null) {
        break missingId;
      }

      id = R.id.callLogParent;
      LinearLayout callLogParent = ViewBindings.findChildViewById(rootView, id);
      if (callLogParent == null) {
        break missingId;
      }

      id = R.id.chatHistoryList;
      MTListView chatHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (chatHistoryList == null) {
        break missingId;
      }

      id = R.id.contactList;
      MTRecyclerView contactList = ViewBindings.findChildViewById(rootView, id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.contactParent;
      LinearLayout contactParent = ViewBindings.findChildViewById(rootView, id);
      if (contactParent == null) {
        break missingId;
      }

      id = R.id.currentCallList;
      MTListView currentCallList = ViewBindings.findChildViewById(rootView, id);
      if (currentCallList == null) {
        break missingId;
      }

      id = R.id.currentCallListLargeGroup;
      TextView currentCallListLargeGroup = ViewBindings.findChildViewById(rootView, id);
      if (currentCallListLargeGroup == null) {
        break missingId;
      }

      id = R.id.editTxtGroup;
      MTEditText editTxtGroup = ViewBindings.findChildViewById(rootView, id);
      if (editTxtGroup == null) {
        break missingId;
      }

      id = R.id.editTxtcontact;
      MTEditText editTxtcontact = ViewBindings.findChildViewById(rootView, id);
      if (editTxtcontact == null) {
        break missingId;
      }

      id = R.id.emptytext;
      TextView emptytext = ViewBindings.findChildViewById(rootView, id);
      if (emptytext == null) {
        break missingId;
      }

      id = R.id.endButtontemp;
      AppCompatButton endButtontemp = ViewBindings.findChildViewById(rootView, id);
      if (endButtontemp == null) {
        break missingId;
      }

      // The resource ID here is et_quickdial while the field is etQuickdial: field names are
      // camel-cased from the XML ids. The same holds for filter_cancel, fl_avatarImage, iv_avatar
      // and the other underscore IDs below. Renaming the XML id changes both.
      id = R.id.et_quickdial;
      EditText etQuickdial = ViewBindings.findChildViewById(rootView, id);
      if (etQuickdial == null) {
        break missingId;
      }

      id = R.id.favouriteList;
      MTListView favouriteList = ViewBindings.findChildViewById(rootView, id);
      if (favouriteList == null) {
        break missingId;
      }

      id = R.id.favouriteParent;
      LinearLayout favouriteParent = ViewBindings.findChildViewById(rootView, id);
      if (favouriteParent == null) {
        break missingId;
      }

      id = R.id.filter_cancel;
      AppCompatButton filterCancel = ViewBindings.findChildViewById(rootView, id);
      if (filterCancel == null) {
        break missingId;
      }

      id = R.id.filter_cancelGroup;
      AppCompatButton filterCancelGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterCancelGroup == null) {
        break missingId;
      }

      id = R.id.filterTextParent;
      LinearLayout filterTextParent = ViewBindings.findChildViewById(rootView, id);
      if (filterTextParent == null) {
        break missingId;
      }

      id = R.id.filterTextParentGroup;
      LinearLayout filterTextParentGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterTextParentGroup == null) {
        break missingId;
      }

      id = R.id.fl_avatarImage;
      FrameLayout flAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (flAvatarImage == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.groupList;
      MTRecyclerView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.groupMembersList;
      MTListView groupMembersList = ViewBindings.findChildViewById(rootView, id);
      if (groupMembersList == null) {
        break missingId;
      }

      id = R.id.groupMembersParent;
      LinearLayout groupMembersParent = ViewBindings.findChildViewById(rootView, id);
      if (groupMembersParent == null) {
        break missingId;
      }

      id = R.id.groupParent;
      LinearLayout groupParent = ViewBindings.findChildViewById(rootView, id);
      if (groupParent == null) {
        break missingId;
      }

      id = R.id.imageView1;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.inCall;
      LinearLayout inCall = ViewBindings.findChildViewById(rootView, id);
      if (inCall == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_status_icon;
      AppCompatImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      // KeyboardView is the platform android.inputmethodservice class, not an AndroidX one. The
      // layout must declare exactly that type or its subclass for this cast to hold.
      id = R.id.keyboardview;
      KeyboardView keyboardview = ViewBindings.findChildViewById(rootView, id);
      if (keyboardview == null) {
        break missingId;
      }

      // Included header layouts are fetched as plain View, because only their existence is checked
      // at this point. The typed access comes from the nested binding built on the next line.
      id = R.id.listCallLogHeader;
      View listCallLogHeader = ViewBindings.findChildViewById(rootView, id);
      if (listCallLogHeader == null) {
        break missingId;
      }
      // The found header view is given to ListHeaderViewBinding.bind, and that result, not the raw
      // view, is what the field stores. The same pattern repeats for the other headers,
      // quickDialHeader and the toolbar.
      ListHeaderViewBinding binding_listCallLogHeader = ListHeaderViewBinding.bind(listCallLogHeader);

      id = R.id.listContactHeader;
      View listContactHeader = ViewBindings.findChildViewById(rootView, id);
      if (listContactHeader == null) {
        break missingId;
      }
      ListHeaderViewBinding binding_listContactHeader = ListHeaderViewBinding.bind(listContactHeader);

      id = R.id.listCurrentCallHeader;
      View listCurrentCallHeader = ViewBindings.findChildViewById(rootView, id);
      if (listCurrentCallHeader == null) {
        break missingId;
      }
      ListHeaderViewBinding binding_listCurrentCallHeader = ListHeaderViewBinding.bind(listCurrentCallHeader);

      id = R.id.listFavouriteHeader;
      View listFavouriteHeader = ViewBindings.findChildViewById(rootView, id);
      if (listFavouriteHeader == null) {
        break missingId;
      }
      ListHeaderViewBinding binding_listFavouriteHeader = ListHeaderViewBinding.bind(listFavouriteHeader);

      id = R.id.listGroupHeader;
      View listGroupHeader = ViewBindings.findChildViewById(rootView, id);
      if (listGroupHeader == null) {
        break missingId;
      }
      ListHeaderViewBinding binding_listGroupHeader = ListHeaderViewBinding.bind(listGroupHeader);

      id = R.id.listgroupMembersHeader;
      View listgroupMembersHeader = ViewBindings.findChildViewById(rootView, id);
      if (listgroupMembersHeader == null) {
        break missingId;
      }
      ListHeaderViewBinding binding_listgroupMembersHeader = ListHeaderViewBinding.bind(listgroupMembersHeader);

      id = R.id.ll_quickDialContact;
      LinearLayout llQuickDialContact = ViewBindings.findChildViewById(rootView, id);
      if (llQuickDialContact == null) {
        break missingId;
      }

      id = R.id.lv_contacts_for_quickdial;
      MTListView lvContactsForQuickdial = ViewBindings.findChildViewById(rootView, id);
      if (lvContactsForQuickdial == null) {
        break missingId;
      }

      // No ID lookup and no null check: parentLayout is the root itself, cast to LinearLayout.
      // That cast fails with ClassCastException, not the missing-ID exception, if the root is
      // another view type.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.quickDialContent;
      RelativeLayout quickDialContent = ViewBindings.findChildViewById(rootView, id);
      if (quickDialContent == null) {
        break missingId;
      }

      id = R.id.quickDialHeader;
      View quickDialHeader = ViewBindings.findChildViewById(rootView, id);
      if (quickDialHeader == null) {
        break missingId;
      }
      ListHeaderViewBinding binding_quickDialHeader = ListHeaderViewBinding.bind(quickDialHeader);

      id = R.id.rbSearchByID;
      RadioButton rbSearchByID = ViewBindings.findChildViewById(rootView, id);
      if (rbSearchByID == null) {
        break missingId;
      }

      id = R.id.rbSearchByName;
      RadioButton rbSearchByName = ViewBindings.findChildViewById(rootView, id);
      if (rbSearchByName == null) {
        break missingId;
      }

      id = R.id.rgSearchByQuickDial;
      RadioGroup rgSearchByQuickDial = ViewBindings.findChildViewById(rootView, id);
      if (rgSearchByQuickDial == null) {
        break missingId;
      }

      // Framework IDs from android.R are looked up the same way as app IDs. getResourceName would
      // report them under the android package if missing.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabhost;
      MTTabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      MTTabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabsraw;
      FrameLayout tabsraw = ViewBindings.findChildViewById(rootView, id);
      if (tabsraw == null) {
        break missingId;
      }

      // The toolbar is an included layout, handled like the list headers: it is found as a View,
      // then wrapped by ToolbarBinding.bind before being stored.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_contact_not_found;
      TextView tvContactNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNotFound == null) {
        break missingId;
      }

      id = R.id.tv_quickDialInfo;
      TextView tvQuickDialInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickDialInfo == null) {
        break missingId;
      }

      id = R.id.tv_quickDialName;
      TextView tvQuickDialName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickDialName == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null and the @NonNull
      // field annotations hold. rootView is cast again here for the rootView field; it is the same
      // object as parentLayout.
      return new MainBinding((LinearLayout) rootView, EmptyLayout, abgLinearLayout, burstLogList,
          callLogList, callLogParent, chatHistoryList, contactList, contactParent, currentCallList,
          currentCallListLargeGroup, editTxtGroup, editTxtcontact, emptytext, endButtontemp,
          etQuickdial, favouriteList, favouriteParent, filterCancel, filterCancelGroup,
          filterTextParent, filterTextParentGroup, flAvatarImage, fragmentContainer, groupList,
          groupMembersList, groupMembersParent, groupParent, imageView1, inCall, ivAvatar,
          ivStatusIcon, keyboardview, binding_listCallLogHeader, binding_listContactHeader,
          binding_listCurrentCallHeader, binding_listFavouriteHeader, binding_listGroupHeader,
          binding_listgroupMembersHeader, llQuickDialContact, lvContactsForQuickdial, parentLayout,
          quickDialContent, binding_quickDialHeader, rbSearchByID, rbSearchByName,
          rgSearchByQuickDial, tabcontent, tabhost, tabs, tabsraw, binding_toolbar,
          tvContactNotFound, tvQuickDialInfo, tvQuickDialName);
    }
    // Turns the numeric ID left in id into its full resource name so the error is readable.
    // Example: if the callLogList lookup returned null, the block exits right after burstLogList
    // was found, id still holds R.id.callLogList, and the message ends with a name in
    // package:type/entry form such as "com.JalsaNo.Main:id/callLogList".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for a layout that lacks a required view, so the failure shows
    // up where the binding is created rather than at a later use of a null field. Views found
    // before the failure are dropped; no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
