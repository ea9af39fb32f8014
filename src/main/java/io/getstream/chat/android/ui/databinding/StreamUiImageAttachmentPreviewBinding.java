/*
 * Gives typed access to the remove button and thumbnail of the stream_ui_image_attachment_preview
 * layout, whose root is a FrameLayout. inflate builds the layout and hands its root to bind. bind
 * fetches the two children by id and throws a NullPointerException naming the first one that comes
 * back null.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import f0.b0.c;

import io.getstream.chat.android.ui.R;

public final class StreamUiImageAttachmentPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final ShapeableImageView thumbImageView;

  private StreamUiImageAttachmentPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton removeButton, @NonNull ShapeableImageView thumbImageView) {
    this.rootView = rootView;
    this.removeButton = removeButton;
    this.thumbImageView = thumbImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiImageAttachmentPreviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message below.
    int id;
    // removeButton is checked before thumbImageView, so when both are absent only removeButton's
    // resource name appears in the message.
    missingId: {
      id = R.id.removeButton;
      ImageButton removeButton = (ImageButton) c.d(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.thumbImageView;
      ShapeableImageView thumbImageView = (ShapeableImageView) c.d(rootView, id);
      if (thumbImageView == null) {
        break missingId;
      }

      // The root is cast only after both children were found; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new StreamUiImageAttachmentPreviewBinding((FrameLayout) rootView, removeButton,
          thumbImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StreamUiImageAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiImageAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.stream_ui_image_attachment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
