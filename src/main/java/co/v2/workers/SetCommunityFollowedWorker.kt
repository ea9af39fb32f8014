/*
 * Schedules and runs a background job that tells the server to follow or unfollow one community.
 * Callers use enqueue, which passes a Request to WorkScheduler under a name built from the
 * community id. When the job runs, the init block first injects communityService from the
 * application's component, and then the retry base class calls performWork with the decoded
 * Request. Failures that reach onFailure are only logged.
 */
package co.v2.workers

import android.content.Context
import android.util.Log
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkerParameters
import co.talrolor.HasCommunityModules
import co.v2.faith.CoroutineRetryWorker
import co.v2.faith.WorkScheduler
import co.v2.feat.community.CommunityService
import co.v2.util.await
import com.squareup.moshi.JsonClass
import sakusen.components.SakusenApp
import timber.log.Timber
import javax.inject.Inject

class SetCommunityFollowedWorker(context: Context, params: WorkerParameters) :
  CoroutineRetryWorker<SetCommunityFollowedWorker.Request>(context, params) {
  companion object {
    /**
     * The work name includes the community id, so REPLACE lets a newer follow state for the same
     * community take the place of older pending work, while jobs for other communities are left
     * alone.
     */
    fun enqueue(communityId: String, isFollowing: Boolean) {
      Timber.log(Log.DEBUG, "Enqueue community($communityId) follow retry <- $isFollowing")
      WorkScheduler.enqueue<Request, SetCommunityFollowedWorker>(
        "follow-community-$communityId",
        Request(communityId, isFollowing),
        policy = ExistingWorkPolicy.REPLACE
      )
    }
  }

  override val requestClass = Request::class.java
  @Inject lateinit var communityService: CommunityService

  /**
   * Injection has to finish here, before performWork reads the lateinit communityService; an
   * Application that is not a SakusenApp fails at once with error().
   */
  init {
    val app = context.applicationContext as? SakusenApp<*>
      ?: error("Your Application does not implement SakusenApp")
    val component: HasCommunityModules = app.appComponent() as HasCommunityModules
    component.inject(this)
  }

  override suspend fun performWork(request: Request) {
    // The response body is read through dataOrThrow and then dropped; the branch only chooses
    // which call to make.
    if (request.isFollowing)
      communityService.followCommunity(request.communityId).await().dataOrThrow
    else
      communityService.unfollowCommunity(request.communityId).await().dataOrThrow
  }

  override suspend fun onFailure(request: Request, e: Throwable) {
    Timber.e(e, "couldn't peform: $request")
  }

  @JsonClass(generateAdapter = true)
  data class Request(val communityId: String, val isFollowing: Boolean)
}
