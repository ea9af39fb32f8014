/*
 * The profile view's two-way surface: the three streams and the subscribe-toggle requests carry
 * user intents out to the presenter, while the show, error, switch and load-result methods push
 * state back into the view.
 */
package co.v2.feat.profile.contract

import co.v2.feat.feed.FeedKind
import co.v2.feat.profile.ProfileAction
import co.v2.model.auth.Account
import io.reactivex.Observable

/** An account's profile: header plus its posts / rebytes / likes feeds. */
interface ProfileViewContract {
    val actions: Observable<ProfileAction>
    val openConversationRequests: Observable<Account>
    val selectedFeeds: Observable<FeedKind>

    fun getToggleAccountSubscribedRequests(): Observable<Account>
    fun showAccount(account: Account, isOwnAccount: Boolean)
    fun onError(cause: Throwable, isInitialLoad: Boolean)
    fun onSwitchComplete()
    fun onInitialLoadResult(e: Throwable?)
    fun onReload()
}
