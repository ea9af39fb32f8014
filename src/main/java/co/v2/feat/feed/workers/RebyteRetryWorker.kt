/*
 * Creates a rebyte from a CreateRebyteRequest in a background worker. The application component
 * supplies PostService at construction, and performRequest blocks on createRebyte, converting a
 * failed response into an exception.
 */
package co.v2.feat.feed.workers

import android.content.Context
import androidx.work.WorkerParameters
import co.talrolor.HasFeedModules
import co.v2.faith.RetryWorker
import co.v2.feat.feed.CreateRebyteRequest
import co.v2.feat.feed.PostService
import javax.inject.Inject
import sakusen.components.SakusenApp

class RebyteRetryWorker(
  context: Context,
  params: WorkerParameters
) : RetryWorker<CreateRebyteRequest>(context, params) {

  override val requestClass = CreateRebyteRequest::class.java

  @Inject lateinit var postService: PostService

  init {
    val applicationContext = context.applicationContext
    // Any other Application type makes construction fail immediately rather than leaving
    // postService unset.
    if (applicationContext is SakusenApp<*>) {
      (applicationContext.component() as HasFeedModules).inject(this)
    } else {
      throw IllegalStateException("Your Application does not implement SakusenApp")
    }
  }

  override fun performRequest(request: CreateRebyteRequest) {
    // ignoreElement drops the mapped Unit so only completion or error matters, and blockingAwait
    // holds the thread until one arrives.
    postService.createRebyte(request)
      .map {
        if (!it.isSuccess) {
          throw it.errorAsThrowable()
        }
        Unit
      }
      .ignoreElement()
      .blockingAwait()
  }

  override fun onFailure(request: CreateRebyteRequest, e: Throwable) {}
}
