package co.v2.explore

import co.talrolor.R

/** The ExploreAssetView styleable and its attribute indexes. */
object ExploreStyleables {
    @JvmField val ExploreAssetView: IntArray = R.styleable.ExploreAssetView
    const val ExploreAssetView_android_src = R.styleable.ExploreAssetView_android_src
}
