/*
 * Pairs observable subscriber count and estimated monthly revenue with a view-all callback.
 */
package app.dashboard.state

import androidx.lifecycle.LiveData

class EarningsState(
    val subscriberCount: LiveData<Int>,
    val estimatedMonthlyRevenue: LiveData<Double>,
    val viewAll: () -> Unit,
) : ViewState
