/*
 * Re-fetches the current user when the error action is clicked.
 */
package app.root

import co.mellaren.app.root.RootViewModel

suspend fun RootViewModel.didClickErrorAction() {
    fetchCurrentUser()
}
