package co.v2.feat.conversation

/** Retry from the system message row: asks the presenter to load the conversation again. */
class SystemMessageAction(private val view: ConversationView) : () -> Unit {
    override fun invoke() = view.retryRequests.onNext(Unit)
}

/** Retry from the pagination error row: asks for the failed page again. */
class PaginationErrorAction(private val view: ConversationView) : () -> Unit {
    override fun invoke() = view.pagingRetryRequests.onNext(Unit)
}
