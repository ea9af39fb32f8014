/*
 * Binds the attachment gallery options layout, a FrameLayout root holding a single options menu
 * view. inflate builds the tree and passes it to bind. bind checks for the menu child and either
 * returns the binding or throws a NullPointerException naming the missing resource.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import f0.b0.c;
import f0.g0.a;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.gallery.options.internal.AttachmentGalleryOptionsView;

public final class StreamUiFragmentAttachmentOptionsBinding implements a {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as AttachmentGalleryOptionsView; a child of another class under this id fails the cast
   * in bind.
   */
  @NonNull
  public final AttachmentGalleryOptionsView attachmentOptionsMenu;

  private StreamUiFragmentAttachmentOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull AttachmentGalleryOptionsView attachmentOptionsMenu) {
    this.rootView = rootView;
    this.attachmentOptionsMenu = attachmentOptionsMenu;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiFragmentAttachmentOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiFragmentAttachmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by hand so that bind always receives
    // the layout root; with attachToRoot true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.stream_ui_fragment_attachment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiFragmentAttachmentOptionsBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.attachmentOptionsMenu;
      AttachmentGalleryOptionsView attachmentOptionsMenu = (AttachmentGalleryOptionsView) c.d(rootView, id);
      if (attachmentOptionsMenu == null) {
        break missingId;
      }

      return new StreamUiFragmentAttachmentOptionsBinding((FrameLayout) rootView,
          attachmentOptionsMenu);
    }
    // Only reached after the break, and since there is one child, id here is always
    // R.id.attachmentOptionsMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
