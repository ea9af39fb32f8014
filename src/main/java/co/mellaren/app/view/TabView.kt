/*
 * Shows a horizontal row of text tabs and tracks the selection only through each child's
 * isSelected flag, which setTabs, clicks, setSelectedIndex and getSelectedIndex all share.
 */
package co.mellaren.app.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import app.ui.R
import app.ui.util.inflater
import app.ui.util.setClickListener

class TabView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun setTabs(
        tabs: List<String>,
        selectedIndex: Int,
        onSelected: (Int) -> Unit,
    ) {
        val backgrounds = listOf(R.drawable.bg_button_start, R.drawable.bg_button_end)
        // Tabs are appended after any existing children; a selectedIndex outside the list selects
        // none.
        for ((index, tab) in tabs.withIndex()) {
            val tabLayout = inflater.inflate(R.layout.menu_tab, this, false)
            val tabTextView = tabLayout as TextView
            if (index == selectedIndex) {
                tabTextView.isSelected = true
            }

            addView(tabTextView)
            tabTextView.text = tab
            // Backgrounds alternate by position: with three tabs, start, end, start.
            tabTextView.setBackgroundResource(backgrounds[index % backgrounds.size])

            tabTextView.setClickListener {
                // Disabled rows ignore clicks; the callback runs before the selection flags
                // change.
                if (isEnabled) {
                    onSelected(index)
                    children.forEach { view -> view.isSelected = tabTextView == view }
                }
            }
        }
    }

    fun setSelectedIndex(index: Int) {
        children.forEachIndexed { i, v ->
            v.isSelected = index == i
        }
    }

    fun getSelectedIndex(): Int {
        // With no tab selected, such as in an empty row, this returns 0.
        return children.indexOfFirst { v ->
            v.isSelected
        }.takeIf { it >= 0 } ?: 0
    }
}
