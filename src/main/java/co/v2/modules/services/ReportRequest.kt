/*
 * Request body for a report, defaulting to the "notinterested" reason without details.
 */
package co.v2.modules.services

import androidx.annotation.Keep

@Keep data class ReportRequest(
    val reason: String = "notinterested",
    val details: String? = null
)
