/*
 * Holds paged dashboard items with callbacks to play a list of ids, open one user by id, or add
 * new.
 */
package app.dashboard.state

import androidx.lifecycle.LiveData
import app.dashboard.model.DashboardItem
import androidx.paging.PagingData as e1

class ActivityAction(
    val creatorRows: LiveData<e1<DashboardItem>>,
    val playAll: (List<String>) -> Unit,
    val openUser: (String) -> Unit,
    val addNew: () -> Unit,
) : ViewState
