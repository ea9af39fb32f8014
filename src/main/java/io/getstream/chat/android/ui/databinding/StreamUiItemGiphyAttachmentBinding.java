/*
 * Wraps one inflated chat-message item that shows a Giphy media view together with avatars, a
 * footnote, a reply preview, reactions, a pin indicator and layout guides, and exposes each child
 * as a public final field. Callers either hand an existing root to bind or call inflate, which
 * inflates the item layout and then passes its root to bind. bind resolves fifteen child ids in a
 * fixed order and throws on the first one that comes back null, so a binding that gets built never
 * holds a null field. The field references are set once in the private constructor and never
 * change.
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
import io.getstream.chat.android.ui.message.list.adapter.view.internal.GiphyMediaAttachmentView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.MessageReplyView;
import io.getstream.chat.android.ui.message.list.reactions.view.internal.ViewReactionsView;

public final class StreamUiItemGiphyAttachmentBinding implements a {
    /**
     * Private and reached only through getRoot; it is the same view object bind received, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * The two AvatarView fields share a type, so only the argument order in the constructor call
     * inside bind decides which lookup ends up in which field.
     */
    public final AvatarView avatarMineView;
    public final AvatarView avatarView;
    public final ImageView deliveryFailedIcon;
    public final FootnoteView footnote;
    public final GapView gapView;
    public final Guideline marginEnd;
    public final Guideline marginStart;
    public final GiphyMediaAttachmentView mediaAttachmentView;
    public final LinearLayout messageContainer;
    public final TextView messageText;
    public final TextView pinIndicatorTextView;
    public final Space reactionsSpace;
    public final ViewReactionsView reactionsView;
    public final MessageReplyView replyView;
    public final Space threadGuideline;

    /**
     * Private, so instances come only from bind. Parameters are positional and several share a
     * type (two AvatarView, two Guideline, two TextView, two Space), so reordering the arguments
     * in bind would still compile but silently swap fields.
     */
    private StreamUiItemGiphyAttachmentBinding(ConstraintLayout constraintLayout, AvatarView avatarView, AvatarView avatarView2, ImageView imageView, FootnoteView footnoteView, GapView gapView, Guideline guideline, Guideline guideline2, GiphyMediaAttachmentView giphyMediaAttachmentView, LinearLayout linearLayout, TextView textView, TextView textView2, Space space, ViewReactionsView viewReactionsView, MessageReplyView messageReplyView, Space space2) {
        this.rootView = constraintLayout;
        this.avatarMineView = avatarView;
        this.avatarView = avatarView2;
        this.deliveryFailedIcon = imageView;
        this.footnote = footnoteView;
        this.gapView = gapView;
        this.marginEnd = guideline;
        this.marginStart = guideline2;
        this.mediaAttachmentView = giphyMediaAttachmentView;
        this.messageContainer = linearLayout;
        this.messageText = textView;
        this.pinIndicatorTextView = textView2;
        this.reactionsSpace = space;
        this.reactionsView = viewReactionsView;
        this.replyView = messageReplyView;
        this.threadGuideline = space2;
    }

    /**
     * Each step casts one lookup result and checks it for null; the first null skips every
     * remaining nested if and falls through to the throw at the end.
     */
    public static StreamUiItemGiphyAttachmentBinding bind(View view) {
        // id is reassigned before every lookup so that, on failure, it still holds the id that
        // just failed. For example, if avatarMineView and avatarView resolve but
        // deliveryFailedIcon does not, id equals R.id.deliveryFailedIcon when the throw runs.
        int id = R.id.avatarMineView;
        // A child that has this id but is of another class fails at the cast with
        // ClassCastException, not with the missing-view message below.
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
                            id = R.id.marginEnd;
                            Guideline guideline = (Guideline) c.d(view, id);
                            if (guideline != null) {
                                id = R.id.marginStart;
                                Guideline guideline2 = (Guideline) c.d(view, id);
                                if (guideline2 != null) {
                                    id = R.id.mediaAttachmentView;
                                    // This is the only child that differs from the other
                                    // message-item layouts here; its type must match the layout,
                                    // or the cast fails.
                                    GiphyMediaAttachmentView giphyMediaAttachmentView = (GiphyMediaAttachmentView) c.d(view, id);
                                    if (giphyMediaAttachmentView != null) {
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
                                                                id = R.id.threadGuideline;
                                                                Space space2 = (Space) c.d(view, id);
                                                                if (space2 != null) {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // non-null. The root itself is cast to
                                                                    // ConstraintLayout here, so a layout whose root is
                                                                    // another type fails at this point.
                                                                    return new StreamUiItemGiphyAttachmentBinding((ConstraintLayout) view, avatarView, avatarView2, imageView, footnoteView, gapView, guideline, guideline2, giphyMediaAttachmentView, linearLayout, textView, textView2, space, viewReactionsView, messageReplyView, space2);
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
        // The message carries the resource name of the last id assigned, which is the first one
        // whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With no parent the root is inflated detached and gets no layout params from any container.
     */
    public static StreamUiItemGiphyAttachmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null, since addView is called on it
     * directly.
     */
    public static StreamUiItemGiphyAttachmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is still passed so LayoutInflater can build the root's layout params from it,
        // while attaching is deferred to the explicit addView below.
        View inflate = layoutInflater.inflate(R.layout.stream_ui_item_giphy_attachment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind sees the same root whether or not it was attached.
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
