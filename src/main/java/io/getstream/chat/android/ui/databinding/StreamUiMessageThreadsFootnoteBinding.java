/*
 * Binds stream_ui_message_threads_footnote, a layout with a ConstraintLayout root. inflate creates
 * that root and hands it to bind. bind obtains eight children by ID, including a Guideline, four
 * AvatarView fields and two AppCompatImageView fields. It also stores the root itself as
 * threadsFootnoteContainer. The first child found missing ends bind with a NullPointerException
 * naming its ID, so a returned binding holds all fields non-null.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import f0.b0.c;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.avatar.AvatarView;

public final class StreamUiMessageThreadsFootnoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a positioning helper for ConstraintLayout, yet bind still requires it: removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline bottomLine;

  /**
   * The four AvatarView fields are each required. bind checks them in the order firstMine,
   * firstTheir, secondMine, secondTheir, which decides which ID is reported when several are
   * missing.
   */
  @NonNull
  public final AvatarView firstMineUserImage;

  @NonNull
  public final AvatarView firstTheirUserImage;

  @NonNull
  public final AvatarView secondMineUserImage;

  @NonNull
  public final AvatarView secondTheirUserImage;

  @NonNull
  public final TextView threadRepliesButton;

  /**
   * The same object as rootView, assigned by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout threadsFootnoteContainer;

  @NonNull
  public final AppCompatImageView threadsOrnamentLeft;

  @NonNull
  public final AppCompatImageView threadsOrnamentRight;

  /**
   * Private and called only at the end of bind, so every field is set from a successful lookup or
   * from the root.
   */
  private StreamUiMessageThreadsFootnoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomLine, @NonNull AvatarView firstMineUserImage,
      @NonNull AvatarView firstTheirUserImage, @NonNull AvatarView secondMineUserImage,
      @NonNull AvatarView secondTheirUserImage, @NonNull TextView threadRepliesButton,
      @NonNull ConstraintLayout threadsFootnoteContainer,
      @NonNull AppCompatImageView threadsOrnamentLeft,
      @NonNull AppCompatImageView threadsOrnamentRight) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.firstMineUserImage = firstMineUserImage;
    this.firstTheirUserImage = firstTheirUserImage;
    this.secondMineUserImage = secondMineUserImage;
    this.secondTheirUserImage = secondTheirUserImage;
    this.threadRepliesButton = threadRepliesButton;
    this.threadsFootnoteContainer = threadsFootnoteContainer;
    this.threadsOrnamentLeft = threadsOrnamentLeft;
    this.threadsOrnamentRight = threadsOrnamentRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageThreadsFootnoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiMessageThreadsFootnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root for bind. With attachToParent true, a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.stream_ui_message_threads_footnote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiMessageThreadsFootnoteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.bottomLine;
      Guideline bottomLine = (Guideline) c.d(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.firstMineUserImage;
      AvatarView firstMineUserImage = (AvatarView) c.d(rootView, id);
      if (firstMineUserImage == null) {
        break missingId;
      }

      id = R.id.firstTheirUserImage;
      AvatarView firstTheirUserImage = (AvatarView) c.d(rootView, id);
      if (firstTheirUserImage == null) {
        break missingId;
      }

      id = R.id.secondMineUserImage;
      AvatarView secondMineUserImage = (AvatarView) c.d(rootView, id);
      if (secondMineUserImage == null) {
        break missingId;
      }

      id = R.id.secondTheirUserImage;
      AvatarView secondTheirUserImage = (AvatarView) c.d(rootView, id);
      if (secondTheirUserImage == null) {
        break missingId;
      }

      id = R.id.threadRepliesButton;
      TextView threadRepliesButton = (TextView) c.d(rootView, id);
      if (threadRepliesButton == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the first six lookups can succeed and this cast
      // then throws ClassCastException before either ornament is checked.
      ConstraintLayout threadsFootnoteContainer = (ConstraintLayout) rootView;

      // The cast makes a view of another class under this ID throw ClassCastException rather than
      // the missing-view message.
      id = R.id.threadsOrnamentLeft;
      AppCompatImageView threadsOrnamentLeft = (AppCompatImageView) c.d(rootView, id);
      if (threadsOrnamentLeft == null) {
        break missingId;
      }

      id = R.id.threadsOrnamentRight;
      AppCompatImageView threadsOrnamentRight = (AppCompatImageView) c.d(rootView, id);
      if (threadsOrnamentRight == null) {
        break missingId;
      }

      return new StreamUiMessageThreadsFootnoteBinding((ConstraintLayout) rootView, bottomLine,
          firstMineUserImage, firstTheirUserImage, secondMineUserImage, secondTheirUserImage,
          threadRepliesButton, threadsFootnoteContainer, threadsOrnamentLeft, threadsOrnamentRight);
    }
    // For example, if only threadsOrnamentRight is absent, id holds R.id.threadsOrnamentRight here
    // and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
