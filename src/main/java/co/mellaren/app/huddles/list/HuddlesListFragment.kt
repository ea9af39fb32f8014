package co.mellaren.app.huddles.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.mellaren.core.models.Huddle
import app.ui.binding.ListScreenBinding
import app.ui.util.browse
import app.ui.util.goneUnless
import app.ui.util.setOnClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HuddlesListFragment :
    Hilt_HuddlesListFragment<ListScreenBinding>() {

    // VM
    override val vm: HuddlesListViewModel by viewModels()

    // Adapter: one per view (made in setup), so a list shown again starts empty. One kept from the view that is gone
    // diffed the replayed data against its old rows, and the refresh from onResume cancelled that diff, leaving the
    // adapter's count changed without the RecyclerView being told.
    private lateinit var adapter: HuddlesListRecyclerAdapter

    override val bindingInflater =
        { inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean ->
            ListScreenBinding.inflate(inflater, parent, attachToParent)
        }

    private fun goToMessageListScreen(huddle: Huddle) {
        HuddlesListFragmentDirections
            .actionHuddlesToMessages(huddle)
            .let(findNavController()::navigate)
    }

    /**
     * Reloads on every resume, so the list is current after returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        vm.refresh()
    }

    override fun setup() {
        adapter = HuddlesListRecyclerAdapter(
            onItemSelected = { vm.openHuddle(it) },
            onCreateHuddleSelected = { vm.createHuddle() }
        )
        binding.run {
            list.layoutManager = LinearLayoutManager(context)
            list.adapter = adapter
            // A pull gesture reloads the paged data from the start.
            refresh.setOnRefreshListener(adapter::refresh)
            emptyIcon.setOnClick { vm.openFAQ() }
        }

        // Jump back to the top when items are inserted at the start
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Inserts further down the list leave the scroll position alone.
                if (positionStart == 0) {
                    binding.list.scrollToPosition(0)
                }
            }
        })

        // Only show the refresh spinner on a reload while the list is still empty
        adapter.addLoadStateListener {
            val state = it.refresh
            // If a reload starts while rows are already shown, the spinner is left as it was. Any
            // state other than Loading always turns the spinner off.
            if (state != LoadState.Loading || adapter.itemCount == 0) {
                binding.refresh.isRefreshing = state == LoadState.Loading
            }
        }

        // VM
        observe(vm.navigateToUrl, requireContext()::browse)

        observe(vm.navigateToHuddle, ::goToMessageListScreen)

        // Subscribe to live data source
        observe(vm.huddles) {
            // Submitting against the view lifecycle stops collecting the paged data when the view
            // is destroyed.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        // The progress bar is shown only while a huddle is being created.
        observe(vm.huddleCreating, binding.huddlesProgressBar::goneUnless)

    }
}
