/*
 * Binds the stream_ui_image_attachment_view layout: an image with a loading overlay, plus a
 * moreCount frame and its label. inflate creates the layout and passes the root to bind. bind
 * casts the root, then fetches five children by id in a fixed order; the first child that comes
 * back null makes it throw a NullPointerException naming that id. The binding exposes the children
 * as final fields that are never reassigned.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import f0.b0.c;

import io.getstream.chat.android.ui.R;

public final class StreamUiImageAttachmentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout imageAttachmentContent;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final FrameLayout loadImage;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final FrameLayout moreCount;

  @NonNull
  public final TextView moreCountLabel;

  /**
   * Private, so every instance passes through bind's null checks; rootView and
   * imageAttachmentContent receive the same object.
   */
  private StreamUiImageAttachmentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imageAttachmentContent, @NonNull ShapeableImageView imageView,
      @NonNull FrameLayout loadImage, @NonNull ProgressBar loadingProgressBar,
      @NonNull FrameLayout moreCount, @NonNull TextView moreCountLabel) {
    this.rootView = rootView;
    this.imageAttachmentContent = imageAttachmentContent;
    this.imageView = imageView;
    this.loadImage = loadImage;
    this.loadingProgressBar = loadingProgressBar;
    this.moreCount = moreCount;
    this.moreCountLabel = moreCountLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiImageAttachmentViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message below.
    int id;
    missingId: {
      // This cast happens before any id is assigned, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout imageAttachmentContent = (ConstraintLayout) rootView;

      // imageView is the first lookup, so if it is missing, none of the others run and the error
      // names imageView.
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

      // moreCount and moreCountLabel are looked up last, so a layout missing both reports
      // moreCount.
      id = R.id.moreCount;
      FrameLayout moreCount = (FrameLayout) c.d(rootView, id);
      if (moreCount == null) {
        break missingId;
      }

      id = R.id.moreCountLabel;
      TextView moreCountLabel = (TextView) c.d(rootView, id);
      if (moreCountLabel == null) {
        break missingId;
      }

      return new StreamUiImageAttachmentViewBinding((ConstraintLayout) rootView,
          imageAttachmentContent, imageView, loadImage, loadingProgressBar, moreCount,
          moreCountLabel);
    }
    // getResourceName turns the numeric id into its resource name, so the error identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StreamUiImageAttachmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiImageAttachmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent, when asked, before bind runs; a missing child then throws after
    // the view is already attached.
    View root = inflater.inflate(R.layout.stream_ui_image_attachment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
