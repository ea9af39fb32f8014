/*
 * Gives typed access to the six slots of the message composer layout, all looked up under one root
 * view. inflate adds the layout's views to the caller's parent and binds that same parent, so the
 * parent becomes the root. bind either returns an instance with every field set or throws, so no
 * binding holds a null view.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import f0.b0.c;
import f0.g0.a;

import io.getstream.chat.android.ui.R;

import java.util.Objects;

/**
 * Binding for the message composer layout.
 */
public final class StreamUiMessageComposerBinding implements a {
  /**
   * After inflate this is the caller's parent, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * This {@link FrameLayout} hosts the center content in the composer.
   */
  @NonNull
  public final FrameLayout centerContent;

  /**
   * This {@link FrameLayout} hosts the footer content in the composer.
   */
  @NonNull
  public final FrameLayout footerContent;

  /**
   * This {@link FrameLayout} hosts the header content in the composer.
   */
  @NonNull
  public final FrameLayout headerContent;

  /**
   * This {@link FrameLayout} hosts the leading content in the composer.
   */
  @NonNull
  public final FrameLayout leadingContent;

  /**
   * Typed only as View, so bind accepts any view class with this ID.
   */
  @NonNull
  public final View separator;

  /**
   * This {@link FrameLayout} hosts the trailing content in the composer.
   */
  @NonNull
  public final FrameLayout trailingContent;

  private StreamUiMessageComposerBinding(@NonNull View rootView, @NonNull FrameLayout centerContent,
      @NonNull FrameLayout footerContent, @NonNull FrameLayout headerContent,
      @NonNull FrameLayout leadingContent, @NonNull View separator,
      @NonNull FrameLayout trailingContent) {
    this.rootView = rootView;
    this.centerContent = centerContent;
    this.footerContent = footerContent;
    this.headerContent = headerContent;
    this.leadingContent = leadingContent;
    this.separator = separator;
    this.trailingContent = trailingContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageComposerBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block while id still holds the failed ID, and later lookups
    // are skipped. For example, if headerContent is absent, centerContent and footerContent were
    // already found, the rest are never tried, and the error names headerContent. A view of the
    // wrong class fails at its cast with ClassCastException instead.
    missingId: {
      id = R.id.centerContent;
      FrameLayout centerContent = (FrameLayout) c.d(rootView, id);
      if (centerContent == null) {
        break missingId;
      }

      id = R.id.footerContent;
      FrameLayout footerContent = (FrameLayout) c.d(rootView, id);
      if (footerContent == null) {
        break missingId;
      }

      id = R.id.headerContent;
      FrameLayout headerContent = (FrameLayout) c.d(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.leadingContent;
      FrameLayout leadingContent = (FrameLayout) c.d(rootView, id);
      if (leadingContent == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = c.d(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.trailingContent;
      FrameLayout trailingContent = (FrameLayout) c.d(rootView, id);
      if (trailingContent == null) {
        break missingId;
      }

      return new StreamUiMessageComposerBinding(rootView, centerContent, footerContent,
          headerContent, leadingContent, separator, trailingContent);
    }
    // getResourceName expands the integer ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StreamUiMessageComposerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to parent, so bind searches parent itself. A
    // null parent has already failed on the line above with the message parent.
    inflater.inflate(R.layout.stream_ui_message_composer, parent);
    return bind(parent);
  }
}
