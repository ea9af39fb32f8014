/*
 * Gives typed access to the eight child views of the stream_ui_item_message_deleted layout.
 * inflate builds the layout under an optional parent and passes the root to bind. bind calls c.d
 * once per id in alphabetical field order and stops at the first null result, throwing a
 * NullPointerException that carries that id's resource name. Only when all eight are found does
 * the private constructor run, so every public field of a returned binding is non-null.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import f0.b0.c;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.avatar.AvatarView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.FootnoteView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.GapView;

public final class StreamUiItemMessageDeletedBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AvatarView avatarMineView;

  public final AvatarView avatarView;

  public final TextView deleteLabel;

  public final FootnoteView footnote;

  public final GapView gapView;

  /**
   * Both Guideline fields come from the layout like any other child, so a Guideline absent from
   * the XML fails binding just as a visible view would.
   */
  public final Guideline marginEnd;

  public final Guideline marginStart;

  public final LinearLayout messageContainer;

  private StreamUiItemMessageDeletedBinding(ConstraintLayout rootView,
      AvatarView avatarMineView, AvatarView avatarView,
      TextView deleteLabel, FootnoteView footnote, GapView gapView,
      Guideline marginEnd, Guideline marginStart,
      LinearLayout messageContainer) {
    this.rootView = rootView;
    this.avatarMineView = avatarMineView;
    this.avatarView = avatarView;
    this.deleteLabel = deleteLabel;
    this.footnote = footnote;
    this.gapView = gapView;
    this.marginEnd = marginEnd;
    this.marginStart = marginStart;
    this.messageContainer = messageContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static StreamUiItemMessageDeletedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StreamUiItemMessageDeletedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself instead of the parent. The parent
    // still supplies layout parameters, and attaching is done explicitly below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.stream_ui_item_message_deleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StreamUiItemMessageDeletedBinding bind(View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so on a break it holds the id that returned null. For
    // example, if deleteLabel and footnote are both absent, the error names deleteLabel because it
    // is checked first.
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

      id = R.id.deleteLabel;
      TextView deleteLabel = (TextView) c.d(rootView, id);
      if (deleteLabel == null) {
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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new StreamUiItemMessageDeletedBinding((ConstraintLayout) rootView, avatarMineView,
          avatarView, deleteLabel, footnote, gapView, marginEnd, marginStart, messageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
