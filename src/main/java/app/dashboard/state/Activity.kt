/*
 * Bundles paged activity rows, an unseen-activity flag and callbacks for feed actions and viewing
 * all into one dashboard view state.
 */
package app.dashboard.state

import androidx.lifecycle.LiveData
import app.activity.ActivityRow
import app.activity.FeedAction
import androidx.paging.PagingData as e1

class Activity(
    val myActivities: LiveData<e1<ActivityRow>>,
    val unseenActivities: LiveData<Boolean>,
    val onAction: (FeedAction) -> Unit,
    val viewAll: () -> Unit,
) : ViewState
