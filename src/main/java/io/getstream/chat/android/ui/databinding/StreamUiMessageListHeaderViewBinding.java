/*
 * Gives typed access to the views of the stream_ui_message_list_header_view layout. inflate builds
 * the view tree from that layout resource and passes its root to bind. bind can also be called
 * directly on a view inflated elsewhere. It obtains fifteen required children by ID and stores
 * them, with the root, in final public fields. If any child is absent, construction stops with a
 * NullPointerException naming that ID, so a returned binding holds every child non-null and never
 * changes afterwards.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import f0.b0.c;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.avatar.AvatarView;
import io.getstream.chat.android.ui.typing.TypingIndicatorView;

/**
 * Implementing ViewBinding lets generic code reach the inflated tree through getRoot without
 * knowing this class.
 */
public final class StreamUiMessageListHeaderViewBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout there; it is private and reachable only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView backButtonBadge;

  @NonNull
  public final ConstraintLayout backButtonContainer;

  @NonNull
  public final LinearLayout connectingContainer;

  @NonNull
  public final ProgressBar connectingProgressBar;

  @NonNull
  public final TextView connectingTextView;

  @NonNull
  public final LinearLayout offlineContainer;

  @NonNull
  public final TextView offlineRetryButton;

  @NonNull
  public final TextView offlineTextView;

  @NonNull
  public final TextView onlineTextView;

  /**
   * Declared as plain View, so bind stores the result of the separator lookup with no cast and
   * accepts any view class under that ID.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final FrameLayout subtitleContainer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TypingIndicatorView typingIndicatorView;

  /**
   * Private and called only from bind, after all fifteen lookups have succeeded, so no instance
   * can hold a null child.
   */
  private StreamUiMessageListHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ImageView backButton,
      @NonNull TextView backButtonBadge, @NonNull ConstraintLayout backButtonContainer,
      @NonNull LinearLayout connectingContainer, @NonNull ProgressBar connectingProgressBar,
      @NonNull TextView connectingTextView, @NonNull LinearLayout offlineContainer,
      @NonNull TextView offlineRetryButton, @NonNull TextView offlineTextView,
      @NonNull TextView onlineTextView, @NonNull View separator,
      @NonNull FrameLayout subtitleContainer, @NonNull TextView titleTextView,
      @NonNull TypingIndicatorView typingIndicatorView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.backButton = backButton;
    this.backButtonBadge = backButtonBadge;
    this.backButtonContainer = backButtonContainer;
    this.connectingContainer = connectingContainer;
    this.connectingProgressBar = connectingProgressBar;
    this.connectingTextView = connectingTextView;
    this.offlineContainer = offlineContainer;
    this.offlineRetryButton = offlineRetryButton;
    this.offlineTextView = offlineTextView;
    this.onlineTextView = onlineTextView;
    this.separator = separator;
    this.subtitleContainer = subtitleContainer;
    this.titleTextView = titleTextView;
    this.typingIndicatorView = typingIndicatorView;
  }

  /**
   * Returns the covariant ConstraintLayout type instead of View, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach request, so the returned root stays detached until the caller
   * adds it somewhere.
   */
  @NonNull
  public static StreamUiMessageListHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called and a
   * null parent throws NullPointerException.
   */
  @NonNull
  public static StreamUiMessageListHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's own root rather than the
    // parent, which is the view bind needs. The parent is still passed so layout parameters for
    // that root can be generated from it.
    View root = inflater.inflate(R.layout.stream_ui_message_list_header_view, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the root is already attached
      // to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required IDs, not only one produced by inflate. rootView
   * itself must be a ConstraintLayout, or the cast in the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static StreamUiMessageListHeaderViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out so its ID can be reported.
    int id;
    // The block ends in the constructor return, so control reaches the statements after it only
    // through a break. The throw below therefore runs only when a child is missing.
    missingId: {
      // id is set before each lookup, so at a break it still holds the failing ID. For example, if
      // avatarView and backButton are found but backButtonBadge is not, id equals
      // R.id.backButtonBadge when control leaves the block.
      id = R.id.avatarView;
      // The cast is applied to the lookup result, so a view with the right ID but the wrong class
      // fails with ClassCastException rather than the missing-view message.
      AvatarView avatarView = (AvatarView) c.d(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = (ImageView) c.d(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backButtonBadge;
      TextView backButtonBadge = (TextView) c.d(rootView, id);
      if (backButtonBadge == null) {
        break missingId;
      }

      id = R.id.backButtonContainer;
      ConstraintLayout backButtonContainer = (ConstraintLayout) c.d(rootView, id);
      if (backButtonContainer == null) {
        break missingId;
      }

      id = R.id.connectingContainer;
      LinearLayout connectingContainer = (LinearLayout) c.d(rootView, id);
      if (connectingContainer == null) {
        break missingId;
      }

      id = R.id.connectingProgressBar;
      ProgressBar connectingProgressBar = (ProgressBar) c.d(rootView, id);
      if (connectingProgressBar == null) {
        break missingId;
      }

      id = R.id.connectingTextView;
      TextView connectingTextView = (TextView) c.d(rootView, id);
      if (connectingTextView == null) {
        break missingId;
      }

      id = R.id.offlineContainer;
      LinearLayout offlineContainer = (LinearLayout) c.d(rootView, id);
      if (offlineContainer == null) {
        break missingId;
      }

      id = R.id.offlineRetryButton;
      TextView offlineRetryButton = (TextView) c.d(rootView, id);
      if (offlineRetryButton == null) {
        break missingId;
      }

      id = R.id.offlineTextView;
      TextView offlineTextView = (TextView) c.d(rootView, id);
      if (offlineTextView == null) {
        break missingId;
      }

      id = R.id.onlineTextView;
      TextView onlineTextView = (TextView) c.d(rootView, id);
      if (onlineTextView == null) {
        break missingId;
      }

      id = R.id.separator;
      // No cast, matching the View-typed separator field.
      View separator = c.d(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subtitleContainer;
      FrameLayout subtitleContainer = (FrameLayout) c.d(rootView, id);
      if (subtitleContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) c.d(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.typingIndicatorView;
      TypingIndicatorView typingIndicatorView = (TypingIndicatorView) c.d(rootView, id);
      if (typingIndicatorView == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children have been found, so a missing child is
      // reported before a wrong root type is.
      return new StreamUiMessageListHeaderViewBinding((ConstraintLayout) rootView, avatarView,
          backButton, backButtonBadge, backButtonContainer, connectingContainer,
          connectingProgressBar, connectingTextView, offlineContainer, offlineRetryButton,
          offlineTextView, onlineTextView, separator, subtitleContainer, titleTextView,
          typingIndicatorView);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:type/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
