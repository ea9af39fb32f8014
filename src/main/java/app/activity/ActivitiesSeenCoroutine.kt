package app.activity

import co.mellaren.app.activity.MyActivitiesViewModel
import kotlinx.coroutines.CoroutineScope

class ActivitiesSeenCoroutine (private val viewModel: MyActivitiesViewModel) : suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(scope: CoroutineScope) {

        val result = viewModel.subscriptionsRepository.markAsSeen()
        // The shared unseen counter is zeroed only through handleComplete, after markAsSeen
        // returns.
        viewModel.handleComplete(result) {
            viewModel.accountManager.pendingCount.value = 0
        }
    }
}
