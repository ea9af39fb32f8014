package co.mellaren.app.wallet.activity

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.wallet.activity.period.DateRange
import app.wallet.activity2.ActivityFilter
import app.wallet.activity2.WalletActivityRow as ActivityRow
import java.time.Duration
import java.time.Instant

/**
 * ViewModel holding the wallet activities, the date range and the filter applied to them.
 */
class WalletActivityViewModel : BaseViewModel() {

    // Stores the list of recent activities of a user's wallet
    val recentActivities = MutableLiveData<List<ActivityRow>>()

    // Stores the label of the current date range
    val dateRangeLabel = MutableLiveData<String>()

    // Date range of the activities, the last seven days by default
    var dateRange: DateRange =
        DateRange(
            Instant.now().minus(Duration.ofDays(7)).toEpochMilli(),
            Instant.now().toEpochMilli(),
        )

    /**
     * Has no initial value, so its observers get nothing until a value is posted.
     */
    val errorMessage = MutableLiveData<String>()

    // Stores the active filter for the activities
    var filter = ActivityFilter.ALL

    /**
     * Runs after the property initializers above, so the label is built from the seven-day default
     * range.
     */
    init {
        // Starts with an empty list
        recentActivities.value = listOf()

        // Label of the initial date range
        dateRangeLabel.value = dateRange.toString()
    }
}
