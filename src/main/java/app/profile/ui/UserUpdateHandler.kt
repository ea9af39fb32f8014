/*
 * Applies a loaded User to the profile view model. It stores the user, publishes the title, page,
 * follow, gradient and subscription states, consumes any pending deep link, and records the user's
 * huddle. A blocked user overrides every follow and subscription state. The deep link is cleared
 * after handling, so later updates do not repeat it.
 */
package app.profile.ui

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.deeplink.DeepLink
import app.deeplink.DeepLinkHandler
import app.discovery.model.FollowState
import app.norvetro.SubscriptionState
import app.ActivityMapper
import app.theme.GradientType
import co.mellaren.app.profile.main.ProfileViewModel
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import co.mellaren.core.models.User
import kotlinx.coroutines.launch

class UserUpdateHandler(
    private val viewModel: ProfileViewModel
) : Function1<User, Unit> {

    override fun invoke(user: User) {
        with(viewModel) {
            currentUser = user
            pageTitle.value = "@" + user.username
            pageState.value = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.getPageState(user)

            refreshing.value = user.isVerified
            // The order of branches matters: a user who is both blocked and followed shows
            // BLOCKED.
            followState.value = when {
                user.isBlocked -> FollowState.BLOCKED
                user.isFollowed -> FollowState.FOLLOWING
                else -> FollowState.NOT_FOLLOWING
            }

            showcaseState.value = user.backgroundGradient
                ?.let { ActivityMapper.fromBackgroundGradient(it) }
                ?: GradientType.DEFAULT

            // A user with no subscription price id is NOT_AVAILABLE even if isSubscribed is true.
            subscriptionState.value = when {
                user.isBlocked -> SubscriptionState.NOT_AVAILABLE
                user.subscription?.stripePriceId == null -> SubscriptionState.NOT_AVAILABLE
                user.isSubscribed -> SubscriptionState.SUBSCRIBED
                else -> SubscriptionState.NOT_SUBSCRIBED
            }

            // The link is parsed by its last path segment, and by its host only when there is no
            // segment or that parse gives null.
            deepLink?.let { Uri.parse(it) }?.let { uri ->
                val deepLink = uri.pathSegments?.lastOrNull()?.let { segment ->
                    DeepLinkHandler.parser.parse(uri, segment)
                } ?: uri.host?.let { uriHost ->
                    DeepLinkHandler.parser.parse(uri, uriHost)
                }
                if (deepLink is DeepLink.SubscribeLink) { onSubscribeClick() }
                if (deepLink is DeepLink.HuddleLink) { viewModelScope.launch { joinHuddle() } }
                // claimGiveaway runs for every pending link, whatever type it parsed to, and even
                // when it parsed to nothing.
                viewModelScope.launch { claimGiveaway() }
                this.deepLink = null
            }

            // When the user has no huddle, currentHuddle and joinState keep their earlier values.
            user.huddle?.let { huddle ->
                currentHuddle = huddle
                joinState.value = when {
                    huddle.isMember -> ProfileViewModel.PrimaryActionState.OPEN
                    else -> ProfileViewModel.PrimaryActionState.JOIN
                }
            }

            loading.value = user.isBlocked.not()
            // The giveaway prompt shows only when the stored tooltip flag is set and the user is
            // not blocked.
            showGiveaway.value = prefManager.shouldShowSyroRelToolTip && user.isBlocked.not()
        }
    }
}
