package co.v2.feat.conversationlist

/** Retry from the inbox's pagination error row. */
class PaginationRetryAction(private val view: ConversationListView) : () -> Unit {
    override fun invoke() = view.pagingRetryRequests.onNext(Unit)
}
