/*
 * Shows a paged list of subscribers. setup() wires the toolbar back action, the recycler,
 * pull-to-refresh and a load-state listener, then feeds the view model's pagingData into the
 * adapter. The adapter's load states drive the refresh spinner and the empty label. Tapping a row
 * opens a profile, and toggling follow launches a follow or unfollow coroutine on the view model.
 */
package co.mellaren.app.subscribers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.ActionToProfileFragment
import co.mellaren.R
import app.accounts.list.AccountListAdapter
import app.subscribers.SubscribersBackListener
import app.subscribers.SubscribersFragmentBase
import app.subscribers.followCoroutine
import app.subscribers.unfollowCoroutine
import app.ui.binding.RefreshListBinding2 as ClSubscribersFragmentBinding
import app.ui.util.safeNavigate
import app.ui.util.setVisibleIf
import kotlinx.coroutines.launch

class SubscribersFragment : SubscribersFragmentBase<ClSubscribersFragmentBinding>() {

    override val vm by viewModels<SubscribersFragmentViewModel>()

    /**
     * The first callback turns the tapped row's value into profile directions. The second gets an
     * id and a flag: true follows and false unfollows. Both run in vm.viewModelScope, so they are
     * not cancelled when this view goes away.
     */
    val adapter
            = AccountListAdapter({
        val directions = ActionToProfileFragment(it, null)
        // The nav controller is taken from the activity's loggedInNavHost view rather than from
        // this fragment, and `!!` throws if the activity has no such view.
        requireActivity().findViewById<View>(R.id.loggedInNavHost)!!.findNavController().safeNavigate(directions)
    }, { id, f ->
        if (f) vm.viewModelScope.launch { vm.followCoroutine(id) }
        else vm.viewModelScope.launch { vm.unfollowCoroutine(id) }
    })

    override fun setup() {

        super.setup()

        // Binding
        binding.toolbar.setNavigationOnClickListener(SubscribersBackListener(this))

        // Recycler
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SubscribersFragment.adapter
        }

        // Refresh
        binding.refreshLayout.run {
            // adapter.refresh() makes the pager build a new paging source. The spinner is turned
            // off by the load-state listener once refresh is no longer Loading.
            setOnRefreshListener { adapter.refresh() }
        }

        // Paging
        val loadStateListener: (CombinedLoadStates) -> Unit = {
            binding.refreshLayout.isRefreshing = it.refresh == LoadState.Loading
            // The empty label shows only once everything is loaded and the list has no items
            binding.subscribersEmptyLabel.setVisibleIf(
                it.source.append is LoadState.NotLoading && it.append.endOfPaginationReached && adapter.itemCount < 1
            )
        }
        // The listener is attached to the adapter, which is a fragment field, while it captures
        // the view's binding.
        adapter.addLoadStateListener(loadStateListener)
        // Removing the listener at the view lifecycle's ON_DESTROY stops the adapter from updating
        // a binding whose view is gone.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) adapter.removeLoadStateListener(loadStateListener)
        })
        // Passing the view lifecycle lets the adapter pause page delivery while the view is not
        // active.
        observe(vm.pagingData) { data -> adapter.submitData(viewLifecycleOwner.lifecycle, data) }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ClSubscribersFragmentBinding
        get() = ClSubscribersFragmentBinding::inflate

}
