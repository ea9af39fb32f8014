package co.v2.util.retry

/** The cause a queued item is marked failed with once its retries are used up. */
class RetryLimitReached : Exception("Retry limit reached")
