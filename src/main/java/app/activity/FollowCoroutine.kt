package app.activity

import co.mellaren.app.activity.MyActivitiesViewModel
import kotlinx.coroutines.CoroutineScope

class FollowCoroutine (private val viewModel: MyActivitiesViewModel, private val userId: String?) : suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.activitiesRepository.follow(userId ?: return)
        // On a successful follow, c() runs on the paging coordinator; nothing happens when none is
        // set.
        viewModel.handleSuccess(result) {
            viewModel.pagingCoordinator?.invalidate()
        }
    }
}
