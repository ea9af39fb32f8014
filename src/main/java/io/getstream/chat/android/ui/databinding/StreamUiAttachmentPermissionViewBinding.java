/*
 * Binds a LinearLayout root that holds an image and a text view for the grant permissions prompt.
 * inflate inflates the layout and passes the root to bind. bind uses the root as
 * grantPermissionsContainer, looks up the image and the text, and throws a NullPointerException
 * that names the first one missing.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiAttachmentPermissionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView, set by bind from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout grantPermissionsContainer;

  @NonNull
  public final ImageView grantPermissionsImageView;

  @NonNull
  public final TextView grantPermissionsTextView;

  private StreamUiAttachmentPermissionViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout grantPermissionsContainer,
      @NonNull ImageView grantPermissionsImageView, @NonNull TextView grantPermissionsTextView) {
    this.rootView = rootView;
    this.grantPermissionsContainer = grantPermissionsContainer;
    this.grantPermissionsImageView = grantPermissionsImageView;
    this.grantPermissionsTextView = grantPermissionsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiAttachmentPermissionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiAttachmentPermissionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach during inflation; the parent only supplies layout params, and addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stream_ui_attachment_permission_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiAttachmentPermissionViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress so that a break leaves the failing id behind; if the image
    // view is missing, id is R.id.grantPermissionsImageView and the text view lookup is skipped.
    missingId: {
      // The root itself is the container, so it is cast, not looked up; a root that is not a
      // LinearLayout throws ClassCastException before any lookup runs.
      LinearLayout grantPermissionsContainer = (LinearLayout) rootView;

      id = R.id.grantPermissionsImageView;
      ImageView grantPermissionsImageView = ViewBindings.findChildViewById(rootView, id);
      if (grantPermissionsImageView == null) {
        break missingId;
      }

      id = R.id.grantPermissionsTextView;
      TextView grantPermissionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (grantPermissionsTextView == null) {
        break missingId;
      }

      // Reached only after both child lookups succeeded; the root is passed twice, as rootView and
      // as grantPermissionsContainer.
      return new StreamUiAttachmentPermissionViewBinding((LinearLayout) rootView,
          grantPermissionsContainer, grantPermissionsImageView, grantPermissionsTextView);
    }
    // Turns the leftover id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
