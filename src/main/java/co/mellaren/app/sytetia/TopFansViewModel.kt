/*
 * Holds the top-fans leaderboard state. A Pager asks its factory for a new
 * TopFansLeaderboardPagingSource, built for the current selectedPeriod, and stores the latest
 * source in pager. The loaded rows are exposed as fansPaging after each item passes through
 * LeaderboardRowMapper. Loaded snapshots come back through updateFans, which puts at most the
 * first three rows into fans. tabs pairs a title resource with each of the three selectable
 * periods.
 */
package co.mellaren.app.sytetia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.ItemSnapshotList
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import androidx.paging.map
import app.paging.TopFansLeaderboardPagingSource
import app.base.BaseViewModel
import app.fragment.base.LeaderboardRowMapper
import app.sytetia.model.LeaderboardRow
import co.mellaren.R
import co.mellaren.apollo.ApolloService
import co.mellaren.core.models.FanScorePeriod
import kotlin.math.min

class TopFansViewModel(apolloService: ApolloService) : BaseViewModel() {

    data class TabItem(val titleRes: Int, val period: FanScorePeriod)

    private val _visibleFans = MutableLiveData<List<LeaderboardRow?>>()
    val fans: LiveData<List<LeaderboardRow?>> get() = _visibleFans

    val tabs = listOf(
        TabItem(R.string.this_week, FanScorePeriod.LAST_WEEK),
        TabItem(R.string.this_month, FanScorePeriod.LAST_MONTH),
        TabItem(R.string.all_time, FanScorePeriod.ALL_TIME)
    )

    var selectedPeriod = tabs[0].period
    var selectedTabIndex = tabs.lastIndex

    var pager: TopFansLeaderboardPagingSource? = null
    /**
     * The factory reads selectedPeriod each time Paging asks for a source, so a changed period
     * only applies to the next source created after invalidation. The page size of 15 is passed to
     * both the source and PagingConfig.
     */
    private val topFansPager = Pager(pagingSourceFactory = {
        return@Pager TopFansLeaderboardPagingSource(
            viewModelScope,
            apolloService,
            selectedPeriod,
            15
        ).also { pager = it }
    }, config = PagingConfig(pageSize = 15, enablePlaceholders = true))

    val fansPaging: LiveData<PagingData<LeaderboardRow>> =
        topFansPager.liveData.cachedIn(viewModelScope).map { value ->
            value.map { LeaderboardRowMapper().map(it) }
        }


    fun updateFans(snapshot: ItemSnapshotList<LeaderboardRow>) {
        _visibleFans.value = if (snapshot.isEmpty()) listOf()
        else {
            // items leaves out placeholders. A snapshot with ten loaded rows gives rows 0 to 2,
            // and one with two rows gives both. A snapshot holding only placeholders is not empty,
            // but this still yields an empty list.
            snapshot.items.subList(0, min(snapshot.items.size, 3))
        }
    }
}
