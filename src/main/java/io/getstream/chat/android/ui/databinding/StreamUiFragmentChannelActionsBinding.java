/*
 * Binds the channel actions fragment layout, whose LinearLayout root holds the member texts, a
 * recycler list and several text buttons. Callers get a binding from inflate or from bind on an
 * existing view. bind checks the seven children one after another and throws a
 * NullPointerException naming the first absent one. channelActionsContainer is the root reused
 * under a second name, so it needs no lookup.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import f0.b0.c;
import f0.g0.a;

import io.getstream.chat.android.ui.R;

public final class StreamUiFragmentChannelActionsBinding implements a {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  /**
   * Same LinearLayout as the private root.
   */
  @NonNull
  public final LinearLayout channelActionsContainer;

  @NonNull
  public final TextView channelMembersTextView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView leaveGroupButton;

  @NonNull
  public final TextView membersInfoTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView viewInfoButton;

  private StreamUiFragmentChannelActionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull LinearLayout channelActionsContainer,
      @NonNull TextView channelMembersTextView, @NonNull TextView deleteButton,
      @NonNull TextView leaveGroupButton, @NonNull TextView membersInfoTextView,
      @NonNull RecyclerView recyclerView, @NonNull TextView viewInfoButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.channelActionsContainer = channelActionsContainer;
    this.channelMembersTextView = channelMembersTextView;
    this.deleteButton = deleteButton;
    this.leaveGroupButton = leaveGroupButton;
    this.membersInfoTextView = membersInfoTextView;
    this.recyclerView = recyclerView;
    this.viewInfoButton = viewInfoButton;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiFragmentChannelActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflate with no parent; the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiFragmentChannelActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. When attachToParent is
    // true the root is added below, which needs parent non-null.
    View root = inflater.inflate(R.layout.stream_ui_fragment_channel_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the layout root in every case, since the inflater was told not to attach and so
    // returns that root.
    return bind(root);
  }

  @NonNull
  public static StreamUiFragmentChannelActionsBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancelButton;
      // A cast of null is allowed, so the null check that follows decides; a wrong view class
      // under this id throws ClassCastException instead.
      TextView cancelButton = (TextView) c.d(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root cast happens only after cancelButton is found, so a missing cancelButton is
      // reported as missing even when the root is not a LinearLayout.
      LinearLayout channelActionsContainer = (LinearLayout) rootView;

      id = R.id.channelMembersTextView;
      TextView channelMembersTextView = (TextView) c.d(rootView, id);
      if (channelMembersTextView == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = (TextView) c.d(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.leaveGroupButton;
      TextView leaveGroupButton = (TextView) c.d(rootView, id);
      if (leaveGroupButton == null) {
        break missingId;
      }

      id = R.id.membersInfoTextView;
      TextView membersInfoTextView = (TextView) c.d(rootView, id);
      if (membersInfoTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) c.d(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewInfoButton;
      TextView viewInfoButton = (TextView) c.d(rootView, id);
      if (viewInfoButton == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as channelActionsContainer.
      return new StreamUiFragmentChannelActionsBinding((LinearLayout) rootView, cancelButton,
          channelActionsContainer, channelMembersTextView, deleteButton, leaveGroupButton,
          membersInfoTextView, recyclerView, viewInfoButton);
    }
    // id names the first failed lookup, and later children were never checked. A layout missing
    // both deleteButton and viewInfoButton therefore reports only deleteButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
