/*
 * Binds the pinned-message list layout: an empty-state group (container, image, title,
 * description) and the RecyclerView of pinned messages. inflate puts the layout's content straight
 * into the given parent and then binds that parent, so getRoot returns the caller's ViewGroup
 * rather than a new root. bind checks five ids in a fixed order and stops at the first that
 * resolves to null, throwing with that id's resource name.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import f0.b0.c;
import f0.g0.a;

import io.getstream.chat.android.ui.R;

import java.util.Objects;

public final class StreamUiPinnedMessageListViewBinding implements a {
  private final View rootView;

  public final LinearLayout emptyContainer;

  public final TextView emptyDescriptionTextView;

  public final ImageView emptyImage;

  public final TextView emptyTitleTextView;

  public final RecyclerView pinnedMessageListRecyclerView;

  private StreamUiPinnedMessageListViewBinding(View rootView,
      LinearLayout emptyContainer, TextView emptyDescriptionTextView,
      ImageView emptyImage, TextView emptyTitleTextView,
      RecyclerView pinnedMessageListRecyclerView) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.emptyDescriptionTextView = emptyDescriptionTextView;
    this.emptyImage = emptyImage;
    this.emptyTitleTextView = emptyTitleTextView;
    this.pinnedMessageListRecyclerView = pinnedMessageListRecyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static StreamUiPinnedMessageListViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The parent is required because the layout is inflated into it and it becomes the binding's
    // root. A null parent fails here with the message "parent", before any inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent. Its return value is ignored because
    // bind looks the children up from parent.
    inflater.inflate(R.layout.stream_ui_pinned_message_list_view, parent);
    return bind(parent);
  }

  public static StreamUiPinnedMessageListViewBinding bind(View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each step sets id before its lookup, so after a break id holds exactly the first missing
    // view, and later ids are never checked. For example, if emptyImage is absent, id ends as
    // R.id.emptyImage and emptyTitleTextView is not looked up.
    missingId: {
      id = R.id.emptyContainer;
      LinearLayout emptyContainer = (LinearLayout) c.d(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.emptyDescriptionTextView;
      TextView emptyDescriptionTextView = (TextView) c.d(rootView, id);
      if (emptyDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = (ImageView) c.d(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyTitleTextView;
      TextView emptyTitleTextView = (TextView) c.d(rootView, id);
      if (emptyTitleTextView == null) {
        break missingId;
      }

      id = R.id.pinnedMessageListRecyclerView;
      RecyclerView pinnedMessageListRecyclerView = (RecyclerView) c.d(rootView, id);
      if (pinnedMessageListRecyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null. rootView is stored uncast, so any View
      // type can serve as the root.
      return new StreamUiPinnedMessageListViewBinding(rootView, emptyContainer,
          emptyDescriptionTextView, emptyImage, emptyTitleTextView, pinnedMessageListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
