/*
 * Drives a profile screen for the signed-in user. setup wires each view model LiveData to an
 * observer object, sets click handlers, hides the back button and the profile actions, and shows
 * videos in a three-column grid. Paging requests flow from feedAdapter's callback into
 * vm.feedTypeEvent, whose observer receives the new feed type, so the selected tab decides which
 * feed is asked for. The header is a separate binding found inside the root layout, and the
 * adapter's load-state listener lasts only as long as the view.
 */
package co.mellaren.app.my_profile.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.CollapsingProfileBinding as ClMyProfileFragmentBinding
import app.ui.binding.ExpandableRowsBinding
import app.myprofile.main.GradientBackgroundApplier as BackgroundGradientObserver
import app.myprofile.main.PagingDataSubmitter as CurrentItemsObserver
import app.myprofile.main.TextViewSetter as DisplayNameObserver
import app.myprofile.main.VideoFeedLoader as FeedTypeObserver
import app.myprofile.main.EmptyStateUpdater as LoadStateListener
import app.myprofile.main.MyProfileBaseFragment
import app.myprofile.main.PagerTabUpdater as SelectedTabObserver
import app.myprofile.main.TextViewSetterAlt as UsernameObserver
import app.myprofile.main.VerifiedIconUpdater as VerifiedObserver
import app.myprofile.main.VideoThumbnailAdapter as VideoFeedAdapter
import app.ui.util.setGone
import app.ui.util.setOnClick
import co.mellaren.R
import co.mellaren.app.video_feed.model.VideoFeedType
import unnamed.MyProfileAction
import unnamed.MyProfileNavigation
import unnamed.MyProfileObserver
import unnamed.MyProfilePageAction

class MyProfileFragment : MyProfileBaseFragment<ClMyProfileFragmentBinding>() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var headerBinding: ExpandableRowsBinding
    override val vm: MyProfileViewModel by viewModels()
    /**
     * Created once per fragment instance, so it survives view recreation. Its callback takes a
     * before value and turns it into a feed type for the current tab.
     */
    internal val feedAdapter = VideoFeedAdapter { before ->
        vm.selectedTab.value?.let {
            vm.feedTypeEvent.value = when (it) {
                // Both tabs use the current user's id and differ only in feed type. For example,
                // USER_LIKED_VIDEOS with a given before yields UserApplaudedVideoFeed for that
                // same id and before.
                MyProfileViewModel.ProfileTab.USER_VIDEOS -> VideoFeedType.UserVideoFeed(vm.accountManager.currentUser.id, before)
                MyProfileViewModel.ProfileTab.USER_LIKED_VIDEOS -> VideoFeedType.UserApplaudedVideoFeed(vm.accountManager.currentUser.id, before)
            }
        }
    }
    override val bindingInflater: (layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> ClMyProfileFragmentBinding = ClMyProfileFragmentBinding::inflate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Wraps the myProfileLayout view already inside binding's root rather than inflating a
        // second layout, so both bindings point at the same views.
        headerBinding = ExpandableRowsBinding.bind(binding.root.findViewById<ConstraintLayout>(R.id.myProfileLayout))
        return binding.root
    }

    override fun setup() {
        observe(vm.username, UsernameObserver(binding.myProfileTitleLabel))
        observe(vm.verified, VerifiedObserver(this))
        binding.logo.setOnClick(MyProfileAction(0, this))
        binding.badge.setOnClick(MyProfileAction(1, this))
        observe(vm.refreshEvent, MyProfileNavigation(0, this))
        observe(vm.navigateEvent, MyProfileNavigation(1, this))
        observe(vm.feedTypeEvent, FeedTypeObserver(this))
        binding.myProfileBackBtn.setGone()
        headerBinding.profileActions.setGone()
        observe(vm.photo, MyProfileObserver(0, this))
        observe(vm.displayName, DisplayNameObserver(headerBinding.profileDisplayNameLabel))
        observe(vm.bio, MyProfileObserver(1, this))
        observe(vm.backgroundGradient, BackgroundGradientObserver(this))
        binding.list.apply {
            adapter = feedAdapter
            // Span count 3 places the thumbnails three to a row.
            layoutManager = GridLayoutManager(context, 3)
        }
        val loadStateListener = LoadStateListener(this)
        feedAdapter.addLoadStateListener(loadStateListener)
        // The listener is removed when the view is destroyed because feedAdapter outlives the
        // view. Each setup call adds a new listener, so without this removal listeners would pile
        // up across view recreations.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) feedAdapter.removeLoadStateListener(loadStateListener)
        })
        observe(vm.currentItems, CurrentItemsObserver(this))
        observe(vm.selectedTab, SelectedTabObserver(this))
        binding.infoRow.setOnClick(MyProfilePageAction(0, this))
        binding.footer.setOnClick(MyProfilePageAction(1, this))
    }

}
