/*
 * Binds the channel list item layout, whose FrameLayout root holds a background child and a
 * foreground child, each wrapped in its own nested binding. inflate creates
 * R.layout.stream_ui_channel_list_item_view and hands the root to bind. bind resolves the two
 * child ids, then delegates to StreamUiChannelListItemBackgroundViewBinding.bind and
 * StreamUiChannelListItemForegroundViewBinding.bind. Callers reach the inner views through
 * itemBackgroundView and itemForegroundView. A missing child id here ends in a
 * NullPointerException naming that id.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import f0.b0.c;

import io.getstream.chat.android.ui.R;

public final class StreamUiChannelListItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout channelItemView;

  @NonNull
  public final StreamUiChannelListItemBackgroundViewBinding itemBackgroundView;

  /**
   * Built from the itemForegroundView child, which the foreground bind casts to ConstraintLayout
   * and which must contain all of that layout's required ids.
   */
  @NonNull
  public final StreamUiChannelListItemForegroundViewBinding itemForegroundView;

  private StreamUiChannelListItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout channelItemView,
      @NonNull StreamUiChannelListItemBackgroundViewBinding itemBackgroundView,
      @NonNull StreamUiChannelListItemForegroundViewBinding itemForegroundView) {
    this.rootView = rootView;
    this.channelItemView = channelItemView;
    this.itemBackgroundView = itemBackgroundView;
    this.itemForegroundView = itemForegroundView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiChannelListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiChannelListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stream_ui_channel_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiChannelListItemViewBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // channelItemView is the root itself, so it and getRoot() are the same FrameLayout.
      FrameLayout channelItemView = (FrameLayout) rootView;

      id = R.id.itemBackgroundView;
      // Kept as a plain View because it only serves as the root handed to the nested bind below.
      View itemBackgroundView = c.d(rootView, id);
      if (itemBackgroundView == null) {
        break missingId;
      }
      StreamUiChannelListItemBackgroundViewBinding binding_itemBackgroundView = StreamUiChannelListItemBackgroundViewBinding.bind(itemBackgroundView);

      id = R.id.itemForegroundView;
      View itemForegroundView = c.d(rootView, id);
      if (itemForegroundView == null) {
        break missingId;
      }
      // The foreground bind throws its own NullPointerException when one of its children is
      // missing, so a failure message may name an id from that inner layout; the background child
      // is bound first, so its errors surface before the foreground is checked.
      StreamUiChannelListItemForegroundViewBinding binding_itemForegroundView = StreamUiChannelListItemForegroundViewBinding.bind(itemForegroundView);

      return new StreamUiChannelListItemViewBinding((FrameLayout) rootView, channelItemView,
          binding_itemBackgroundView, binding_itemForegroundView);
    }
    // id is whichever of R.id.itemBackgroundView or R.id.itemForegroundView was assigned last
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
