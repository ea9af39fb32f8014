/*
 * Binds the media-attachment fragment layout, exposing the placeholder text, the media recycler
 * list, the progress bar and the permission include as typed fields. Construction runs through
 * bind, either directly on an existing view or after inflate builds the tree. The checks run in
 * declaration order, and the first absent child aborts with a NullPointerException naming its
 * resource. galleryContainer is not looked up but is the root itself.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import f0.b0.c;
import f0.g0.a;

import io.getstream.chat.android.ui.R;

public final class StreamUiFragmentAttachmentMediaBinding implements a {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyPlaceholderTextView;

  /**
   * Refers to the same ConstraintLayout as the private root, not to a distinct child.
   */
  @NonNull
  public final ConstraintLayout galleryContainer;

  @NonNull
  public final StreamUiAttachmentPermissionViewBinding grantPermissionsInclude;

  @NonNull
  public final RecyclerView mediaFileRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  private StreamUiFragmentAttachmentMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyPlaceholderTextView, @NonNull ConstraintLayout galleryContainer,
      @NonNull StreamUiAttachmentPermissionViewBinding grantPermissionsInclude,
      @NonNull RecyclerView mediaFileRecyclerView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.emptyPlaceholderTextView = emptyPlaceholderTextView;
    this.galleryContainer = galleryContainer;
    this.grantPermissionsInclude = grantPermissionsInclude;
    this.mediaFileRecyclerView = mediaFileRecyclerView;
    this.progressBar = progressBar;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiFragmentAttachmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiFragmentAttachmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, attaching happens only in the branch below; attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.stream_ui_fragment_attachment_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiFragmentAttachmentMediaBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.emptyPlaceholderTextView;
      TextView emptyPlaceholderTextView = (TextView) c.d(rootView, id);
      if (emptyPlaceholderTextView == null) {
        break missingId;
      }

      // Taken from the root after the placeholder check passes, so a missing placeholder is
      // reported before this cast could fail.
      ConstraintLayout galleryContainer = (ConstraintLayout) rootView;

      id = R.id.grantPermissionsInclude;
      View grantPermissionsInclude = c.d(rootView, id);
      if (grantPermissionsInclude == null) {
        break missingId;
      }
      // Wraps the include in its own binding before the recycler list and progress bar are
      // checked.
      StreamUiAttachmentPermissionViewBinding binding_grantPermissionsInclude = StreamUiAttachmentPermissionViewBinding.bind(grantPermissionsInclude);

      id = R.id.mediaFileRecyclerView;
      RecyclerView mediaFileRecyclerView = (RecyclerView) c.d(rootView, id);
      if (mediaFileRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) c.d(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new StreamUiFragmentAttachmentMediaBinding((ConstraintLayout) rootView,
          emptyPlaceholderTextView, galleryContainer, binding_grantPermissionsInclude,
          mediaFileRecyclerView, progressBar);
    }
    // id holds the last identifier assigned, which is the one whose lookup came back null; for a
    // missing progressBar it is R.id.progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
