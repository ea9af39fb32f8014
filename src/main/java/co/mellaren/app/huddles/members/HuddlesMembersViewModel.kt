/*
 * Provides a paged list of a huddle's members and the moderation actions on them, reading the
 * huddle from saved state. A Pager builds member paging sources for the huddle creator's id and
 * records the newest one in pagingSource. Each loaded member is wrapped in a settings row together
 * with whether the current user may administer. Every action runs in viewModelScope through an
 * interactor and, on success, either invalidates the recorded source, so the Pager builds a fresh
 * one and reloads, or raises a one-off UI event.
 */
package co.mellaren.app.huddles.members

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import androidx.paging.map
import app.firebase.UserSession
import app.interactors.BanUserFromHuddleInteractor
import app.interactors.BlockUserInteractor
import app.interactors.MarkHuddleMemberAsCoCreatorInteractor
import app.interactors.MarkHuddleMemberAsVipInteractor
import app.paging.GetHuddleMembersPagingSource
import app.base.BaseViewModel
import app.ui.util.SingleLiveEvent
import co.mellaren.app.huddles.model.HuddlesSettingsRow
import co.mellaren.apollo.ApolloService
import co.mellaren.core.models.Huddle
import co.mellaren.core.models.HuddleMember
import kotlinx.coroutines.launch

class HuddlesMembersViewModel(
    private val apolloService: ApolloService,
    private val accountManager: UserSession,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    companion object {
        private const val EXTRA_HUDDLE = "huddle"
        private const val PAGE_SIZE = 15
    }

    /**
     * A missing huddle argument throws at construction, so every later member can read huddle
     * without a null check.
     */
    private val huddle: Huddle = savedStateHandle.get<Huddle>(EXTRA_HUDDLE)
        ?: throw IllegalArgumentException("creatorId must be provided")

    /**
     * Private mutable events, exposed below only as read-only LiveData so the UI cannot emit them.
     */
    private val _navigateToCreator = SingleLiveEvent<String>()
    private val _navigateToMyProfile = SingleLiveEvent<Unit>()
    private val _showUserBanned = SingleLiveEvent<Unit>()

    val navigateToCreator: LiveData<String> = _navigateToCreator
    val navigateToMyProfile: LiveData<Unit> = _navigateToMyProfile
    val showUserBanned: LiveData<Unit> = _showUserBanned

    private val markHuddleMemberAsVipInteractor = MarkHuddleMemberAsVipInteractor(apolloService)
    private val markHuddleMemberAsCoCreatorInteractor = MarkHuddleMemberAsCoCreatorInteractor(apolloService)
    private val banUserFromHuddleInteractor = BanUserFromHuddleInteractor(apolloService)
    private val blockUserInteractor = BlockUserInteractor(apolloService)

    // Latest paging source, kept so the list can be reloaded after a change
    private var pagingSource: GetHuddleMembersPagingSource? = null
    private val pager = Pager(
        config = PagingConfig(
            pageSize = PAGE_SIZE,
            enablePlaceholders = true,
        ),
        pagingSourceFactory = {
            GetHuddleMembersPagingSource(
                apolloService,
                huddle.creator.id
            ).also {
                // The factory runs again after each invalidation, so this always points at the
                // source currently feeding the list; it stays null until the first load.
                pagingSource = it
            }
        }
    )

    /**
     * Caching in viewModelScope keeps loaded pages across observer changes, and the row mapping is
     * applied to each emitted PagingData afterwards.
     */
    val members: LiveData<PagingData<HuddlesSettingsRow.Members>> = pager.liveData
        .cachedIn(viewModelScope)
        .map { pagingData ->
            pagingData.map { member ->
                val localRole = huddle.getLocalRole(accountManager.currentUser.id)
                HuddlesSettingsRow.Members(
                    "member",
                    member = member,
                    isAdmin = localRole == MemberRole.OWNER || localRole == MemberRole.ADMIN,
                    creatorId = huddle.creator.id,
                    myId = accountManager.currentUser.id,
                )
            }
        }

    fun onUserClick(row: HuddlesSettingsRow) {
        // Rows that are not member rows, or lack a user id, are ignored.
        val userId = (row as? HuddlesSettingsRow.Members)?.member?.user?.id ?: return
        val currentUserId = accountManager.currentUser.id
        // Tapping your own row opens your profile; any other member opens their profile by user
        // id.
        if (currentUserId == userId) {
            _navigateToMyProfile.setUnitValue()
        } else {
            _navigateToCreator.setValue(userId)
        }
    }

    fun addHostStatus(member: HuddleMember) {
        viewModelScope.launch {
            // Requests invalidation through the result's handleSuccess callback, which the other
            // status and block actions use too.
            val result = markHuddleMemberAsCoCreatorInteractor.mark(member.user.id)
            result.handleSuccess {
                pagingSource?.invalidate()
            }
        }
    }

    fun removeHostStatus(member: HuddleMember) {
        viewModelScope.launch {
            val result = markHuddleMemberAsCoCreatorInteractor.unmark(member.user.id)
            result.handleSuccess {
                pagingSource?.invalidate()
            }
        }
    }

    fun addVIPStatus(member: HuddleMember) {
        viewModelScope.launch {
            val result = markHuddleMemberAsVipInteractor.mark(member.user.id)
            result.handleSuccess {
                pagingSource?.invalidate()
            }
        }
    }

    fun removeVIPStatus(member: HuddleMember) {
        viewModelScope.launch {
            val result = markHuddleMemberAsVipInteractor.unmark(member.user.id)
            result.handleSuccess {
                pagingSource?.invalidate()
            }
        }
    }

    fun banUser(member: HuddleMember) {
        viewModelScope.launch {
            // The ban is sent with the huddle creator's id, and its success callback raises
            // showUserBanned instead of invalidating the list.
            val result = banUserFromHuddleInteractor.banUser(huddle.creator.id, member.user.id)
            result.handleSuccess {
                _showUserBanned.setUnitValue()
            }
        }
    }

    fun blockUser(member: HuddleMember) {
        viewModelScope.launch {
            val result = blockUserInteractor.block(member.user.id)
            result.handleSuccess {
                pagingSource?.invalidate()
            }
        }
    }

    fun unblockUser(member: HuddleMember) {
        viewModelScope.launch {
            val result = blockUserInteractor.unblock(member.user.id)
            result.handleSuccess {
                pagingSource?.invalidate()
            }
        }
    }

    fun refresh() {
        // Does nothing before the first page load, because no source has been recorded yet.
        pagingSource?.invalidate()
    }
}
