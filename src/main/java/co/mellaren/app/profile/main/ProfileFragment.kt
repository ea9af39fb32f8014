/*
 * Hosts the profile screen: it inflates the layout through BindingInflater, wires view clicks to
 * actions and ProfileViewModel live values to small observer objects, and shows the paged video
 * grid. Data flows from the view model's live values into those observers, while clicks and
 * adapter taps write back into the view model. For example, a tap sets feedType, which
 * VideoFeedNavigator then observes. setup reads both binding and headerBinding, so it depends on
 * onCreateView having run first. The giveaway sheet, the subscribe prompt and the grandparent's
 * subscribe result are also handled here, each feeding its outcome back into the view model.
 */
package co.mellaren.app.profile.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.GridLayoutManager
import co.mellaren.R
import app.dialog.dismiss.DismissDialogAction
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import app.ui.util.ImageLoader
import app.ui.util.setOnClick
import app.ui.util.setVisible
import app.profile.ui.*
import app.ui.video.thumbnail.VideoRow
import co.mellaren.app.video_feed.model.VideoFeedType
import app.ui.binding.ScrollProfileBinding as ClProfileFragmentBinding
import app.ui.binding.ExpandableRowsBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import java.time.Instant
import kotlinx.coroutines.launch
import unnamed.ProfileFragmentAction
import unnamed.ProfileFragmentHandler
import unnamed.ProfilePageSelector

class ProfileFragment : ProfileFragmentBase<ClProfileFragmentBinding>() {
    /**
     * Returns the shared BindingInflater object, so the base class inflates the same layout every
     * time it asks.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ClProfileFragmentBinding
        get() = BindingInflater
    /**
     * The delegate is lazy and scoped to this fragment, so the same ProfileViewModel survives view
     * recreation and is first created when vm is read.
     */
    private val viewModelDelegate by viewModels<ProfileViewModel>()
    override val vm get() = viewModelDelegate

    // Opens the tapped video in the feed of the selected tab, or asks to subscribe when it is locked
    val adapter = ProfileVideoAdapter { videoRow: VideoRow, videoId: String? ->
        val viewModel = vm
        // A locked row only fires giveawayEvent, whose observer in setup opens the subscribe
        // prompt; no feed is opened.
        if (videoRow.isLocked) {
            viewModel.giveawayEvent.call()
        } else {
            // Any other tab, or a null tab value, leaves feedType untouched, so the tap does
            // nothing.
            when (viewModel.selectedTab.value) {
                ProfileViewModel.ProfileTab.USER_VIDEOS -> {
                    // Writing feedType is what triggers navigation, through the VideoFeedNavigator
                    // observer registered in setup.
                    viewModel.feedType.value = VideoFeedType.UserVideoFeed(viewModel.userId, videoId)
                }
                ProfileViewModel.ProfileTab.USER_LIKED_VIDEOS -> {
                    viewModel.feedType.value = VideoFeedType.UserApplaudedVideoFeed(viewModel.userId, videoId)
                }
                else -> Unit
            }
        }
    }
    /**
     * Bound to profileLayout in onCreateView, separately from the rows binding that
     * BindingInflater builds from parent_view; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var headerBinding: ExpandableRowsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val rowsBinding = ExpandableRowsBinding.bind(
            binding.root.findViewById<ConstraintLayout>(R.id.profileLayout)
        )
        headerBinding = rowsBinding
        return binding.root
    }

    override fun setup() {
        vm.pageTitle.observe(TextViewSetter(binding.profileTitleLabel))
        vm.refreshing.observe(
            ProfileVerifiedIconUpdater(this)
        )
        vm.showcaseState.observe(
            ProfileGradientBinder(this)
        )
        binding.avatar.setOnClick(
            ProfileFragmentAction(2, this)
        )
        vm.navigateBack.observe(
            NavigateUpAction(this)
        )
        vm.feedType.observe(
            VideoFeedNavigator(this)
        )

        binding.icon1.setOnClick(
            ProfileFragmentAction(3, this)
        )
        vm.tagsLive.observe(
            ReportReasonsHandler(this)
        )
        vm.followedUser.observe(
            FollowDialogShower(this)
        )

        // The tooltip observer receives only the header's tooltip view, not the fragment.
        vm.showGiveaway.observe(
            SyroRelToolTipVisibility(headerBinding.profileSyroRelToolTip)
        )
        vm.joinState.observe(
            HuddleButtonsUpdater(this)
        )
        headerBinding.profileJoinHuddleBtn.setOnClick(
            ProfileFragmentAction(0, this)
        )
        headerBinding.profileOpenHuddleBtn.setOnClick(
            ProfileFragmentAction(1, this)
        )
        vm.huddleLive.observe(
            OpenHuddleNavigator(this)
        )
        vm.shareLink.observe(
            JoinHuddleDialog(this)
        )
        binding.primaryButton.setOnClick(
            FollowClickRef(vm)
        )
        binding.secondaryButton.setOnClick(
            SubscribeClickRef(vm)
        )
        // The button is made visible before its click handler is set; the loading observer
        // registered below also receives this same view.
        headerBinding.profileSyroRelBtn.apply {
            setVisible()
            setOnClick(
                SyroRelClickRef(vm)
            )
        }
        vm.pageState.observe(
            CountViewBinding(this)
        )
        vm.loading.observe(
            GoneUnlessReference(headerBinding.profileSyroRelBtn)
        )
        vm.profileDetails.observe(
            PresetsDialogShower(this)
        )
        vm.refreshEvent.observe(
            ProfileFragmentHandler(1, this)
        )
        vm.subscribeRequest.observe(
            UserProfileNavigator(this)
        )
        vm.userLive.observe(
            UserDialogShower(this)
        )
        vm.subscribeEvent.observe(
            ProfileFragmentHandler(0, this)
        )
        vm.subscribeButtonState.observe(
            ProfileStateBinder(this)
        )
        vm.toastMessage.observe(
            ShareTextRef(
                requireContext()
            )
        )
        vm.errorMessage.observe(
            CopyTextRef(
                requireContext()
            )
        )
        vm.shareText.observe(
            BrowseRef(
                requireContext()
            )
        )
        binding.recyclerView.apply {
            adapter = this@ProfileFragment.adapter
            // Videos are laid out three per row.
            val gm = GridLayoutManager(context, 3)
            layoutManager = gm
        }

        // One updater instance is kept so the exact listener added here can be removed later.
        val emptyStateUpdater = VideosEmptyStateUpdater(this)
        adapter.addLoadStateListener(emptyStateUpdater)
        // Each call to setup adds a listener. Removing it when the view is destroyed keeps the
        // adapter, a fragment field that outlives the view, from holding listeners tied to a
        // destroyed view.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) adapter.removeLoadStateListener(emptyStateUpdater)
        })

        vm.selectedTab.observe(
            ProfileTabSelector(this)
        )
        vm.currentTabVideos.observe(
            ProfileVideosPagingUpdater(this)
        )
        binding.row5.setOnClick(
            ProfilePageSelector(0, this)
        )
        binding.row3.setOnClick(
            ProfilePageSelector(1, this)
        )

        // Each new giveaway value builds and shows a fresh bottom sheet; nothing here dismisses an
        // earlier one.
        vm.giveawayData.observe { giveaway ->
            val context = requireContext()
            val transfer = giveaway.transfer
            val photo = giveaway.userPhoto

            // Inflates the giveaway sheet and checks that every required view is present
            val dialogView = LayoutInflater.from(context).inflate(R.layout.info_giveaway_pop, null, false)
            // The lookups whose result is discarded only check that the view exists; a missing one
            // throws with its resource name before any dialog is created.
            dialogView.findViewById<LinearLayout>(R.id.giveawayAmountContainer)
                ?: throw NullPointerException("Missing required view with ID: ${dialogView.resources.getResourceName(R.id.giveawayAmountContainer)}")
            dialogView.findViewById<ImageView>(R.id.giveawayAmountIcon)
                ?: throw NullPointerException("Missing required view with ID: ${dialogView.resources.getResourceName(R.id.giveawayAmountIcon)}")
            val amountLabel =
                dialogView.findViewById<TextView>(R.id.giveawayAmountLabel)
                    ?: throw NullPointerException("Missing required view with ID: ${dialogView.resources.getResourceName(R.id.giveawayAmountLabel)}")
            dialogView.findViewById<TextView>(R.id.giveawayDescriptionLabel)
                ?: throw NullPointerException("Missing required view with ID: ${dialogView.resources.getResourceName(R.id.giveawayDescriptionLabel)}")
            dialogView.findViewById<LinearLayout>(R.id.giveawayExpiryContainer)
                ?: throw NullPointerException("Missing required view with ID: ${dialogView.resources.getResourceName(R.id.giveawayExpiryContainer)}")
            val expiryLabel =
                dialogView.findViewById<TextView>(R.id.giveawayExpiryLabel)
                    ?: throw NullPointerException("Missing required view with ID: ${dialogView.resources.getResourceName(R.id.giveawayExpiryLabel)}")
            val okButton =
                dialogView.findViewById<Button>(R.id.giveawayOkBtn)
                    ?: throw NullPointerException("Missing required view with ID: ${dialogView.resources.getResourceName(R.id.giveawayOkBtn)}")
            dialogView.findViewById<TextView>(R.id.giveawayTitleLabel)
                ?: throw NullPointerException("Missing required view with ID: ${dialogView.resources.getResourceName(R.id.giveawayTitleLabel)}")
            val userProfileImg =
                dialogView.findViewById<ShapeableImageView>(R.id.giveawayUserProfileImg)
                    ?: throw NullPointerException("Missing required view with ID: ${dialogView.resources.getResourceName(R.id.giveawayUserProfileImg)}")
            dialogView.findViewById<Guideline>(R.id.guidelineEnd)
                ?: throw NullPointerException("Missing required view with ID: ${dialogView.resources.getResourceName(R.id.guidelineEnd)}")
            dialogView.findViewById<Guideline>(R.id.guidelineStart)
                ?: throw NullPointerException("Missing required view with ID: ${dialogView.resources.getResourceName(R.id.guidelineStart)}")
            // The sheet's root must be a ConstraintLayout, or this cast throws.
            val sheetRoot = dialogView as ConstraintLayout

            val dialog = BottomSheetDialog(context).also {
                it.setContentView(sheetRoot)
            }
            // The amount is shown in its plain toString form, then painted with a gradient from
            // accent_1 to base0.
            amountLabel.text = transfer.amount.toString()
            SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.setTextGradient(
                amountLabel,
                R.color.accent_1,
                R.color.base0
            )
            // Only a non-null expireAt is turned into display text by toDisplayDate.
            val expiry = transfer.expireAt?.let {
                SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.toDisplayDate(it)
            }
            // With no expiry date, the expiry label is left empty.
            expiryLabel.text = expiry?.let {
                context.getString(
                    R.string.giveaway_expiry,
                    it
                )
            }
            // The OK button closes the same dialog instance that holds this sheet.
            okButton.setOnClick(
                DismissDialogAction(dialog)
            )
            ImageLoader.load(userProfileImg, photo)
            // The sheet is shown only after its text, click handler and image are set.
            dialog.show()
        }
        vm.giveawayEvent.observe {
            // The inner call builds the dialog and the trailing show() displays it, with
            // SubscribeClickReference wrapping vm as the dialog's action.
            SubscribeActionDialog.show(
                requireContext(),
                SubscribeActionDialog.ActionType.SUBSCRIBE,
                SubscribeClickReference(vm),
            ).show()
        }
        // Result of the subscribe flow, delivered to the grandparent fragment
        parentFragment?.parentFragment?.setFragmentResultListener(
            "subscribe_result"
        ) { _: String, bundle: Bundle ->
            val viewModel = vm
            // The listener is registered on the fragment two levels up under the key
            // subscribe_result; if either parent is null, nothing is registered. A bundle without
            // is_success reads as false and takes the error path, so an empty bundle shows "Could
            // not subscribe to user".
            val isSuccess = bundle.getBoolean("is_success")
            if (isSuccess) {
                // Republishing the current user triggers the userLive observer; a null currentUser
                // throws here before the finish action is launched.
                viewModel.userLive.value = viewModel.currentUser!!
                // The action runs in viewModelScope, so it keeps running if the view goes away and
                // is cancelled only when the view model is cleared; isSuccess is always true on
                // this branch.
                viewModel.viewModelScope.launch { SubscribeFlowFinishedAction(viewModel, isSuccess).execute() }
            } else {
                viewModel.showError("Could not subscribe to user")
            }
        }
    }
}
