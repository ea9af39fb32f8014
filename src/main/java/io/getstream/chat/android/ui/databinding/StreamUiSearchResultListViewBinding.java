/*
 * Binds the search result list layout: an empty-state container with image and label, a progress
 * bar, an info text bar and the RecyclerView of results. inflate places the layout's content
 * inside a required parent and binds the parent itself as root. bind resolves six ids one after
 * another. It returns a binding only when all are found and otherwise throws with the resource
 * name of the first missing one.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import f0.b0.c;
import f0.g0.a;

import io.getstream.chat.android.ui.R;

import java.util.Objects;

public final class StreamUiSearchResultListViewBinding implements a {
  private final View rootView;

  public final LinearLayout emptyContainer;

  public final ImageView emptyImage;

  public final TextView emptyLabel;

  public final ProgressBar progressBar;

  public final TextView searchInfoBar;

  public final RecyclerView searchListView;

  private StreamUiSearchResultListViewBinding(View rootView,
      LinearLayout emptyContainer, ImageView emptyImage,
      TextView emptyLabel, ProgressBar progressBar,
      TextView searchInfoBar, RecyclerView searchListView) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.emptyImage = emptyImage;
    this.emptyLabel = emptyLabel;
    this.progressBar = progressBar;
    this.searchInfoBar = searchInfoBar;
    this.searchListView = searchListView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static StreamUiSearchResultListViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // parent must be non-null: it receives the inflated views and becomes getRoot's result. Null
    // fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The returned view is not kept; bind works from parent, which now holds the inflated
    // children.
    inflater.inflate(R.layout.stream_ui_search_result_list_view, parent);
    return bind(parent);
  }

  public static StreamUiSearchResultListViewBinding bind(View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The order of the six checks decides which id is reported. For example, if both progressBar
    // and searchListView are missing, only progressBar is named, because the block is left at its
    // null check.
    missingId: {
      id = R.id.emptyContainer;
      LinearLayout emptyContainer = (LinearLayout) c.d(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = (ImageView) c.d(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyLabel;
      TextView emptyLabel = (TextView) c.d(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) c.d(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchInfoBar;
      TextView searchInfoBar = (TextView) c.d(rootView, id);
      if (searchInfoBar == null) {
        break missingId;
      }

      id = R.id.searchListView;
      RecyclerView searchListView = (RecyclerView) c.d(rootView, id);
      if (searchListView == null) {
        break missingId;
      }

      // Reached only when all six references are non-null, so none of the binding's public fields
      // can be null.
      return new StreamUiSearchResultListViewBinding(rootView, emptyContainer, emptyImage,
          emptyLabel, progressBar, searchInfoBar, searchListView);
    }
    // id still holds the value from the failed step. getResourceName turns it into a readable name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
