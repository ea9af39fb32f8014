/*
 * Gives typed field access to the views of the stream_ui_item_file_attachments layout, a message
 * row whose attachments go into a FileAttachmentsView. Both inflate overloads end in bind, which
 * resolves sixteen children in a fixed order. The private constructor runs only once all of them
 * are non-null, so no partially filled binding can exist. The root must be a ConstraintLayout, and
 * every field is final, so a binding stays tied to the single tree it was built from.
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
import io.getstream.chat.android.ui.message.list.adapter.view.internal.FileAttachmentsView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.FootnoteView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.GapView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.MessageReplyView;
import io.getstream.chat.android.ui.message.list.reactions.view.internal.ViewReactionsView;

public final class StreamUiItemFileAttachmentsBinding implements ViewBinding {
    public final AvatarView avatarMineView;
    public final AvatarView avatarView;
    public final ImageView deliveryFailedIcon;
    public final FileAttachmentsView fileAttachmentsView;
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
     * Root of the inflated row. It is private and exposed only through getRoot, typed as
     * ConstraintLayout so callers need no cast.
     */
    private final ConstraintLayout rootView;
    public final Space threadGuideline;

    /**
     * Reachable only from bind, so each argument has already passed a null check; the constructor
     * itself only assigns.
     */
    private StreamUiItemFileAttachmentsBinding(
            ConstraintLayout rootView,
            AvatarView avatarMineView,
            AvatarView avatarView,
            ImageView deliveryFailedIcon,
            FileAttachmentsView fileAttachmentsView,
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
        this.avatarMineView = avatarMineView;
        this.avatarView = avatarView;
        this.deliveryFailedIcon = deliveryFailedIcon;
        this.fileAttachmentsView = fileAttachmentsView;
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
     * Inflates with no parent and no attaching. The row gets no parent-derived layout params until
     * a caller adds it somewhere.
     */
    public static StreamUiItemFileAttachmentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StreamUiItemFileAttachmentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from returning parent in place of the row. The manual
        // addView below attaches the row instead, while bind still receives the row's own root.
        View root = inflater.inflate(R.layout.stream_ui_item_file_attachments, parent, false);
        // parent may be null only when attachToParent is false; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StreamUiItemFileAttachmentsBinding bind(View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // Each failed check exits this labelled block with id still set to the absent view.
        // Falling through to the return means all sixteen lookups succeeded; the order below
        // decides which view is reported when several are missing.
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

            id = R.id.fileAttachmentsView;
            // The value returned for this id is cast to FileAttachmentsView. A different view
            // class under the same id throws ClassCastException rather than being reported as
            // missing.
            FileAttachmentsView fileAttachmentsView = (FileAttachmentsView) c.d(rootView, id);
            if (fileAttachmentsView == null) {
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

            // The cast of rootView to ConstraintLayout happens only here, after every child check.
            // A root of another type therefore fails with ClassCastException only once every child
            // has been found.
            return new StreamUiItemFileAttachmentsBinding((ConstraintLayout) rootView, avatarMineView,
                    avatarView, deliveryFailedIcon, fileAttachmentsView, footnote, gapView, marginEnd,
                    marginStart, messageContainer, messageText, pinIndicatorTextView, reactionsSpace,
                    reactionsView, replyView, sentFiles, threadGuideline);
        }
        // Maps the id back to its package:type/entry name for the message. For example, if
        // fileAttachmentsView and footnote are both absent, avatarMineView through
        // deliveryFailedIcon pass, the loop stops at fileAttachmentsView, and only that name is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
