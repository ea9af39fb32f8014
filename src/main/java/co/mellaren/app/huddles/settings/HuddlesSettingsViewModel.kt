/*
 * Backs the huddle settings screen: it builds settings rows from the huddle passed in through
 * SavedStateHandle, turns taps on those rows into dialog, navigation and e-mail events, and runs
 * the network actions for editing, leaving, deleting and moderating. One-shot UI effects go out
 * through SingleLiveEvent fields, while lasting state such as the row list and the saving and
 * uploading flags lives in MutableLiveData. Name and photo edits are staged in newHuddleName and
 * newHuddlePhoto, and save later sends them together in one request. Host, VIP and block changes
 * refresh through getMembers, which replaces any running watch and rebuilds the rows from fresh
 * member lists, plus banned-user lists for owners and admins.
 */
package co.mellaren.app.huddles.settings

import android.graphics.BitmapFactory
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.firebase.UserSession
import app.interactors.ApolloServiceHolder
import app.interactors.ApolloServiceHolder3
import app.interactors.BanUserFromHuddleInteractor
import app.interactors.BlockUserInteractor
import app.interactors.DeleteHuddleInteractor
import app.interactors.EditHuddleMetadataInteractor
import app.interactors.LeaveHuddleInteractor
import app.interactors.MarkHuddleMemberAsCoCreatorInteractor
import app.interactors.MarkHuddleMemberAsVipInteractor
import app.paging.UploadService
import app.base.BaseViewModel
import app.apollo.asResultWrapper
import app.interactors.HuddleBannedUsersFlow
import app.interactors.HuddleMembersMapFlow
import app.ui.util.SingleLiveEvent
import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.huddles.GetHuddleBannedUsersQuery
import co.mellaren.apollo.huddles.GetHuddleMembersQuery
import co.mellaren.app.R
import co.mellaren.app.huddles.actions.HuddlesSettingsActions
import co.mellaren.app.huddles.members.MemberRole
import co.mellaren.app.huddles.members.getLocalRole
import co.mellaren.app.huddles.model.HuddleFeedbackEmail
import co.mellaren.app.huddles.model.HuddlesSettingsRow
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import co.mellaren.core.models.Huddle
import co.mellaren.core.models.HuddleMember
import co.mellaren.core.models.UploadType
import co.mellaren.core.models.User
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.watch
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Takes the ApolloService shared by all interactors below, the session whose currentUser supplies
 * ids and receives the updated huddle, and the upload service used for photos.
 */
class HuddlesSettingsViewModel(
    val apolloService: ApolloService,
    private val accountManager: UserSession,
    private val uploadService: UploadService,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Pending name from the edit row; null means the name was never touched, and save then falls
     * back to huddle.name.
     */
    private var newHuddleName: String? = null
    /**
     * Pending photo value returned by a finished upload; null keeps huddle.photo on save.
     */
    private var newHuddlePhoto: String? = null
    /**
     * Handle on the current members watch, so getMembers can cancel it before starting a new one;
     * without it each call would leave another live collector writing to _items.
     */
    private var membersJob: Job? = null
    /**
     * Construction fails with IllegalArgumentException when the saved state has no entry under the
     * huddle key, so every later use of huddle can assume it is present.
     */
    private val huddle = requireNotNull(savedStateHandle.get<Huddle>(EXTRA_HUDDLE)) { "huddle must be provided" }

    private val _items = MutableLiveData<List<HuddlesSettingsRow>>()
    val items: LiveData<List<HuddlesSettingsRow>> get() = _items

    private val _copyTextToClipboard = SingleLiveEvent<String>()
    val copyTextToClipboard: LiveData<String> get() = _copyTextToClipboard

    private val _sharedText = SingleLiveEvent<String>()
    val sharedText: LiveData<String> = _sharedText

    private val _members = SingleLiveEvent<List<User>>()
    val members: LiveData<List<User>> = _members

    /**
     * True while there are unsaved edits; save clears it when it starts and sets it again if the
     * request fails.
     */
    private val _hasChanged = MutableLiveData(false)
    val hasChanged: LiveData<Boolean> get() = _hasChanged

    private val _isUploading = MutableLiveData(false)
    val isUploading: LiveData<Boolean> get() = _isUploading

    private val _isSaving = MutableLiveData(false)
    val isSaving: LiveData<Boolean> get() = _isSaving


    // ------------------------ Dialog to open when trigger
    private val _showLeaveHuddleDialog = SingleLiveEvent<Unit>()
    val showLeaveHuddleDialog: LiveData<Unit> = _showLeaveHuddleDialog
    private val _showDeleteHuddleDialog = SingleLiveEvent<Unit>()
    val showDeleteHuddleDialog: LiveData<Unit> = _showDeleteHuddleDialog

    // ------------- Navigation
    private val _navigateToCreator = SingleLiveEvent<String>()
    val navigateToCreator: LiveData<String> = _navigateToCreator
    private val _navigateToMyProfile = SingleLiveEvent<Unit>()
    val navigateToMyProfile: LiveData<Unit> = _navigateToMyProfile
    private val _leaveSettings = SingleLiveEvent<Unit>()
    val leaveSettings: LiveData<Unit> = _leaveSettings
    private val _navigateToHuddlesMembers = SingleLiveEvent<Huddle>()
    val navigateToHuddlesMembers: LiveData<Huddle> = _navigateToHuddlesMembers
    private val _navigateToHuddlesNotifications = SingleLiveEvent<Huddle>()
    val navigateToHuddlesNotifications: LiveData<Huddle> = _navigateToHuddlesNotifications
    private val _navigateToBannedMembers = SingleLiveEvent<Huddle>()
    val navigateToBannedMembers: LiveData<Huddle> = _navigateToBannedMembers

    // ------------- External
    private val _sendEmail = SingleLiveEvent<HuddleFeedbackEmail>()
    val sendEmail: LiveData<HuddleFeedbackEmail> = _sendEmail


    // ----- Info
    private val _showUserBanned = SingleLiveEvent<Unit>()
    val showUserBanned: LiveData<Unit> = _showUserBanned
    // ----------------------------------------------- Interactors
    private val getHuddleMembersInteractor = ApolloServiceHolder(apolloService)
    private val getHuddleBannedUsersInteractor = ApolloServiceHolder3(apolloService)
    private val leaveHuddleInteractor = LeaveHuddleInteractor(apolloService)
    private val deleteHuddleInteractor = DeleteHuddleInteractor(apolloService)
    private val editHuddleMetadataInteractor = EditHuddleMetadataInteractor(apolloService)
    private val markHuddleMemberAsVipInteractor = MarkHuddleMemberAsVipInteractor(apolloService)
    private val markHuddleMemberAsCoCreatorInteractor =
        MarkHuddleMemberAsCoCreatorInteractor(apolloService)
    private val blockUserInteractor = BlockUserInteractor(apolloService)
    private val banUserFromHuddleInteractor = BanUserFromHuddleInteractor(apolloService)

    // User and device details attached to feedback e-mails
    val userInfo = """|Username: ${accountManager.currentUser.username}
        |User Id: ${accountManager.currentUser.id}
        |Device Model: ${Build.MODEL}
        |Android Version: ${Build.VERSION.RELEASE} (API level : ${Build.VERSION.SDK_INT})
        """.trimMargin()


    init {
        // Shows the rows at once with empty member and banned lists, so the screen has content
        // before getMembers delivers any data.
        _items.value = HuddlesSettingsActions.getAllRows(
            huddle,
            emptyList(),
            emptyList(),
            accountManager.currentUser.id,
        )
    }

    /**
     * A row with no member or no user is ignored; otherwise the own-profile route is chosen when
     * the member's id matches the signed-in user.
     */
    private fun goToProfile(settingsRow: HuddlesSettingsRow.Members?) {
        val creatorId = settingsRow?.member?.user?.id ?: return

        if (accountManager.currentUser.id == creatorId) {
            _navigateToMyProfile.call()
        } else {
            _navigateToCreator.value = creatorId
        }
    }


    private fun updateHuddleName(settingsRow: HuddlesSettingsRow.Edit) {
        newHuddleName = settingsRow.title
        // Compares with the stored name and keeps the flag set while a new photo is pending.
        _hasChanged.value = settingsRow.title != huddle.name || newHuddlePhoto != null
    }


    /**
     * Dispatches on the row id string, and unknown ids do nothing. The name row uses a hard cast
     * and throws ClassCastException if a row with that id is not an Edit, while the member row
     * uses a safe cast that ends in goToProfile's early return.
     */
    fun action(row: HuddlesSettingsRow) {
        when (row.id) {
            "huddle_name_edit" -> updateHuddleName(row as HuddlesSettingsRow.Edit)
            "member" -> goToProfile(row as? HuddlesSettingsRow.Members)
            "leave" -> _showLeaveHuddleDialog.call()
            "delete" -> _showDeleteHuddleDialog.call()
            "ask_question" -> _sendEmail.value =
                HuddleFeedbackEmail(R.string.title_ask_question, R.string.text_ask_question)

            "report_problem" -> _sendEmail.value =
                HuddleFeedbackEmail(R.string.title_report_problem, R.string.text_report_problem)

            "all_members" -> _navigateToHuddlesMembers.value = huddle
            "push_notification" -> _navigateToHuddlesNotifications.value =
                huddle

            "banned_members" -> _navigateToBannedMembers.value = huddle
        }
    }

    /**
     * The image is decoded, compressed and uploaded inside withLoading, which is given
     * _isUploading's setter. The returned value is only staged and marks the screen as changed;
     * nothing is sent to the huddle until save runs.
     */
    fun uploadPhoto(bytes: ByteArray) {
        viewModelScope.launch {
            val result = KeyModule.withLoading(_isUploading::setValue) {
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                val compressedImage = KeyModule.compressBitmap(bitmap)
                uploadService.upload(compressedImage, UploadType.PICTURE)
            }
            handleSuccess(result) {
                newHuddlePhoto = it
                _hasChanged.value = true
            }
        }
    }



    /**
     * Sends the staged name and photo in one edit request, using the huddle's current value for
     * whichever was not staged. For example, with only a new name staged, the photo sent is
     * huddle.photo unchanged. Returns at once when nothing is staged.
     */
    fun save() {
        // Some field must change, otherwise no change
        if (newHuddleName == null && newHuddlePhoto == null) return
        // isSaving is set before the coroutine starts so observers see it right away, and
        // hasChanged is cleared so no pending edit is reported while the request runs.
        _isSaving.value = true
        _hasChanged.value = false
        viewModelScope.launch {

            // Staged values go through KeyModule.sanitize, but the fallbacks taken from huddle do
            // not; both are trimmed before sending.
            val name = newHuddleName?.let { KeyModule.sanitize(it) } ?: huddle.name
            val photo = newHuddlePhoto?.let { KeyModule.sanitize(it) } ?: huddle.photo

            val result = KeyModule.withLoading(_isSaving::setValue) {
                editHuddleMetadataInteractor.edit(name.trim(), photo.trim())
            }
            var saved = false
            handleSuccess(result, showErrorOnFailure = true) { modifiedDuo ->
                saved = true
                // The huddle returned by the server replaces the one stored on the current user
                // before the screen is closed.
                accountManager.currentUser.huddle = modifiedDuo
                _leaveSettings.call()
            }
            // A failed request sets the flag again so the save can be retried.
            if (!saved) _hasChanged.value = true
        }
    }

    // --------- Member roles and moderation
    fun addHostStatus(member: HuddleMember) {
        viewModelScope.launch {
            // member.user must be non-null, or the call throws before any request is made. On
            // success the members are reloaded so the new role shows in the rows.
            handleSuccess(markHuddleMemberAsCoCreatorInteractor.mark(member.user!!.id)) {
                getMembers()
            }
        }
    }

    fun removeHostStatus(member: HuddleMember) {
        viewModelScope.launch {
            handleSuccess(markHuddleMemberAsCoCreatorInteractor.unmark(member.user!!.id)) {
                getMembers()
            }
        }
    }

    fun addVIPStatus(member: HuddleMember) {
        viewModelScope.launch {
            handleSuccess(markHuddleMemberAsVipInteractor.mark(member.user!!.id)) {
                getMembers()
            }
        }
    }

    fun removeVIPStatus(member: HuddleMember) {
        viewModelScope.launch {
            handleSuccess(markHuddleMemberAsVipInteractor.unmark(member.user!!.id)) {
                getMembers()
            }
        }
    }

    /**
     * Banning sends a confirmation event but, unlike the role changes, does not reload the
     * members.
     */
    fun banUser(member: HuddleMember) {
        viewModelScope.launch {
            // The huddle is identified by its creator's id here, as in leaveHuddle and both member
            // queries.
            handleSuccess(banUserFromHuddleInteractor.banUser(huddle.creator!!.id, member.user!!.id)) {
                _showUserBanned.call()
            }
        }
    }

    fun blockUser(member: HuddleMember) {
        viewModelScope.launch {
            handleSuccess(blockUserInteractor.block(member.user!!.id)) {
                getMembers()
            }
        }
    }

    fun unblockUser(member: HuddleMember) {
        viewModelScope.launch {
            handleSuccess(blockUserInteractor.unblock(member.user!!.id)) {
                getMembers()
            }
        }
    }

    fun copyLink() {
        // The same shared URL is used by share; the message text is a fixed literal passed to
        // showMessage.
        _copyTextToClipboard.value = huddle.sharedUrl
        showMessage("Copied to clipboard")
    }

    fun share() {
        _sharedText.value = huddle.sharedUrl
    }

    fun deleteHuddle() {
        viewModelScope.launch {
            handleSuccess(deleteHuddleInteractor.delete()) {
                // The session's huddle is cleared before the settings screen is closed, so the
                // deleted huddle is no longer held on the current user.
                accountManager.currentUser.huddle = null
                _leaveSettings.call()
            }
        }
    }

    fun leaveHuddle() {
        viewModelScope.launch {
            handleSuccess(leaveHuddleInteractor.leave(huddle.creator!!.id)) {
                _leaveSettings.call()
            }
        }
    }

    /**
     * The query uses NetworkOnly with watch, so the collector stays alive and rebuilds the rows on
     * every later emission until getMembers runs again or viewModelScope is cancelled.
     */
    fun getMembers() {
        // Cancelling first stops the previous watch, whose collector would otherwise keep
        // overwriting _items alongside the new one.
        membersJob?.cancel()
        membersJob = viewModelScope.launch {
            val membersPaginationFlow = HuddleMembersMapFlow(
                apolloService.client
                    .query(GetHuddleMembersQuery(huddle.creator!!.id, first = Optional.Present(FIRST)))
                    .fetchPolicy(FetchPolicy.NetworkOnly)
                    .watch()
                    .asResultWrapper()
            )

            // Only owners and admins also watch banned users; every other role builds rows with an
            // empty banned list.
            val localRole = huddle.getLocalRole(accountManager.currentUser.id)
            if (localRole == MemberRole.OWNER || localRole == MemberRole.ADMIN) {

                val bannedMembersPaginationFlow = HuddleBannedUsersFlow(
                    apolloService.client
                        .query(
                            GetHuddleBannedUsersQuery(
                                huddle.creator!!.id,
                                first = Optional.Present(FIRST)
                            )
                        )
                        .fetchPolicy(FetchPolicy.NetworkOnly)
                        .watch()
                        .asResultWrapper()
                )

                // combine waits until both watches have emitted once, then emits a new pair
                // whenever either one emits, so the rows are rebuilt after a change to either
                // list.
                membersPaginationFlow.combine(
                    bannedMembersPaginationFlow
                ) { a, b -> a to b }.collect { paginationPair ->
                    var membersItems: List<HuddleMember> = emptyList()
                    var bannedMembersItems: List<HuddleMember> = emptyList()

                    // A failed result leaves its list empty for this rebuild instead of keeping
                    // the previous one, while the other list still updates.
                    handleSuccess(paginationPair.first) {
                        membersItems = it
                    }
                    handleSuccess(paginationPair.second) {
                        bannedMembersItems = it
                    }

                    val updatedList = HuddlesSettingsActions.getAllRows(
                        huddle,
                        membersItems,
                        bannedMembersItems,
                        accountManager.currentUser.id,
                    )
                    _items.value = updatedList
                }
            } else {
                // Here a failed emission leaves _items as it was, since rows are only rebuilt
                // inside the success block.
                membersPaginationFlow.collect { result ->
                    handleSuccess(result) { membersItems ->
                        val updatedList = HuddlesSettingsActions.getAllRows(
                            huddle,
                            membersItems,
                            emptyList(),
                            accountManager.currentUser.id,
                        )
                        _items.value = updatedList
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Key under which the caller must store the Huddle in the saved state before this view
         * model is created.
         */
        private const val EXTRA_HUDDLE = "huddle"
        /**
         * Sent as first in both member queries, so each request asks for at most the first 10
         * entries of its list.
         */
        private const val FIRST = 10
    }
}
