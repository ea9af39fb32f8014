/*
 * Gives typed field access to the views of the stream_ui_item_custom_attachments layout, so
 * callers reach each child directly instead of searching the tree themselves. Both inflate
 * overloads lead into bind. bind resolves the sixteen children against the root and checks each
 * one before calling the private constructor, so a returned binding never holds a null child. All
 * fields are final, so one binding stays tied to exactly one inflated tree for its whole life.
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

public final class StreamUiItemCustomAttachmentsBinding implements ViewBinding {
    public final LinearLayout attachmentsContainer;
    public final AvatarView avatarMineView;
    public final AvatarView avatarView;
    public final ImageView deliveryFailedIcon;
    public final FootnoteView footnote;
    public final GapView gapView;
    public final Guideline marginEnd;
    public final Guideline marginStart;
    public final LinearLayout messageContainer;
    public final TextView messageText;
    public final TextView pinIndicatorTextView;
    public final Space reactionsSpace;
    public final ViewReactionsView reactionsView;
    public final MessageReplyView replyView;
    public final TextView sentFiles;
    /**
     * Top-level view of the inflated layout. It is kept private and reached only through getRoot,
     * which returns it already typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final Space threadGuideline;

    /**
     * Private so that instances come only from bind, after every argument has passed its null
     * check. It just stores each reference and validates nothing itself.
     */
    private StreamUiItemCustomAttachmentsBinding(
            ConstraintLayout rootView,
            LinearLayout attachmentsContainer,
            AvatarView avatarMineView,
            AvatarView avatarView,
            ImageView deliveryFailedIcon,
            FootnoteView footnote,
            GapView gapView,
            Guideline marginEnd,
            Guideline marginStart,
            LinearLayout messageContainer,
            TextView messageText,
            TextView pinIndicatorTextView,
            Space reactionsSpace,
            ViewReactionsView reactionsView,
            MessageReplyView replyView,
            TextView sentFiles,
            Space threadGuideline
    ) {
        this.rootView = rootView;
        this.attachmentsContainer = attachmentsContainer;
        this.avatarMineView = avatarMineView;
        this.avatarView = avatarView;
        this.deliveryFailedIcon = deliveryFailedIcon;
        this.footnote = footnote;
        this.gapView = gapView;
        this.marginEnd = marginEnd;
        this.marginStart = marginStart;
        this.messageContainer = messageContainer;
        this.messageText = messageText;
        this.pinIndicatorTextView = pinIndicatorTextView;
        this.reactionsSpace = reactionsSpace;
        this.reactionsView = reactionsView;
        this.replyView = replyView;
        this.sentFiles = sentFiles;
        this.threadGuideline = threadGuideline;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent. The layout then gets no parent-derived layout
     * params, and the view is left detached for the caller to add later.
     */
    public static StreamUiItemCustomAttachmentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StreamUiItemCustomAttachmentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root rather than the
        // parent; parent still supplies layout params. Attaching is then done by hand below, so
        // bind always receives the right view.
        View root = inflater.inflate(R.layout.stream_ui_item_custom_attachments, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StreamUiItemCustomAttachmentsBinding bind(View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // Labelled block: each failed check breaks out with id still holding the view that was not
        // found, so the code after the block can name it. Reaching the return inside means every
        // child was found.
        missingId: {
            id = R.id.attachmentsContainer;
            // The value returned for the id is cast to the declared type. A view of a different
            // class under this id raises ClassCastException instead of taking the missing-view
            // path.
            LinearLayout attachmentsContainer = (LinearLayout) c.d(rootView, id);
            if (attachmentsContainer == null) {
                break missingId;
            }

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

            id = R.id.sentFiles;
            TextView sentFiles = (TextView) c.d(rootView, id);
            if (sentFiles == null) {
                break missingId;
            }

            id = R.id.threadGuideline;
            Space threadGuideline = (Space) c.d(rootView, id);
            if (threadGuideline == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout here. A layout whose top element is
            // another type fails with ClassCastException even when every child is present.
            return new StreamUiItemCustomAttachmentsBinding((ConstraintLayout) rootView, attachmentsContainer,
                    avatarMineView, avatarView, deliveryFailedIcon, footnote, gapView, marginEnd,
                    marginStart, messageContainer, messageText, pinIndicatorTextView, reactionsSpace,
                    reactionsView, replyView, sentFiles, threadGuideline);
        }
        // Turns the numeric id back into its package:type/entry resource name for the message. For
        // instance, when only replyView is absent, every check up to reactionsView passes, id
        // holds R.id.replyView, sentFiles and threadGuideline are never looked up, and the message
        // ends with replyView's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
