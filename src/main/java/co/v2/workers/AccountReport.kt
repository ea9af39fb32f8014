package co.v2.workers

import androidx.annotation.Keep
import co.v2.modules.services.ReportRequest

@Keep data class AccountReport(val accountId: String, val request: ReportRequest)
