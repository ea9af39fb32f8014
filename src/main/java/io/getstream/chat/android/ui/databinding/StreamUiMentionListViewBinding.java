/*
 * Binds the mention list view, whose layout is inflated straight into an existing parent. That
 * parent then serves as the binding's root. There is no standalone inflate: the only inflate
 * overload requires a parent, attaches the layout's views to it and binds the parent itself. bind
 * checks four children in a fixed order and throws naming the first null one, so the parent must
 * contain the empty-state views and the recycler after inflation.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import f0.b0.c;

import io.getstream.chat.android.ui.R;

public final class StreamUiMentionListViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was passed to inflate, not a view of
   * the layout's own class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final RecyclerView mentionListRecyclerView;

  private StreamUiMentionListViewBinding(@NonNull View rootView,
      @NonNull LinearLayout emptyContainer, @NonNull ImageView emptyImage,
      @NonNull TextView emptyLabel, @NonNull RecyclerView mentionListRecyclerView) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.emptyImage = emptyImage;
    this.emptyLabel = emptyLabel;
    this.mentionListRecyclerView = mentionListRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMentionListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, since the layout is inflated directly into parent and the parent is then
    // bound. Null is rejected with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so no
    // addView is needed here.
    inflater.inflate(R.layout.stream_ui_mention_list_view, parent);
    // The parent, not the inflated view, is bound, so getRoot returns the same parent the caller
    // supplied.
    return bind(parent);
  }

  @NonNull
  public static StreamUiMentionListViewBinding bind(@NonNull View rootView) {
    // Set before each check so that a break reports the right child. With emptyImage missing, for
    // example, id is R.id.emptyImage when the exception is built.
    int id;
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

      id = R.id.mentionListRecyclerView;
      RecyclerView mentionListRecyclerView = (RecyclerView) c.d(rootView, id);
      if (mentionListRecyclerView == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View with the four children is accepted as the root.
      return new StreamUiMentionListViewBinding(rootView, emptyContainer, emptyImage, emptyLabel,
          mentionListRecyclerView);
    }
    // Only a break reaches here. The id then recorded becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
