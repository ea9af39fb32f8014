package navigation

/**
 * The back stack of destinations as the activity and its screens change it. Changes made between
 * [beginTransaction] and [endTransaction] are shown once, at the end.
 */
interface MutableNavigator {
    /** Adds [destination] on top of the history and shows it. */
    fun push(destination: Destination)

    fun navigateTo(destination: Destination) = push(destination)

    /** Shows the top of the history; false when the history is empty. */
    fun goBack(): Boolean

    /** Removes the top destination and shows the one below; false when nothing is left to show. */
    fun popBack(): Boolean

    fun clearHistory()

    fun beginTransaction()

    fun endTransaction()
}
