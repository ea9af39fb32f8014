/*
 * Shows one huddle, taken from the navigation arguments, as a pager of message pages with a tab
 * header, a balance label and buttons for back, settings, wallet and adding people. setup wires
 * the pager to the tabs and reports tab changes to the view model. It then observes the view
 * model's streams to navigate, share, copy, show dialogs and play the drop-sent feedback. Page
 * fragments call back through the listener methods, which mostly forward to the view model. The
 * current page is found by the tag "f" plus the pager position.
 */
package co.mellaren.app.huddles.messages

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ActionToProfileFragment
import co.mellaren.R
import co.mellaren.app.huddles.messages.page.HuddlesMessagesPage
import co.mellaren.app.huddles.messages.page.HuddlesMessagesPageFragment
import co.mellaren.app.huddles.messages.page.HuddlesMessagesPageListener
import co.mellaren.app.huddles.messages.page.HuddlesMessagesPagerAdapter
import co.mellaren.app.huddles.ui_components.AddToHuddleDialog
import co.mellaren.app.huddles.ui_components.JoinGADrawerDialog
import co.mellaren.app.huddles.ui_components.MonetizeHuddleDialog
import co.mellaren.app.huddles.ui_components.VIPDrawerDialog
import app.ui.util.copyTextToClipboard
import app.ui.util.goneUnless
import app.ui.util.layoutInflater
import app.ui.util.loadImage
import app.ui.util.navigateSafe
import app.ui.util.navigateSlide
import app.ui.util.onTabSelected
import app.ui.util.setGone
import app.ui.util.setOnClick
import app.ui.util.shareText
import app.ui.util.show
import app.ui.util.textRes
import co.mellaren.databinding.ClHuddlesMessagesFragmentBinding
import app.ui.binding.ItemRowBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HuddlesMessagesFragment
    : Hilt_HuddlesMessagesFragment<ClHuddlesMessagesFragmentBinding>(),
    HuddlesMessagesPageListener {

    override val vm: HuddlesMessagesViewModel by viewModels()

    private val args: HuddlesMessagesFragmentArgs by navArgs()

    // Delayed cleanup after the latest drop; each new drop cancels it before launching another, so
    // only the newest timer hides the animation and resets the page.
    private var dropAnimationJob: Job? = null
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ClHuddlesMessagesFragmentBinding
        get() = ClHuddlesMessagesFragmentBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here and restored only in onDestroy, so the resize mode lasts for the fragment's
        // whole life, not just while its view exists.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onDestroy() {
        super.onDestroy()
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dropAnimationJob?.cancel()
    }

    // Page listener callbacks; each forwards straight to the view model, and the result comes back
    // through the observers registered in setup.
    override fun openUser(userId: String) {
        vm.showUserProfile(userId)
    }

    override fun sendSyroRel() {
        vm.sendSyroRel()
    }

    override fun sendDrops(amount: Long) {
        vm.sendDrops(amount)
    }

    private fun dropSent() {
        val currentPosition = binding.pager.currentItem
        // The lookup yields null if the page is not attached yet, and the cast yields null for any
        // other fragment type; both cases throw IllegalStateException through error().
        val currentFragment = (childFragmentManager.findFragmentByTag("f$currentPosition") as? HuddlesMessagesPageFragment
            ?: error("ViewPager should only contain instances of ${HuddlesMessagesPageFragment::class.simpleName}"))
        currentFragment.dropSent()
    }

    // Pops the drop container in over 500 ms, holds it, then shrinks it out; the full run takes
    // 2500 ms.
    private fun playDropSentAnimation(amount: Long) {
        val view = binding.dropContainer

        view.show()

        binding.dropAmount.text = amount.toString()

        // First part of the animation (shown)
        val showScaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.3f, 1f)
        val showScaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.3f, 1f)
        val showAlpha = ObjectAnimator.ofFloat(view, "alpha", 0.3f, 1f)

        // Second part of the animation (hide)
        val hideScaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, .3f)
        val hideScaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, .3f)
        val hideAlpha = ObjectAnimator.ofFloat(view, "alpha", 1f, .3f)

        // Show part
        val showAnimatorSet = AnimatorSet()
        showAnimatorSet.duration = 500
        showAnimatorSet.playTogether(showScaleX, showScaleY, showAlpha)

        // Hide part
        val hideAnimatorSet = AnimatorSet()
        hideAnimatorSet.duration = 500
        // The delay counts from the end of the show part inside the sequential set, so the
        // container stays fully visible for 1.5 s.
        hideAnimatorSet.startDelay = 1500
        hideAnimatorSet.playTogether(hideScaleX, hideScaleY, hideAlpha)

        // Combine both
        val animator = AnimatorSet()
        animator.playSequentially(showAnimatorSet, hideAnimatorSet)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Alpha and scale are left at 0.3, but the next call creates new animators that
                // start from 0.3, so the next run is unaffected.
                view.setGone()
            }

            override fun onAnimationCancel(animation: Animator) {}
        })
        animator.start()
    }

    /**
     * Resets the drops chooser of the page currently shown in the pager.
     */
    fun resetNorveTroView() {
        // Throws the same way as dropSent if the current page cannot be found.
        val currentPosition = binding.pager.currentItem
        val fragment = childFragmentManager.findFragmentByTag("f$currentPosition")
        (fragment as? HuddlesMessagesPageFragment
            ?: error("ViewPager should only contain instances of ${HuddlesMessagesPageFragment::class.simpleName}")).resetNorveTroView()
    }

    private fun selectTab(type: HuddlesMessagesPage) {
        // Maps the page to a tab index with fomPage, while tab clicks map index to page with
        // fromOrdinal, so the two mappings must agree; a missing tab is ignored.
        binding.huddlesMessagesHeaderTabLayout.getTabAt(HuddlesMessagesPage.fomPage(type))?.select()
    }

    override fun setup() {
        val huddle = args.huddle

        val pagesAdapter = HuddlesMessagesPagerAdapter(huddle, childFragmentManager, lifecycle)
        binding.pager.apply {
            // Swiping is off, so pages change only through the tabs, including the programmatic
            // selectTab calls.
            isUserInputEnabled = false
            adapter = pagesAdapter
        }

        // Activity back goes through the back dispatcher, so this button also reaches the callback
        // registered below.
        binding.backButton.setOnClick(requireActivity()::onBackPressed)
        binding.settingsButton.setOnClick { vm.showSettings() }
        binding.walletButton.setOnClick { vm.onWalletClick() }

        setupTabLayout()

        // Observers
        observe(vm.getTabsEnabled()) { enabled ->
            if (!enabled)
                // Only disables clicks; a later true value does not make the tabs clickable again.
                binding.huddlesMessagesHeaderTabLayout.touchables.forEach { it.isClickable = false }
        }

        observe(vm.navigateToCreator) { userId ->
            val d = ActionToProfileFragment(userId, null)
            findNavController()
                .navigateSafe(d)
        }

        observe(vm.navigateToSettings) { huddle ->
            findNavController()
                .navigateSlide(HuddlesMessagesFragmentDirections.actionHuddlesMessagesFragmentToHuddlesSettingsFragment(huddle))
        }

        observe(vm.getAllowLeaderboard(), binding.huddlesMessagesHeaderTrophy::goneUnless)
        observe(vm.getAllowAdd(), binding.huddlesMessagesHeaderAdd::goneUnless)
        observe(vm.balance) { balance -> binding.huddlesMessagesBalanceLabel.text = balance }
        observe(vm.sharedText, requireContext()::shareText)
        observe(vm.copyTextToClipboard, requireContext()::copyTextToClipboard)
        observe(vm.showDialog) { showDrawerIfNecessary(it) }

        observe(vm.isLoading, binding.huddlesMessagesProgressContainer::goneUnless)

        // A drop first notifies the current page. It then shows the drop animation view and the
        // scaling container together.
        observe(vm.dropSent) { amount ->
            dropSent()
            binding.huddlesMessagesDropAnimation.show()
            binding.huddlesMessagesDropAnimation.playAnimation()

            playDropSentAnimation(amount)

            dropAnimationJob?.cancel()
            // Runs in the view lifecycle scope. For example, a second drop 1 s after the first
            // cancels the first timer, so cleanup happens 2 s after the second drop.
            dropAnimationJob = viewLifecycleOwner.lifecycleScope.launch {
                delay(2000)
                binding.huddlesMessagesDropAnimation.setGone()
                resetNorveTroView()
            }
        }

        observe(vm.resetDrops) { resetNorveTroView() }

        observe(vm.navigateToDirection, findNavController()::navigateSlide)

        binding.huddlesMessagesHeaderAdd.setOnClick {
            AddToHuddleDialog.create(requireContext(), vm::copyLink, vm::share).show()
        }

        // Registered with this fragment as lifecycle owner, so it is active only while the
        // fragment is started. The current page handles back first and returns true when it
        // consumed it. Otherwise the fragment navigates up.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                val fragment = childFragmentManager.findFragmentByTag("f${binding.pager.currentItem}")
                if ((fragment as? HuddlesMessagesPageFragment
                        ?: error("ViewPager should only contain instances of ${HuddlesMessagesPageFragment::class.simpleName}")).handleBackPress())
                    return

                findNavController().navigateUp()
            }
        })

        // Called last, once the showDialog observer is registered.
        vm.showDialogIfNecessary()
    }

    // Normal mode restores the huddle's name and photo, with a default drawable as fallback.
    // Active thread mode changes only the title, leaving the icon as set before.
    override fun setNormalMode() {
        binding.headerTitle.text = args.huddle.name
        binding.huddlesMessagesHeaderIcon.loadImage(args.huddle.photo, R.drawable.ic_default_photo_2)
    }

    override fun setActiveThreadMode() {
        binding.headerTitle.text = getString(R.string.chat_active_thread)
    }

    private fun setupTabLayout() {
        // attach needs the pager's adapter already set, which setup does before calling this
        // method.
        TabLayoutMediator(binding.huddlesMessagesHeaderTabLayout, binding.pager) { tab, position ->
            configureTab(tab, position)
        }.attach()

        // A tab's position is used directly as the page ordinal.
        binding.huddlesMessagesHeaderTabLayout.onTabSelected { vm.pageChanged(HuddlesMessagesPage.fromOrdinal(it.position)) }
    }

    // Each tab gets its own inflated row, not attached to the tab layout. The VIP row also shows
    // the lock image and uses its own background.
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        when (HuddlesMessagesPage.fromOrdinal(position)) {
            HuddlesMessagesPage.GA -> {
                val tabItemView = ItemRowBinding.inflate(
                    requireContext().layoutInflater,
                    binding.huddlesMessagesHeaderTabLayout,
                    false
                )
                tabItemView.huddlesMessagesTabLabel.textRes = R.string.huddles_GA
                tabItemView.huddlesMessagesTabRoot.setBackgroundResource(R.drawable.huddles_messages_tab_row_ga_bkg)
                tab.customView = tabItemView.root
            }
            HuddlesMessagesPage.VIP -> {
                val tabItemView = ItemRowBinding.inflate(
                    requireContext().layoutInflater,
                    binding.huddlesMessagesHeaderTabLayout,
                    false
                )
                tabItemView.huddlesMessagesTabLabel.textRes = R.string.huddles_VIP
                tabItemView.huddlesMessagesTabLockImg.show()
                tabItemView.huddlesMessagesTabRoot.setBackgroundResource(R.drawable.huddles_messages_tab_row_vip_bkg)
                tab.customView = tabItemView.root
            }
        }
    }

    private fun showDrawerIfNecessary(dialogType: HuddlesMessagesViewModel.DialogType) {
        when (dialogType) {
            HuddlesMessagesViewModel.DialogType.INVITE -> {
                // Same invite dialog as the header add button, with the same copy-link and share
                // actions.
                AddToHuddleDialog.create(requireContext(), vm::copyLink, vm::share).show()
            }
            HuddlesMessagesViewModel.DialogType.VIP -> {
                VIPDrawerDialog.create(requireContext(), args.huddle).show()
            }
            HuddlesMessagesViewModel.DialogType.SETUP_MONETIZATION -> {
                MonetizeHuddleDialog.create(requireContext(), vm::setupMonetization).show()
            }
            HuddlesMessagesViewModel.DialogType.GA_AND_SUB, HuddlesMessagesViewModel.DialogType.GA_NO_SUB -> {
                // Both GA dialog types open the same drawer. Its two callbacks switch the pager to
                // the GA tab or the VIP tab.
                JoinGADrawerDialog.create(requireContext(), args.huddle, { selectTab(HuddlesMessagesPage.GA) }, { selectTab(HuddlesMessagesPage.VIP) }).show()
            }
        }
    }
}
