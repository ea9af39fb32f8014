/*
 * Reports an account through ReportService as background work, carrying the account id and the
 * ReportRequest together in an AccountReport. enqueue schedules that payload under a per-account
 * name. The init block injects reportService before submit runs, and submit blocks until the
 * report call finishes.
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
import co.v2.modules.services.ReportRequest
import co.v2.modules.services.ReportService
import co.v2.util.time.Backoff
import javax.inject.Inject
import sakusen.components.SakusenApp
import timber.log.Timber

class AccountReportWorker(context: Context, params: WorkerParameters) : RetryWorker<AccountReport>(context, params) {
  companion object {
    fun enqueue(accountId: String, request: ReportRequest) {
      Timber.log(Log.DEBUG,"Enqueue account report retry @$accountId");

      // The first argument is the payload type and matches requestClass; with the per-account
      // name, APPEND queues reports for one account behind each other.
      WorkScheduler.schedule(
          AccountReport::class.java,
          AccountReportWorker::class.java,
          "retry-account-report-$accountId",
          AccountReport(accountId = accountId, request = request),
          Backoff(-1),
          ExistingWorkPolicy.APPEND
      )
    }
  }

  @Inject lateinit var reportService: ReportService

  /**
   * Injection runs here so that reportService is set before submit; an Application that is not a
   * SakusenApp fails at once with IllegalStateException.
   */
  init {
    val app = context.applicationContext
    if (app !is SakusenApp<*>) {
      throw IllegalStateException("Your Application does not implement SakusenApp")
    }
    (app.a() as HasReportModules).inject(this)
  }

  override val requestClass: Class<AccountReport> = AccountReport::class.java

  @SuppressLint("CheckResult")
  override fun submit(request: AccountReport) {
    reportService.report(request.accountId, request.request)
        .unwrap()
        .blockingGet()
  }

  override fun onUnretryableError(request: AccountReport, e: Throwable) {
    Timber.e(e, "Unretryable error submitting $request")
  }
}
