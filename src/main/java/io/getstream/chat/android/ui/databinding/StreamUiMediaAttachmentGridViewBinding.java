/*
 * Binds the media-attachment grid view: a date label in a container above a RecyclerView for the
 * media items. inflate creates the layout from the inflater and passes its root to bind. bind
 * checks the date container, the date text and the recycler in that order. It throws a
 * NullPointerException naming the first null child, and otherwise wraps all three with the root.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import f0.b0.c;

import io.getstream.chat.android.ui.R;

public final class StreamUiMediaAttachmentGridViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout dateContainer;

  @NonNull
  public final TextView dateTextView;

  /**
   * Only the RecyclerView itself is bound. Its adapter and layout manager are left to whoever
   * holds this binding.
   */
  @NonNull
  public final RecyclerView mediaRecyclerView;

  private StreamUiMediaAttachmentGridViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dateContainer, @NonNull TextView dateTextView,
      @NonNull RecyclerView mediaRecyclerView) {
    this.rootView = rootView;
    this.dateContainer = dateContainer;
    this.dateTextView = dateTextView;
    this.mediaRecyclerView = mediaRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMediaAttachmentGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiMediaAttachmentGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent for layout parameters but is not attached by the
    // inflater. Attaching happens at most once, below.
    View root = inflater.inflate(R.layout.stream_ui_media_attachment_grid_view, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiMediaAttachmentGridViewBinding bind(@NonNull View rootView) {
    // Reassigned before every check, so the break leaves it naming the absent child. If
    // dateTextView is null, for example, the message names R.id.dateTextView.
    int id;
    missingId: {
      id = R.id.dateContainer;
      FrameLayout dateContainer = (FrameLayout) c.d(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = (TextView) c.d(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.mediaRecyclerView;
      RecyclerView mediaRecyclerView = (RecyclerView) c.d(rootView, id);
      if (mediaRecyclerView == null) {
        break missingId;
      }

      return new StreamUiMediaAttachmentGridViewBinding((ConstraintLayout) rootView, dateContainer,
          dateTextView, mediaRecyclerView);
    }
    // The recorded numeric id is turned into its resource name to build the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
