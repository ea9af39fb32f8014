/*
 * Worker that retries submitting a post report to the report service. enqueueRetry schedules it
 * through WorkScheduler under a name built from the post id, with the PostReport as its input.
 * submit runs the service call synchronously, so a failure surfaces as an exception thrown from
 * submit. Errors that cannot be retried are only logged.
 */
package co.v2.workers

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkerParameters
import co.talrolor.ReportComponent
import co.v2.faith.RetryWorker
import co.v2.faith.WorkScheduler
import co.v2.model.unwrap
import co.v2.modules.services.ReportRequest
import co.v2.modules.services.ReportService
import co.v2.util.time.Millis
import javax.inject.Inject
import sakusen.components.SakusenApp
import timber.log.Timber

class PostReportWorker(context: Context, params: WorkerParameters) : RetryWorker<PostReport>(context, params) {
    @Inject
    lateinit var reportService: ReportService
    override val requestClass = PostReport::class.java

    init {
        val app = context.applicationContext
        if (app is SakusenApp<*>) {
            val comp = app.a() as ReportComponent
            comp.inject(this)
        } else {
            throw IllegalStateException("Your Application does not implement SakusenApp")
        }
    }

    override fun onUnretryableError(request: PostReport, e: Throwable) {
        Timber.e(e, "Unretryable error submitting $request")
    }

    @SuppressLint("CheckResult")
    override fun submit(request: PostReport) {
        reportService.reportPost(request.postId, request.request)
                .unwrap()
                .blockingGet()
    }

    companion object {
        fun enqueueRetry(postId: String, request: ReportRequest) {
            Timber.log(3, "Enqueue post report retry @$postId")
            // With APPEND, a new report is chained after any existing work under the same per-post
            // name instead of replacing it.
            WorkScheduler.schedule(
                    PostReport::class.java,
                    PostReportWorker::class.java,
                    "retry-post-report-$postId",
                    PostReport(postId, request),
                    backoff = Millis(-1),
                    policy = ExistingWorkPolicy.APPEND
            )
        }
    }
}
