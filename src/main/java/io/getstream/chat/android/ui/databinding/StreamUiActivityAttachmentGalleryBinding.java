/*
 * Binds the attachment gallery screen: a ViewPager2 for the pages, a toolbar and a bottom bar, and
 * the buttons and text views placed on them. inflate inflates the gallery layout and passes its
 * root to bind. bind looks up ten children in a fixed order and either returns a binding that
 * holds all of them or throws a NullPointerException naming the first id it could not find. Every
 * field is final and is set once by the private constructor, which only bind calls, so a binding
 * keeps the same non-null views for its whole life.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import io.getstream.chat.android.ui.R;

public final class StreamUiActivityAttachmentGalleryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the ten public fields are views found under
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attachmentActionsButton;

  @NonNull
  public final TextView attachmentDateTextView;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView galleryOverviewButton;

  @NonNull
  public final ViewPager2 galleryViewPager;

  @NonNull
  public final TextView imageCountTextView;

  @NonNull
  public final ImageView shareImageButton;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView userTextView;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null.
   */
  private StreamUiActivityAttachmentGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attachmentActionsButton, @NonNull TextView attachmentDateTextView,
      @NonNull ConstraintLayout bottomBar, @NonNull ImageView closeButton,
      @NonNull ImageView galleryOverviewButton, @NonNull ViewPager2 galleryViewPager,
      @NonNull TextView imageCountTextView, @NonNull ImageView shareImageButton,
      @NonNull ConstraintLayout toolbar, @NonNull TextView userTextView) {
    this.rootView = rootView;
    this.attachmentActionsButton = attachmentActionsButton;
    this.attachmentDateTextView = attachmentDateTextView;
    this.bottomBar = bottomBar;
    this.closeButton = closeButton;
    this.galleryOverviewButton = galleryOverviewButton;
    this.galleryViewPager = galleryViewPager;
    this.imageCountTextView = imageCountTextView;
    this.shareImageButton = shareImageButton;
    this.toolbar = toolbar;
    this.userTextView = userTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach; without a parent, the inflater creates
   * no layout params for the root.
   */
  @NonNull
  public static StreamUiActivityAttachmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiActivityAttachmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here and the view is added below, so the parent only supplies layout params
    // and the root is added at most once.
    View root = inflater.inflate(R.layout.stream_ui_activity_attachment_gallery, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiActivityAttachmentGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, and a null result leaves the labeled block with
    // id still naming that view; if the first five views exist but galleryViewPager does not, id
    // is R.id.galleryViewPager on exit and the last four lookups never run.
    missingId: {
      id = R.id.attachmentActionsButton;
      ImageView attachmentActionsButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentActionsButton == null) {
        break missingId;
      }

      id = R.id.attachmentDateTextView;
      TextView attachmentDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentDateTextView == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.galleryOverviewButton;
      ImageView galleryOverviewButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryOverviewButton == null) {
        break missingId;
      }

      id = R.id.galleryViewPager;
      ViewPager2 galleryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryViewPager == null) {
        break missingId;
      }

      id = R.id.imageCountTextView;
      TextView imageCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (imageCountTextView == null) {
        break missingId;
      }

      id = R.id.shareImageButton;
      ImageView shareImageButton = ViewBindings.findChildViewById(rootView, id);
      if (shareImageButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userTextView;
      TextView userTextView = ViewBindings.findChildViewById(rootView, id);
      if (userTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is of any other type.
      return new StreamUiActivityAttachmentGalleryBinding((ConstraintLayout) rootView,
          attachmentActionsButton, attachmentDateTextView, bottomBar, closeButton,
          galleryOverviewButton, galleryViewPager, imageCountTextView, shareImageButton, toolbar,
          userTextView);
    }
    // The readable resource name, rather than the raw integer, goes into the message so a broken
    // layout can be traced to the view without the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
