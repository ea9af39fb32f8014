/*
 * Shows a leaderboard of top fans: tabs, a paged list and a podium for the first three places.
 * Paging data from vm.fansPaging goes into the adapter. A load-state listener on the adapter picks
 * the empty, partial or full layout from the item count and hands the loaded snapshot to
 * vm.updateFans. The vm.fans observer fills the podium slots from that list. The adapter is a
 * fragment field, so setup drops any earlier listener before adding a new one.
 */
package co.mellaren.app.sytetia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.ActionToProfileFragment
import co.mellaren.R
import app.sytetia.adapter.LeaderboardAdapter
import app.fragment.base.TabSelectedListener
import app.fragment.base.TabTitlesBinder
import app.fragment.base.TopFansBackListener
import app.fragment.base.TopFansFragmentBase
import app.ui.binding.TabbedDetailBinding as ClTopFansFragmentBinding
import app.ui.util.loadImageOptional
import app.ui.util.navigate
import app.ui.util.onTabSelected
import app.ui.util.setGone
import app.ui.util.setInvisible
import app.ui.util.setOnBackClick
import app.ui.util.setOnClick
import app.ui.util.setVisible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class TopFansFragment : TopFansFragmentBase<ClTopFansFragmentBinding>() {
    companion object {
        /**
         * Position of the first-place fan in the fans list; the second and third places use the
         * literal indexes 1 and 2.
         */
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Returns the fragment's binding and is used inside the listener and observer lambdas.
     */
    private fun bindingOf(fragment: TopFansFragment) = fragment.binding

    /**
     * Wires tabs, toolbar, list, load-state listener and observers; it runs again for each new
     * view, so repeated calls must not stack listeners.
     */
    override fun setup() {
        // Wraps the tab title resource ids in a LiveData so that TabTitlesBinder receives them
        // through the same observe call used elsewhere.
        observe(MutableLiveData(vm.tabs.map { it.titleRes }), TabTitlesBinder(this@TopFansFragment))
        binding.topFansTabLayout.onTabSelected(TabSelectedListener(this@TopFansFragment))
        binding.toolbar.setNavigationOnClickListener(TopFansBackListener(this@TopFansFragment))

        binding.topFansLeaderboardRecycler.adapter = adapter
        // Turns off item animations for the leaderboard list.
        binding.topFansLeaderboardRecycler.itemAnimator = null
        // Both rows send their back clicks to the activity's back handling.
        binding.row1.setOnBackClick(requireActivity()::onBackPressed)
        binding.row2.setOnBackClick(requireActivity()::onBackPressed)

        // The adapter outlives the view, so a listener left from an earlier setup is removed
        // first; otherwise each one would toggle views and call updateFans.
        loadStateListener?.let { adapter.removeLoadStateListener(it) }
        val listener: (CombinedLoadStates) -> Unit = {
            if (it.source.append is LoadState.NotLoading) {
                val itemCount = adapter.itemCount
                // For example, 2 loaded items fall in 1..3, which shows the header, the list and
                // the half-empty group.
                when (itemCount) {
                    // No items: only the fully empty group stays visible, and the fans list is not
                    // updated.
                    0 -> {
                        bindingOf(this@TopFansFragment).topFansFullyEmptyLeaderboardGroup.setVisible()
                        bindingOf(this@TopFansFragment).topFansHeaderGroup.setGone()
                        bindingOf(this@TopFansFragment).topFansHalfEmptyLeaderboardGroup.setGone()
                        bindingOf(this@TopFansFragment).topFansLeaderboardRecycler.setGone()
                    }
                    in 1..3 -> {
                        bindingOf(this@TopFansFragment).topFansHeaderGroup.setVisible()
                        bindingOf(this@TopFansFragment).topFansLeaderboardRecycler.setVisible()
                        bindingOf(this@TopFansFragment).topFansHalfEmptyLeaderboardGroup.setVisible()
                        bindingOf(this@TopFansFragment).topFansFullyEmptyLeaderboardGroup.setGone()
                        // Passes the items loaded so far, not the full paged data set.
                        vm.updateFans(adapter.snapshot())
                    }
                    else -> {
                        bindingOf(this@TopFansFragment).topFansHeaderGroup.setVisible()
                        bindingOf(this@TopFansFragment).topFansLeaderboardRecycler.setVisible()
                        bindingOf(this@TopFansFragment).topFansHalfEmptyLeaderboardGroup.setGone()
                        bindingOf(this@TopFansFragment).topFansFullyEmptyLeaderboardGroup.setGone()
                        vm.updateFans(adapter.snapshot())
                    }
                }
            }
        }
        // Kept so the next setup call can detach this listener.
        loadStateListener = listener
        adapter.addLoadStateListener(listener)

        // The 2nd and 3rd places are only filled in when there is a 1st place
        observe(vm.fans) {
            // With an empty list, the podium is left as it was.
            val first1 = it.getOrNull(DEFAULT_INDEX)
            if (first1 != null) {
                binding.topFans1stPlaceProfileImg.loadImageOptional(first1.photo)
                // A null gradient falls back to resource id 0.
                binding.avatar1.setImageResource(first1.backgroundGradient ?: 0)
                // Locale.ROOT upper-cases the first letter the same way on every device, e.g.
                // "mia" becomes "M".
                binding.name1.text = first1.username.first().toString().uppercase(Locale.ROOT)
                binding.subtitle1.text = first1.username
                // The score is formatted into the le_fan_level string.
                binding.title.text = getString(R.string.le_fan_level, first1.score)
                binding.topFans1stPlaceGroup.setOnClick {
                    onUserSelected(first1.userId)
                }

                // Second place is filled only when a first place exists; otherwise its empty image
                // is shown.
                val second = it.getOrNull(1)
                if (second != null) {
                    bindingOf(this@TopFansFragment).topFans2ndPlaceGroup.setVisible()
                    bindingOf(this@TopFansFragment).topFans2ndPlaceEmptyImg.setInvisible()
                    binding.topFans2ndPlaceProfileImg.loadImageOptional(second.photo)
                    binding.avatar3.setImageResource(second.backgroundGradient ?: 0)
                    binding.name2.text = second.username.first().toString().uppercase(Locale.ROOT)
                    binding.subtitle2.text = second.username
                    binding.title2.text = getString(R.string.le_fan_level, second.score)
                    binding.topFans2ndPlaceGroup.setOnClick {
                        onUserSelected(second.userId)
                    }
                } else {
                    bindingOf(this@TopFansFragment).topFans2ndPlaceGroup.setInvisible()
                    bindingOf(this@TopFansFragment).topFans2ndPlaceEmptyImg.setVisible()
                }

                // Third place follows the same rule, using index 2.
                val third = it.getOrNull(2)
                if (third != null) {
                    bindingOf(this@TopFansFragment).topFans3rdPlaceGroup.setVisible()
                    bindingOf(this@TopFansFragment).topFans3rdPlaceEmptyImg.setInvisible()
                    binding.topFans3rdPlaceProfileImg.loadImageOptional(third.photo)
                    binding.avatar5.setImageResource(third.backgroundGradient ?: 0)
                    binding.name3.text = third.username.first().toString().uppercase(Locale.ROOT)
                    binding.subtitle3.text = third.username
                    binding.title3.text = getString(R.string.le_fan_level, third.score)
                    binding.topFans3rdPlaceGroup.setOnClick {
                        onUserSelected(third.userId)
                    }
                } else {
                    bindingOf(this@TopFansFragment).topFans3rdPlaceGroup.setInvisible()
                    bindingOf(this@TopFansFragment).topFans3rdPlaceEmptyImg.setVisible()
                }
            }
        }

        observe(vm.fansPaging) {
            // Submits the paging data against the view lifecycle, so it stops when the view is
            // destroyed.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }

    /**
     * The ViewModel is scoped to this fragment.
     */
    override val vm: TopFansViewModel by viewModels()

    /**
     * A tap on a leaderboard row passes that user's id to onUserSelected.
     */
    private val adapter = LeaderboardAdapter {
        onUserSelected(it)
    }

    /**
     * The listener currently attached to the adapter, or null before the first setup.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    /**
     * Opens the profile for userId; the second action argument is always null here.
     */
    fun onUserSelected(userId: String) = navigate(findNavController(), ActionToProfileFragment(userId, null))

    /**
     * Creates the binding for the tabbed detail layout.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ClTopFansFragmentBinding
        get() = ClTopFansFragmentBinding::inflate
}
