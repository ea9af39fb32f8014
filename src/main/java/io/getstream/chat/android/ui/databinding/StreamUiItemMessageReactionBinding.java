/*
 * Binds the stream_ui_item_message_reaction layout, which is a lone ImageView: the root and
 * reactionIcon are the same view, and bind does no child lookups.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;

public final class StreamUiItemMessageReactionBinding implements ViewBinding {
  private final ImageView rootView;

  public final ImageView reactionIcon;

  private StreamUiItemMessageReactionBinding(ImageView rootView,
      ImageView reactionIcon) {
    this.rootView = rootView;
    this.reactionIcon = reactionIcon;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static StreamUiItemMessageReactionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StreamUiItemMessageReactionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the ImageView itself; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.stream_ui_item_message_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StreamUiItemMessageReactionBinding bind(View rootView) {
    // A null root is rejected explicitly; a non-null root that is not an ImageView throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView reactionIcon = (ImageView) rootView;

    return new StreamUiItemMessageReactionBinding((ImageView) rootView, reactionIcon);
  }
}
