/*
 * Wraps the camera-attachment fragment layout so callers get its root and its permission include
 * without repeated lookups. Callers either inflate the layout, which then binds it, or bind an
 * already inflated view. bind fills the fields once through the private constructor, or throws a
 * NullPointerException naming the resource when the include is absent.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import f0.b0.c;
import f0.g0.a;

import io.getstream.chat.android.ui.R;

public final class StreamUiFragmentAttachmentCameraBinding implements a {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StreamUiAttachmentPermissionViewBinding grantPermissionsInclude;

  private StreamUiFragmentAttachmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull StreamUiAttachmentPermissionViewBinding grantPermissionsInclude) {
    this.rootView = rootView;
    this.grantPermissionsInclude = grantPermissionsInclude;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiFragmentAttachmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiFragmentAttachmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.stream_ui_fragment_attachment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiFragmentAttachmentCameraBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.grantPermissionsInclude;
      View grantPermissionsInclude = c.d(rootView, id);
      if (grantPermissionsInclude == null) {
        break missingId;
      }
      // The included view is wrapped in its own permission binding, so callers reach its children
      // through grantPermissionsInclude rather than through this class.
      StreamUiAttachmentPermissionViewBinding binding_grantPermissionsInclude = StreamUiAttachmentPermissionViewBinding.bind(grantPermissionsInclude);

      return new StreamUiFragmentAttachmentCameraBinding((ConstraintLayout) rootView,
          binding_grantPermissionsInclude);
    }
    // Reached only through the break; id still holds the identifier whose lookup returned null, so
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
