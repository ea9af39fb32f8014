/*
 * Binds the file-attachment fragment layout into typed fields for its text views, image, progress
 * bar, recycler list and nested permission binding. inflate builds the view tree and hands it to
 * bind. bind looks the children up in a fixed order and stops at the first one that is missing,
 * throwing a NullPointerException with that resource's name. The root view itself is reused as
 * dialogContainer, so both fields refer to one ConstraintLayout.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import f0.b0.c;
import f0.g0.a;

import io.getstream.chat.android.ui.R;

public final class StreamUiFragmentAttachmentFileBinding implements a {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind looks up no separate child for it.
   */
  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final TextView emptyPlaceholderTextView;

  @NonNull
  public final ImageView fileManagerImageView;

  @NonNull
  public final StreamUiAttachmentPermissionViewBinding grantPermissionsInclude;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recentFilesRecyclerView;

  @NonNull
  public final TextView recentFilesTextView;

  private StreamUiFragmentAttachmentFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogContainer, @NonNull TextView emptyPlaceholderTextView,
      @NonNull ImageView fileManagerImageView,
      @NonNull StreamUiAttachmentPermissionViewBinding grantPermissionsInclude,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recentFilesRecyclerView,
      @NonNull TextView recentFilesTextView) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.emptyPlaceholderTextView = emptyPlaceholderTextView;
    this.fileManagerImageView = fileManagerImageView;
    this.grantPermissionsInclude = grantPermissionsInclude;
    this.progressBar = progressBar;
    this.recentFilesRecyclerView = recentFilesRecyclerView;
    this.recentFilesTextView = recentFilesTextView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiFragmentAttachmentFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached inflate with no parent, so the root gets no parent-derived layout
    // params and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiFragmentAttachmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params without attaching.
    // Attaching is done by hand below, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.stream_ui_fragment_attachment_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiFragmentAttachmentFileBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out and is reported by its resource name.
    int id;
    missingId: {
      // The root is cast to ConstraintLayout here and again in the return; a root of another type
      // throws ClassCastException before any child is checked.
      ConstraintLayout dialogContainer = (ConstraintLayout) rootView;

      id = R.id.emptyPlaceholderTextView;
      // Each cast is applied to the looked-up result before the null check. A null passes the
      // cast, while a view of the wrong type throws ClassCastException rather than the
      // missing-view error.
      TextView emptyPlaceholderTextView = (TextView) c.d(rootView, id);
      if (emptyPlaceholderTextView == null) {
        break missingId;
      }

      id = R.id.fileManagerImageView;
      ImageView fileManagerImageView = (ImageView) c.d(rootView, id);
      if (fileManagerImageView == null) {
        break missingId;
      }

      id = R.id.grantPermissionsInclude;
      View grantPermissionsInclude = c.d(rootView, id);
      if (grantPermissionsInclude == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, so it is already constructed
      // even if a later child such as progressBar turns out to be missing and the whole bind
      // fails.
      StreamUiAttachmentPermissionViewBinding binding_grantPermissionsInclude = StreamUiAttachmentPermissionViewBinding.bind(grantPermissionsInclude);

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) c.d(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recentFilesRecyclerView;
      RecyclerView recentFilesRecyclerView = (RecyclerView) c.d(rootView, id);
      if (recentFilesRecyclerView == null) {
        break missingId;
      }

      id = R.id.recentFilesTextView;
      TextView recentFilesTextView = (TextView) c.d(rootView, id);
      if (recentFilesTextView == null) {
        break missingId;
      }

      return new StreamUiFragmentAttachmentFileBinding((ConstraintLayout) rootView, dialogContainer,
          emptyPlaceholderTextView, fileManagerImageView, binding_grantPermissionsInclude,
          progressBar, recentFilesRecyclerView, recentFilesTextView);
    }
    // id was set just before the failing lookup. If only recentFilesTextView were absent, every
    // earlier check would pass and the message would end with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
