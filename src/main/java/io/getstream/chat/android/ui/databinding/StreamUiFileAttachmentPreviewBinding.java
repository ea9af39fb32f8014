/*
 * Binds the file attachment preview layout, a ConstraintLayout root with name and size TextViews,
 * a thumbnail ImageView and a remove ImageButton. inflate creates
 * R.layout.stream_ui_file_attachment_preview and passes the root to bind. bind checks the four ids
 * in order and either returns a binding or throws a NullPointerException naming the first missing
 * id. The fields are public and final, so callers use these views directly but cannot replace
 * them.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import f0.b0.c;

import io.getstream.chat.android.ui.R;

public final class StreamUiFileAttachmentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fileNameTextView;

  @NonNull
  public final TextView fileSizeTextView;

  @NonNull
  public final ImageView fileThumbImageView;

  /**
   * Typed as ImageButton, so the layout must declare a matching class under this id or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageButton removeButton;

  private StreamUiFileAttachmentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fileNameTextView, @NonNull TextView fileSizeTextView,
      @NonNull ImageView fileThumbImageView, @NonNull ImageButton removeButton) {
    this.rootView = rootView;
    this.fileNameTextView = fileNameTextView;
    this.fileSizeTextView = fileSizeTextView;
    this.fileThumbImageView = fileThumbImageView;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiFileAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiFileAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; addView below runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.stream_ui_file_attachment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiFileAttachmentPreviewBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be reported by name.
    int id;
    // Order is fileNameTextView, fileSizeTextView, fileThumbImageView, removeButton; if the
    // thumbnail lookup yields null, id holds R.id.fileThumbImageView and removeButton is never
    // looked up.
    missingId: {
      id = R.id.fileNameTextView;
      TextView fileNameTextView = (TextView) c.d(rootView, id);
      if (fileNameTextView == null) {
        break missingId;
      }

      id = R.id.fileSizeTextView;
      TextView fileSizeTextView = (TextView) c.d(rootView, id);
      if (fileSizeTextView == null) {
        break missingId;
      }

      id = R.id.fileThumbImageView;
      ImageView fileThumbImageView = (ImageView) c.d(rootView, id);
      if (fileThumbImageView == null) {
        break missingId;
      }

      id = R.id.removeButton;
      ImageButton removeButton = (ImageButton) c.d(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups pass, so a wrong root type shows up as
      // ClassCastException, not as a missing id.
      return new StreamUiFileAttachmentPreviewBinding((ConstraintLayout) rootView, fileNameTextView,
          fileSizeTextView, fileThumbImageView, removeButton);
    }
    // The message is the fixed prefix joined with the resource name of the id that caused the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
