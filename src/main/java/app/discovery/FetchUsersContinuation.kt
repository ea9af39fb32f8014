/*
 * Refreshes one user section of the discovery view model. It requests users for the section's row
 * ids on the IO dispatcher and replaces matching rows as results arrive. When the flow ends, it
 * swaps a new section object into sections and fires refreshEvents.
 */
package app.discovery

import app.discovery.model.DiscoveryItem
import app.discovery.model.UserRow as UserListItem
import co.mellaren.app.discovery.DiscoveryViewModel
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/**
 * Loads the users of [userState] and, once the flow ends, puts a fresh copy of the section into the list.
 */
suspend fun DiscoveryViewModel.fetchUsers(userState: DiscoveryItem.UserSectionRow) {
  // The row ids are captured once here. Rows replaced during collection keep the same ids, so the
  // later lookups still match.
  channelRepository.usersFlow(userState.rows.map(UserListItem::id))
      .flowOn(Dispatchers.IO)
      .onCompletion { error ->
        sections.value?.indexOfFirst {
          // Completion runs whether the flow ended normally, failed or was cancelled, and the
          // error is not inspected. A section no longer present (index -1) skips both the
          // replacement and the refresh.
          it.id == userState.id
        }?.takeIf { it >= 0 }?.let { position ->
          sections.value = sections.value?.toMutableList()?.apply {
            set(position, DiscoveryItem.UserSectionRow(
                userState.id, userState.title, userState.subtitle, userState.rows))
          }
          refreshEvents.setUnitValue()
        }
      }
      .collect { wrapper ->
        handleSuccess(wrapper) { user ->
          val userItem = UserListItem(user.id,
              SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.displayName(user), user.isFollowed)
          // Each returned user is expected to match a row id. Otherwise indexOfFirst gives -1,
          // which the list assignment rejects with an index exception.
          val index = userState.rows.indexOfFirst {
            it.id == user.id
          }
          val mutableUserList = userState.rows.toMutableList()
          mutableUserList[index] = userItem
          // The rows are copied and reassigned rather than mutated in place, so userState.rows
          // holds a new list after every user.
          userState.rows = mutableUserList
        }
      }
}
