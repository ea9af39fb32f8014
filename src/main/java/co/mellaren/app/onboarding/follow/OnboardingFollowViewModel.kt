/*
 * Backs the onboarding screen that lists users to follow, serving them through a Pager over
 * UsersPagingSource and sending follow requests for the chosen ids. init maps each pager page to
 * rows with toFollowItem and feeds it into a MediatorLiveData through a FilteringObserver that
 * checks searchQuery, then calls loadUsers. selectedIds is shared state: toFollowItem reads it to
 * mark rows as selected, and followSuggestedUsers adds to it before following. loadingState is
 * true while a coroutine request runs and false when it returns.
 */
package co.mellaren.app.onboarding.follow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import androidx.paging.map
import app.analytics.AnalyticsEvent
import app.analytics.MixpanelTracker
import app.base.BaseViewModel
import app.onboarding.follow.FetchInitialData
import app.onboarding.follow.adapter.OnboardingFollowRow
import app.ui.util.FilteringObserver
import app.ui.util.SingleLiveEvent
import app.ui.util.mapToLiveData
import co.mellaren.apollo.ApolloService
import co.mellaren.core.models.User
import app.firebase.RemoteConfigManager
import app.firebase.UserSession
import app.interactors.FollowUserInteractor
import app.interactors.GetUsersInteractor
import app.paging.UsersPagingSource
import kotlinx.coroutines.launch

class OnboardingFollowViewModel(
  private val apolloService: ApolloService,
  val firebaseConfig: RemoteConfigManager,
  private val accountManager: UserSession,
  val mixpanelManager: MixpanelTracker
) : BaseViewModel() {
  val followSource: FollowUserInteractor =
    FollowUserInteractor(apolloService)
  val mutationSource: GetUsersInteractor =
    GetUsersInteractor(apolloService)

  var users: List<OnboardingFollowRow>? = null
  var pagingSource: UsersPagingSource? = null

  val refreshSignal = SingleLiveEvent<Unit>()
  val refreshSignalLive: LiveData<Unit> = refreshSignal

  val loadingState = MutableLiveData(false)
  val loadingStateLive: LiveData<Boolean> = loadingState

  private val reloadSignal = SingleLiveEvent<Unit>()
  val reloadSignalLive: LiveData<Unit> = reloadSignal

  /**
   * The pager factory reads this when it creates each paging source, so a changed query only
   * applies to sources created afterwards; the filter condition in init also reads it.
   */
  var searchQuery = ""

  var selectedIds = mutableSetOf<String>()

  /**
   * Page size is 15 in both the config and the source. The factory stores each new source in
   * pagingSource, so that field always points to the newest one.
   */
  val userPager = Pager(
    config = PagingConfig(
      pageSize = 15,
      enablePlaceholders = true
    ),
    pagingSourceFactory = {
      UsersPagingSource(
        viewModelScope,
        apolloService = apolloService,
        pageSize = 15,
        searchQuery
      ).apply { pagingSource = this }
    },
    initialKey = null
  )

  val pagedUsers: MutableLiveData<PagingData<OnboardingFollowRow>>

  init {
    // cachedIn is applied before the row mapping, so the paging stream is cached in viewModelScope
    // and each page is mapped when it is emitted.
    val pagedItems = userPager.liveData.cachedIn(viewModelScope).mapToLiveData { pagingData ->
      pagingData.map { toFollowItem(it) }
    }
    val mediator = MediatorLiveData<PagingData<OnboardingFollowRow>>()
    mediator.addSource(pagedItems, FilteringObserver(
      { searchQuery.isNotEmpty() },
      mediator
    ))
    pagedUsers = mediator
    // Update paged content
    loadUsers()
  }

  fun followSuggestedUsers() {
    // Tops the selection up to five with suggested users that are not selected yet.
    val filteredItems = users?.filterNot { selectedIds.contains(it.id) }
    if (selectedIds.size < 5 && !filteredItems.isNullOrEmpty()) {
      // With 2 selected and 10 unselected suggestions, numToAdd is 3 and the first three are
      // added; with only 2 unselected, coerceIn caps it at 2.
      val numToAdd = (5 - selectedIds.size).coerceIn(0, filteredItems.size)
      selectedIds.addAll(filteredItems.subList(0, numToAdd).map { it.id })
    }
    // followAll receives a snapshot list of the ids, so later changes to selectedIds do not affect
    // this request.
    viewModelScope.launch {
      loadingState.value = true
      followSource.followAll(selectedIds.toList())
      loadingState.value = false
      refreshSignal.setUnitValue()
    }
    // The event is tracked right after the coroutine is launched, before the follow request
    // completes.
    mixpanelManager.track(AnalyticsEvent.OnboardingCreatorContinueEvent)
  }

  /**
   * If users is already set, it is published at once as static PagingData; otherwise
   * FetchInitialData runs with this ViewModel while loadingState is true. reloadSignal fires in
   * both cases, immediately, without waiting for the fetch.
   */
  fun loadUsers() {
    val items = users
    if (items != null) {
      pagedUsers.value = PagingData.from(items)
    } else {
      viewModelScope.launch {
        loadingState.value = true
        FetchInitialData(this@OnboardingFollowViewModel).run()
        loadingState.value = false
      }
    }
    reloadSignal.setUnitValue()
  }

  /**
   * The selected flag reflects selectedIds at the moment of mapping. The last flag is true when
   * the row's username matches the current session user.
   */
  fun toFollowItem(user: User) =
    OnboardingFollowRow(
      user.id,
      user.username,
      user.displayName,
      user.photo,
      selectedIds.contains(user.id),
      user.username == accountManager.currentUser.username
    )
}
