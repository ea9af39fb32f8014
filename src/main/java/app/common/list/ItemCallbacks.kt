package app.common.list

/** The two per-position callbacks of a list row (primary tap, secondary action), as unnamed.IntActionInvoker calls them. */
class ItemCallbacks(
    @JvmField val onPrimary: (Int) -> Unit,
    @JvmField val onSecondary: (Int) -> Unit,
)
