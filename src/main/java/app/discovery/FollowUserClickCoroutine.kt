package app.discovery

import app.discovery.model.DiscoveryItem
import app.discovery.model.UserListItem
import co.mellaren.app.discovery.DiscoveryViewModel

suspend fun DiscoveryViewModel.followUserClick(
    feedItem: UserListItem,
    state: DiscoveryItem.UserListState,
    position: Int,
) {

    // Rows change only when follow succeeds. The position must still index state.rows.
    userRepository
        .follow(feedItem.id)
        .handleSuccess {
            val updatedItem = feedItem.copy(isFollowing = true)
            val existingItems = state.rows.toMutableList()
            existingItems[position] = updatedItem
            state.rows = existingItems
            // Emitted after rows are replaced, so listeners see the followed state.
            refreshEvents.emit()
        }


}
