/*
 * Shows one video page with a player, creator details, like and view counts, a paged comment list
 * and a comment editor, backed by a view model built from the navigation arguments' video id and
 * source. setup attaches small handler objects, each given this fragment, to the view model's
 * LiveData and to view clicks, so most reactions live in those objects. The comment adapter and
 * postComment turn user input into view-model calls or LiveData writes. onResume and onPause flip
 * a visibility flag that feeds a combined LiveData watched for player pausing, and onDestroyView
 * releases the player and cancels the two jobs.
 */
package co.mellaren.app.video_feed.page

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import app.ui.util.DoubleTapListener
import app.ui.util.GestureTouchListener
import app.ui.util.PlayerEventForwarder
import app.ui.util.VideoFeedState
import app.ui.util.setOnClick
import app.ui.util.setVisibleOrHidden
import app.feed.comment.CommentForOptions
import app.ui.binding.ProfileScreenBinding as ClVideoFeedPageFragmentBinding
import app.video_feed.page.*
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.VideoFeedBindingAction
import unnamed.VideoFeedBindingUpdater
import unnamed.VideoFeedCommentCallback
import unnamed.VideoFeedCountUpdater
import unnamed.VideoFeedFragmentAction
import unnamed.VideoFeedPlayPauseAction
import unnamed.VideoFeedPlayerAction

@AndroidEntryPoint
class VideoFeedPageFragment : VideoFeedPageFragmentHilt<ClVideoFeedPageFragmentBinding>() {

    /**
     * Read only inside the viewModels factory lambda, which runs on the first access of vm, so
     * injection must have happened by then.
     */
    @Inject
    lateinit var assistedFactory: FeedEventMarker
    /**
     * Stays null until setup runs; onDestroyView releases its player only when it was created, and
     * each later setup replaces it.
     */
    @JvmField var playerHelper: VideoFeedState? = null
    /**
     * Both jobs are cancelled in onDestroyView when set, so work tied to this view stops with it.
     */
    var firstJob: Job? = null
    var secondJob: Job? = null
    private val navArgsLazy = navArgs<VideoFeedPageFragmentArgs>()
    /**
     * The factory is used only when no view model exists yet for this fragment, so the video id
     * and source are read from the arguments once per view-model instance.
     */
    private val viewModelLazy = viewModels<VideoFeedPageViewModel> {
        VideoFeedPageViewModel.Factory(
            assistedFactory,
            navArgsLazy.value.videoId,
            navArgsLazy.value.source
        )
    }
    /**
     * Like and unlike run in the view model's scope rather than the view's, so they finish even if
     * the page is closed right after the tap.
     */
    val adapter = VideoCommentAdapter { action ->
        val viewModel = vm
        when (action) {
            is FeedAction.LikeComment -> viewModel.viewModelScope.launch { viewModel.onAction(action) }
            is FeedAction.UnlikeComment -> viewModel.viewModelScope.launch { viewModel.onActionCoroutine2(action) }
            is FeedAction.ReplyComment -> {
                viewModel.replyToId = action.commentId
                // Seeds the comment editor with a mention of the replied-to creator plus a
                // trailing space, so typing continues after the mention; replyToId is set first so
                // a post sent from here can refer to that comment.
                viewModel.commentRequests.value =
                    SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.toMention(action.creatorUsername) + " "
            }
            is FeedAction.OpenOptions -> {
                val comment = action.commentRow
                // the options menu needs to know whether the comment belongs to the current user
                viewModel.commentOptionsRequests.value = CommentForOptions(
                    comment.id,
                    comment.creatorSafeUserProfile.username == viewModel.accountManager.currentUser.username
                )
            }
            is FeedAction.OpenProfile -> viewModel.openUserProfile(action.userId)
        }
    }
    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the fragment reaches the started state.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), DownloadPermissionCallback(this))

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ClVideoFeedPageFragmentBinding
        get() = ClVideoFeedPageFragmentBinding::inflate

    override val vm by viewModelLazy

    /**
     * The property and the static accessor give the handler objects that receive this fragment a
     * way to reach the view binding.
     */
    val bindingOf: ClVideoFeedPageFragmentBinding get() = binding

    companion object {
        @JvmStatic
        fun bindingOf(fragment: VideoFeedPageFragment): ClVideoFeedPageFragmentBinding = fragment.binding
    }

    /**
     * A null editor text does nothing, not even clearing; otherwise the editor request always
     * fires and the field is always cleared. Example: "  hi " posts "hi", while "   " posts
     * nothing.
     */
    fun postComment() {
        val text = binding.videoFeedPageNewCommentEditText.text
        if (text != null) {
            val comment = text.trim().toString()
            val viewModel = vm
            viewModel.commentEditorRequests.setUnitValue()
            if (comment.isNotEmpty()) {
                // Posting runs in the view model's scope, so it is not cut off when the view is
                // destroyed.
                viewModel.viewModelScope.launch { postCommentCoroutine(viewModel, comment) }
            }
            binding.videoFeedPageNewCommentEditText.text?.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released after the base class tears the view down; playerHelper itself is
        // kept until the next setup replaces it.
        playerHelper?.let { it.player.release() }
        firstJob?.cancel()
        secondJob?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Clearing this flag makes the on-screen combination built in setup change, which the
        // player pause observer reacts to.
        vm.visibilityJust.value = false
    }

    override fun onResume() {
        super.onResume()
        vm.visibilityJust.value = true
    }

    override fun setup() {
        val root = binding.root
        // The same action type serves both taps; the integer passed with this fragment selects
        // which behaviour each instance performs.
        val doubleTap = VideoFeedPlayPauseAction(0, this)
        val singleTap = VideoFeedPlayPauseAction(1, this)
        // touches on the page are routed through a gesture detector to catch double taps
        root.setOnTouchListener(
            GestureTouchListener(GestureDetectorCompat(root.context, DoubleTapListener(doubleTap, singleTap)))
        )
        vm.isLoaded.observe(VideoFeedBindingUpdater(2, this))
        binding.videoFeedPageCreator.setOnClick(VideoFeedFragmentAction(4, this))
        vm.creatorState.observe(VideoFeedPageBinder(this))
        vm.userProfileRequests.observe(VideoFeedCommentCallback(3, this))
        vm.profileNavigation.observe(VideoFeedBindingAction(3, this))
        vm.feedTypeRequests.observe(FeedTypeChangeHandler(this))
        // LinkMovementMethod lets links inside the title text receive clicks.
        binding.videoFeedTitle.movementMethod = LinkMovementMethod.getInstance()
        vm.description.observe(FeedTitleBinder(this))
        val infoTitle = binding.infoTitle
        // The info title is shown only when sourceId is non-null, and then displays that id.
        infoTitle.setVisibleOrHidden(vm.sourceId != null)
        SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.setColors(infoTitle, 2131099913, 2131099920)
        infoTitle.text = vm.sourceId
        binding.videoFeedPageCommentRecycler.layoutManager = LinearLayoutManager(context)
        binding.videoFeedPageCommentRecycler.adapter = adapter
        vm.pagedComments.observe(SubmitPagingDataHandler(this))
        vm.hasLastComment.observe(VideoFeedBindingUpdater(0, this))
        // Null values of lastComment are skipped, so the last-comment view keeps its previous
        // content.
        vm.lastComment.observe { it?.let(LastCommentBinder(this)) }
        vm.commentOptionsRequests.observe(CommentOptionsMenu(this))
        vm.commentCount.observe(VideoFeedCountUpdater(0, this))
        vm.isCommentMode.observe(VideoFeedBindingUpdater(1, this))
        vm.creatorPhoto.observe(VideoFeedCommentCallback(0, this))
        vm.commentEditorRequests.observe(VideoFeedBindingAction(0, this))
        vm.likeCount.observe(VideoFeedCountUpdater(1, this))
        binding.videoFeedPageNormalBottomHeader.setOnClick(VideoFeedFragmentAction(0, this))
        binding.videoFeedPageNewCommentEditText.onFocusChangeListener = CommentFocusListener(this)
        binding.videoFeedPageNewCommentEditText.setOnEditorActionListener(CommentEditorActionListener(this))
        binding.videoFeedPageNewCommentPostBtn.setOnClick(VideoFeedFragmentAction(1, this))
        vm.isLiked.observe(VideoFeedBindingUpdater(3, this))
        vm.likeAnimationRequests.observe(VideoFeedBindingAction(1, this))
        vm.commentRequests.observe(VideoFeedCommentCallback(1, this))
        vm.createdDate.observe(VideoFeedCommentCallback(2, this))
        vm.viewCount.observe(VideoFeedCountUpdater(2, this))
        binding.videoFeedPageLikeBtn.setOnClick(VideoFeedFragmentAction(2, this))
        binding.videoFeedPageLikeAnim.setOnClick(VideoFeedFragmentAction(3, this))
        binding.videoFeedPageOptionsBtn.setOnClick(vm::onVideoOptionsClick)
        vm.eventRequests.observe(PresetsDialogLauncher(this))
        vm.selectedIds.observe(ShowDropAmounts(this))
        vm.optionsDialogParams.observe(VideoOptionsDialogFunction(this))
        vm.isNotificationEnabled.observe(DropsTooltipVisibilityRef(binding.videoFeedPageDropsToolTip))
        // The root has both a touch listener for the gesture detector and a click listener for
        // toggling the page.
        binding.root.setOnClickListener(PageToggleClickListener(this))
        vm.refreshRequests.observe(VideoFeedBindingAction(2, this))
        vm.pageRequests.observe(DropCountdownAnimation(this))
        vm.downloadRequest.observe(DownloadRequestEnqueuer(this))
        vm.downloadFile.observe(FacebookShareLauncher(this))
        vm.isDownloadVisible.observe(ProgressContainerVisibilityRef(binding.videoFeedPageProgressContainer))
        vm.isSubscribeVisible.observe(GoneUnlessReference(binding.videoFeedLockedContainer))
        binding.decorIcon.setOnClick(VideoFeedFragmentAction(5, this))

        // Created after the binding observers but before the URL observers and the player listener
        // below, which the listener block depends on since it reads playerHelper.
        playerHelper = VideoFeedState(binding.videoFeedPagePlayer.context, binding.videoFeedPagePlayer)

        vm.placeholderUrl.observe(VideoFeedPlayerAction(0, this))
        vm.videoUrl.observe(VideoFeedPlayerAction(1, this))

        // page lifecycle, page visibility and comment events combined into one state for the player
        val viewModel = vm
        // isLoaded and visibilityJust are merged into one pair LiveData and reduced by
        // AndPairMapper.
        val onScreen = Transformations.map(
            SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.combineWith(
                viewModel.isLoaded,
                viewModel.visibilityJust
            ),
            AndPairMapper()
        )
        // That result is combined again with creatorState and reduced by AutoplayAllowedMapper, so
        // the pause observer receives one value whenever any of the three sources changes.
        val combinedLiveData = Transformations.map(
            SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.combineWith(onScreen, viewModel.creatorState),
            AutoplayAllowedMapper()
        )
        combinedLiveData.observe(PlayerPauseObserver(this))

        playerHelper?.let { helper ->
            val callback = VideoFeedPlayerListener(this)
            // Player events are forwarded together with the helper to the fragment's listener;
            // skipped if playerHelper is null.
            helper.player.addListener(PlayerEventForwarder(helper, callback))
        }
    }
}
