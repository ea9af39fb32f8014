/*
 * A ConstraintLayout that shows sound search: one RecyclerView lists a gallery entry row above the
 * search results. It exposes the tabs, the search bar, gallery clicks and adapter events as Rx
 * streams. Its controller drives it through setters such as setSearchContent, setResultsOnly and
 * setSoundPreviewState. onFinishInflate wires the list, and onAttachedToWindow plays the entrance
 * animation. Unless results-only mode is set, it then reshapes the list and resizes the view on
 * each keyboard size change.
 */
package co.v2.feat.soundsearch

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.talrolor.R
import co.v2.model.creation.SelectableSound
import co.v2.modules.soundpreview.SoundPreviewState
import co.v2.ui.adapter.EmptyStateAdapter
import co.v2.ui.showError
import co.v2.ui.showErrorState
import co.v2.ui.showLoading
import co.v2.ui.showRetry
import co.v2.util.coroutines.animateIn
import co.v2.util.coroutines.viewScope
import co.v2.util.initView
import co.v2.util.toFlow
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

class SoundSearchView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet),
    SoundSearchContract.View
{

  // Read on every keyboard emission, so a call to setResultsOnly takes effect at the next keyboard
  // change without restarting collection.
  private var resultsOnly = false

  // Lets changed items reuse their view holder instead of cross-fading
  private class AnimateAllItemAnimator : DefaultItemAnimator() {
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
      return true
    }
  }

  private val keyboardSizeProvider by lazy {
    context.keyboardSizeProvider
  }

  // A click emits into selectFromGalleryRequests. The lambda reads that subject only at click
  // time, so declaring it further down is harmless.
  private val galleryAdapter = EmptyStateAdapter(
      layoutResId = R.layout.feat_sound_search_gallery_item,
      showByDefault = true,
      onItemClick = { selectFromGalleryRequests.onNext(Unit) }
  )

  override val myAdapter: SoundSearchAdapter by lazy {
    SoundSearchAdapter()
  }

  private val compositeAdapter by lazy {
    createCompositeAdapter(myAdapter)
  }

  // Gallery adapter goes first, so its row sits above all results.
  private fun createCompositeAdapter(adapter: SoundSearchAdapter): ConcatAdapter {
    return ConcatAdapter(galleryAdapter, adapter)
  }

  override fun onInitialLoadFailed(cause: Throwable?) {
    Timber.d("Initial load")
    showError(cause)
  }

  override fun showLoadError(cause: Throwable, withRetry: Boolean) {
    Timber.e(cause, "Initial load error")
    showErrorState(cause, withRetry)
  }

  override fun showLoadingState() {
    showLoading()
  }

  override fun showRetryState() {
    showRetry()
  }

  // The tab is looked up on each read, so each read gives a fresh click stream. If the layout has
  // no such tab, the stream is empty and completes at once.
  override val favoritesSelectedRequests: Observable<Unit>
    get() {
      val favoritesTab = findViewById<TextView>(R.id.favorites_tab)
      return favoritesTab?.clicks() ?: Observable.empty()
    }

  override val featuredSelectedRequests: Observable<Unit>
    get() {
      val featuredTab = findViewById<TextView>(R.id.featured_tab)
      return featuredTab?.clicks() ?: Observable.empty()
    }

  override val queryChanges: Observable<String>
    get() {
      // skipInitialValue drops the text present at subscription, so only edits emit. Each
      // CharSequence is turned into a String.
      return findViewById<EditText>(R.id.search_bar)?.textChanges()?.skipInitialValue()?.map { "$it" }
          ?: Observable.empty()
    }

  override val selectFromGalleryRequests: PublishSubject<Unit> = PublishSubject.create<Unit>()

  // Each of these getters asks the adapter for its stream on every read.
  override val previewSoundRequests: Observable<SelectableSound>
    get() = myAdapter.previewSoundRequests()

  override val setFavoritedRequests: Observable<SelectableSound>
    get() = myAdapter.setFavoritedRequests()

  override val useSoundRequests: Observable<SelectableSound>
    get() = myAdapter.useSoundRequests()

  fun isResultsOnly(): Boolean = resultsOnly

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // An IllegalStateException from initView is tolerated only in edit mode, where the method
    // returns. Anywhere else it is rethrown.
    try {
      initView(this)
    } catch (ex: IllegalStateException) {
      when {
        isInEditMode -> {
          Timber.w(ex, "No activity for view? Should just be in layout preview...")
          return
        }
        else -> throw ex
      }
    }

    if (isInEditMode) {
      return
    }

    this.viewScope().launch {
      // The animation gets 750 ms. On timeout the result is null, and keyboard handling is skipped
      // for this attach.
      val hasAnimated = withTimeoutOrNull(750) {
        animateIn()
      }

      if (hasAnimated == null) {
        return@launch
      }

      try {
        keyboardSizeProvider.toFlow()
            // Don't need to handle keyboard height if we're only showing search results
            .filter { !isResultsOnly() }
            .collect { keyboardSize ->
              ConstraintSet().apply {
                // Cloning keeps every other child's constraints, so only the recycler's are
                // rewritten.
                clone(this@SoundSearchView)
                val recyclerView = findViewById<RecyclerView>(R.id.recycler)!!

                // Clearing drops all recycler constraints before they are rebuilt. Bias and ratio
                // come back only with the keyboard hidden: size 0 gives bias 0.8 and ratio
                // 375:445. Any other size lets the list stretch from recycler_top to the parent
                // bottom.
                clear(R.id.recycler)
                if (keyboardSize == 0) {
                  setVerticalBias(R.id.recycler, 0.8f)
                  setDimensionRatio(R.id.recycler, "375:445")
                }
                // The top margin is restored from the current layout params because clear removed
                // it.
                setMargin(R.id.recycler, ConstraintSet.TOP, (recyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
                constrainWidth(R.id.recycler, 0)
                constrainHeight(R.id.recycler, ConstraintSet.MATCH_CONSTRAINT)
                connect(R.id.recycler, ConstraintSet.TOP, R.id.recycler_top, ConstraintSet.BOTTOM)
                connect(R.id.recycler, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                applyTo(this@SoundSearchView)
              }

              updateLayoutParams {
                val keyboardHeight = keyboardSize != 0
                // With the keyboard shown, the view takes the full display height; with it hidden,
                // it wraps its content.
                height = if (keyboardHeight) context.resources.displayMetrics.heightPixels else ViewGroup.LayoutParams.WRAP_CONTENT
              }
            }
      } catch (e: Throwable) {
        // Cancellation when the view scope ends is expected and is not logged. Both cases rethrow.
        if (e !is CancellationException) {
          Timber.e(e, "Error in view scope")
        }
        throw e
      }
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    // Children exist only after inflation, and the layout must contain recycler or !! throws.
    findViewById<RecyclerView>(R.id.recycler)!!.apply {
      layoutManager = LinearLayoutManager(context)
      adapter = compositeAdapter
      itemAnimator = AnimateAllItemAnimator()
    }
  }

  override fun setResultsOnly(value: Boolean) {
    resultsOnly = value
  }

  override fun setSearchContent(soundSearchContent: SoundSearchContent) {
    // Only favorites_tab is checked. The branches below assume featured_tab exists too.
    if (findViewById<TextView>(R.id.favorites_tab) == null) {
      // Without the tabs, only the gallery is hidden
      galleryAdapter.setVisible(false)
      return
    }

    // Favorites shows the gallery with favorites selected. For any other tab, a null or blank
    // query shows the gallery with featured selected. A non-blank query hides the gallery and both
    // tabs, so only results remain.
    when (soundSearchContent.tab) {
      SoundSearchContent.Tab.Favorites -> {
        galleryAdapter.setVisible(true)
        findViewById<TextView>(R.id.favorites_tab)!!.apply {
          visibility = View.VISIBLE
          isSelected = true
        }
        findViewById<TextView>(R.id.featured_tab)!!.apply {
          visibility = View.VISIBLE
          isSelected = false
        }
      }
      else -> {
        if (soundSearchContent.query.isNullOrBlank()) {
          galleryAdapter.setVisible(true)
          findViewById<TextView>(R.id.favorites_tab)!!.apply {
            visibility = View.VISIBLE
            isSelected = false
          }
          findViewById<TextView>(R.id.featured_tab)!!.apply {
            visibility = View.VISIBLE
            isSelected = true
          }
        } else {
          galleryAdapter.setVisible(false)
          findViewById<TextView>(R.id.favorites_tab)!!.visibility = View.GONE
          findViewById<TextView>(R.id.featured_tab)!!.visibility = View.GONE
        }
      }
    }
  }

  override fun setSoundPreviewState(state: SoundPreviewState) {
    myAdapter.setPreviewState(state)
  }

  // Page failures are only logged; the view itself does not change.
  override fun onPageLoadFailed(cause: Throwable) {
    Timber.e(cause, "Failed to load a page")
  }
}
