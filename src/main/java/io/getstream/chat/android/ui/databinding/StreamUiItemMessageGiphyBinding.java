/*
 * Collects the sixteen child views of the stream_ui_item_message_giphy layout into final public
 * fields. Either inflate overload creates the layout and passes its root to bind. bind calls c.d
 * for each id in turn and keeps the result only if it is non-null. The first null ends the block
 * and becomes a NullPointerException carrying the resource name of that id. Only after all sixteen
 * succeed does the private constructor receive them, together with the root cast to
 * ConstraintLayout.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import f0.b0.c;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.FootnoteView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.GapView;

public final class StreamUiItemMessageGiphyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView cancelButton;

  public final MaterialCardView cardView;

  public final FootnoteView footnote;

  public final GapView gapView;

  public final ImageView giphyIconImageView;

  public final TextView giphyLabelTextView;

  public final ShapeableImageView giphyPreview;

  public final TextView giphyQueryTextView;

  /**
   * Typed only as View, so bind stores the result of c.d without a cast; the same holds for both
   * vertical dividers.
   */
  public final View horizontalDivider;

  public final ProgressBar loadingProgressBar;

  /**
   * The guidelines are required like every other field: a layout without marginEnd or marginStart
   * makes bind throw.
   */
  public final Guideline marginEnd;

  public final Guideline marginStart;

  public final TextView sendButton;

  public final TextView shuffleButton;

  public final View verticalDivider1;

  public final View verticalDivider2;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has passed its null
   * check first.
   */
  private StreamUiItemMessageGiphyBinding(ConstraintLayout rootView,
      TextView cancelButton, MaterialCardView cardView,
      FootnoteView footnote, GapView gapView,
      ImageView giphyIconImageView, TextView giphyLabelTextView,
      ShapeableImageView giphyPreview, TextView giphyQueryTextView,
      View horizontalDivider, ProgressBar loadingProgressBar,
      Guideline marginEnd, Guideline marginStart, TextView sendButton,
      TextView shuffleButton, View verticalDivider1,
      View verticalDivider2) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cardView = cardView;
    this.footnote = footnote;
    this.gapView = gapView;
    this.giphyIconImageView = giphyIconImageView;
    this.giphyLabelTextView = giphyLabelTextView;
    this.giphyPreview = giphyPreview;
    this.giphyQueryTextView = giphyQueryTextView;
    this.horizontalDivider = horizontalDivider;
    this.loadingProgressBar = loadingProgressBar;
    this.marginEnd = marginEnd;
    this.marginStart = marginStart;
    this.sendButton = sendButton;
    this.shuffleButton = shuffleButton;
    this.verticalDivider1 = verticalDivider1;
    this.verticalDivider2 = verticalDivider2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static StreamUiItemMessageGiphyBinding inflate(LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the view gets no layout parameters from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  public static StreamUiItemMessageGiphyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the giphy root rather than the parent. When
    // attachToParent is true the root is added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.stream_ui_item_message_giphy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StreamUiItemMessageGiphyBinding bind(View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Example: with fifteen views present and only shuffleButton absent, every check up to
    // sendButton passes. id is then set to R.id.shuffleButton, the null result breaks out, and the
    // message is built from that id's resource name.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = (TextView) c.d(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = (MaterialCardView) c.d(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.footnote;
      FootnoteView footnote = (FootnoteView) c.d(rootView, id);
      if (footnote == null) {
        break missingId;
      }

      id = R.id.gapView;
      GapView gapView = (GapView) c.d(rootView, id);
      if (gapView == null) {
        break missingId;
      }

      id = R.id.giphyIconImageView;
      ImageView giphyIconImageView = (ImageView) c.d(rootView, id);
      if (giphyIconImageView == null) {
        break missingId;
      }

      id = R.id.giphyLabelTextView;
      TextView giphyLabelTextView = (TextView) c.d(rootView, id);
      if (giphyLabelTextView == null) {
        break missingId;
      }

      id = R.id.giphyPreview;
      ShapeableImageView giphyPreview = (ShapeableImageView) c.d(rootView, id);
      if (giphyPreview == null) {
        break missingId;
      }

      id = R.id.giphyQueryTextView;
      TextView giphyQueryTextView = (TextView) c.d(rootView, id);
      if (giphyQueryTextView == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = c.d(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = (ProgressBar) c.d(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.marginEnd;
      Guideline marginEnd = (Guideline) c.d(rootView, id);
      if (marginEnd == null) {
        break missingId;
      }

      id = R.id.marginStart;
      Guideline marginStart = (Guideline) c.d(rootView, id);
      if (marginStart == null) {
        break missingId;
      }

      id = R.id.sendButton;
      TextView sendButton = (TextView) c.d(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.shuffleButton;
      TextView shuffleButton = (TextView) c.d(rootView, id);
      if (shuffleButton == null) {
        break missingId;
      }

      id = R.id.verticalDivider1;
      View verticalDivider1 = c.d(rootView, id);
      if (verticalDivider1 == null) {
        break missingId;
      }

      id = R.id.verticalDivider2;
      View verticalDivider2 = c.d(rootView, id);
      if (verticalDivider2 == null) {
        break missingId;
      }

      // Constructor arguments follow the order of the lookups above. Swapping two same-typed
      // arguments, such as the three TextView buttons, would still compile but bind the wrong
      // views.
      return new StreamUiItemMessageGiphyBinding((ConstraintLayout) rootView, cancelButton, cardView,
          footnote, gapView, giphyIconImageView, giphyLabelTextView, giphyPreview, giphyQueryTextView,
          horizontalDivider, loadingProgressBar, marginEnd, marginStart, sendButton, shuffleButton,
          verticalDivider1, verticalDivider2);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the id
    // together with its package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
