/*
 * Lists accounts that match a keyword in a paged, pull-to-refresh list. The parent search screen
 * calls follow, which sends the keyword to a view model scoped to the activity, and that view
 * model feeds paging data into the adapter. Adapter load states drive the refresh spinner. Account
 * taps come back as view model events that navigate through the activity's loggedInNavHost, to a
 * profile or to the self action. The keyword from the navigation arguments is applied last in
 * setup.
 */
package co.mellaren.app.discovery.search.accounts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.ActionToProfileFragment
import co.mellaren.R
import app.accounts.list.AccountListAdapter
import app.discovery.search.accounts.AccountActionListener as SearchListener
import app.ui.util.navigateTo
import app.ui.util.navigateToScreen
import app.discovery.search.accounts.DiscoverySearchAccountsBaseFragment
import app.discovery.search.accounts.DiscoverySearchAccountsFragmentArgs
import app.ui.binding.RefreshFrameBinding as ClDiscoverySearchPageFragmentBinding

internal class DiscoverySearchAccountsFragment :
    DiscoverySearchAccountsBaseFragment<ClDiscoverySearchPageFragmentBinding>(),
    SearchListener {

    internal object DiscoverySearchAccountsBindingInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> ClDiscoverySearchPageFragmentBinding {
        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToRoot: Boolean,
        ): ClDiscoverySearchPageFragmentBinding =
            ClDiscoverySearchPageFragmentBinding.inflate(inflater, parent, attachToRoot)
    }

    companion object {
        const val INITIAL_TAB = 0
    }

    /**
     * Called by the parent screen on each text change; updateKeyword ignores a keyword equal to
     * the stored one.
     */
    override fun follow(keyword: String) {
        vm.updateKeyword(keyword)
    }

    /**
     * Scoped to the activity, so the keyword, pager and paging source outlive this fragment and
     * any later instance reuses them.
     */
    private val viewModel: DiscoverySearchAccountsViewModel by activityViewModels()
    override val vm: DiscoverySearchAccountsViewModel
        get() = viewModel

    /**
     * The adapter is built with the fragment, not its view; the lambdas look up vm only when a row
     * is clicked.
     */
    private val adapter = AccountListAdapter(
        { id -> vm.onAccountClicked(id) },
        { id, shouldFollow -> vm.onFollowClicked(id, shouldFollow) },
    )

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ClDiscoverySearchPageFragmentBinding
        get() = DiscoverySearchAccountsBindingInflater

    private val args: DiscoverySearchAccountsFragmentArgs by navArgs()

    override fun setup() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DiscoverySearchAccountsFragment.adapter
        }

        // Pull-to-refresh reloads the current pages through the adapter, not through a new
        // keyword.
        binding.refreshLayout.setOnRefreshListener {
            adapter.refresh()
        }

        // Only the refresh load shows the spinner; append and prepend loads leave it alone.
        val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
            binding.refreshLayout.isRefreshing = loadState.refresh == LoadState.Loading
        }
        adapter.addLoadStateListener(loadStateListener)
        // The listener is removed when the view is destroyed, because the adapter field outlives
        // the view and would otherwise keep the old binding.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                adapter.removeLoadStateListener(loadStateListener)
            }
        })

        // Submitting against the view lifecycle stops collection of this data when the view goes
        // away.
        observe(vm.pagingData) { data ->
            adapter.submitData(viewLifecycleOwner.lifecycle, data)
        }

        // Navigation uses the activity-level host, not the nested page host, so the profile opens
        // outside the search pages.
        observe(vm.selectedUserId) { userId ->
            requireActivity().findViewById<View>(R.id.loggedInNavHost)!!.findNavController()
                .navigateTo(ActionToProfileFragment(userId, null))
        }

        // Raised when the signed-in user taps their own row; it navigates with
        // action_discoverySearchAccounts_to_self.
        observe(vm.refreshSignal) {
            requireActivity().findViewById<View>(R.id.loggedInNavHost)!!.findNavController()
                .navigateToScreen(R.id.action_discoverySearchAccounts_to_self)
        }

        // A null argument is skipped; an argument equal to the stored keyword triggers no reload.
        args.keyword?.let {
            vm.updateKeyword(it)
        }
    }
}
