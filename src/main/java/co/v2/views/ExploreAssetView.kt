/*
 * Shows an explore asset either as a zoom-cropped video or as a center-cropped image, using two
 * full-size child views that are each created only on first use. bindAsset picks one from the
 * asset type and URL and hides the other only if it already exists, so an image-only view never
 * builds a player. hasPlaybackFocus decides whether a shown video plays.
 */
package co.v2.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import co.v2.explore.ExploreStyleables
import co.v2.model.ExploreAsset
import co.v2.model.ExploreBackgroundType
import co.v2.model.explore.WidgetItemV4
import co.v2.playback.PlaybackFocusable
import co.v2.playback.PlaybackView
import co.v2.ui.ResizeMode
import co.v2.ui.bind

class ExploreAssetView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PlaybackFocusable {
  private val playbackViewDelegate: Lazy<PlaybackView> = lazy {
    PlaybackView(context).apply {
      setForcedResizeMode(ResizeMode.ZOOM)
      // Inside apply, this is the PlaybackView, so the outer receiver must be named to add it to
      // this frame.
      this@ExploreAssetView.addView(this, FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT,
          FrameLayout.LayoutParams.MATCH_PARENT
      ))
    }
  }
  private val playbackView by playbackViewDelegate

  private val imageViewDelegate: Lazy<ImageView> = lazy {
    ImageView(context).apply {
      scaleType = ImageView. ScaleType.CENTER_CROP
      // ImageView has no addView, so this call resolves to the enclosing frame.
      addView(this, FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT,
          FrameLayout.LayoutParams.MATCH_PARENT
      ))
    }
  }
  private val imageView by imageViewDelegate

  init {
    // Reading imageView here creates it in the layout editor so the android:src drawable can
    // preview; at runtime no child exists until bindAsset runs.
    if (isInEditMode()) {
      // Only used for Preview
      if (attrs != null) {
        val typedArray = context.obtainStyledAttributes(attrs, ExploreStyleables.ExploreAssetView)
        try {
          imageView.setImageDrawable(typedArray.getDrawable( ExploreStyleables.ExploreAssetView_android_src))
        } finally {
          typedArray.recycle()
        }
      }
    }
  }

  override var hasPlaybackFocus: Boolean = false
    set(value) {
      field = value
      if (playbackViewDelegate.isInitialized()) {
        playbackView.setPlayWhenReady(playbackView.visibility == View.VISIBLE && value)
      }
    }

  fun bindAsset(asset: ExploreAsset?, style: WidgetItemV4.Style? = null) {
    val assetUrl = asset?.url
    // A null asset, a non-video type or a missing URL all fall through to the image branch, which
    // binds with the given style.
    if (asset?.type == ExploreBackgroundType.video && assetUrl != null) {
      if (imageViewDelegate.isInitialized()) {
        imageView.visibility = View.GONE
      }
      playbackView.visibility = View.VISIBLE
      playbackView.setPlayWhenReady(hasPlaybackFocus)
      val mediaSource = VideoPlaybackUtils.createVideoMediaSource(assetUrl)
      playbackView.loadPost(mediaSource, assetUrl)
    } else {
      if (playbackViewDelegate.isInitialized()) {
        playbackView.visibility = View.GONE
      }
      imageView.visibility = View.VISIBLE
      imageView.bind(asset, style)
    }
  }
}
