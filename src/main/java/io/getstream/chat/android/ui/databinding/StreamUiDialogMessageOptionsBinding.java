/*
 * Binds the message options dialog layout: a ScrollView root and five required children. The
 * children are a LinearLayout containerView, an EditReactionsView, a TouchInterceptingFrameLayout
 * messageContainer, a MessageOptionsView and a UserReactionsView. inflate creates
 * R.layout.stream_ui_dialog_message_options and passes the root to bind. bind resolves the five
 * ids in a fixed order and either returns a binding holding them or throws a NullPointerException
 * naming the first missing id. None of the children is the root itself, so every field except
 * rootView comes from an id lookup.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import f0.b0.c;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.common.internal.TouchInterceptingFrameLayout;
import io.getstream.chat.android.ui.message.list.options.message.internal.MessageOptionsView;
import io.getstream.chat.android.ui.message.list.reactions.edit.internal.EditReactionsView;
import io.getstream.chat.android.ui.message.list.reactions.user.internal.UserReactionsView;

public final class StreamUiDialogMessageOptionsBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot() returns that type rather than the LinearLayout
   * containerView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final EditReactionsView editReactionsView;

  @NonNull
  public final TouchInterceptingFrameLayout messageContainer;

  @NonNull
  public final MessageOptionsView messageOptionsView;

  @NonNull
  public final UserReactionsView userReactionsView;

  private StreamUiDialogMessageOptionsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout containerView, @NonNull EditReactionsView editReactionsView,
      @NonNull TouchInterceptingFrameLayout messageContainer,
      @NonNull MessageOptionsView messageOptionsView, @NonNull UserReactionsView userReactionsView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.editReactionsView = editReactionsView;
    this.messageContainer = messageContainer;
    this.messageOptionsView = messageOptionsView;
    this.userReactionsView = userReactionsView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiDialogMessageOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiDialogMessageOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only provides layout params; the root is added to
    // parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.stream_ui_dialog_message_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiDialogMessageOptionsBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is containerView, editReactionsView, messageContainer, messageOptionsView,
    // userReactionsView; if the first three succeed and messageOptionsView yields null, the break
    // leaves id at R.id.messageOptionsView.
    missingId: {
      id = R.id.containerView;
      LinearLayout containerView = (LinearLayout) c.d(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.editReactionsView;
      EditReactionsView editReactionsView = (EditReactionsView) c.d(rootView, id);
      if (editReactionsView == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      // The result must be a TouchInterceptingFrameLayout; a plain FrameLayout under this id
      // throws ClassCastException here rather than the missing-view NullPointerException.
      TouchInterceptingFrameLayout messageContainer = (TouchInterceptingFrameLayout) c.d(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.messageOptionsView;
      MessageOptionsView messageOptionsView = (MessageOptionsView) c.d(rootView, id);
      if (messageOptionsView == null) {
        break missingId;
      }

      id = R.id.userReactionsView;
      UserReactionsView userReactionsView = (UserReactionsView) c.d(rootView, id);
      if (userReactionsView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the ScrollView cast is the last
      // check and throws ClassCastException for any other root type.
      return new StreamUiDialogMessageOptionsBinding((ScrollView) rootView, containerView,
          editReactionsView, messageContainer, messageOptionsView, userReactionsView);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
