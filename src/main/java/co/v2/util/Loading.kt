package co.v2.util

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.talrolor.R

/**
 * Shows or hides this screen's loading indicator: a SwipeRefreshLayout's spinner when the view is
 * or has one (`swipe_refresh`), else a centred progress bar added to the view on first use.
 */
fun View.showLoading(loading: Boolean) {
    val refresh = this as? SwipeRefreshLayout ?: findViewById<SwipeRefreshLayout?>(R.id.swipe_refresh)
    if (refresh != null) {
        refresh.isRefreshing = loading
        return
    }
    val group = this as? ViewGroup ?: return
    var loader = getTag(R.id.v2_loading_indicator) as ContentLoadingProgressBar?
    if (loader == null) {
        if (!loading) return
        loader = group.inflate(R.layout.merge_loader) as ContentLoadingProgressBar
        val params = if (group is FrameLayout) {
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        } else {
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        group.addView(loader, params)
        setTag(R.id.v2_loading_indicator, loader)
    }
    loader.setShown(loading)
}

fun View.setLoading(loading: Boolean) = showLoading(loading)

fun View.setLoadingState(loading: Boolean) = showLoading(loading)
