/*
 * Gives typed access to the message input field layout, whose root is a ConstraintLayout that
 * doubles as containerView. inflate creates that root detached, adds it to a parent only when
 * asked, and then binds the root itself rather than the parent. bind casts the root, checks eight
 * child views in field order, and either returns a fully populated instance or throws naming the
 * first missing ID.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import f0.b0.c;
import f0.g0.a;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.MessageReplyView;

/**
 * Binding for the message input field layout.
 */
public final class StreamUiMessageInputFieldBinding implements a {
  /**
   * Typed as ConstraintLayout so getRoot can return the narrower type; it is the same object as
   * containerView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An {@link AppCompatImageView} for clicking the clear command button in composer.
   */
  @NonNull
  public final AppCompatImageView clearCommandButton;

  /**
   * An {@link TextView} to show selected command in composer.
   */
  @NonNull
  public final TextView commandBadge;

  /**
   * The root {@link ConstraintLayout} of the input field.
   */
  @NonNull
  public final ConstraintLayout containerView;

  /**
   * An {@link AppCompatEditText} wrapped in composer root.
   */
  @NonNull
  public final AppCompatEditText messageEditText;

  /**
   * An {@link MessageReplyView} wrapped in composer root.
   */
  @NonNull
  public final MessageReplyView messageReplyView;

  /**
   * A {@link FrameLayout} container for selected attachments in composer.
   */
  @NonNull
  public final FrameLayout selectedAttachmentsContainer;

  /**
   * A {@link RecyclerView} to display selected custom attachments in composer.
   */
  @NonNull
  public final RecyclerView selectedCustomAttachmentsRecyclerView;

  /**
   * A {@link RecyclerView} to display selected file attachments in composer.
   */
  @NonNull
  public final RecyclerView selectedFileAttachmentsRecyclerView;

  /**
   * A {@link RecyclerView} to display selected media attachments in composer.
   */
  @NonNull
  public final RecyclerView selectedMediaAttachmentsRecyclerView;

  private StreamUiMessageInputFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearCommandButton, @NonNull TextView commandBadge,
      @NonNull ConstraintLayout containerView, @NonNull AppCompatEditText messageEditText,
      @NonNull MessageReplyView messageReplyView,
      @NonNull FrameLayout selectedAttachmentsContainer,
      @NonNull RecyclerView selectedCustomAttachmentsRecyclerView,
      @NonNull RecyclerView selectedFileAttachmentsRecyclerView,
      @NonNull RecyclerView selectedMediaAttachmentsRecyclerView) {
    this.rootView = rootView;
    this.clearCommandButton = clearCommandButton;
    this.commandBadge = commandBadge;
    this.containerView = containerView;
    this.messageEditText = messageEditText;
    this.messageReplyView = messageReplyView;
    this.selectedAttachmentsContainer = selectedAttachmentsContainer;
    this.selectedCustomAttachmentsRecyclerView = selectedCustomAttachmentsRecyclerView;
    this.selectedFileAttachmentsRecyclerView = selectedFileAttachmentsRecyclerView;
    this.selectedMediaAttachmentsRecyclerView = selectedMediaAttachmentsRecyclerView;
  }

  /**
   * The return type narrows View to ConstraintLayout, which Java allows for an overriding method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageInputFieldBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still set to the failed ID and skips all
    // later lookups. For example, a missing messageReplyView means the attachments container and
    // the three recycler views are never looked up, and the message names messageReplyView.
    missingId: {
      id = R.id.clearCommandButton;
      AppCompatImageView clearCommandButton = (AppCompatImageView) c.d(rootView, id);
      if (clearCommandButton == null) {
        break missingId;
      }

      id = R.id.commandBadge;
      TextView commandBadge = (TextView) c.d(rootView, id);
      if (commandBadge == null) {
        break missingId;
      }

      // This is not a lookup and is not null-checked: the root itself serves as the container. A
      // root that is not a ConstraintLayout throws ClassCastException here, after the two lookups
      // above have already run.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.messageEditText;
      AppCompatEditText messageEditText = (AppCompatEditText) c.d(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.messageReplyView;
      MessageReplyView messageReplyView = (MessageReplyView) c.d(rootView, id);
      if (messageReplyView == null) {
        break missingId;
      }

      id = R.id.selectedAttachmentsContainer;
      FrameLayout selectedAttachmentsContainer = (FrameLayout) c.d(rootView, id);
      if (selectedAttachmentsContainer == null) {
        break missingId;
      }

      id = R.id.selectedCustomAttachmentsRecyclerView;
      RecyclerView selectedCustomAttachmentsRecyclerView = (RecyclerView) c.d(rootView, id);
      if (selectedCustomAttachmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectedFileAttachmentsRecyclerView;
      RecyclerView selectedFileAttachmentsRecyclerView = (RecyclerView) c.d(rootView, id);
      if (selectedFileAttachmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectedMediaAttachmentsRecyclerView;
      RecyclerView selectedMediaAttachmentsRecyclerView = (RecyclerView) c.d(rootView, id);
      if (selectedMediaAttachmentsRecyclerView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as containerView. The cast
      // cannot fail here because the same cast succeeded above.
      return new StreamUiMessageInputFieldBinding((ConstraintLayout) rootView, clearCommandButton,
          commandBadge, containerView, messageEditText, messageReplyView,
          selectedAttachmentsContainer, selectedCustomAttachmentsRecyclerView,
          selectedFileAttachmentsRecyclerView, selectedMediaAttachmentsRecyclerView);
    }
    // Reached only through a break, so id always names the first view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StreamUiMessageInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the result is a standalone root that the
    // caller can add to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiMessageInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag, so the returned view is the layout's own root
    // rather than parent. A non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.stream_ui_message_input_field, parent, false);
    // Attaching is done by hand so bind can still run on the layout's root. Passing true requires
    // a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds root rather than parent, so getRoot returns the layout's own ConstraintLayout.
    return bind(root);
  }
}
