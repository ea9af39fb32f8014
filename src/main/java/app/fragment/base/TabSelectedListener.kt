/*
 * Handles a tab selection: it stores the tab's index and period in the fragment's view model,
 * invalidates the pager if one exists, and recolors the tab's label.
 */
package app.fragment.base

import android.widget.TextView
import co.mellaren.app.R
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import co.mellaren.app.sytetia.TopFansFragment
import com.google.android.material.tabs.TabLayout

class TabSelectedListener(
    private val fragment: TopFansFragment
): (TabLayout.Tab) -> Unit {
    override fun invoke(tab: TabLayout.Tab) {
        fragment.vm.run {
            selectedTabIndex = tab.position
            // tab.position must be a valid index into vm.tabs, or this throws.
            selectedPeriod = tabs[tab.position].period
            pager?.invalidate()
        }
        // Tabs without this label view are left uncolored.
        tab.view.findViewById<TextView>(R.id.topFansTabLabel)?.run {
            SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.applyTextColors(
                this, R.color.dark900, R.color.light100)
        }
    }
}
