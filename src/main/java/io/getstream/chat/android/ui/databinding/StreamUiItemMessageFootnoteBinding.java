/*
 * Binds the stream_ui_item_message_footnote layout, whose root is a LinearLayoutCompat. bind calls
 * c.d for three child ids and stops at the first null result with a NullPointerException naming
 * it. messageFooterContainer is not looked up at all; it is the root itself. inflate creates the
 * layout and routes it through bind.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import f0.b0.c;

import io.getstream.chat.android.ui.R;

public final class StreamUiItemMessageFootnoteBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final ImageView deliveryStatusIcon;

  /**
   * Refers to the same object that getRoot returns.
   */
  public final LinearLayoutCompat messageFooterContainer;

  public final TextView messageFooterLabel;

  public final TextView timeView;

  private StreamUiItemMessageFootnoteBinding(LinearLayoutCompat rootView,
      ImageView deliveryStatusIcon,
      LinearLayoutCompat messageFooterContainer, TextView messageFooterLabel,
      TextView timeView) {
    this.rootView = rootView;
    this.deliveryStatusIcon = deliveryStatusIcon;
    this.messageFooterContainer = messageFooterContainer;
    this.messageFooterLabel = messageFooterLabel;
    this.timeView = timeView;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static StreamUiItemMessageFootnoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StreamUiItemMessageFootnoteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the call returns the layout root rather than the parent.
    // addView then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.stream_ui_item_message_footnote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StreamUiItemMessageFootnoteBinding bind(View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.deliveryStatusIcon;
      ImageView deliveryStatusIcon = (ImageView) c.d(rootView, id);
      if (deliveryStatusIcon == null) {
        break missingId;
      }

      // There is no lookup and no null check here, since the container is the root cast to
      // LinearLayoutCompat. A root of another type throws ClassCastException at this point, before
      // messageFooterLabel or timeView is checked.
      LinearLayoutCompat messageFooterContainer = (LinearLayoutCompat) rootView;

      id = R.id.messageFooterLabel;
      TextView messageFooterLabel = (TextView) c.d(rootView, id);
      if (messageFooterLabel == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = (TextView) c.d(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      return new StreamUiItemMessageFootnoteBinding((LinearLayoutCompat) rootView, deliveryStatusIcon,
          messageFooterContainer, messageFooterLabel, timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
