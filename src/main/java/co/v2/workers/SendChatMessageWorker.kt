/*
 * Retries sending queued chat messages for one conversation, using the conversation id as the
 * worker's input. Each run asks the injected ChatQueue to retry that conversation, or marks it
 * failed once more than three retries have happened. enqueueRetry schedules the worker under a
 * per-conversation retry string using APPEND. ensureEnqueued looks up work with that string as its
 * tag, waiting through EnqueueCallback if the lookup future is not yet done. It schedules new work
 * only when nothing is found or the first match has finished. The companion also builds random
 * client stub ids.
 */
package co.v2.workers

import android.content.Context
import androidx.work.DirectExecutor
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import co.talrolor.ChatComponent
import co.v2.faith.CoroutineRetryWorker
import co.v2.faith.WorkScheduler
import co.v2.feat.conversation.CreateChatMessageRequest
import co.v2.util.ChatQueue
import co.v2.util.retry.RetryLimitReached
import co.v2.util.time.Millis
import java.util.UUID
import java.util.concurrent.ExecutionException
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine
import sakusen.components.SakusenApp
import timber.log.Timber

class SendChatMessageWorker(context: Context, params: WorkerParameters) : CoroutineRetryWorker<String>(context, params) {

    @Inject
    lateinit var queue: ChatQueue<CreateChatMessageRequest>
    override val requestClass: Class<String> = String::class.java

    init {
        val app = context.applicationContext
        if (app is SakusenApp<*>) {
            val comp = app.a() as ChatComponent
            comp.inject(this)
        } else {
            throw IllegalStateException("Your Application does not implement SakusenApp")
        }
    }

    override suspend fun retrySend(t: String) {
        // For example, retry counts 0 through 3 retry the queue, while a count of 4 marks it
        // failed with RetryLimitReached.
        if (retryCount() > 3) {
            Timber.w("Max retry count reached")
            queue.markFailed(t, RetryLimitReached())
        } else {
            queue.retry(t)
        }
    }

    companion object {
        private fun retryTag(conversationId: String) = "chat-send-retry-$conversationId"
        fun enqueueRetry(conversationId: String) {
            Timber.log(3, "Enqueue chat send retry @ @$conversationId")

            WorkScheduler.schedule(
                    String::class.java,
                    SendChatMessageWorker::class.java,
                    retryTag(conversationId),
                    conversationId,
                    backoff= Millis(-1),
                    policy=ExistingWorkPolicy.APPEND
            )
        }

        suspend fun ensureEnqueued(context: Context, conversationId: String) {
            val instance = WorkManager.getInstance(context)
            val futureWorks = instance.getWorkInfosByTag(retryTag(conversationId))
            // A future that is already done is read directly, and an ExecutionException is
            // unwrapped to its cause. Otherwise the coroutine suspends until the listener resumes
            // it.
            val works = if (futureWorks.isDone) {
                try {
                    futureWorks.get()
                } catch (e: ExecutionException) {
                    throw e.cause ?: e
                }
            } else suspendCancellableCoroutine<List<WorkInfo>> { cont ->
                futureWorks.addListener(EnqueueCallback(cont, futureWorks), DirectExecutor.INSTANCE)
            }
            when {
                // Only the first matching WorkInfo is checked. Pending or running work means
                // nothing new is scheduled, which avoids duplicate retries.
                !works.isNullOrEmpty() -> {
                    val state = works.first().state
                    if (state.isFinished) {
                        enqueueRetry(conversationId)
                    }
                }
                else -> enqueueRetry(conversationId)
            }
        }

        /**
         * Each id is the prefix followed by a random UUID. newId and generateClientID return the
         * same kind of value.
         */
        fun newClientStubId() = "client-stub-" + UUID.randomUUID()
        fun newId() = newClientStubId()
        fun generateClientID() = newClientStubId()

    }

    /**
     * Logs the conversation id together with the error; nothing is rescheduled here.
     */
    override suspend fun onRetryFailed(t: String, e: Throwable) {
        Timber.e(e, "Unable to retry chat message send for conv: $t")
    }
}
