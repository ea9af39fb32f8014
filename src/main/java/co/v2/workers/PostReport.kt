/*
 * Work input that pairs a post id with its report request.
 */
package co.v2.workers

import androidx.annotation.Keep
import co.v2.modules.services.ReportRequest

@Keep
data class PostReport(val postId: String, val request: ReportRequest)
