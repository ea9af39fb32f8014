/*
 * Binds the channel list fragment layout: a ConstraintLayout root with a header, the channel list,
 * a search input and a search result list, each typed as its own view class. inflate produces the
 * tree and forwards it to bind. bind fetches the four children in a fixed order and throws a
 * NullPointerException naming the first missing one, so only a complete layout yields a binding.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import f0.b0.c;
import f0.g0.a;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.channel.list.ChannelListView;
import io.getstream.chat.android.ui.channel.list.header.ChannelListHeaderView;
import io.getstream.chat.android.ui.search.SearchInputView;
import io.getstream.chat.android.ui.search.list.SearchResultListView;

public final class StreamUiFragmentChannelListBinding implements a {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChannelListHeaderView channelListHeaderView;

  @NonNull
  public final ChannelListView channelListView;

  @NonNull
  public final SearchInputView searchInputView;

  @NonNull
  public final SearchResultListView searchResultListView;

  /**
   * Private, so instances come only from bind after every child has been found and cast.
   */
  private StreamUiFragmentChannelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChannelListHeaderView channelListHeaderView,
      @NonNull ChannelListView channelListView, @NonNull SearchInputView searchInputView,
      @NonNull SearchResultListView searchResultListView) {
    this.rootView = rootView;
    this.channelListHeaderView = channelListHeaderView;
    this.channelListView = channelListView;
    this.searchInputView = searchInputView;
    this.searchResultListView = searchResultListView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiFragmentChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiFragmentChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the branch below so bind gets the layout root; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.stream_ui_fragment_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiFragmentChannelListBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.channelListHeaderView;
      // Casts to the SDK view classes; a view of another class under this id raises
      // ClassCastException, not the missing-view error.
      ChannelListHeaderView channelListHeaderView = (ChannelListHeaderView) c.d(rootView, id);
      if (channelListHeaderView == null) {
        break missingId;
      }

      id = R.id.channelListView;
      ChannelListView channelListView = (ChannelListView) c.d(rootView, id);
      if (channelListView == null) {
        break missingId;
      }

      id = R.id.searchInputView;
      SearchInputView searchInputView = (SearchInputView) c.d(rootView, id);
      if (searchInputView == null) {
        break missingId;
      }

      id = R.id.searchResultListView;
      SearchResultListView searchResultListView = (SearchResultListView) c.d(rootView, id);
      if (searchResultListView == null) {
        break missingId;
      }

      // Root cast here, so a root other than ConstraintLayout fails only after all four children
      // were found.
      return new StreamUiFragmentChannelListBinding((ConstraintLayout) rootView,
          channelListHeaderView, channelListView, searchInputView, searchResultListView);
    }
    // For a layout lacking searchInputView, id equals R.id.searchInputView here and
    // searchResultListView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
