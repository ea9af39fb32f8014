/*
 * Wraps the pinned-message "loading more" layout, whose root is a ConstraintLayout holding one
 * ProgressBar, and exposes typed references to both. Both inflate overloads build the tree from
 * the layout resource and pass its root to bind. bind resolves the child by id and either returns
 * a filled binding or throws an exception naming the missing id.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import f0.b0.c;
import f0.g0.a;

import io.getstream.chat.android.ui.R;

public final class StreamUiPinnedMessageListLoadingMoreViewBinding implements a {
  private final ConstraintLayout rootView;

  public final ProgressBar progressBar;

  private StreamUiPinnedMessageListLoadingMoreViewBinding(ConstraintLayout rootView,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static StreamUiPinnedMessageListLoadingMoreViewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StreamUiPinnedMessageListLoadingMoreViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below keeps root as the inflated layout itself,
    // not the parent. parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.stream_ui_pinned_message_list_loading_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StreamUiPinnedMessageListLoadingMoreViewBinding bind(View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) c.d(rootView, id);
      // A null result leaves the labeled block with id still set to R.id.progressBar, so the
      // message below names that id.
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new StreamUiPinnedMessageListLoadingMoreViewBinding((ConstraintLayout) rootView,
          progressBar);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
