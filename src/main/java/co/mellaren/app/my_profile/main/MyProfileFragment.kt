package co.mellaren.app.my_profile.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.common.databinding.ClMyProfileFragmentBinding
import app.ui.binding.ExpandableRowsBinding
import app.common.ui.profile.main.BackgroundGradientObserver
import app.common.ui.profile.main.CurrentItemsObserver
import app.common.ui.profile.main.DisplayNameObserver
import app.common.ui.profile.main.FeedTypeObserver
import app.common.ui.profile.main.LoadStateListener
import app.myprofile.main.MyProfileBaseFragment
import app.common.ui.profile.main.SelectedTabObserver
import app.common.ui.profile.main.UsernameObserver
import app.common.ui.profile.main.VerifiedObserver
import app.common.ui.profile.main.VideoFeedAdapter
import app.common.ui.util.setGone
import app.common.ui.util.setOnClick
import co.mellaren.R
import co.mellaren.app.video_feed.model.VideoFeedType
import unnamed.MyProfileAction
import unnamed.MyProfileContentObserver
import unnamed.MyProfileObserver
import unnamed.MyProfilePageAction

class MyProfileFragment : MyProfileBaseFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before that runs.
     */
    lateinit var headerBinding: ExpandableRowsBinding
    override val vm: MyProfileViewModel by viewModels()
    /**
     * The adapter passes a `before` value for the next page. Without a selected tab, no feed type
     * is emitted.
     */
    private val feedAdapter = VideoFeedAdapter { before ->
        vm.selectedTab.value?.let {
            vm.feedTypeEvent.value = when (it) {
                MyProfileViewModel.VideoTab.VIDEOS -> VideoFeedType.UserVideoFeed(vm.accountManager.currentUser.id, before)
                MyProfileViewModel.VideoTab.LIKES -> VideoFeedType.UserApplaudedVideoFeed(vm.accountManager.currentUser.id, before)
            }
        }
    }
    override val bindingInflater: (layoutInflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> ClMyProfileFragmentBinding = ClMyProfileFragmentBinding::inflate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The super call must come first, since the header is bound from binding.root.
        super.onCreateView(inflater, container, savedInstanceState)
        // Binds the header rows from the R.id.myProfileLayout view inside the fragment layout.
        headerBinding = ExpandableRowsBinding.bind(binding.root.findViewById<ConstraintLayout>(R.id.myProfileLayout))
        return binding.root
    }

    override fun setup() {
        observe(vm.username, UsernameObserver(binding.myProfileTitleLabel))
        observe(vm.verified, VerifiedObserver(this))
        // The logo and badge use the same action type. The index picks which of the two handlers
        // runs.
        binding.logo.setOnClick(MyProfileAction(0, this))
        binding.badge.setOnClick(MyProfileAction(1, this))
        // The same observer type handles refresh and navigation, told apart by the index.
        observe(vm.refreshEvent, MyProfileObserver(0, this))
        observe(vm.navigateEvent, MyProfileObserver(1, this))
        observe(vm.feedTypeEvent, FeedTypeObserver(this))
        binding.myProfileBackBtn.setGone()
        headerBinding.profileActions.setGone()
        observe(vm.photo, MyProfileContentObserver(0, this))
        observe(vm.displayName, DisplayNameObserver(headerBinding.profileDisplayNameLabel))
        observe(vm.bio, MyProfileContentObserver(1, this))
        observe(vm.backgroundGradient, BackgroundGradientObserver(this))
        binding.list.apply {
            adapter = feedAdapter
            // Videos are laid out in a grid three columns wide.
            layoutManager = GridLayoutManager(context, 3)
        }
        feedAdapter.addLoadStateListener(LoadStateListener(this))
        observe(vm.currentItems, CurrentItemsObserver(this))
        observe(vm.selectedTab, SelectedTabObserver(this))
        binding.infoRow.setOnClick(MyProfilePageAction(0, this))
        binding.footer.setOnClick(MyProfilePageAction(1, this))
    }

}
