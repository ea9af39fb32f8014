/*
 * Binds the user reactions layout, a CardView root holding a RecyclerView and a title text view.
 * The inflate overloads build a standalone tree, optionally add it to a parent, and pass it to
 * bind. bind looks up two children by id and maps userReactionsContainer to the root itself. It
 * throws, naming the first id that resolves to null.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import f0.b0.c;
import f0.g0.a;

import io.getstream.chat.android.ui.R;

public final class StreamUiUserReactionsViewBinding implements a {
  private final CardView rootView;

  public final RecyclerView recyclerView;

  public final CardView userReactionsContainer;

  public final TextView userReactionsTitleTextView;

  private StreamUiUserReactionsViewBinding(CardView rootView,
      RecyclerView recyclerView, CardView userReactionsContainer,
      TextView userReactionsTitleTextView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.userReactionsContainer = userReactionsContainer;
    this.userReactionsTitleTextView = userReactionsTitleTextView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static StreamUiUserReactionsViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StreamUiUserReactionsViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added below only when asked. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.stream_ui_user_reactions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StreamUiUserReactionsViewBinding bind(View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Only recyclerView and userReactionsTitleTextView are looked up, in that order, so only those
    // two ids can appear in the exception message.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) c.d(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The container is the root CardView, not a looked-up child. It cannot be missing, and id
      // keeps R.id.recyclerView until the next step.
      CardView userReactionsContainer = (CardView) rootView;

      id = R.id.userReactionsTitleTextView;
      TextView userReactionsTitleTextView = (TextView) c.d(rootView, id);
      if (userReactionsTitleTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the inflated root is a CardView. The root
      // and userReactionsContainer refer to the same object.
      return new StreamUiUserReactionsViewBinding((CardView) rootView, recyclerView, userReactionsContainer,
          userReactionsTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
