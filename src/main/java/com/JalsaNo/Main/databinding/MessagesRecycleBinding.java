/*
 * Binds the messages_recycle layout: a RelativeLayout root holding a custom recycler view, a
 * custom edit text, send and attach image buttons, a reveal frame, a text view, a linear row and
 * an included layout. inflate creates the root without attaching it, optionally adds it to the
 * parent, and hands it to bind. bind resolves the children in a fixed order and throws at the
 * first one it cannot find. The included layout is wrapped in its own ListHeaderViewBinding, so
 * callers reach its views through listChatHeader rather than through this class.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.MTEditText;
import com.JalsaNo.Main.MTRecyclerView;
import com.JalsaNo.Main.R;

import io.codetail.widget.RevealFrameLayout;

public final class MessagesRecycleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView attachMedia;

  @NonNull
  public final AppCompatImageView buttonSendMessage;

  /**
   * Always the same object as rootView, because bind takes it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final RelativeLayout chat;

  @NonNull
  public final TextView conversationtext;

  @NonNull
  public final MTEditText editTextOut;

  @NonNull
  public final MTRecyclerView inMessage;

  /**
   * A nested binding, not a view: the included layout's root and children are reached through it.
   */
  @NonNull
  public final ListHeaderViewBinding listChatHeader;

  @NonNull
  public final RevealFrameLayout mediaActions;

  @NonNull
  public final LinearLayout sendMessageParent;

  private MessagesRecycleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView attachMedia, @NonNull AppCompatImageView buttonSendMessage,
      @NonNull RelativeLayout chat, @NonNull TextView conversationtext,
      @NonNull MTEditText editTextOut, @NonNull MTRecyclerView inMessage,
      @NonNull ListHeaderViewBinding listChatHeader, @NonNull RevealFrameLayout mediaActions,
      @NonNull LinearLayout sendMessageParent) {
    this.rootView = rootView;
    this.attachMedia = attachMedia;
    this.buttonSendMessage = buttonSendMessage;
    this.chat = chat;
    this.conversationtext = conversationtext;
    this.editTextOut = editTextOut;
    this.inMessage = inMessage;
    this.listChatHeader = listChatHeader;
    this.mediaActions = mediaActions;
    this.sendMessageParent = sendMessageParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout parameters, and addView attaches
    // the root when asked. The one-argument overload passes a null parent.
    View root = inflater.inflate(R.layout.messages_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesRecycleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. If two views are missing, only the first
    // in this order is named in the exception.
    missingId: {
      id = R.id.attach_media;
      AppCompatImageView attachMedia = ViewBindings.findChildViewById(rootView, id);
      if (attachMedia == null) {
        break missingId;
      }

      id = R.id.button_send_message;
      AppCompatImageView buttonSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendMessage == null) {
        break missingId;
      }

      // No lookup is needed because chat is the root. Both this cast and the one in the
      // constructor call require the layout's top element to be a RelativeLayout.
      RelativeLayout chat = (RelativeLayout) rootView;

      id = R.id.conversationtext;
      TextView conversationtext = ViewBindings.findChildViewById(rootView, id);
      if (conversationtext == null) {
        break missingId;
      }

      id = R.id.edit_text_out;
      MTEditText editTextOut = ViewBindings.findChildViewById(rootView, id);
      if (editTextOut == null) {
        break missingId;
      }

      id = R.id.in_message;
      MTRecyclerView inMessage = ViewBindings.findChildViewById(rootView, id);
      if (inMessage == null) {
        break missingId;
      }

      id = R.id.listChatHeader;
      // The include is first found as a plain View, so a missing include is reported here under
      // its own id.
      View listChatHeader = ViewBindings.findChildViewById(rootView, id);
      if (listChatHeader == null) {
        break missingId;
      }
      // Any exception thrown inside ListHeaderViewBinding.bind propagates straight out of this
      // method, bypassing the missing-id message at the end.
      ListHeaderViewBinding binding_listChatHeader = ListHeaderViewBinding.bind(listChatHeader);

      id = R.id.media_actions;
      RevealFrameLayout mediaActions = ViewBindings.findChildViewById(rootView, id);
      if (mediaActions == null) {
        break missingId;
      }

      id = R.id.sendMessageParent;
      LinearLayout sendMessageParent = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageParent == null) {
        break missingId;
      }

      return new MessagesRecycleBinding((RelativeLayout) rootView, attachMedia, buttonSendMessage,
          chat, conversationtext, editTextOut, inMessage, binding_listChatHeader, mediaActions,
          sendMessageParent);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. Control reaches this line only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
