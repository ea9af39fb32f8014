/*
 * Binds the stream_ui_item_mention_list layout, whose root is itself the MessagePreviewView, so
 * the binding holds that one view and no children. inflate creates the layout, attaches it by hand
 * if asked, and passes it to bind.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.message.preview.internal.MessagePreviewView;

public final class StreamUiItemMentionListBinding implements ViewBinding {
  private final MessagePreviewView rootView;

  private StreamUiItemMentionListBinding(MessagePreviewView rootView) {
    this.rootView = rootView;
  }

  @Override
  public MessagePreviewView getRoot() {
    return rootView;
  }

  public static StreamUiItemMentionListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StreamUiItemMentionListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stream_ui_item_mention_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StreamUiItemMentionListBinding bind(View rootView) {
    // A null view is rejected explicitly. A non-null view that is not a MessagePreviewView fails
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StreamUiItemMentionListBinding((MessagePreviewView) rootView);
  }
}
