/*
 * Binds the stream_ui_item_attachment_media layout: a media thumbnail, a selection mark and
 * overlay, and a video length label and logo, under a ConstraintLayout root. inflate creates the
 * layout and passes its root to bind. bind looks up all five children by id in a fixed order and
 * builds the binding only when each lookup is non-null; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import f0.b0.c;

import io.getstream.chat.android.ui.R;

public final class StreamUiItemAttachmentMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mediaThumbnailImageView;

  @NonNull
  public final ImageView selectionMarkImageView;

  @NonNull
  public final View selectionOverlayView;

  @NonNull
  public final TextView videoLengthTextView;

  @NonNull
  public final ImageView videoLogoImageView;

  /**
   * Private, so every field it sets has already passed bind's null checks.
   */
  private StreamUiItemAttachmentMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mediaThumbnailImageView, @NonNull ImageView selectionMarkImageView,
      @NonNull View selectionOverlayView, @NonNull TextView videoLengthTextView,
      @NonNull ImageView videoLogoImageView) {
    this.rootView = rootView;
    this.mediaThumbnailImageView = mediaThumbnailImageView;
    this.selectionMarkImageView = selectionMarkImageView;
    this.selectionOverlayView = selectionOverlayView;
    this.videoLengthTextView = videoLengthTextView;
    this.videoLogoImageView = videoLogoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemAttachmentMediaBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message below.
    int id;
    // Each id is assigned just before its lookup. If the overlay and the video logo are both
    // absent, the break at the overlay leaves id at selectionOverlayView, and that is the name
    // reported.
    missingId: {
      id = R.id.mediaThumbnailImageView;
      ImageView mediaThumbnailImageView = (ImageView) c.d(rootView, id);
      if (mediaThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.selectionMarkImageView;
      ImageView selectionMarkImageView = (ImageView) c.d(rootView, id);
      if (selectionMarkImageView == null) {
        break missingId;
      }

      id = R.id.selectionOverlayView;
      // selectionOverlayView is kept as a plain View, so no cast runs and a view of any type with
      // this id is accepted.
      View selectionOverlayView = c.d(rootView, id);
      if (selectionOverlayView == null) {
        break missingId;
      }

      id = R.id.videoLengthTextView;
      TextView videoLengthTextView = (TextView) c.d(rootView, id);
      if (videoLengthTextView == null) {
        break missingId;
      }

      id = R.id.videoLogoImageView;
      ImageView videoLogoImageView = (ImageView) c.d(rootView, id);
      if (videoLogoImageView == null) {
        break missingId;
      }

      // The root cast runs only after all five children were found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new StreamUiItemAttachmentMediaBinding((ConstraintLayout) rootView,
          mediaThumbnailImageView, selectionMarkImageView, selectionOverlayView,
          videoLengthTextView, videoLogoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StreamUiItemAttachmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemAttachmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.stream_ui_item_attachment_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
