/*
 * Binds the stream_ui_item_attachment_file layout, which shows a file's name, size and type icon
 * plus a checkable selection indicator, and has a ConstraintLayout root. inflate creates the
 * layout and passes its root to bind. bind looks up the four children by id in a fixed order and
 * throws a NullPointerException naming the first id whose lookup is null.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import f0.b0.c;

import io.getstream.chat.android.ui.R;

public final class StreamUiItemAttachmentFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fileNameTextView;

  @NonNull
  public final TextView fileSizeTextView;

  @NonNull
  public final ImageView fileTypeImageView;

  @NonNull
  public final CheckedTextView selectionIndicator;

  /**
   * Private, so callers obtain a binding only through bind or inflate, after every field has been
   * checked against null.
   */
  private StreamUiItemAttachmentFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fileNameTextView, @NonNull TextView fileSizeTextView,
      @NonNull ImageView fileTypeImageView, @NonNull CheckedTextView selectionIndicator) {
    this.rootView = rootView;
    this.fileNameTextView = fileNameTextView;
    this.fileSizeTextView = fileSizeTextView;
    this.fileTypeImageView = fileTypeImageView;
    this.selectionIndicator = selectionIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemAttachmentFileBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message below.
    int id;
    // Lookups run in the order name, size, type icon, selection indicator. If fileSizeTextView and
    // selectionIndicator are both absent, the message names fileSizeTextView, because the break
    // happens there.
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

      id = R.id.fileTypeImageView;
      ImageView fileTypeImageView = (ImageView) c.d(rootView, id);
      if (fileTypeImageView == null) {
        break missingId;
      }

      id = R.id.selectionIndicator;
      // A view with this id that is not a CheckedTextView throws ClassCastException instead of the
      // missing-view error.
      CheckedTextView selectionIndicator = (CheckedTextView) c.d(rootView, id);
      if (selectionIndicator == null) {
        break missingId;
      }

      return new StreamUiItemAttachmentFileBinding((ConstraintLayout) rootView, fileNameTextView,
          fileSizeTextView, fileTypeImageView, selectionIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StreamUiItemAttachmentFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemAttachmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.stream_ui_item_attachment_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
