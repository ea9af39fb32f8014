/*
 * Binds the stream_ui_message_list_view layout, but its root is the parent the layout is inflated
 * into, not a view created from the layout. inflate requires a non-null parent, inflates the
 * layout straight into it, then calls bind on that parent. bind obtains nine required children by
 * ID and stores them in final fields. A missing child ends bind with a NullPointerException naming
 * its ID, so a returned binding holds all nine non-null.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import f0.b0.c;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.message.list.internal.ScrollButtonView;

import java.util.Objects;

public final class StreamUiMessageListViewBinding implements ViewBinding {
  /**
   * Typed as plain View because bind stores whatever view it receives without casting; after
   * inflate it is the parent group.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout blurLayer;

  @NonNull
  public final RecyclerView chatMessagesRV;

  @NonNull
  public final TextView defaultEmptyStateView;

  @NonNull
  public final ProgressBar defaultLoadingView;

  @NonNull
  public final FrameLayout emptyStateViewContainer;

  @NonNull
  public final FrameLayout loadingViewContainer;

  @NonNull
  public final FrameLayout messageOptionsContainer;

  @NonNull
  public final ScrollView messageOptionsScroll;

  @NonNull
  public final ScrollButtonView scrollToBottomButton;

  /**
   * Private and reached only from bind once every lookup has succeeded, so every field is
   * non-null.
   */
  private StreamUiMessageListViewBinding(@NonNull View rootView, @NonNull FrameLayout blurLayer,
      @NonNull RecyclerView chatMessagesRV, @NonNull TextView defaultEmptyStateView,
      @NonNull ProgressBar defaultLoadingView, @NonNull FrameLayout emptyStateViewContainer,
      @NonNull FrameLayout loadingViewContainer, @NonNull FrameLayout messageOptionsContainer,
      @NonNull ScrollView messageOptionsScroll, @NonNull ScrollButtonView scrollToBottomButton) {
    this.rootView = rootView;
    this.blurLayer = blurLayer;
    this.chatMessagesRV = chatMessagesRV;
    this.defaultEmptyStateView = defaultEmptyStateView;
    this.defaultLoadingView = defaultLoadingView;
    this.emptyStateViewContainer = emptyStateViewContainer;
    this.loadingViewContainer = loadingViewContainer;
    this.messageOptionsContainer = messageOptionsContainer;
    this.messageOptionsScroll = messageOptionsScroll;
    this.scrollToBottomButton = scrollToBottomButton;
  }

  /**
   * When the binding came from inflate, this returns the caller's parent group, which may also
   * contain views outside this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload, because this layout can only be inflated into an existing
   * group.
   */
  @NonNull
  public static StreamUiMessageListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before the inflater is
    // used.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated content to parent and
    // returns parent. That is why the result is ignored and parent itself is bound.
    inflater.inflate(R.layout.stream_ui_message_list_view, parent);
    return bind(parent);
  }

  /**
   * When called directly, rootView may be any view class, since the root is never cast here.
   */
  @NonNull
  public static StreamUiMessageListViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out so its ID can be reported.
    int id;
    missingId: {
      // For example, if blurLayer through defaultLoadingView are present but
      // emptyStateViewContainer is absent, the fifth check breaks with id still equal to
      // R.id.emptyStateViewContainer.
      id = R.id.blurLayer;
      FrameLayout blurLayer = (FrameLayout) c.d(rootView, id);
      if (blurLayer == null) {
        break missingId;
      }

      id = R.id.chatMessagesRV;
      RecyclerView chatMessagesRV = (RecyclerView) c.d(rootView, id);
      if (chatMessagesRV == null) {
        break missingId;
      }

      id = R.id.defaultEmptyStateView;
      TextView defaultEmptyStateView = (TextView) c.d(rootView, id);
      if (defaultEmptyStateView == null) {
        break missingId;
      }

      id = R.id.defaultLoadingView;
      ProgressBar defaultLoadingView = (ProgressBar) c.d(rootView, id);
      if (defaultLoadingView == null) {
        break missingId;
      }

      id = R.id.emptyStateViewContainer;
      FrameLayout emptyStateViewContainer = (FrameLayout) c.d(rootView, id);
      if (emptyStateViewContainer == null) {
        break missingId;
      }

      id = R.id.loadingViewContainer;
      FrameLayout loadingViewContainer = (FrameLayout) c.d(rootView, id);
      if (loadingViewContainer == null) {
        break missingId;
      }

      id = R.id.messageOptionsContainer;
      FrameLayout messageOptionsContainer = (FrameLayout) c.d(rootView, id);
      if (messageOptionsContainer == null) {
        break missingId;
      }

      id = R.id.messageOptionsScroll;
      ScrollView messageOptionsScroll = (ScrollView) c.d(rootView, id);
      if (messageOptionsScroll == null) {
        break missingId;
      }

      id = R.id.scrollToBottomButton;
      // A view under this ID that is not a ScrollButtonView makes the cast throw
      // ClassCastException instead of reaching the null check.
      ScrollButtonView scrollToBottomButton = (ScrollButtonView) c.d(rootView, id);
      if (scrollToBottomButton == null) {
        break missingId;
      }

      return new StreamUiMessageListViewBinding(rootView, blurLayer, chatMessagesRV,
          defaultEmptyStateView, defaultLoadingView, emptyStateViewContainer, loadingViewContainer,
          messageOptionsContainer, messageOptionsScroll, scrollToBottomButton);
    }
    // Names the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
