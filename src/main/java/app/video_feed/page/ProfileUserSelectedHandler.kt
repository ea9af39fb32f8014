/*
 * Opens the profile of the selected user through the view model by id.
 */
package app.video_feed.page

import co.mellaren.core.models.User

class ProfileUserSelectedHandler(private val viewModel: VideoFeedPageViewModel) :
    (User) -> Unit {
    override fun invoke(user: User) {
        viewModel.openUserProfile(user.id)
    }
}
