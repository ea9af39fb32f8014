/*
 * Binds the scroll button layout: a floating action button plus a text view for an unread count.
 * inflate adds the layout's content into a required parent and binds that parent as the root. bind
 * resolves the two children in order and throws, naming the first id that resolves to null.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import f0.b0.c;
import f0.g0.a;

import io.getstream.chat.android.ui.R;

import java.util.Objects;

public final class StreamUiScrollButtonViewBinding implements a {
  private final View rootView;

  public final FloatingActionButton scrollActionButton;

  public final TextView unreadCountTextView;

  private StreamUiScrollButtonViewBinding(View rootView,
      FloatingActionButton scrollActionButton,
      TextView unreadCountTextView) {
    this.rootView = rootView;
    this.scrollActionButton = scrollActionButton;
    this.unreadCountTextView = unreadCountTextView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static StreamUiScrollButtonViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent throws here, because the parent receives the inflated children and serves as
    // the binding root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.stream_ui_scroll_button_view, parent);
    return bind(parent);
  }

  public static StreamUiScrollButtonViewBinding bind(View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // id is reassigned before every lookup. If scrollActionButton is missing, the message names it
    // and unreadCountTextView is never looked up.
    missingId: {
      id = R.id.scrollActionButton;
      FloatingActionButton scrollActionButton = (FloatingActionButton) c.d(rootView, id);
      if (scrollActionButton == null) {
        break missingId;
      }

      id = R.id.unreadCountTextView;
      TextView unreadCountTextView = (TextView) c.d(rootView, id);
      if (unreadCountTextView == null) {
        break missingId;
      }

      // Both children are non-null here, and rootView is stored as given, without a cast.
      return new StreamUiScrollButtonViewBinding(rootView, scrollActionButton, unreadCountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
