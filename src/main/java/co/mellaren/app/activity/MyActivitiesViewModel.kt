package co.mellaren.app.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.liveData
import androidx.paging.map
import app.activity.ActivityFilterCoroutine
import app.activity.ActivityRow
import app.activity.NodeMappingCoroutine
import app.base.BaseViewModel
import app.firebase.UserSession
import app.interactors.FollowUserInteractor
import app.interactors.MarkActivitiesAsSeenInteractor
import app.paging.MyActivitiesPagingSource
import app.ui.util.SingleLiveEvent
import co.mellaren.apollo.ApolloService
import co.mellaren.core.models.Huddle
import kotlinx.coroutines.launch

/**
 * The activity list (MyActivitiesQuery, paging) of MyActivitiesFragment, written from its callers:
 * the fragment, FollowCoroutine and ActivitiesSeenCoroutine.
 */
class MyActivitiesViewModel(
    apolloService: ApolloService,
    val accountManager: UserSession,
) : BaseViewModel() {

    val activitiesRepository = FollowUserInteractor(apolloService)
    val subscriptionsRepository = MarkActivitiesAsSeenInteractor(apolloService)

    /** The paging source in use; invalidating it reloads the list. */
    var pagingCoordinator: MyActivitiesPagingSource? = null

    val loadingState = MutableLiveData<Boolean>()
    val unreadCount = MutableLiveData<Int>()
    val searchQueryEvents = SingleLiveEvent<String>()
    val messageEvents = SingleLiveEvent<String>()
    val refreshEvents = SingleLiveEvent<Unit>()
    val huddleEvents = SingleLiveEvent<Huddle>()

    /** Activities as rows; activity types without a row are filtered out. */
    val pagingData: LiveData<PagingData<ActivityRow>> = Pager(
        PagingConfig(pageSize = 15),
        pagingSourceFactory = {
            MyActivitiesPagingSource(viewModelScope, apolloService).also { pagingCoordinator = it }
        }
    ).liveData.cachedIn(viewModelScope).map { pagingData ->
        pagingData.map(NodeMappingCoroutine()).filter(ActivityFilterCoroutine())
    }

    init {
        // The unseen count of the session (MyUnseenActivitiesCountQuery + MyActivitySubscription).
        viewModelScope.launch {
            accountManager.countState.collect { unreadCount.value = it }
        }
    }
}
