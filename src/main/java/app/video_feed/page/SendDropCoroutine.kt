/*
 * Sends a drop of the given amount, using the videoId argument as the transfer reference, or opens
 * the shop when the balance is too low.
 */
package app.video_feed.page

internal suspend fun sendDropCoroutine(
    viewModel: VideoFeedPageViewModel,
    amount: Long,
    videoId: String
) {
    val balance = viewModel.accountManager.currentUser.balance
    when {
        // An equal balance still transfers; balance 50 with amount 80 opens the shop instead.
        balance < amount ->
            viewModel.onShopClick()

        else -> {
            val result = viewModel.transferFundsInteractor.transfer(
                amount = amount,
                reference = videoId,
                videoId = viewModel.videoId
            )
            viewModel.handleComplete(result) {
                // On true the amount is published and logged; on false a refresh is requested.
                if (it) {
                    viewModel.pageRequests.value = amount
                    viewModel.logDropSent(amount)
                } else viewModel.refreshRequests.setUnitValue()
            }
        }
    }
}
