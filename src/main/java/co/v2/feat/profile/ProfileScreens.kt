package co.v2.feat.profile

import co.v2.model.auth.Account

/** The module that builds a profile screen: [account]'s profile, or the user's own when null. */
class ProfileScreenModule(val account: Account?)

/** The profile screens the navigator can build. */
object ProfileScreens {
    /** The profile of [account]. */
    fun profile(account: Account) = ProfileScreenModule(account)

    /** The user's own profile (the home screen's profile page). */
    fun home() = ProfileScreenModule(null)
}
