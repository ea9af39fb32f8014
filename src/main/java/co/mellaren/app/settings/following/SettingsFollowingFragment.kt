/*
 * Shows the accounts the current user follows as a paged, pull-to-refresh list whose rows open the
 * tapped user's profile. The wiring is the same as on the followers screen, except that follow
 * toggles in this list do nothing. The load-state listener is also kept in a field and removed in
 * onDestroyView.
 */
package co.mellaren.app.settings.following

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.ActionToProfileFragment
import co.mellaren.R
import app.accounts.list.AccountListAdapter
import app.settings.following.FollowingFragmentBase
import app.settings.following.FollowingBackListener
import app.base.BaseViewModel
import app.ui.binding.SecondaryListBinding as ClSettingsFollowingFragmentBinding
import app.ui.util.navigate
import app.ui.util.setVisibleIf
class SettingsFollowingFragment : FollowingFragmentBase<ClSettingsFollowingFragmentBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ClSettingsFollowingFragmentBinding
        get() = ClSettingsFollowingFragmentBinding::inflate

    /**
     * vm is declared as BaseViewModel, so setup casts it to SettingsFollowingVm to reach
     * pagingData. The cast holds because the delegate only creates SettingsFollowingVm.
     */
    override val vm: BaseViewModel by viewModels<SettingsFollowingVm>()

    val pagingAdapter = AccountListAdapter(
        { userid ->
            navigate(
                requireActivity().findViewById<View>(R.id.loggedInNavHost)!!.findNavController(),
                ActionToProfileFragment(userid, null)
            )
        },
        { _, _ -> }
    )

    /**
     * Holds the listener added for the current view so that onDestroyView can detach it from the
     * adapter, which lives as long as the fragment. It is null before setup and after the view is
     * destroyed.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    override fun setup() {
        super.setup()
        binding.settingsFollowingToolbar.setNavigationOnClickListener(FollowingBackListener(this))
        binding.settingsFollowingRv.run {
            layoutManager = LinearLayoutManager(context)
            adapter = pagingAdapter
        }
        binding.settingsFollowingRefresh.setOnRefreshListener(pagingAdapter::refresh)
        // The spinner shows only during a Loading refresh. The empty label appears only when
        // appending has stopped, pagination has ended and the adapter holds no items.
        val listener: (CombinedLoadStates) -> Unit = {
            binding.settingsFollowingRefresh.isRefreshing = it.refresh == LoadState.Loading
            // Show the empty label once loading finished without any items
            binding.settingsFollowingEmptyLabel.setVisibleIf(it.source.append is LoadState.NotLoading
                    && it.append.endOfPaginationReached
                    && pagingAdapter.itemCount < 1)
        }
        loadStateListener = listener
        pagingAdapter.addLoadStateListener(listener)

        observe((vm as SettingsFollowingVm).pagingData) { data -> pagingAdapter.submitData(viewLifecycleOwner.lifecycle, data) }
    }

    override fun onDestroyView() {
        loadStateListener?.let { pagingAdapter.removeLoadStateListener(it) }
        loadStateListener = null
        super.onDestroyView()
    }
}
