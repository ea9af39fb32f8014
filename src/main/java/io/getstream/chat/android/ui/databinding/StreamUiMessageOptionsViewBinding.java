/*
 * Binds stream_ui_message_options_view, whose CardView root serves as both rootView and the
 * messageOptionsContainer field. inflate creates the root and hands it to bind. bind takes the
 * container straight from the root and obtains one child, optionListContainer, by ID. If that
 * child is absent, bind throws a NullPointerException naming its ID.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import f0.b0.c;

import io.getstream.chat.android.ui.R;

public final class StreamUiMessageOptionsViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView. bind fills it by casting the root, with no lookup, so it can
   * never be the view reported as missing.
   */
  @NonNull
  public final CardView messageOptionsContainer;

  @NonNull
  public final LinearLayout optionListContainer;

  private StreamUiMessageOptionsViewBinding(@NonNull CardView rootView,
      @NonNull CardView messageOptionsContainer, @NonNull LinearLayout optionListContainer) {
    this.rootView = rootView;
    this.messageOptionsContainer = messageOptionsContainer;
    this.optionListContainer = optionListContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiMessageOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the CardView root itself, which bind then casts.
    View root = inflater.inflate(R.layout.stream_ui_message_options_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiMessageOptionsViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out so its ID can be reported.
    int id;
    missingId: {
      // This root cast comes first, so a root that is not a CardView fails with ClassCastException
      // before optionListContainer is checked.
      CardView messageOptionsContainer = (CardView) rootView;

      // The only ID bind looks up, so it is the only name the throw below can report.
      id = R.id.optionListContainer;
      LinearLayout optionListContainer = (LinearLayout) c.d(rootView, id);
      if (optionListContainer == null) {
        break missingId;
      }

      return new StreamUiMessageOptionsViewBinding((CardView) rootView, messageOptionsContainer,
          optionListContainer);
    }
    // The block returns on success, so this line runs only after the optionListContainer break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
