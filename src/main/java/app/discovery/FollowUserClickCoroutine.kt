/*
 * Follows the user through userRepository and hands the result to handleSuccess, whose block marks
 * that row followed in the section and sets refreshEvents.
 */
package app.discovery

import app.discovery.model.DiscoveryItem
import app.discovery.model.UserRow as UserListItem
import co.mellaren.app.discovery.DiscoveryViewModel

suspend fun DiscoveryViewModel.followUserClick(
    feedItem: UserListItem,
    state: DiscoveryItem.UserSectionRow,
    position: Int,
) {

    handleSuccess(userRepository
        .follow(feedItem.id)) {
            val updatedItem = feedItem.copy(isFollowed = true)
            val existingItems = state.rows.toMutableList()
            // Replaces by index, so position must be a valid index into state.rows.
            existingItems[position] = updatedItem
            state.rows = existingItems
            refreshEvents.setUnitValue()
        }


}
