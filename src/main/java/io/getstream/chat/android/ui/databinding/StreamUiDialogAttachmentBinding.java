/*
 * Binds the attachment dialog layout. It has a ConstraintLayout root with an attach ImageButton, a
 * RadioGroup, three ToggleButtons named for camera, file and media, a ViewPager2 and a
 * MaterialCardView. inflate creates R.layout.stream_ui_dialog_attachment and hands the root to
 * bind. bind checks seven child ids in alphabetical order and stops at the first missing one,
 * throwing a NullPointerException that names it. container is not looked up; it is the root
 * itself, so it and getRoot() refer to the same view.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import f0.b0.c;

import io.getstream.chat.android.ui.R;

public final class StreamUiDialogAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton attachButton;

  @NonNull
  public final RadioGroup attachmentButtonsContainer;

  @NonNull
  public final ViewPager2 attachmentPager;

  @NonNull
  public final ToggleButton cameraAttachmentButton;

  /**
   * Assigned from rootView in bind rather than found by id, so it duplicates the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ToggleButton fileAttachmentButton;

  @NonNull
  public final ToggleButton mediaAttachmentButton;

  @NonNull
  public final MaterialCardView pagerContainer;

  private StreamUiDialogAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton attachButton, @NonNull RadioGroup attachmentButtonsContainer,
      @NonNull ViewPager2 attachmentPager, @NonNull ToggleButton cameraAttachmentButton,
      @NonNull ConstraintLayout container, @NonNull ToggleButton fileAttachmentButton,
      @NonNull ToggleButton mediaAttachmentButton, @NonNull MaterialCardView pagerContainer) {
    this.rootView = rootView;
    this.attachButton = attachButton;
    this.attachmentButtonsContainer = attachmentButtonsContainer;
    this.attachmentPager = attachmentPager;
    this.cameraAttachmentButton = cameraAttachmentButton;
    this.container = container;
    this.fileAttachmentButton = fileAttachmentButton;
    this.mediaAttachmentButton = mediaAttachmentButton;
    this.pagerContainer = pagerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiDialogAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiDialogAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; addView below attaches it
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.stream_ui_dialog_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiDialogAttachmentBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before its null check, so on any break the code below reports exactly
    // the view that was missing; for example, with attachButton found and
    // attachmentButtonsContainer absent, the message names R.id.attachmentButtonsContainer.
    missingId: {
      id = R.id.attachButton;
      ImageButton attachButton = (ImageButton) c.d(rootView, id);
      if (attachButton == null) {
        break missingId;
      }

      id = R.id.attachmentButtonsContainer;
      RadioGroup attachmentButtonsContainer = (RadioGroup) c.d(rootView, id);
      if (attachmentButtonsContainer == null) {
        break missingId;
      }

      id = R.id.attachmentPager;
      ViewPager2 attachmentPager = (ViewPager2) c.d(rootView, id);
      if (attachmentPager == null) {
        break missingId;
      }

      id = R.id.cameraAttachmentButton;
      ToggleButton cameraAttachmentButton = (ToggleButton) c.d(rootView, id);
      if (cameraAttachmentButton == null) {
        break missingId;
      }

      // No lookup: the root is reused as container, and id keeps R.id.cameraAttachmentButton until
      // the next assignment, which comes before any further break.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fileAttachmentButton;
      ToggleButton fileAttachmentButton = (ToggleButton) c.d(rootView, id);
      if (fileAttachmentButton == null) {
        break missingId;
      }

      id = R.id.mediaAttachmentButton;
      ToggleButton mediaAttachmentButton = (ToggleButton) c.d(rootView, id);
      if (mediaAttachmentButton == null) {
        break missingId;
      }

      id = R.id.pagerContainer;
      MaterialCardView pagerContainer = (MaterialCardView) c.d(rootView, id);
      if (pagerContainer == null) {
        break missingId;
      }

      // The root is cast again for rootView; both casts act on the same object, so a root that is
      // not a ConstraintLayout has already failed at the container line.
      return new StreamUiDialogAttachmentBinding((ConstraintLayout) rootView, attachButton,
          attachmentButtonsContainer, attachmentPager, cameraAttachmentButton, container,
          fileAttachmentButton, mediaAttachmentButton, pagerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
