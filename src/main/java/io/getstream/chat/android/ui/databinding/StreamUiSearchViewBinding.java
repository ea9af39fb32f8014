/*
 * Binds the search input layout, whose root is a ConstraintLayout holding a search icon, an
 * EditText and a clear button. The inflate overloads build a standalone tree and optionally add it
 * to a parent before passing it to bind. bind resolves the three children in order and throws,
 * naming the first id that resolves to null.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import f0.b0.c;
import f0.g0.a;

import io.getstream.chat.android.ui.R;

public final class StreamUiSearchViewBinding implements a {
  private final ConstraintLayout rootView;

  public final ImageView clearInputButton;

  public final EditText inputField;

  public final ImageView searchIcon;

  private StreamUiSearchViewBinding(ConstraintLayout rootView,
      ImageView clearInputButton, EditText inputField,
      ImageView searchIcon) {
    this.rootView = rootView;
    this.clearInputButton = clearInputButton;
    this.inputField = inputField;
    this.searchIcon = searchIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static StreamUiSearchViewBinding inflate(LayoutInflater inflater) {
    // With no parent and attachToParent false, the layout is inflated detached, and the caller
    // adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static StreamUiSearchViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is true it is added below,
    // which needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.stream_ui_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StreamUiSearchViewBinding bind(View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups run in the order clearInputButton, inputField, searchIcon. For example, a missing
    // inputField stops the search before searchIcon and reports inputField.
    missingId: {
      id = R.id.clearInputButton;
      ImageView clearInputButton = (ImageView) c.d(rootView, id);
      if (clearInputButton == null) {
        break missingId;
      }

      id = R.id.inputField;
      EditText inputField = (EditText) c.d(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = (ImageView) c.d(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new StreamUiSearchViewBinding((ConstraintLayout) rootView, clearInputButton, inputField,
          searchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
