/*
 * Wraps the stream_ui_item_message_plain_text layout with typed references to its child views.
 * inflate creates the layout and hands the root to bind. bind calls c.d for fourteen ids in field
 * order and aborts on the first null result with a NullPointerException naming that id.
 * messageItemView is not looked up: it is the root itself, so getRoot and messageItemView return
 * the same object. The constructor is private, so every instance comes from bind with all fifteen
 * public fields set.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import f0.b0.c;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.avatar.AvatarView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.FootnoteView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.GapView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.MessageReplyView;
import io.getstream.chat.android.ui.message.list.reactions.view.internal.ViewReactionsView;

public final class StreamUiItemMessagePlainTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AvatarView avatarMineView;

  public final AvatarView avatarView;

  public final ImageView deliveryFailedIcon;

  public final FootnoteView footnote;

  public final GapView gapView;

  public final Guideline marginEnd;

  public final Guideline marginStart;

  public final LinearLayout messageContainer;

  /**
   * Holds the same object as rootView, so it is never null once bind returns.
   */
  public final ConstraintLayout messageItemView;

  public final TextView messageText;

  public final TextView pinIndicatorTextView;

  /**
   * reactionsSpace and threadGuideline are both plain Space views, found by id like the rest and
   * equally required: removing either from the layout makes bind throw.
   */
  public final Space reactionsSpace;

  public final ViewReactionsView reactionsView;

  public final MessageReplyView replyView;

  public final Space threadGuideline;

  private StreamUiItemMessagePlainTextBinding(ConstraintLayout rootView,
      AvatarView avatarMineView, AvatarView avatarView,
      ImageView deliveryFailedIcon, FootnoteView footnote,
      GapView gapView, Guideline marginEnd, Guideline marginStart,
      LinearLayout messageContainer, ConstraintLayout messageItemView,
      TextView messageText, TextView pinIndicatorTextView,
      Space reactionsSpace, ViewReactionsView reactionsView,
      MessageReplyView replyView, Space threadGuideline) {
    this.rootView = rootView;
    this.avatarMineView = avatarMineView;
    this.avatarView = avatarView;
    this.deliveryFailedIcon = deliveryFailedIcon;
    this.footnote = footnote;
    this.gapView = gapView;
    this.marginEnd = marginEnd;
    this.marginStart = marginStart;
    this.messageContainer = messageContainer;
    this.messageItemView = messageItemView;
    this.messageText = messageText;
    this.pinIndicatorTextView = pinIndicatorTextView;
    this.reactionsSpace = reactionsSpace;
    this.reactionsView = reactionsView;
    this.replyView = replyView;
    this.threadGuideline = threadGuideline;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static StreamUiItemMessagePlainTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StreamUiItemMessagePlainTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the inflated root instead of the parent. The parent
    // still provides layout parameters, and attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.stream_ui_item_message_plain_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StreamUiItemMessagePlainTextBinding bind(View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // For example, if only replyView is absent, the twelve checks before it pass. id is then set
    // to R.id.replyView, c.d returns null, and the break leaves id naming replyView for the
    // message below.
    missingId: {
      id = R.id.avatarMineView;
      AvatarView avatarMineView = (AvatarView) c.d(rootView, id);
      if (avatarMineView == null) {
        break missingId;
      }

      id = R.id.avatarView;
      AvatarView avatarView = (AvatarView) c.d(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.deliveryFailedIcon;
      ImageView deliveryFailedIcon = (ImageView) c.d(rootView, id);
      if (deliveryFailedIcon == null) {
        break missingId;
      }

      id = R.id.footnote;
      FootnoteView footnote = (FootnoteView) c.d(rootView, id);
      if (footnote == null) {
        break missingId;
      }

      id = R.id.gapView;
      GapView gapView = (GapView) c.d(rootView, id);
      if (gapView == null) {
        break missingId;
      }

      id = R.id.marginEnd;
      Guideline marginEnd = (Guideline) c.d(rootView, id);
      if (marginEnd == null) {
        break missingId;
      }

      id = R.id.marginStart;
      Guideline marginStart = (Guideline) c.d(rootView, id);
      if (marginStart == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      LinearLayout messageContainer = (LinearLayout) c.d(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      // Taken from the root with no lookup or null check, between messageContainer and
      // messageText. The cast throws ClassCastException if the root is not a ConstraintLayout,
      // before any later child is checked.
      ConstraintLayout messageItemView = (ConstraintLayout) rootView;

      id = R.id.messageText;
      TextView messageText = (TextView) c.d(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.pinIndicatorTextView;
      TextView pinIndicatorTextView = (TextView) c.d(rootView, id);
      if (pinIndicatorTextView == null) {
        break missingId;
      }

      id = R.id.reactionsSpace;
      Space reactionsSpace = (Space) c.d(rootView, id);
      if (reactionsSpace == null) {
        break missingId;
      }

      id = R.id.reactionsView;
      ViewReactionsView reactionsView = (ViewReactionsView) c.d(rootView, id);
      if (reactionsView == null) {
        break missingId;
      }

      id = R.id.replyView;
      MessageReplyView replyView = (MessageReplyView) c.d(rootView, id);
      if (replyView == null) {
        break missingId;
      }

      id = R.id.threadGuideline;
      Space threadGuideline = (Space) c.d(rootView, id);
      if (threadGuideline == null) {
        break missingId;
      }

      // Arguments follow constructor order, which matches lookup order. The root appears twice,
      // once as rootView and once as messageItemView.
      return new StreamUiItemMessagePlainTextBinding((ConstraintLayout) rootView, avatarMineView,
          avatarView, deliveryFailedIcon, footnote, gapView, marginEnd, marginStart, messageContainer,
          messageItemView, messageText, pinIndicatorTextView, reactionsSpace, reactionsView,
          replyView, threadGuideline);
    }
    // Reached only through a break, so id is always one of the fourteen looked-up ids and never
    // the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
