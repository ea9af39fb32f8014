/*
 * Lets the user search and pick accounts to follow during onboarding. The view model's paged users
 * feed a FollowAdapter, and its selection callback edits the view model's selectedIds. A changed
 * search text reloads users when the text is empty and otherwise invalidates the current paging
 * source. The continue button follows the selected users. The filter button clears the selection
 * first and then follows suggested users, but only when users is non-empty.
 */
package co.mellaren.app.onboarding.follow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.analytics.AnalyticsEvent
import app.onboarding.follow.FollowBaseFragment
import app.onboarding.follow.adapter.FollowAdapter
import app.ui.util.navigateBack
import app.ui.util.navigateTo
import app.ui.util.setInvisible
import app.ui.util.setOnClick
import app.ui.util.setOnSearchChanged
import app.ui.util.setVisibleIf
import app.ui.binding.SearchResultBinding

class OnboardingFollowFragment : FollowBaseFragment<SearchResultBinding>() {

  override val vm by viewModels<OnboardingFollowViewModel>()

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SearchResultBinding
    get() = SearchResultBinding::inflate

  override fun setup() {
    binding.searchView.field.setOnSearchChanged {
      // Ignores text equal to the stored query, so a repeated callback does not restart loading.
      if (vm.searchQuery != it) {
        vm.searchQuery = it
        if (it == "") {
          vm.loadUsers()
        } else {
          vm.pagingSource?.invalidate()
        }
      }
    }

    binding.list.itemAnimator = null
    binding.list.adapter = adapter

    // The empty label shows only when no refresh is loading and the adapter holds no items.
    val loadStateListener: (CombinedLoadStates) -> Unit = {
      binding.onboardingFollowEmptyLabel.setVisibleIf(
        it.refresh != LoadState.Loading && adapter.itemCount == 0
      )
    }
    adapter.addLoadStateListener(loadStateListener)
    // The adapter is a fragment field and outlives each view, so the listener is removed when the
    // view is destroyed. Otherwise listeners would pile up across view recreations.
    viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
      if (event == Lifecycle.Event.ON_DESTROY) adapter.removeLoadStateListener(loadStateListener)
    })

    binding.onboardingFollowContinueBtn.setOnClick(vm::followSuggestedUsers)
    binding.filterButton.setOnClick {
      vm.run {
        if (!users.isNullOrEmpty()) {
          selectedIds.clear()
          followSuggestedUsers()
          mixpanelManager.track(AnalyticsEvent.OnboardingFollowPickedForMe)
        }
      }
    }

    requireActivity().onBackPressedDispatcher.addCallback(this, true) {
      findNavController().navigateBack(2131361905)
    }

    vm.reloadSignalLive.observe { binding.onboardingFollowEmptyLabel.setInvisible() }
    vm.pagedUsers.observe {
      adapter.submitData(viewLifecycleOwner.lifecycle, it)
    }
    vm.loadingStateLive.observe(binding.onboardingFollowContinueBtn::setEnabled)

    vm.refreshSignalLive.observe {
      findNavController().navigateTo(2131361906)
    }
  }

  private val adapter = FollowAdapter { id, selected ->
    vm.run {
      if (selected) {
        selectedIds += id
      } else {
        selectedIds -= id
      }
      // Sets loadingState to true while any id stays selected. For example, selecting one id and
      // then deselecting it sets it back to false.
      loadingState.value = selectedIds.isNotEmpty()
    }
  }
}
