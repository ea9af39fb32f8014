/*
 * Deletes a rebyte, identified by a string, from a background worker. PostService is injected
 * while the worker is constructed, and performRequest issues deleteRebyte and waits for it to
 * finish.
 */
package co.v2.feat.feed.workers

import android.content.Context
import androidx.work.WorkerParameters
import co.talrolor.HasFeedModules
import co.v2.faith.RetryWorker
import co.v2.feat.feed.PostService
import javax.inject.Inject
import sakusen.components.SakusenApp

class DeleteRebyteRetryWorker(
  context: Context,
  params: WorkerParameters
) : RetryWorker<String>(context, params) {

  override val requestClass = String::class.java

  @Inject
  lateinit var postService: PostService

  init {
    val applicationContext = context.applicationContext
    if (applicationContext is SakusenApp<*>) {
      (applicationContext.component() as HasFeedModules).inject(this)
    } else {
      throw IllegalStateException("Your Application does not implement SakusenApp")
    }
  }

  override fun performRequest(request: String) {
    postService.deleteRebyte(request)
      .map {
        // Turns a response whose isSuccess is false into an exception, which blockingAwait then
        // rethrows to the caller of performRequest.
        if (!it.isSuccess) {
          throw it.errorAsThrowable()
        }
        Unit
      }
      .ignoreElement()
      .blockingAwait()
  }

  override fun onFailure(request: String, e: Throwable) {}
}
