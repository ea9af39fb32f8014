/*
 * Binds the message list fragment layout, giving typed access to its input view, header and
 * message list inside a ConstraintLayout root. inflate creates the tree and calls bind. bind
 * fetches the three children in order and either builds the binding or throws a
 * NullPointerException naming the first child it could not find.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import f0.b0.c;
import f0.g0.a;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.message.input.MessageInputView;
import io.getstream.chat.android.ui.message.list.MessageListView;
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;

public final class StreamUiFragmentMessageListBinding implements a {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MessageInputView messageInputView;

  @NonNull
  public final MessageListHeaderView messageListHeaderView;

  @NonNull
  public final MessageListView messageListView;

  private StreamUiFragmentMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MessageInputView messageInputView,
      @NonNull MessageListHeaderView messageListHeaderView,
      @NonNull MessageListView messageListView) {
    this.rootView = rootView;
    this.messageInputView = messageInputView;
    this.messageListHeaderView = messageListHeaderView;
    this.messageListView = messageListView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiFragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached, parentless inflate; the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiFragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params. Attaching happens below so bind receives the inflated
    // root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.stream_ui_fragment_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiFragmentMessageListBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.messageInputView;
      // Casting null succeeds, so the null check decides absence; a wrong class under the id
      // throws ClassCastException instead.
      MessageInputView messageInputView = (MessageInputView) c.d(rootView, id);
      if (messageInputView == null) {
        break missingId;
      }

      id = R.id.messageListHeaderView;
      MessageListHeaderView messageListHeaderView = (MessageListHeaderView) c.d(rootView, id);
      if (messageListHeaderView == null) {
        break missingId;
      }

      id = R.id.messageListView;
      MessageListView messageListView = (MessageListView) c.d(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      // The root is cast only after all three children are found.
      return new StreamUiFragmentMessageListBinding((ConstraintLayout) rootView, messageInputView,
          messageListHeaderView, messageListView);
    }
    // id is left at the failed lookup. For example, without messageListView the message names that
    // resource, and nothing after the failed check runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
