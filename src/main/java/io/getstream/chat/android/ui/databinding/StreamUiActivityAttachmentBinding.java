/*
 * Keeps typed references to the image view, progress bar and web view of the attachment activity
 * layout, so callers reach them without repeated lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind finds each child by id and either builds the binding or
 * throws a NullPointerException naming the first view it could not find. The root must be a
 * ConstraintLayout because bind casts it.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiActivityAttachmentBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, handed back unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private StreamUiActivityAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiActivityAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiActivityAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true; the parent only
    // supplies layout params for the root, and the add happens in the next step.
    View root = inflater.inflate(R.layout.stream_ui_activity_attachment, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException at addView, so callers
    // that ask to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiActivityAttachmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a null result breaks out with id still holding the missing
    // view's id; if ivImage is found but progressBar is not, id is R.id.progressBar and the later
    // webView lookup never runs.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new StreamUiActivityAttachmentBinding((ConstraintLayout) rootView, ivImage,
          progressBar, webView);
    }
    // Turns the numeric id left in id into its resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
