/*
 * Adds an explore header to the shared feed view, made of a title, a grid-mode checkbox, a mode
 * toggle and a back button, with a shadow overlay behind it. Window insets push the header below
 * the status bar. Insets and each measure pass recompute the overlay height and the feed's header
 * offset from the header's measured height. setConfig fills the title, shows at most one of the
 * two header controls and sets the recycler's top padding. Focus changes from scrolling fade the
 * title and the toggle, and clicks and checkbox changes go out as Rx streams.
 */
package co.v2.feat.explorefeed

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import co.v2.feat.feed.ExploreMode
import co.v2.feat.feed.FeedView
import co.v2.feat.feed.RenderMode
import co.v2.p3.R
import co.v2.ui.changeTagCheckedEvents
import co.v2.ui.isRtl
import co.v2.util.dimensionPx
import co.v2.util.dpAsPx
import co.v2.util.getColorCompat
import co.v2.util.getStringOrNull
import co.v2.util.marginLayoutParams
import co.v2.views.windowInsets
import io.reactivex.Observable
import com.jakewharton.rxbinding3.view.clicks

class ExploreFeedView(
    context: Context,
    attributeSet: AttributeSet
) : FeedView(context, attributeSet),
    ExploreFeedContract.View {

    /**
     * Set only by setConfig, so code that runs earlier, such as onMeasure, must check
     * isInitialized before reading it.
     */
    private lateinit var config: ExploreFeedConfig

    /**
     * Status bar height from the latest insets, 0 until they arrive; updateHeaderHeight adds it to
     * the overlay height.
     */
    private var headerInset = 0

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In right-to-left layouts the title's start margin becomes 48dp.
        if (isRtl()) {
            val headerText = findViewById<TextView>(R.id.header_text)
            val params = headerText.layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = dpAsPx(48).toInt()
            // The params are assigned back so the change triggers a new layout; editing them in
            // place would not.
            headerText.layoutParams = params
        }
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        timber.log.Timber.v("apply insets %s", insets)
        val insetTop = insets.systemWindowInsetTop
        // The header's top margin equals the status bar inset, so the header sits just below the
        // status bar.
        findViewById<ConstraintLayout>(R.id.header).marginLayoutParams().topMargin = insetTop
        headerInset = insetTop
        // headerInset is stored before this call so that updateHeaderHeight can read it
        // afterwards.
        val result = super.onApplyWindowInsets(insets)
        updateHeaderHeight()
        return result
    }

    private fun updateHeaderHeight() {
        val shadowOverlay = findViewById<View>(R.id.shadow_overlay)
        val shadowVerticalMargins = headerInset
        shadowOverlay.updateLayoutParams {
            // For example, a 24px inset, a 56px header and a padding_massive of 32px give a 112px
            // overlay.
            height = shadowVerticalMargins + findViewById<ConstraintLayout>(R.id.header).measuredHeight + dimensionPx(R.dimen.padding_massive)
            // Reads the top inset from windowInsets, falling back to 0 when it is null, and adds
            // the header height; it is computed here alongside the overlay.
            feedItemOptions.headerOffset = (windowInsets?.systemWindowInsetTop ?: 0) + findViewById<ConstraintLayout>(R.id.header).measuredHeight
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updateHeaderHeight()
        // Measuring can happen before setConfig, and updateRecyclerPadding reads config.
        if (::config.isInitialized) {
            updateRecyclerPadding()
        }
    }

    override fun setConfig(config: ExploreFeedConfig) {
        this.config = config
        findViewById<TextView>(R.id.header_text).let {
            // An explicit headerText wins; otherwise the resource is used unless it is View.NO_ID;
            // otherwise the title is cleared to null.
            it.text = config.headerText ?: if (config.headerTextRes != View.NO_ID) getStringOrNull(config.headerTextRes) else null
        }
        // also returns the checkbox itself, so the following let tints the same view.
        findViewById<CheckBox>(R.id.is_gridmode).also { checkbox: CheckBox ->
            checkbox.visibility = if (config.isGridToggleVisible) View.VISIBLE else View.GONE
        }.let {
            it.buttonTintList = ColorStateList.valueOf(it.getColorCompat(R.color.text_primary_on_dark))
        }
        updateRecyclerPadding()
        findViewById<TextView>(R.id.mode_toggle)
            .apply {
                // When swap is unsupported the text is left as it is, and the visibility rule
                // below hides the view.
                if (config.modeState.supportsSwap()) {
                    // error throws IllegalStateException if the config claims swap support but has
                    // no mode.
                    val mode = config.modeState.mode() ?: error("Null mode but supports swap?")
                    setText(
                        when (mode) {
                            ExploreMode.LATEST -> R.string.feat_explore_mode_latest
                            ExploreMode.TRENDING -> R.string.feat_explore_mode_trending
                        }
                    )
                }
            }
            .run { visibility = if (!config.isGridToggleVisible && config.modeState.supportsSwap()) View.VISIBLE else View.GONE }
    }

    override val setRenderModeRequests: Observable<RenderMode> get() {
        return findViewById<CheckBox>(R.id.is_gridmode).changeTagCheckedEvents()
    }

    override fun getBackNavEvents(): Observable<Unit> {
        return findViewById<ImageView>(R.id.back_button).clicks()
    }

    override fun getSwapModeEvents(): Observable<Unit> {
        return findViewById<TextView>(R.id.mode_toggle).clicks()
    }

    override fun onFocusedIndexChanged(position: Int, offset: Int) {
        super.onFocusedIndexChanged(position, offset)
        findViewById<TextView>(R.id.header_text).applyFadeAnimation(position, offset)
        findViewById<TextView>(R.id.mode_toggle).applyFadeAnimation(position, offset)
    }

    // Fades the view back in at the top or when scrolling up, and out when scrolling down.
    private fun View.applyFadeAnimation(position: Int, offset: Int) {
        // With no else branch, a view whose alpha is between 0 and 1 during a fade is left alone.
        // For example, offset 5 at alpha 1 fades out, and position 0 at alpha 0 fades in.
        when {
            (position == 0 || offset < 0) && alpha == 0f -> animate().alpha(1f)
            offset > 0 && alpha == 1f -> animate().alpha(0f)
        }
    }

    /**
     * The header's measured height is added to the inherited top inset, so the feed treats the
     * header as covered space.
     */
    override val systemTopInset: Int
        get() = super.systemTopInset + findViewById<ConstraintLayout>(R.id.header).measuredHeight

    // In grid mode the list starts below the header and the status bar.
    private fun updateRecyclerPadding() {
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        // Only a visible grid toggle that is checked pushes the list down. For example, a 56px
        // header and a 24px inset give 80px; every other case gives 0.
        val recyclerPaddingTop = if (config.isGridToggleVisible && findViewById<CheckBox>(R.id.is_gridmode).isChecked) {
            findViewById<ConstraintLayout>(R.id.header).height + (windowInsets?.systemWindowInsetTop ?: 0)
        } else {
            0
        }
        recycler.setPadding(recycler.paddingLeft, recyclerPaddingTop, recycler.paddingRight, recycler.paddingBottom)
    }
}
