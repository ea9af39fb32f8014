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
import co.mellaren.app.util.ControllerVisibilityCallback
import co.mellaren.app.util.DoubleTapGestureListener
import app.ui.util.GestureTouchListener
import co.mellaren.app.util.PlayerStateListener
import app.ui.util.VideoFeedState
import co.mellaren.app.util.setOnClick
import co.mellaren.app.util.setVisibleOrHidden
import app.feed.comment.CommentForOptions
import co.mellaren.databinding.ClVideoFeedPageFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.VideoFeedBindingUpdater
import unnamed.VideoFeedClickAction
import unnamed.VideoFeedCommentCallback
import unnamed.VideoFeedGestureAction
import unnamed.VideoFeedPlayPauseAction
import unnamed.VideoFeedPlayerAction
import unnamed.VideoFeedViewUpdater

@AndroidEntryPoint
class VideoFeedPageFragment : VideoFeedPageFragmentHilt<ClVideoFeedPageFragmentBinding>() {

    @Inject
    lateinit var assistedFactory: FeedEventMarker
    var playerHelper: VideoFeedState? = null
    var firstJob: Job? = null
    var secondJob: Job? = null
    private val navArgsLazy = navArgs<VideoFeedPageFragmentArgs>()
    /**
     * The factory runs on first access to vm, not at construction, so the nav arguments are read
     * only once the fragment has its arguments; videoId and source are fixed for the life of the
     * view model.
     */
    private val viewModelLazy = viewModels<VideoFeedPageViewModel> {
        VideoFeedPageViewModel.Factory(
            assistedFactory,
            navArgsLazy.value.videoId,
            navArgsLazy.value.source
        )
    }
    /**
     * vm is read each time an action arrives, so the view model is not created just by building
     * the adapter.
     */
    val adapter = VideoCommentAdapter { action ->
        val viewModel = vm
        when (action) {
            is FeedAction.Like -> viewModel.viewModelScope.launch(block = LikeCommentCoroutine(viewModel, action))
            is FeedAction.Unlike -> viewModel.viewModelScope.launch(block = UnlikeCommentCoroutine(viewModel, action))
            is FeedAction.Reply -> {
                // The reply target is stored before the text is filled, so the comment that
                // follows can be sent as a reply to this comment.
                viewModel.replyCommentId = action.commentId
                // The trailing space lets the user type straight after the mention.
                viewModel.commentText.value =
                    SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.toMention(action.username) + " "
            }
            is FeedAction.Options -> {
                val comment = action.comment
                // the options menu needs to know whether the comment belongs to the current user
                viewModel.commentDetail.value = CommentForOptions(
                    comment.id,
                    comment.author?.username == viewModel.userRepository.currentUser.username
                )
            }
            is FeedAction.AuthorClick -> viewModel.onAuthorClick(action.author)
        }
    }
    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment is created.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), DownloadPermissionCallback(this))

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ClVideoFeedPageFragmentBinding
        get() = ClVideoFeedPageFragmentBinding::inflate

    override val vm by viewModelLazy

    fun postComment() {
        val text = binding.inputField.text
        if (text != null) {
            val comment = text.trim().toString()
            val viewModel = vm
            // jumpObserver fires even when the trimmed text is empty.
            viewModel.jumpObserver.call()
            // Text of only spaces, such as "   ", trims to empty and is not posted, but the field
            // is still cleared below.
            if (comment.isNotEmpty()) {
                viewModel.viewModelScope.launch(block = PostCommentCoroutine(viewModel, comment))
            }
            binding.inputField.text?.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player belongs to this view, so it is released with the view.
        playerHelper?.let { it.player.release() }
        firstJob?.cancel()
        secondJob?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // visibilityJust feeds the onScreen state built in setup, so pausing the fragment changes
        // what the player is told.
        vm.visibilityJust.value = false
    }

    override fun onResume() {
        super.onResume()
        vm.visibilityJust.value = true
    }

    override fun setup() {
        val root = binding.root
        val doubleTap = VideoFeedGestureAction(0, this)
        val singleTap = VideoFeedGestureAction(1, this)
        // touches on the page are routed through a gesture detector to catch double taps
        root.setOnTouchListener(
            GestureTouchListener(GestureDetectorCompat(root.context, DoubleTapGestureListener(doubleTap, singleTap)))
        )
        observe(vm.showPlayerInfo, VideoFeedBindingUpdater(2, this))
        binding.cardLayout.setOnClick(VideoFeedClickAction(4, this))
        observe(vm.commentEvent, VideoFeedPageBinder(this))
        observe(vm.commentCounter, VideoFeedViewUpdater(3, this))
        observe(vm.replayEvent, VideoFeedPlayPauseAction(3, this))
        observe(vm.typeChangedObserver, FeedTypeChangeHandler(this))
        // Without LinkMovementMethod, links in secondTitle would show but would not respond to
        // taps.
        binding.secondTitle.movementMethod = LinkMovementMethod.getInstance()
        observe(vm.titleBinder, FeedTitleBinder(this))
        val infoTitle = binding.infoTitle
        // infoTitle is hidden when there is no description.
        infoTitle.setVisibleOrHidden(vm.description != null)
        SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.setColors(infoTitle, 2131099913, 2131099920)
        infoTitle.text = vm.description
        binding.listView.layoutManager = LinearLayoutManager(context)
        binding.listView.adapter = adapter
        observe(vm.state, SubmitPagingDataHandler(this))
        observe(vm.comment, VideoFeedBindingUpdater(0, this))
        observe(vm.comments, LastCommentBinder(this))
        observe(vm.commentDetail, CommentOptionsMenu(this))
        observe(vm.showCommentInput, VideoFeedViewUpdater(0, this))
        observe(vm.startReply, VideoFeedBindingUpdater(1, this))
        observe(vm.commentIndex, VideoFeedCommentCallback(0, this))
        observe(vm.jumpObserver, VideoFeedPlayPauseAction(0, this))
        observe(vm.commentText, VideoFeedViewUpdater(1, this))
        binding.bottomLayout.setOnClick(VideoFeedClickAction(0, this))
        binding.inputField.onFocusChangeListener = CommentFocusListener(this)
        binding.inputField.setOnEditorActionListener(CommentEditorActionListener(this))
        binding.noteText.setOnClick(VideoFeedClickAction(1, this))
        observe(vm.commentsUpdated, VideoFeedBindingUpdater(3, this))
        observe(vm.editState, VideoFeedPlayPauseAction(1, this))
        observe(vm.submitContent, VideoFeedCommentCallback(1, this))
        observe(vm.commentsMenu, VideoFeedCommentCallback(2, this))
        observe(vm.dropCountUpdated, VideoFeedViewUpdater(2, this))
        binding.sideIcon.setOnClick(VideoFeedClickAction(2, this))
        binding.spinnerAnimation.setOnClick(VideoFeedClickAction(3, this))
        binding.closeIcon.setOnClick(DropsCloseClickAction(vm))
        observe(vm.showChooser, VideoOptionsClickAction(this))
        observe(vm.showDrops, ShowDropAmounts(this))
        observe(vm.showTooltip, VideoOptionsDialogFunction(this))
        observe(vm.tooltipVisibilityService, DropsTooltipVisibilityRef(binding.videoFeedPageDropsToolTip))
        observe(vm.contentInfo, PageToggleClickListener(this))
        observe(vm.onContentPaused, VideoFeedPlayPauseAction(2, this))
        observe(vm.onShowFacebookDialog, DownloadRequestEnqueuer(this))
        observe(vm.onShowWhatsApp, FacebookShareLauncher(this))
        observe(vm.dropProgressService, ProgressContainerVisibilityRef(binding.videoFeedPageProgressContainer))
        observe(vm.runService, GoneUnlessReference(binding.videoFeedLockedContainer))
        binding.decorIcon.setOnClick(VideoFeedClickAction(5, this))

        // The helper is created before the playback observers and the listener block below, which
        // act on this player.
        playerHelper = VideoFeedState(binding.videoFeedPagePlayer.context, binding.videoFeedPagePlayer)

        observe(vm.currentPlaybackPosition, VideoFeedPlayerAction(0, this))
        observe(vm.playbackState, VideoFeedPlayerAction(1, this))

        binding.root.setOnClickListener(PlayerPauseObserver(this))

        // page lifecycle, page visibility and comment events combined into one state for the player
        val viewModel = vm
        val onScreen = Transformations.map(
            SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.combineWith(
                viewModel.lifecycleObserver,
                viewModel.visibilityJust
            ),
            AndPairMapper()
        )
        // onScreen is combined again with commentEvent, so comment activity also affects the state
        // the player receives.
        val combinedLiveData = Transformations.map(
            SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.combineWith(onScreen, viewModel.commentEvent),
            AutoplayAllowedMapper()
        )
        observe(combinedLiveData, VideoFeedPlayerListener(this))

        // Listeners are added only when a helper exists. The same callback receives both player
        // state changes and controller visibility changes.
        playerHelper?.let { helper ->
            val callback = PlayerCallback(this)
            helper.player.addListener(PlayerStateListener(helper, callback))
            helper.playerView.setControllerVisibilityListener(ControllerVisibilityCallback(callback))
        }
    }
}
