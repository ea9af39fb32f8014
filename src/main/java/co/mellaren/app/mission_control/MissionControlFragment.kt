/*
 * Builds the mission control screen: toolbar icons and pull-to-refresh are wired to navigation,
 * five card views are inflated into a vertical container, and those cards are bound to dashboard
 * state from MissionControlViewModel. setup() fills the holder slots in cardBinder before it
 * registers any observer, so bindCard can find a holder for each card type that creatorsState
 * emits. If a holder is missing, bindCard throws. Each one-shot view-model event becomes a
 * navigation call, a URL open or a message. onResume invalidates two paging sources so their lists
 * reload whenever the screen returns to the foreground.
 */
package co.mellaren.app.mission_control

import android.content.ActivityNotFoundException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.ActionToHuddle as HuddleDirections
import co.mellaren.R
import app.ActionToProfileFragment as UserProfileDirections
import app.ActionToVideoFeedFragment as VideoFeedDirections
import app.activity.MyActivitiesAdapter
import app.mission_control.coroutines.MissionControlBaseFragment
import app.mission_control.coroutines.MissionControlRefreshListener
import app.missioncontrol.creators.list.CreatorsAdapter
import app.missioncontrol.observers.EmptyStateCallback as ActivitiesLoadStateListener
import app.missioncontrol.observers.ActionCallback as ActivityClick
import app.missioncontrol.observers.AmountTextObserver
import app.missioncontrol.observers.CommunityClickCallback as BannerCardClick
import app.missioncontrol.observers.CommunityItemHolder as BannerCardHolder
import app.missioncontrol.observers.HolderSet as CardBinder
import app.missioncontrol.observers.ItemHolder as CardHolder
import app.missioncontrol.observers.EmptyItemHolder as CommunityCardHolder
import app.missioncontrol.observers.CountTextObserver
import app.missioncontrol.observers.BadgeVisibilityReference as CountVisibilityObserver
import app.missioncontrol.observers.SeeMoreVisibilityCallback as CreatorsLoadStateListener
import app.missioncontrol.observers.CreatorsListCallback as CreatorsMoreClick
import app.missioncontrol.observers.CreatorsPagingObserver
import app.missioncontrol.observers.ButtonClickCallback as HeaderCardClick
import app.missioncontrol.observers.CreatorsItemHolder as ListCardHolder
import app.missioncontrol.observers.MyActivityPagingObserver
import app.missioncontrol.observers.RetryItemHolder as StatsCardHolder
import app.missioncontrol.observers.ActionItemHolder as UnseenCardHolder
import app.dashboard.state.Activity as ActivitiesCard
import app.dashboard.state.ImageNavigation as BannerCard
import app.dashboard.state.EarningsState as CommunityCard
import app.dashboard.state.BalanceState as HeaderCard
import app.dashboard.state.ActivityAction as ListCard
import app.dashboard.state.ViewState as MissionCard
import app.dialogs.decoration.SpacingItemDecoration
import app.ui.util.ImageLoader
import app.ui.util.inflater
import app.ui.util.onClick
import app.ui.util.openUrl
import app.ui.util.safeNavigate
import app.ui.util.safeNavigateTo
import app.ui.util.setVisibleIf
import co.mellaren.app.video_feed.model.VideoFeedType
import app.ui.binding.ChatHeaderBinding
import app.ui.binding.RefreshListBinding3 as ClMissionControlFragmentBinding
import app.ui.binding.FramedAvatarBinding
import app.ui.binding.GroupedListBinding
import app.ui.binding.ProfileStatsBinding
import app.ui.binding.RecyclerLinearBinding

class MissionControlFragment : MissionControlBaseFragment<ClMissionControlFragmentBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ClMissionControlFragmentBinding
        get() = ClMissionControlFragmentBinding::inflate
    /**
     * The view model is scoped to this fragment through viewModels, so it survives configuration
     * changes but not removal of the fragment.
     */
    override val vm by viewModels<MissionControlViewModel>()
    /**
     * Shared between setup(), which stores the five holders here, and bindCard(), which reads them
     * back by card type.
     */
    private val cardBinder = CardBinder()

    override fun onResume() {
        super.onResume()
        // Invalidating on every resume makes the paged lists fetch again after the user comes back
        // from another screen. The ?. skips a source that is still null.
        vm.notificationsLoader?.invalidate()
        vm.walletPagingSource?.invalidate()
    }

    override fun setup() {
        binding.run {
            firstIcon.onClick {
                val directions = ActionOnlyNavDirections(R.id.action_navigationHome_to_wallet)
                // Wallet navigation goes through the grandparent fragment's nav controller rather
                // than this fragment's own. If either parent is absent, the click does nothing.
                parentFragment?.parentFragment?.findNavController()?.safeNavigate(directions)
            }
            secondIcon.onClick {
                findNavController().safeNavigate(ActionOnlyNavDirections(R.id.action_mission_control_to_search))
            }
            thirdIcon.onClick {
                findNavController().safeNavigate(ActionOnlyNavDirections(R.id.action_mission_control_to_profile))
            }
            // The !! throws a NullPointerException if the layout has no view with this id.
            rootLayout.findViewById<View>(R.id.missionControlRecordIcon)!!.onClick {
                findNavController().safeNavigateTo(R.id.cameraRecordFragment)
            }
            rootLayout.findViewById<View>(R.id.missionControlChatsIcon)!!.onClick {
                findNavController().safeNavigateTo(R.id.action_to_chatListFragment)
            }
            refreshLayout.setOnRefreshListener(MissionControlRefreshListener(this@MissionControlFragment))
        }

        binding.missionControlCardsContainer.let { parent ->
            cardBinder.retryHolder = StatsCardHolder(ChatHeaderBinding.inflate(parent.inflater, parent, false))
            cardBinder.activitiesHolder = BannerCardHolder(FramedAvatarBinding.inflate(parent.inflater, parent, false))
            cardBinder.emptyHolder = CommunityCardHolder(ProfileStatsBinding.inflate(parent.inflater, parent, false))
            cardBinder.creatorsHolder = ListCardHolder(RecyclerLinearBinding.inflate(parent.inflater, parent, false))
            cardBinder.actionHolder = UnseenCardHolder(GroupedListBinding.inflate(parent.inflater, parent, false))

            // One divider dimension serves as both the top margin of the first card and the bottom
            // margin of every card.
            val marginOffset = parent.context.resources.getDimensionPixelOffset(R.dimen.mission_control_divider_size)
            // The order of this list is the order in which the cards appear on screen.
            val cards = listOf<CardHolder<*>?>(
                cardBinder.retryHolder,
                cardBinder.activitiesHolder,
                cardBinder.emptyHolder,
                cardBinder.creatorsHolder,
                cardBinder.actionHolder
            )

            // Example: with marginOffset 16px, the first card gets 16px above and below, and each
            // later card gets only 16px below. Every gap between two cards is therefore 16px, not
            // 32px.
            cards.forEachIndexed { index, holder ->
                val card = holder!!.getView()

                (card.layoutParams as LinearLayout.LayoutParams).apply {
                    if (index == 0) topMargin = marginOffset
                    bottomMargin = marginOffset

                    // The mutated params are assigned back before addView, so the container lays
                    // the card out with the new margins.
                    card.layoutParams = this
                    parent.addView(card)
                }
            }
        }

        observe(vm.titleState) {
            binding.titleText.apply {
                // A null title hides the text view. A non-null title shows it with that text.
                setVisibleIf(it != null)
                text = it
            }
        }

        observe(vm.allActivitiesClickEvent) {
            findNavController().safeNavigateTo(R.id.action_mission_control_to_top_creators)
        }

        observe(vm.userIdEvent) {
            findNavController().safeNavigate(UserProfileDirections(it, null))
        }

        observe(vm.errorEvent) {
            // The payload of this event is wrapped as a one-item static feed so the video feed
            // screen can play it on its own.
            val feed = VideoFeedType.StaticFeed(listOf(it), null)
            findNavController().safeNavigate(VideoFeedDirections(feed, null))
        }
        observe(vm.walletClickEvent) {
            findNavController().safeNavigateTo(R.id.action_mission_control_to_search)
        }
        observe(vm.huddleEvent) {
            findNavController().safeNavigate(HuddleDirections(it))
        }

        // Each emitted list is walked in full, and every card is routed by its runtime type to the
        // matching holder.
        observe(vm.creatorsState) { cards ->
            cards.forEach { card ->
                bindCard(viewLifecycleOwner, card)
            }
        }

        // If no installed app can handle the URL, the user sees a message instead of the exception
        // ending the app.
        observe(vm.deeplinkEvent) { url ->
            try {
                requireContext().openUrl(url)
            } catch (e: ActivityNotFoundException) {
                showMessage("Coming soon")
            }
        }
        observe(vm.subscribersClickEvent) {
            findNavController().safeNavigateTo(R.id.navigation_subscribers)
        }
        observe(vm.videoFeedEvent) {
            findNavController().safeNavigate(VideoFeedDirections(it, null))
        }
        observe(vm.bannerClickEvent) {
            findNavController().safeNavigateTo(R.id.action_mission_control_to_leaderboard)
        }
    }

    // A card whose holder was not inflated in setup() cannot be bound.
    private fun bindCard(owner: LifecycleOwner, card: MissionCard) {
        // Each branch's ?.run yields null only when its holder slot is empty; otherwise it yields
        // the non-null result of its last call. Example: if creatorsHolder were null, a ListCard
        // would give null, and the elvis below would throw IllegalAccessException.
        when (card) {
            is HeaderCard -> cardBinder.retryHolder?.run {
                binding.container.onClick(HeaderCardClick(card))
                // The balance value is shown through its toString(), with no formatting applied
                // here.
                card.balance.observe(owner) { binding.titleText.text = it.toString() }
            }

            is BannerCard -> cardBinder.activitiesHolder?.run {
                ImageLoader.load(binding.missionControlBannerImg, card.imageUrl)
                binding.root.onClick(BannerCardClick(card))
            }

            is CommunityCard -> cardBinder.emptyHolder?.run {
                binding.communityButton.onClick(card.viewAll)
                // Both observers receive the holder itself, so they can write the count and the
                // amount into that card's views.
                card.subscriberCount.observe(owner, CountTextObserver(this))
                card.estimatedMonthlyRevenue.observe(owner, AmountTextObserver(this))
            }

            is ListCard -> cardBinder.creatorsHolder?.run {
                // A new adapter is built on every bind, taking the card's callbacks for opening a
                // user and adding a new one.
                val adapter = CreatorsAdapter(card.openUser, card.addNew)
                binding.moreButton.onClick(CreatorsMoreClick(card, adapter))

                val recyclerView = binding.recyclerView
                recyclerView.adapter = adapter
                val spacing = recyclerView.resources.getDimensionPixelOffset(R.dimen.item_decoration_size)
                // The RecyclerView outlives repeated binds. This check stops spacing decorations
                // from stacking up, which would widen the gaps each time the card is bound again.
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(SpacingItemDecoration(spacing, spacing))
                }

                // The load-state listener gets both the holder and the adapter, so the card's "see
                // more" visibility can follow the adapter's loading state.
                adapter.addLoadStateListener(CreatorsLoadStateListener(this, adapter))
                // Paging data is observed with the lifecycle owner, which is also passed into the
                // observer so it can submit pages within that lifecycle.
                card.creatorRows.observe(owner, CreatorsPagingObserver(adapter, owner))
            }

            is ActivitiesCard -> cardBinder.actionHolder?.run {
                binding.openButton.onClick(card.viewAll)
                MyActivitiesAdapter(ActivityClick(card)).let { adapter ->
                    card.myActivities.observe(owner, MyActivityPagingObserver(adapter, owner))

                    val badge = binding.missionControlMyCommunityUnseenActivitiesBadge
                    // The ::invoke reference turns the observer object into a plain lambda, so the
                    // badge shows or hides as the unseen count changes.
                    card.unseenActivities.observe(owner, CountVisibilityObserver(badge)::invoke)
                    adapter.addLoadStateListener(ActivitiesLoadStateListener(this, adapter))

                    val recyclerView = binding.recyclerView
                    recyclerView.adapter = adapter
                    // Removing the item animator turns off change animations on this list.
                    recyclerView.itemAnimator = null
                }
            }
        } ?: throw IllegalAccessException("You must inflate the cards before binding")
    }
}
