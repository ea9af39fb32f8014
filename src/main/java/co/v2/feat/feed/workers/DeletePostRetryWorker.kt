/*
 * Deletes a post, identified by a string, from a background worker. Construction injects
 * PostService from the application component, and performRequest then runs the delete
 * synchronously on the worker's thread.
 */
package co.v2.feat.feed.workers

import android.content.Context
import androidx.work.WorkerParameters
import co.talrolor.HasFeedModules
import co.v2.faith.RetryWorker
import co.v2.feat.feed.PostService
import javax.inject.Inject
import sakusen.components.SakusenApp

class DeletePostRetryWorker(
  context: Context,
  params: WorkerParameters
) : RetryWorker<String>(context, params) {

  override val requestClass = String::class.java

  @Inject
  lateinit var postService: PostService

  init {
    val applicationContext = context.applicationContext
    // Injection must finish before performRequest runs, since postService is lateinit and reading
    // it before assignment throws.
    if (applicationContext is SakusenApp<*>) {
      (applicationContext.component() as HasFeedModules).inject(this)
    } else {
      throw IllegalStateException("Your Application does not implement SakusenApp")
    }
  }

  override fun performRequest(request: String) {
    postService.deletePost(request)
      .map {
        // An unsuccessful response is thrown here, so blockingAwait raises it just like a
        // transport error instead of completing normally.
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
