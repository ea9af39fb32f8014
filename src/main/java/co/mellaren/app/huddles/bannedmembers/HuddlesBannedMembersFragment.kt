/*
 * Shows a huddle's banned members with pull-to-refresh and an empty state. The view model's paged
 * stream feeds the adapter. Row taps and unban clicks go back to the view model, which answers
 * through navigation events that this fragment turns into profile navigation. setup wires the
 * toolbar, list, refresh and observers in one pass.
 */
package co.mellaren.app.huddles.bannedmembers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState

import app.ActionToProfileFragment
import co.mellaren.R
import app.ui.util.safeNavigate
import app.ui.util.safeNavigateTo
import app.ui.util.setVisibleIf
import co.mellaren.core.models.HuddleMember
import app.ui.binding.RefreshableListBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HuddlesBannedMembersFragment :
    Hilt_HuddlesBannedMembersFragment<RefreshableListBinding>() {

    /**
     * The adapter is built as a field before the view model is touched. Its lambdas read vm only
     * when a row is clicked, so the lazy viewModels delegate resolves on first use.
     */
    private val bannedMembersAdapter = HuddlesBannedMembersAdapter(
        onAction = { vm.onUserClick(it) },
        onUnban = { vm.unbanUser(it) }
    )

    override val vm: HuddlesBannedMembersViewModel by viewModels()

    override fun setup() {
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.recyclerView.adapter = bannedMembersAdapter
        val refreshLayout = binding.refreshLayout
        refreshLayout.setOnRefreshListener { bannedMembersAdapter.refresh() }
        // The empty state shows only when refresh is not loading and the adapter holds zero items.
        // The refresh spinner follows the same refresh state, so it stops when a swipe-triggered
        // reload finishes or fails.
        bannedMembersAdapter.addLoadStateListener {
            binding.huddlesBannedMembersEmptyState.setVisibleIf(
                it.refresh != LoadState.Loading && bannedMembersAdapter.itemCount == 0
            )
            binding.refreshLayout.isRefreshing = it.refresh == LoadState.Loading
        }

        // Passing the view lifecycle ties each submission to the fragment's view, so a new view
        // after recreation gets a fresh submission.
        observe(vm.bannedMembers) {
            bannedMembersAdapter.submitData(
                viewLifecycleOwner.lifecycle,
                it
            )
        }
        observe(vm.navigateToCreator) { userId ->
            findNavController().safeNavigate(
                ActionToProfileFragment(
                    userId,
                    null
                )
            )
        }
        // Own-profile navigation goes through the activity's logged-in nav host rather than this
        // fragment's own controller.
        observe(vm.navigateToMyProfile) {
            Navigation.findNavController(
                requireActivity().findViewById<View>(R.id.loggedInNavHost)!!
            ).safeNavigateTo(
                R.id.profileFragment
            )
        }
    }

    override val bindingInflater: (
        LayoutInflater, ViewGroup?, Boolean,
    ) -> RefreshableListBinding
        get() = RefreshableListBinding::inflate
}
