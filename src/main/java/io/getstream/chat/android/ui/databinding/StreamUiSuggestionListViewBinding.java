/*
 * Binds the suggestion list layout: a card view holding a commands title and a RecyclerView of
 * suggestions. inflate adds the layout's content to a required parent and binds that parent, so
 * the binding's root is the caller's ViewGroup. bind resolves three ids in order and either
 * returns the binding or throws with the first missing id's resource name.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import f0.b0.c;
import f0.g0.a;

import io.getstream.chat.android.ui.R;

import java.util.Objects;

public final class StreamUiSuggestionListViewBinding implements a {
  private final View rootView;

  public final TextView commandsTitleTextView;

  public final MaterialCardView suggestionsCardView;

  public final RecyclerView suggestionsRecyclerView;

  private StreamUiSuggestionListViewBinding(View rootView,
      TextView commandsTitleTextView, MaterialCardView suggestionsCardView,
      RecyclerView suggestionsRecyclerView) {
    this.rootView = rootView;
    this.commandsTitleTextView = commandsTitleTextView;
    this.suggestionsCardView = suggestionsCardView;
    this.suggestionsRecyclerView = suggestionsRecyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static StreamUiSuggestionListViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Null is rejected before inflation with the message "parent". The parent is the container for
    // the inflated content and the root passed to bind.
    Objects.requireNonNull(parent, "parent");
    // Content is attached to parent by this call. The returned view is ignored because bind
    // searches from parent.
    inflater.inflate(R.layout.stream_ui_suggestion_list_view, parent);
    return bind(parent);
  }

  public static StreamUiSuggestionListViewBinding bind(View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // id changes before each lookup, so a break leaves it at the failed id. For example, with
    // suggestionsCardView missing, id is R.id.suggestionsCardView and suggestionsRecyclerView is
    // skipped.
    missingId: {
      id = R.id.commandsTitleTextView;
      TextView commandsTitleTextView = (TextView) c.d(rootView, id);
      if (commandsTitleTextView == null) {
        break missingId;
      }

      id = R.id.suggestionsCardView;
      MaterialCardView suggestionsCardView = (MaterialCardView) c.d(rootView, id);
      if (suggestionsCardView == null) {
        break missingId;
      }

      id = R.id.suggestionsRecyclerView;
      RecyclerView suggestionsRecyclerView = (RecyclerView) c.d(rootView, id);
      if (suggestionsRecyclerView == null) {
        break missingId;
      }

      // All three children are non-null at this point, and rootView is kept as a plain View.
      return new StreamUiSuggestionListViewBinding(rootView, commandsTitleTextView,
          suggestionsCardView, suggestionsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
