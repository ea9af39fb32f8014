/*
 * Wraps one inflated chat-message item that shows a group of image attachments along with avatars,
 * a footnote, a reply preview, reactions, a pin indicator, a sent-files label and layout guides,
 * exposing each child as a public final field. inflate inflates the item layout and forwards the
 * root to bind; bind can also be called directly on a root inflated elsewhere. bind checks sixteen
 * child ids one after another and throws as soon as one resolves to null, so every field of a
 * built binding is non-null. The references are fixed in the private constructor and are not
 * reassigned afterwards.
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
import io.getstream.chat.android.ui.message.list.adapter.view.internal.ImageAttachmentsGroupView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.MessageReplyView;
import io.getstream.chat.android.ui.message.list.reactions.view.internal.ViewReactionsView;

public final class StreamUiItemImageAttachmentBinding implements a {
    /**
     * Held privately and returned by getRoot; it is the view passed to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * avatarMineView and avatarView have the same type, so which lookup fills which field depends
     * only on the argument order at the constructor call in bind.
     */
    public final AvatarView avatarMineView;
    public final AvatarView avatarView;
    public final ImageView deliveryFailedIcon;
    public final FootnoteView footnote;
    public final GapView gapView;
    /**
     * The one child specific to this layout; it sits between gapView and marginEnd in both the
     * lookup order and the constructor.
     */
    public final ImageAttachmentsGroupView imageAttachmentView;
    public final Guideline marginEnd;
    public final Guideline marginStart;
    public final LinearLayout messageContainer;
    public final TextView messageText;
    public final TextView pinIndicatorTextView;
    public final Space reactionsSpace;
    public final ViewReactionsView reactionsView;
    public final MessageReplyView replyView;
    /**
     * A third TextView beside messageText and pinIndicatorTextView; the three are told apart only
     * by position in the constructor call.
     */
    public final TextView sentFiles;
    public final Space threadGuideline;

    /**
     * Only bind calls this. Because several parameters share a type (two AvatarView, two
     * Guideline, three TextView, two Space), swapping arguments in the call would compile and
     * quietly assign views to the wrong fields.
     */
    private StreamUiItemImageAttachmentBinding(ConstraintLayout constraintLayout, AvatarView avatarView, AvatarView avatarView2, ImageView imageView, FootnoteView footnoteView, GapView gapView, ImageAttachmentsGroupView imageAttachmentsGroupView, Guideline guideline, Guideline guideline2, LinearLayout linearLayout, TextView textView, TextView textView2, Space space, ViewReactionsView viewReactionsView, MessageReplyView messageReplyView, TextView textView3, Space space2) {
        this.rootView = constraintLayout;
        this.avatarMineView = avatarView;
        this.avatarView = avatarView2;
        this.deliveryFailedIcon = imageView;
        this.footnote = footnoteView;
        this.gapView = gapView;
        this.imageAttachmentView = imageAttachmentsGroupView;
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
     * Resolves children in a fixed nested order; any null result abandons the remaining ifs and
     * drops to the single throw after them.
     */
    public static StreamUiItemImageAttachmentBinding bind(View view) {
        // id tracks the id being checked at each step, so the throw reports the first failure. For
        // example, if everything through reactionsView resolves but replyView is null, id is
        // R.id.replyView and the message names it.
        int id = R.id.avatarMineView;
        // If a child with this id exists but is of an incompatible class, the cast raises
        // ClassCastException before the null check.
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
                            id = R.id.imageAttachmentView;
                            ImageAttachmentsGroupView imageAttachmentsGroupView = (ImageAttachmentsGroupView) c.d(view, id);
                            if (imageAttachmentsGroupView != null) {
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
                                                                        // Runs only after all sixteen lookups succeeded.
                                                                        // Casting the root to ConstraintLayout here means a
                                                                        // layout with a different root type fails at this
                                                                        // line.
                                                                        return new StreamUiItemImageAttachmentBinding((ConstraintLayout) view, avatarView, avatarView2, imageView, footnoteView, gapView, imageAttachmentsGroupView, guideline, guideline2, linearLayout, textView, textView2, space, viewReactionsView, messageReplyView, textView3, space2);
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
        // Uses the id left by the last assignment, which is the first lookup that returned null,
        // and resolves it to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root receives no layout params from a container and is not
     * attached anywhere.
     */
    public static StreamUiItemImageAttachmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing true for attachToParent with a null viewGroup throws NullPointerException at
     * addView.
     */
    public static StreamUiItemImageAttachmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given so LayoutInflater can create layout params for the root, but
        // attaching is done separately below.
        View inflate = layoutInflater.inflate(R.layout.stream_ui_item_image_attachment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The same root reaches bind whether or not it was added to the parent.
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
