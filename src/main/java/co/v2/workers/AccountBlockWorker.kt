/*
 * Blocks an account through ReportService as background work that is scheduled per account id.
 * enqueue passes the id to WorkScheduler. By the time the work runs, the init block has already
 * injected reportService, and submit makes one blocking call. Errors the base class treats as
 * unretryable are only logged.
 */
package co.v2.workers

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkerParameters
import co.talrolor.HasReportModules
import co.v2.faith.RetryWorker
import co.v2.faith.WorkScheduler
import co.v2.model.unwrap
import co.v2.modules.services.ReportService
import co.v2.util.time.Backoff
import javax.inject.Inject
import sakusen.components.SakusenApp
import timber.log.Timber

class AccountBlockWorker(context: Context, params: WorkerParameters) : RetryWorker<String>(context, params) {
  companion object {
    fun enqueue(accountId: String) {
      Timber.log(Log.DEBUG,"Enqueue account report retry @$accountId");

      // The name embeds the account id, so with APPEND a second block of the same account queues
      // behind pending work instead of replacing it.
      WorkScheduler.schedule(
          String::class.java,
          AccountBlockWorker::class.java,
          "retry-account-block-$accountId",
          accountId,
          Backoff(-1),
          ExistingWorkPolicy.APPEND
      )
    }
  }

  @Inject lateinit var reportService: ReportService

  init {
    val app = context.applicationContext
    if (app !is SakusenApp<*>) {
      throw IllegalStateException("Your Application does not implement SakusenApp")
    }
    (app.a() as HasReportModules).inject(this)
  }

  override val requestClass: Class<String> = String::class.java

  @SuppressLint("CheckResult")
  override fun submit(request: String) {
    reportService.block(request)
        .unwrap()
        .blockingGet()
  }

  override fun onUnretryableError(request: String, e: Throwable) {
    Timber.e(e, "Unretryable error submitting $request")
  }
}
