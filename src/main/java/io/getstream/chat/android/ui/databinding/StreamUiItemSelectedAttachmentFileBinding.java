/*
 * Binds the selected-file attachment item, with a thumbnail, a close button and two text views.
 * inflate creates the layout and hands its root to bind. bind reads the four children in the order
 * thumb, close, size, title and stops at the first null one. That id is then reported by resource
 * name in a NullPointerException. The binding is built only once all four are non-null.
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

public final class StreamUiItemSelectedAttachmentFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFileThumb;

  /**
   * Declared as an ImageButton despite its prefix. The cast in bind throws ClassCastException if
   * the view under R.id.tvClose is of another class.
   */
  @NonNull
  public final ImageButton tvClose;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileTitle;

  private StreamUiItemSelectedAttachmentFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFileThumb, @NonNull ImageButton tvClose, @NonNull TextView tvFileSize,
      @NonNull TextView tvFileTitle) {
    this.rootView = rootView;
    this.ivFileThumb = ivFileThumb;
    this.tvClose = tvClose;
    this.tvFileSize = tvFileSize;
    this.tvFileTitle = tvFileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemSelectedAttachmentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemSelectedAttachmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only supplies layout
    // parameters, and the root is added below only when requested.
    View root = inflater.inflate(R.layout.stream_ui_item_selected_attachment_file, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemSelectedAttachmentFileBinding bind(@NonNull View rootView) {
    // Holds the id being checked. Because it is set before each call, a break leaves it pointing
    // at the missing child; with tvFileSize absent, for example, the message names
    // R.id.tvFileSize.
    int id;
    missingId: {
      id = R.id.ivFileThumb;
      ImageView ivFileThumb = (ImageView) c.d(rootView, id);
      if (ivFileThumb == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ImageButton tvClose = (ImageButton) c.d(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = (TextView) c.d(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvFileTitle;
      TextView tvFileTitle = (TextView) c.d(rootView, id);
      if (tvFileTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so any other root class fails only after every
      // child check has passed.
      return new StreamUiItemSelectedAttachmentFileBinding((ConstraintLayout) rootView, ivFileThumb,
          tvClose, tvFileSize, tvFileTitle);
    }
    // Reached only by a break from the labelled block. The last id assigned is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
