/*
 * Backs the banned-members screen for one huddle. It pages the banned users for the huddle's
 * creator, turns row taps into one-shot navigation events and lifts a ban on request. The huddle
 * is read from saved state, and the Pager builds each paging source from the creator id. The
 * newest source is recorded, so an unban can invalidate it and the Pager then reloads the list
 * from a fresh source.
 */
package co.mellaren.app.huddles.bannedmembers

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.liveData
import androidx.paging.map

import co.mellaren.apollo.ApolloService
import androidx.lifecycle.Transformations
import co.mellaren.core.models.Huddle
import co.mellaren.core.models.HuddleMember

import kotlinx.coroutines.launch

import app.firebase.UserSession
import app.interactors.BanUserFromHuddleInteractor
import app.paging.GetHuddleBannedUsersPagingSource
import app.base.BaseViewModel
import app.ui.util.SingleLiveEvent

class HuddlesBannedMembersViewModel(
  private val apolloService: ApolloService,
  private val accountManager: UserSession,
  savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
  /**
   * Construction fails with an IllegalArgumentException when the saved state holds no huddle under
   * the key.
   */
  private val huddle: Huddle =
      requireNotNull(savedStateHandle.get<Huddle>(EXTRA_HUDDLE)) { "creatorId must be provided" }

  private val _navigateToCreator = SingleLiveEvent<String>()
  val navigateToCreator: LiveData<String>
    get() = _navigateToCreator

  private val _navigateToMyProfile = SingleLiveEvent<Unit>()
  val navigateToMyProfile: LiveData<Unit>
    get() = _navigateToMyProfile

  private val banUserFromHuddleInteractor = BanUserFromHuddleInteractor(apolloService)

  // Latest paging source, kept so the list can be reloaded after an unban.
  private var pagingSource: GetHuddleBannedUsersPagingSource? = null

  private val pager =
      Pager(
          config = PagingConfig(PAGE_SIZE),
          pagingSourceFactory = { GetHuddleBannedUsersPagingSource(apolloService, huddle.creator.id).also { pagingSource = it } },
      )

  val bannedMembers =
      Transformations.map(pager.liveData.cachedIn(viewModelScope)) { pagingData ->
        pagingData.map { member -> member }
      }

  fun onUserClick(member: HuddleMember) {
    val userId = member.user.id
    // Tapping your own row opens your profile, while any other member's id goes out through the
    // creator event.
    if (accountManager.currentUser.id == userId) _navigateToMyProfile.setUnitValue() else _navigateToCreator.setValue(userId)
  }

  fun unbanUser(member: HuddleMember) {
    viewModelScope.launch {
      // The source is invalidated only from the block given to handleSuccess, so the list reload
      // depends on how that helper treats the result.
      val result = banUserFromHuddleInteractor.unbanUser(huddle.creator.id, member.user.id)
      handleSuccess(result) {
        pagingSource?.invalidate()
      }
    }
  }

  companion object {
    private const val EXTRA_HUDDLE = "huddle"

    /**
     * With only pageSize set, PagingConfig defaults the first load to three pages (45 rows) and
     * prefetches when 15 rows remain.
     */
    private const val PAGE_SIZE = 15
  }
}
