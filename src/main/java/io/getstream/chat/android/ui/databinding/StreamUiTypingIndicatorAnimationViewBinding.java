/*
 * Wraps the typing indicator layout, whose only view is its root, a TypingIndicatorAnimationView.
 * The inflate overloads build the tree, optionally add it to a parent, and pass it to bind. bind
 * needs no id lookups and casts the root directly.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import f0.g0.a;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.typing.TypingIndicatorAnimationView;

public final class StreamUiTypingIndicatorAnimationViewBinding implements a {
  private final TypingIndicatorAnimationView rootView;

  public final TypingIndicatorAnimationView lvAnimatingDots;

  private StreamUiTypingIndicatorAnimationViewBinding(
      TypingIndicatorAnimationView rootView,
      TypingIndicatorAnimationView lvAnimatingDots) {
    this.rootView = rootView;
    this.lvAnimatingDots = lvAnimatingDots;
  }

  @Override
  public TypingIndicatorAnimationView getRoot() {
    return rootView;
  }

  public static StreamUiTypingIndicatorAnimationViewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StreamUiTypingIndicatorAnimationViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.stream_ui_typing_indicator_animation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StreamUiTypingIndicatorAnimationViewBinding bind(View rootView) {
    // With no lookups to fail, this explicit check is the only null guard and reports "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // lvAnimatingDots is the root object itself, so it and getRoot return the same instance. A
    // root of another type throws ClassCastException here.
    TypingIndicatorAnimationView lvAnimatingDots = (TypingIndicatorAnimationView) rootView;

    return new StreamUiTypingIndicatorAnimationViewBinding((TypingIndicatorAnimationView) rootView,
        lvAnimatingDots);
  }
}
