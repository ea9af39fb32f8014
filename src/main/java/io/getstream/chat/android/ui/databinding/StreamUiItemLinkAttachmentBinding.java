/*
 * Wraps one inflated chat-message item that shows a link preview next to avatars, a footnote, a
 * reply preview, reactions, a pin indicator, a sent-files label and layout guides, with every
 * child as a public final field. Either inflate produces the root and passes it on, or a caller
 * hands bind a root it already has. bind walks sixteen child ids in a set order and throws on the
 * first null result, so no field of a constructed binding is null. The private constructor only
 * copies its arguments into the final fields.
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

import f0.b0.c;
import f0.g0.a;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.avatar.AvatarView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.FootnoteView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.GapView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.LinkAttachmentView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.MessageReplyView;
import io.getstream.chat.android.ui.message.list.reactions.view.internal.ViewReactionsView;

public final class StreamUiItemLinkAttachmentBinding implements a {
    /**
     * Private; callers reach it through getRoot. It is the exact view given to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * This and avatarView are both AvatarView, so their contents are decided only by the argument
     * order at the constructor call in bind.
     */
    public final AvatarView avatarMineView;
    public final AvatarView avatarView;
    public final ImageView deliveryFailedIcon;
    public final FootnoteView footnote;
    public final GapView gapView;
    /**
     * The child specific to this layout, looked up right after gapView and passed in that same
     * position to the constructor.
     */
    public final LinkAttachmentView linkAttachmentView;
    public final Guideline marginEnd;
    public final Guideline marginStart;
    public final LinearLayout messageContainer;
    public final TextView messageText;
    public final TextView pinIndicatorTextView;
    public final Space reactionsSpace;
    public final ViewReactionsView reactionsView;
    public final MessageReplyView replyView;
    /**
     * One of three TextView fields; which view lands here depends only on its position among the
     * constructor arguments.
     */
    public final TextView sentFiles;
    public final Space threadGuideline;

    /**
     * Reachable only from bind. Same-typed parameters (two AvatarView, two Guideline, three
     * TextView, two Space) mean a reordered call would compile and bind views to the wrong fields
     * without any error.
     */
    private StreamUiItemLinkAttachmentBinding(ConstraintLayout constraintLayout, AvatarView avatarView, AvatarView avatarView2, ImageView imageView, FootnoteView footnoteView, GapView gapView, LinkAttachmentView linkAttachmentView, Guideline guideline, Guideline guideline2, LinearLayout linearLayout, TextView textView, TextView textView2, Space space, ViewReactionsView viewReactionsView, MessageReplyView messageReplyView, TextView textView3, Space space2) {
        this.rootView = constraintLayout;
        this.avatarMineView = avatarView;
        this.avatarView = avatarView2;
        this.deliveryFailedIcon = imageView;
        this.footnote = footnoteView;
        this.gapView = gapView;
        this.linkAttachmentView = linkAttachmentView;
        this.marginEnd = guideline;
        this.marginStart = guideline2;
        this.messageContainer = linearLayout;
        this.messageText = textView;
        this.pinIndicatorTextView = textView2;
        this.reactionsSpace = space;
        this.reactionsView = viewReactionsView;
        this.replyView = messageReplyView;
        this.sentFiles = textView3;
        this.threadGuideline = space2;
    }

    /**
     * Each nested step casts one lookup result and tests it; a null anywhere skips all later steps
     * and ends at the throw.
     */
    public static StreamUiItemLinkAttachmentBinding bind(View view) {
        // id is updated before each lookup so that the throw names the first failing id. For
        // example, if all checks through messageContainer pass and messageText returns null, id
        // holds R.id.messageText.
        int id = R.id.avatarMineView;
        // A child found under this id but of another class makes the cast throw ClassCastException
        // instead of the missing-view message.
        AvatarView avatarView = (AvatarView) c.d(view, id);
        if (avatarView != null) {
            id = R.id.avatarView;
            AvatarView avatarView2 = (AvatarView) c.d(view, id);
            if (avatarView2 != null) {
                id = R.id.deliveryFailedIcon;
                ImageView imageView = (ImageView) c.d(view, id);
                if (imageView != null) {
                    id = R.id.footnote;
                    FootnoteView footnoteView = (FootnoteView) c.d(view, id);
                    if (footnoteView != null) {
                        id = R.id.gapView;
                        GapView gapView = (GapView) c.d(view, id);
                        if (gapView != null) {
                            id = R.id.linkAttachmentView;
                            LinkAttachmentView linkAttachmentView = (LinkAttachmentView) c.d(view, id);
                            if (linkAttachmentView != null) {
                                id = R.id.marginEnd;
                                Guideline guideline = (Guideline) c.d(view, id);
                                if (guideline != null) {
                                    id = R.id.marginStart;
                                    Guideline guideline2 = (Guideline) c.d(view, id);
                                    if (guideline2 != null) {
                                        id = R.id.messageContainer;
                                        LinearLayout linearLayout = (LinearLayout) c.d(view, id);
                                        if (linearLayout != null) {
                                            id = R.id.messageText;
                                            TextView textView = (TextView) c.d(view, id);
                                            if (textView != null) {
                                                id = R.id.pinIndicatorTextView;
                                                TextView textView2 = (TextView) c.d(view, id);
                                                if (textView2 != null) {
                                                    id = R.id.reactionsSpace;
                                                    Space space = (Space) c.d(view, id);
                                                    if (space != null) {
                                                        id = R.id.reactionsView;
                                                        ViewReactionsView viewReactionsView = (ViewReactionsView) c.d(view, id);
                                                        if (viewReactionsView != null) {
                                                            id = R.id.replyView;
                                                            MessageReplyView messageReplyView = (MessageReplyView) c.d(view, id);
                                                            if (messageReplyView != null) {
                                                                id = R.id.sentFiles;
                                                                TextView textView3 = (TextView) c.d(view, id);
                                                                if (textView3 != null) {
                                                                    id = R.id.threadGuideline;
                                                                    Space space2 = (Space) c.d(view, id);
                                                                    if (space2 != null) {
                                                                        // Executed only once all sixteen lookups are
                                                                        // non-null. The root is cast to ConstraintLayout at
                                                                        // this point, so a layout with another root type
                                                                        // fails here.
                                                                        return new StreamUiItemLinkAttachmentBinding((ConstraintLayout) view, avatarView, avatarView2, imageView, footnoteView, gapView, linkAttachmentView, guideline, guideline2, linearLayout, textView, textView2, space, viewReactionsView, messageReplyView, textView3, space2);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The id reported is the one last assigned, which is the first lookup that returned null,
        // turned into its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * No parent is supplied, so the root is inflated detached and without parent-derived layout
     * params.
     */
    public static StreamUiItemLinkAttachmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent true, viewGroup must not be null, because addView is called on it.
     */
    public static StreamUiItemLinkAttachmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent lets LayoutInflater build the root's layout params; attachment is left to the
        // addView call below.
        View inflate = layoutInflater.inflate(R.layout.stream_ui_item_link_attachment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind receives the same root whether it was attached or not.
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
