/*
 * Puts the given drop amounts into the fragment's NorveTro view and attaches a new
 * NorveTroListener for this fragment to it.
 */
package app.video_feed.page

import co.mellaren.app.video_feed.page.VideoFeedPageFragment

class ShowDropAmounts(private val fragment: VideoFeedPageFragment) : Function1<List<Long>, Unit> {
    override fun invoke(amounts: List<Long>) {
        with(VideoFeedPageFragment.bindingOf(fragment)) {
            norveTro.setAmounts(
                amounts,
                NorveTroListener(
                    fragment
                )
            )
        }
    }
}
