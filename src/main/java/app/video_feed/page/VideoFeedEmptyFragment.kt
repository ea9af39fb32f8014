/*
 * Empty-state page that reuses the base page fragment, inflating its own empty-feed layout
 * binding.
 */
package app.video_feed.page

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ClVideoFeedEmptyFragmentBinding

class VideoFeedEmptyFragment : VideoFeedPageFragmentBase<ClVideoFeedEmptyFragmentBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) ->
    ClVideoFeedEmptyFragmentBinding
        get() = ClVideoFeedEmptyFragmentBinding::inflate
}
