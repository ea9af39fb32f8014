/*
 * Sends the user's preference updates to the server in the background. Every call to enqueue uses
 * the same fixed work name, "update-prefs". The init block injects prefsService before the retry
 * base class calls performWork with the stored UpdatePrefsRequest. Errors end up in onFailure,
 * which logs a warning.
 */
package co.v2.workers

import android.content.Context
import android.util.Log
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkerParameters
import co.talrolor.HasPrefsModules
import co.v2.faith.CoroutineRetryWorker
import co.v2.faith.WorkScheduler
import co.v2.modules.PrefsService
import co.v2.modules.UpdatePrefsRequest
import sakusen.components.SakusenApp
import timber.log.Timber
import javax.inject.Inject

class SyncPrefsWorker(context: Context, params: WorkerParameters) :
  CoroutineRetryWorker<UpdatePrefsRequest>(context, params) {
  companion object {
    /**
     * APPEND_OR_REPLACE chains each new update after any pending "update-prefs" work, so updates
     * run in the order they were enqueued. If the existing chain has failed or been cancelled, a
     * new chain is started instead.
     */
    fun enqueue(request: UpdatePrefsRequest) {
      Timber.log(Log.DEBUG, "Enqueue prefs update: $request")
      WorkScheduler.enqueue<UpdatePrefsRequest, SyncPrefsWorker>(
        "update-prefs",
        request,
        policy = ExistingWorkPolicy.APPEND_OR_REPLACE
      )
    }
  }

  override val requestClass: Class<UpdatePrefsRequest>
    get() = UpdatePrefsRequest::class.java
  @Inject lateinit var prefsService: PrefsService

  init {
    val app =
      context.applicationContext as? SakusenApp<*>
        ?: error("Your Application does not implement SakusenApp")
    val component: HasPrefsModules = app.appComponent() as HasPrefsModules
    component.inject(this)
  }

  override suspend fun performWork(request: UpdatePrefsRequest) {
    // The result of updatePrefs is used only through dataOrThrow; its value is not kept.
    prefsService.updatePrefs(request).dataOrThrow
  }

  /**
   * This logs at warning level, while the other workers log failures at error level.
   */
  override suspend fun onFailure(request: UpdatePrefsRequest, e: Throwable) {
    Timber.w(e, "Unable to complete updatePrefs: $request")
  }
}
