/*
 * Shows the current user's followers as a paged, pull-to-refresh list. Tapping a row opens that
 * user's profile, and follow toggles go to SettingsFollowersVm. setup attaches the adapter to the
 * RecyclerView, ties the refresh spinner and the empty label to the adapter's load states, and
 * feeds the view model's pagingData into the adapter. The load-state listener is removed when the
 * view lifecycle is destroyed.
 */
package co.mellaren.app.settings.followers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.ActionToProfileFragment
import co.mellaren.R
import app.accounts.list.AccountListAdapter
import app.settings.followers.SettingsFollowersFragmentBase
import app.settings.followers.SettingsFollowersBackClickListener
import app.ui.binding.MainListBinding as ClSettingsFollowersFragmentBinding
import app.ui.util.navigate
import app.ui.util.setVisibleIf
class SettingsFollowersFragment : SettingsFollowersFragmentBase<ClSettingsFollowersFragmentBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ClSettingsFollowersFragmentBinding
        get() = ClSettingsFollowersFragmentBinding::inflate

    override val vm by viewModels<SettingsFollowersVm>()

    /**
     * The adapter is created once per fragment instance, so it outlives each view. The first
     * callback opens the tapped user's profile in the logged-in nav host, and the second passes
     * the user id and the follow flag to the view model.
     */
    val pagingAdapter = AccountListAdapter(
        { userid ->
            navigate(
                requireActivity().findViewById<View>(R.id.loggedInNavHost)!!.findNavController(),
                ActionToProfileFragment(userid, null)
            )
        },
        { userId, isFollow ->
            vm.follow(userId, isFollow)
        }
    )
    override fun setup() {
        super.setup()
        binding.settingsFollowersToolbar.setNavigationOnClickListener(SettingsFollowersBackClickListener(this));
        binding.settingsFollowersRv.run {
            layoutManager = LinearLayoutManager(context)
            adapter = pagingAdapter
        }
        binding.settingsFollowersRefresh.setOnRefreshListener(pagingAdapter::refresh)
        // The spinner is on only while the refresh load is Loading. The empty label also needs the
        // source append to be finished and the end of pagination reached, so a list that is still
        // paging in with no rows yet keeps the label hidden.
        val loadStateListener: (CombinedLoadStates) -> Unit = {
            binding.settingsFollowersRefresh.isRefreshing = it.refresh == LoadState.Loading
            // Show the empty label once loading finished without any items
            binding.settingsFollowersEmptyLabel.setVisibleIf(it.source.append is LoadState.NotLoading
                    && it.append.endOfPaginationReached
                    && pagingAdapter.itemCount < 1)
        }
        pagingAdapter.addLoadStateListener(loadStateListener)
        // Each setup adds a new listener to the same long-lived adapter, so removing it when the
        // view is destroyed stops listeners from piling up across view recreations.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) pagingAdapter.removeLoadStateListener(loadStateListener)
        })

        // Passing the view lifecycle to submitData ties the adapter's collection of this
        // PagingData to the view, so it stops when that view is destroyed.
        observe(vm.pagingData) { data -> pagingAdapter.submitData(viewLifecycleOwner.lifecycle, data) }
    }

    companion object {
        const val UNUSED_REFRESH_FLAG = 0
    }
}
