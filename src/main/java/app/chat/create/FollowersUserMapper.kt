/*
 * Turns a User into an AccountRow with no follow state and isMe always false. The profile comes
 * from safeUserProfile, and the subscriber flag is copied from the user.
 */
package app.chat.create

import app.accounts.list.AccountRow
import app.discovery.model.FollowState
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import co.mellaren.core.models.User

object FollowersUserMapper {

  operator fun invoke(user: User): AccountRow {
    return AccountRow(
      id = user.id,
      safeUserProfile = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.safeUserProfile(user),
      followState = FollowState.NONE,
      isMe = false,
      isSubscriber = user.isSubscriber,
    )
  }
}
