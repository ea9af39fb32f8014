package app.discovery.tabs

import androidx.viewpager2.widget.ViewPager2

// Moves the banner pager to the next page, wrapping around to the first one after the last.
class BannerAutoScroll(
    private val bannerHolder: DiscoveryAdapter.BannerViewHolder,
) : () -> Unit {
    override operator fun invoke() {
        val viewPager: ViewPager2 = bannerHolder.binding.pager
        // With an empty list, next is always at least count, so the pager goes to 0.
        val count: Int = bannerHolder.adapter.currentList.size
        val next: Int = bannerHolder.binding.pager.currentItem + 1
        // Example: count 3, current 2 gives next 3, which wraps to 0.
        viewPager.currentItem = if (next >= count) 0 else next
    }
}
