package co.v2.feat.search

import android.view.View
import android.widget.TextView
import co.v2.search.R

/** Looks up, when invoked, the search's four tabs in [view] (channels, tags, sounds, users). */
internal class TabsInit(private val view: View) : () -> List<TextView> {
    override fun invoke(): List<TextView> = listOf(
        R.id.search_tab_channels, R.id.search_tab_tags, R.id.search_tab_sounds, R.id.search_tab_users
    ).map { view.findViewById<TextView>(it)!! }
}
