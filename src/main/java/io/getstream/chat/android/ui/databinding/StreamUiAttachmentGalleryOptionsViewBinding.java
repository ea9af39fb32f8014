/*
 * Binds a CardView of text views for delete, reply, save image and show in chat. inflate inflates
 * the options layout and passes its root to bind, which looks up the four text views and uses the
 * root card itself as optionsContainer. Any missing text view makes bind throw a
 * NullPointerException that names its id.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;

public final class StreamUiAttachmentGalleryOptionsViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView delete;

  /**
   * Holds the same CardView as rootView, because bind sets both from the root.
   */
  @NonNull
  public final CardView optionsContainer;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView saveImage;

  @NonNull
  public final TextView showInChat;

  private StreamUiAttachmentGalleryOptionsViewBinding(@NonNull CardView rootView,
      @NonNull TextView delete, @NonNull CardView optionsContainer, @NonNull TextView reply,
      @NonNull TextView saveImage, @NonNull TextView showInChat) {
    this.rootView = rootView;
    this.delete = delete;
    this.optionsContainer = optionsContainer;
    this.reply = reply;
    this.saveImage = saveImage;
    this.showInChat = showInChat;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiAttachmentGalleryOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiAttachmentGalleryOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the parent only supplies layout params; addView below
    // attaches when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.stream_ui_attachment_gallery_options_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiAttachmentGalleryOptionsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup id is set, so a null result exits the block with id naming the missing
    // view; if reply is absent, id is R.id.reply and the saveImage and showInChat lookups never
    // happen.
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // The root is the options container, so it is cast instead of looked up and needs no null
      // check; a root that is not a CardView throws ClassCastException here, after delete was
      // found.
      CardView optionsContainer = (CardView) rootView;

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.saveImage;
      TextView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.showInChat;
      TextView showInChat = ViewBindings.findChildViewById(rootView, id);
      if (showInChat == null) {
        break missingId;
      }

      // Reached only when all four text views were found; rootView and optionsContainer are the
      // same object.
      return new StreamUiAttachmentGalleryOptionsViewBinding((CardView) rootView, delete,
          optionsContainer, reply, saveImage, showInChat);
    }
    // The resource name of the failing id makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
