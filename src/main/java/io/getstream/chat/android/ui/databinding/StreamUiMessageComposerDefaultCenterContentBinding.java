/*
 * Gives typed access to the default center content of the composer: an attachments list, the text
 * field, its container and a reply preview. inflate attaches the layout's views to the caller's
 * parent and binds that parent, so every lookup and getRoot refer to the parent. bind fills all
 * four fields or throws.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import f0.b0.c;
import f0.g0.a;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.MessageReplyView;

import java.util.Objects;

public final class StreamUiMessageComposerDefaultCenterContentBinding implements a {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView attachmentsRecyclerView;

  @NonNull
  public final AppCompatEditText messageEditText;

  @NonNull
  public final ConstraintLayout messageInputContainer;

  @NonNull
  public final MessageReplyView messageReplyView;

  /**
   * Private, so instances come only from bind after every view has passed its null check.
   */
  private StreamUiMessageComposerDefaultCenterContentBinding(@NonNull View rootView,
      @NonNull RecyclerView attachmentsRecyclerView, @NonNull AppCompatEditText messageEditText,
      @NonNull ConstraintLayout messageInputContainer,
      @NonNull MessageReplyView messageReplyView) {
    this.rootView = rootView;
    this.attachmentsRecyclerView = attachmentsRecyclerView;
    this.messageEditText = messageEditText;
    this.messageInputContainer = messageInputContainer;
    this.messageReplyView = messageReplyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageComposerDefaultCenterContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null one breaks out with id still naming it. For
    // instance, a missing messageEditText stops the search before messageInputContainer and
    // messageReplyView are tried.
    missingId: {
      id = R.id.attachmentsRecyclerView;
      RecyclerView attachmentsRecyclerView = (RecyclerView) c.d(rootView, id);
      if (attachmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      AppCompatEditText messageEditText = (AppCompatEditText) c.d(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.messageInputContainer;
      ConstraintLayout messageInputContainer = (ConstraintLayout) c.d(rootView, id);
      if (messageInputContainer == null) {
        break missingId;
      }

      id = R.id.messageReplyView;
      // The cast requires the view with this ID to be a MessageReplyView or a subclass; otherwise
      // ClassCastException is thrown rather than the missing-view error.
      MessageReplyView messageReplyView = (MessageReplyView) c.d(rootView, id);
      if (messageReplyView == null) {
        break missingId;
      }

      return new StreamUiMessageComposerDefaultCenterContentBinding(rootView,
          attachmentsRecyclerView, messageEditText, messageInputContainer, messageReplyView);
    }
    // Reached only through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StreamUiMessageComposerDefaultCenterContentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The views attach to parent, which is why bind is given parent rather than a returned view.
    inflater.inflate(R.layout.stream_ui_message_composer_default_center_content, parent);
    return bind(parent);
  }
}
