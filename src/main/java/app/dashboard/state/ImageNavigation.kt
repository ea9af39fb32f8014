/*
 * Holds a fixed image URL and a navigation callback as a view state.
 */
package app.dashboard.state

class ImageNavigation(
    val imageUrl: String,
    val navigate: () -> Unit,
) : ViewState
