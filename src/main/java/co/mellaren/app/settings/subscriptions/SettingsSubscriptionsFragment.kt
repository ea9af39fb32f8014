/*
 * Shows a paged list of the user's subscriptions with pull-to-refresh and an empty label. setup
 * attaches the adapter and a load-state listener that drives the spinner and the empty label.
 * Selecting a row opens that user's profile, and URL events from the view model open the support
 * screen. Pages from the view model are submitted to the adapter against the view lifecycle.
 */
package co.mellaren.app.settings.subscriptions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.ActionToSupportFragment
import app.ActionToProfileFragment as ActionToUserFragment
import co.mellaren.R
import app.settings.subscriptions.list.SubscriptionAdapter
import app.settings.subscriptions.HiltSettingsSubscriptionsFragment
import app.settings.subscriptions.ManageSubscriptionsCoroutine
import app.settings.subscriptions.SettingsSubscriptionsBackListener
import app.ui.binding.ToolbarListBinding as ClSettingsSubscriptionFragmentBinding
import app.ui.util.navigateSafely
import app.ui.util.navigateTo
import app.ui.util.setVisibleIf
import kotlinx.coroutines.launch

class SettingsSubscriptionsFragment : HiltSettingsSubscriptionsFragment<ClSettingsSubscriptionFragmentBinding>() {

    override val vm by viewModels<SettingsSubscriptionsViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ClSettingsSubscriptionFragmentBinding =
        ClSettingsSubscriptionFragmentBinding::inflate

    /**
     * The adapter is a fragment property, so it can outlive a single view, and its callbacks read
     * vm and the activity only when a row is tapped.
     */
    private val adapter = SubscriptionAdapter(onItemSelected = { userId ->
        val directions = ActionToUserFragment(userId, null)
        val navHostView: View = requireActivity().findViewById(R.id.loggedInNavHost)!!
        Navigation.findNavController(navHostView).navigateSafely(directions)
    }, onManage = {
        val viewModel = vm
        viewModel.viewModelScope.launch {
            ManageSubscriptionsCoroutine(viewModel).run()
        }
    })

    override fun setup() {
        binding.toolbar.setNavigationOnClickListener(SettingsSubscriptionsBackListener(this))
        binding.list.adapter = adapter
        binding.refresh.setOnRefreshListener { adapter.refresh() }
        val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
            binding.refresh.isRefreshing = loadState.refresh == LoadState.Loading
            // Empty label only once paging has finished and nothing was loaded
            binding.settingsSubsEmptyLabel.setVisibleIf(
                loadState.source.append is LoadState.NotLoading && loadState.append.endOfPaginationReached && adapter.itemCount < 1
            )
        }
        adapter.addLoadStateListener(loadStateListener)
        // The listener is kept in a local so that the same instance can be removed when the view
        // is destroyed, which stops the longer-lived adapter from touching a dead binding.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) adapter.removeLoadStateListener(loadStateListener)
        })
        vm.openUrlEvents.observe { findNavController().navigateTo(ActionToSupportFragment(it)) }
        // Passing the view lifecycle to submitData stops consuming each page stream once the view
        // is destroyed.
        vm.pagingData.observe { adapter.submitData(viewLifecycleOwner.lifecycle, it) }
    }
}
