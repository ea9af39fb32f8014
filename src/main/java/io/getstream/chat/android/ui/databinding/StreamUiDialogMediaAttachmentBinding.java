/*
 * Binds the media attachment dialog layout, a LinearLayout root holding a close ImageView, a
 * MediaAttachmentGridView and a title TextView. inflate creates
 * R.layout.stream_ui_dialog_media_attachment and passes the root to bind. bind checks the three
 * child ids in order and throws a NullPointerException naming the first one it cannot resolve.
 * Otherwise it returns a binding whose final fields keep those views for its lifetime.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import f0.b0.c;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.gallery.overview.MediaAttachmentGridView;

public final class StreamUiDialogMediaAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MediaAttachmentGridView mediaAttachmentGridView;

  @NonNull
  public final TextView title;

  private StreamUiDialogMediaAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull MediaAttachmentGridView mediaAttachmentGridView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.mediaAttachmentGridView = mediaAttachmentGridView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiDialogMediaAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiDialogMediaAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only shapes layout params; the manual addView below
    // attaches the root only when requested.
    View root = inflater.inflate(R.layout.stream_ui_dialog_media_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiDialogMediaAttachmentBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be reported by name.
    int id;
    // Three lookups run in the order closeButton, mediaAttachmentGridView, title; a break leaves
    // id at the one that failed, e.g. R.id.title if only the first two were found.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = (ImageView) c.d(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.mediaAttachmentGridView;
      // The cast targets the library's own grid view type, so the layout must declare that class
      // or a subclass under this id, or a ClassCastException is thrown here.
      MediaAttachmentGridView mediaAttachmentGridView = (MediaAttachmentGridView) c.d(rootView, id);
      if (mediaAttachmentGridView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) c.d(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; any other root type throws ClassCastException at
      // this point, after every lookup has passed.
      return new StreamUiDialogMediaAttachmentBinding((LinearLayout) rootView, closeButton,
          mediaAttachmentGridView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
