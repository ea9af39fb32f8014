/*
 * Shows a search field above a tab strip whose pages live in a nested navigation host. Each text
 * change is pushed to the page that host currently shows, through that page's follow method.
 * Picking a tab navigates the nested host with that tab's action id and passes the current text as
 * the "keyword" argument, so a newly shown page starts from what is already typed. The tabs list
 * and selectedTab are the only state the tab strip and its click handler share.
 */
package co.mellaren.app.discovery.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.transition.TransitionInflater
import co.mellaren.R
import app.base.BaseViewModel
import app.discovery.search.SearchBackClickListener
import app.discovery.search.SearchFragmentBase
import app.discovery.search.accounts.AccountActionListener as SearchListener
import app.ui.util.navigateTo
import app.ui.util.onTextChanged
import app.ui.binding.MainContainerBinding as ClDiscoverySearchFragmentBinding

internal class DiscoverySearchFragment : SearchFragmentBase<ClDiscoverySearchFragmentBinding>() {

    /**
     * Pairs a tab label with the navigation action id that opens its page; iconRes holds that
     * action id, not a drawable.
     */
    class DiscoverySearchTab(val title: String, @param:IdRes val iconRes: Int)

    companion object {
        const val INITIAL_TAB = 0
    }

    private val tabs by lazy {
        listOf(
            DiscoverySearchTab(getString(R.string.discovery_search_accounts), R.id.action_discoverySearch_to_discoverySearchAccounts),
            DiscoverySearchTab(getString(R.string.discovery_search_hashtags), R.id.action_discoverySearch_to_discoverySearchHashtags),
        )
    }

    /**
     * Index into tabs; it is handed to setTabs as the selected index and overwritten on every tab
     * click.
     */
    private var selectedTab = 0
    override val vm: BaseViewModel by viewModels<DiscoverySearchViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ClDiscoverySearchFragmentBinding
        get() = DiscoverySearchBindingInflater

    override fun setup() {
        val androidContext = requireContext()
        val transitionInflater = TransitionInflater.from(androidContext)
        // The move transition pairs with a shared element from the screen that opened this one,
        // and the fade covers the rest of the view.
        sharedElementEnterTransition = transitionInflater.inflateTransition(android.R.transition.move)
        enterTransition = transitionInflater.inflateTransition(android.R.transition.fade)

        binding.toolbar.setNavigationOnClickListener(SearchBackClickListener(this))
        binding.searchView.field.apply {
            // The field takes focus and opens the keyboard at once, so the user can type right
            // away.
            requestFocus()
            showSoftKeyboard(this)

            onTextChanged(this) { keyword ->
                invalidateChildrenSearch(keyword)
            }
        }

        binding.tabView.apply {
            // Tapping index 1, for example, navigates with
            // action_discoverySearch_to_discoverySearchHashtags and a bundle holding the field's
            // current text.
            setTabs(tabs.map { it.title }, selectedTab) {
                selectedTab = it
                val data = bundleOf("keyword" to binding.searchView.field.text.toString())
                binding.discoverySearchPageNavHost.findNavController()
                    .navigateTo(tabs[it].iconRes, data, null)
            }
        }
    }

    private fun invalidateChildrenSearch(keyword: String) {
        // If the nav host fragment is not found, the keyword is dropped and nothing happens.
        childFragmentManager.findFragmentById(R.id.discoverySearchPageNavHost)
            ?.let { navHost ->
                // The page currently shown by the nav host receives the new keyword
                val currentFragment = navHost.childFragmentManager.fragments[0] as? SearchListener
                    ?: throw IllegalStateException("All pages of ${DiscoverySearchFragment::class.simpleName} must implement ${SearchListener::class.simpleName}")
                // Only the first fragment in the nav host's child manager is told the new keyword.
                currentFragment.follow(keyword)
            }
    }

    internal object DiscoverySearchBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ClDiscoverySearchFragmentBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ClDiscoverySearchFragmentBinding {
            // The layout is always inflated unattached and added to parent by hand only when
            // attachToRoot is true, so the same binding is returned either way.
            val binding = ClDiscoverySearchFragmentBinding.inflate(inflater, parent, false)

            if (attachToRoot)
                parent?.addView(binding.root)

            return binding
        }
    }
}
