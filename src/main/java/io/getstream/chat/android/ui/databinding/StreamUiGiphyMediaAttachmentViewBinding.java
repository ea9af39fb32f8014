/*
 * Holds typed references to the views of the stream_ui_giphy_media_attachment_view layout, so
 * callers can reach its children without looking each one up. Both inflate calls create the layout
 * and pass its root to bind. bind can also be called on a view that is already inflated; it
 * fetches each required child by id in a fixed order and builds the binding through the private
 * constructor. A required child that comes back null stops binding with a NullPointerException
 * that names its id.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import f0.b0.c;

import io.getstream.chat.android.ui.R;

public final class StreamUiGiphyMediaAttachmentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giphyLabel;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final FrameLayout loadImage;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final ConstraintLayout mediaAttachmentContent;

  /**
   * Private, so instances come only from bind, which has already rejected a null result for every
   * looked-up child.
   */
  private StreamUiGiphyMediaAttachmentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView giphyLabel, @NonNull ShapeableImageView imageView,
      @NonNull FrameLayout loadImage, @NonNull ProgressBar loadingProgressBar,
      @NonNull ConstraintLayout mediaAttachmentContent) {
    this.rootView = rootView;
    this.giphyLabel = giphyLabel;
    this.imageView = imageView;
    this.loadImage = loadImage;
    this.loadingProgressBar = loadingProgressBar;
    this.mediaAttachmentContent = mediaAttachmentContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiGiphyMediaAttachmentViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message below.
    int id;
    // Each lookup sets id before it runs, so a break leaves id holding the first missing child.
    // For example, if giphyLabel is found but imageView is not, the message names imageView's
    // resource and the later lookups never run.
    missingId: {
      id = R.id.giphyLabel;
      ImageView giphyLabel = (ImageView) c.d(rootView, id);
      if (giphyLabel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = (ShapeableImageView) c.d(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loadImage;
      FrameLayout loadImage = (FrameLayout) c.d(rootView, id);
      if (loadImage == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = (ProgressBar) c.d(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // mediaAttachmentContent is the root itself rather than a looked-up child, so it and
      // getRoot() return the same object. The cast throws ClassCastException if the view passed in
      // is not a ConstraintLayout.
      ConstraintLayout mediaAttachmentContent = (ConstraintLayout) rootView;

      return new StreamUiGiphyMediaAttachmentViewBinding((ConstraintLayout) rootView, giphyLabel,
          imageView, loadImage, loadingProgressBar, mediaAttachmentContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StreamUiGiphyMediaAttachmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiGiphyMediaAttachmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it. When attachToParent is true, the view is added here before binding, and
    // parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.stream_ui_giphy_media_attachment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
