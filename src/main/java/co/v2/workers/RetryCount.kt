package co.v2.workers

import androidx.work.ListenableWorker

/** How many times this work has been retried (0 on its first run). */
fun ListenableWorker.retryCount(): Int = runAttemptCount
