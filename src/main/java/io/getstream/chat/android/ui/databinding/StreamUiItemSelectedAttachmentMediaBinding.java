/*
 * Binds the selected-media attachment item: a close button, a shaped image and an error text.
 * Callers inflate the layout or pass an existing root to bind, and both routes end in bind. bind
 * checks the three children in a fixed order and throws a NullPointerException naming the first
 * null one. Only when all three are found does it wrap them with the root.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import f0.b0.c;

import io.getstream.chat.android.ui.R;

public final class StreamUiItemSelectedAttachmentMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Typed as the Material ShapeableImageView, so the view under R.id.ivMedia must be that class or
   * a subclass, or the cast in bind fails.
   */
  @NonNull
  public final ShapeableImageView ivMedia;

  @NonNull
  public final TextView tvError;

  private StreamUiItemSelectedAttachmentMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ShapeableImageView ivMedia,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivMedia = ivMedia;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemSelectedAttachmentMediaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemSelectedAttachmentMediaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached by the inflater. Attaching happens
    // once, below, and only if requested.
    View root = inflater.inflate(R.layout.stream_ui_item_selected_attachment_media, parent, false);
    if (attachToParent) {
      // addView on a null parent throws a NullPointerException, so attachToParent true needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemSelectedAttachmentMediaBinding bind(@NonNull View rootView) {
    // Records the id under test. After a break it names the absent view; if btnClose and ivMedia
    // are found but tvError is null, the message carries R.id.tvError's name.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = (ImageButton) c.d(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivMedia;
      ShapeableImageView ivMedia = (ShapeableImageView) c.d(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) c.d(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new StreamUiItemSelectedAttachmentMediaBinding((ConstraintLayout) rootView, btnClose,
          ivMedia, tvError);
    }
    // getResourceName converts the recorded id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
