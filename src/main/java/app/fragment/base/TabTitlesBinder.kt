/*
 * Adds one custom tab to the fragment's tab layout for each title resource, inflating item_tab,
 * setting its label and selecting the tab whose index matches vm.selectedTabIndex.
 */
package app.fragment.base

import android.widget.FrameLayout
import android.widget.TextView
import app.ui.util.layoutInflater
import co.mellaren.app.R
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import co.mellaren.app.sytetia.TopFansFragment

class TabTitlesBinder(private val fragment: TopFansFragment): (List<Int>) -> Unit {
    override fun invoke(titles: List<Int>) {
        // Tabs are only appended, so each call adds another full set.
        titles.forEachIndexed { i, title ->
            val tab = fragment.binding.topFansTabLayout.newTab()

            // The view is inflated without attaching it, because the tab takes it as its custom
            // view.
            val view = fragment.requireContext().layoutInflater
                .inflate(R.layout.item_tab, fragment.binding.topFansTabLayout, false)
            // The tab layout must contain its label view
            val label = view.findViewById<TextView>(R.id.topFansTabLabel)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.topFansTabLabel))
            // The root of item_tab must be a FrameLayout, or this cast throws.
            val root = view as FrameLayout
            SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.setTitle(label, title)
            tab.customView = root
            // With selectedTabIndex 1 and three titles, only the second tab is added as selected.
            fragment.binding.topFansTabLayout.addTab(tab, i == fragment.vm.selectedTabIndex)
        }
    }
}
