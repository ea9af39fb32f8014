/*
 * Binds the attachment media screen: a header with an action button and a title, a content
 * container, a VideoView, an image view for audio and a progress bar. The inflate overloads
 * inflate the media layout and pass its root to bind. bind checks seven ids in order and either
 * builds the binding or throws a NullPointerException naming the first missing one. The root must
 * be a ConstraintLayout, since bind casts it when it builds the binding.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiActivityAttachmentMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioImageView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView headerLeftActionButton;

  @NonNull
  public final TextView headerTitleTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final VideoView videoView;

  /**
   * Private so that every instance comes from bind, after each view has been found non-null.
   */
  private StreamUiActivityAttachmentMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioImageView, @NonNull FrameLayout contentContainer,
      @NonNull ConstraintLayout header, @NonNull ImageView headerLeftActionButton,
      @NonNull TextView headerTitleTextView, @NonNull ProgressBar progressBar,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.audioImageView = audioImageView;
    this.contentContainer = contentContainer;
    this.header = header;
    this.headerLeftActionButton = headerLeftActionButton;
    this.headerTitleTextView = headerTitleTextView;
    this.progressBar = progressBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiActivityAttachmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiActivityAttachmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent is used only for the root's layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.stream_ui_activity_attachment_media, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiActivityAttachmentMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so breaking out on a null result leaves
    // the failing id for the message; if header is absent, id is R.id.header and the four later
    // lookups are skipped.
    missingId: {
      id = R.id.audioImageView;
      ImageView audioImageView = ViewBindings.findChildViewById(rootView, id);
      if (audioImageView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerLeftActionButton;
      ImageView headerLeftActionButton = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftActionButton == null) {
        break missingId;
      }

      id = R.id.headerTitleTextView;
      TextView headerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after all seven views were found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new StreamUiActivityAttachmentMediaBinding((ConstraintLayout) rootView, audioImageView,
          contentContainer, header, headerLeftActionButton, headerTitleTextView, progressBar,
          videoView);
    }
    // Converts the leftover id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
