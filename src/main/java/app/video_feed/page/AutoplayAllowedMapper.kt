/*
 * Decides whether autoplay is allowed: the flag must be true and the paired profile must not be
 * blocked.
 */
package app.video_feed.page

import androidx.arch.core.util.Function
import app.profile.SafeUserProfile

internal class AutoplayAllowedMapper : Function<Pair<Boolean, SafeUserProfile>, Boolean> {
    override fun apply(input: Pair<Boolean, SafeUserProfile>): Boolean {
        return input.first && !input.second.blocked
    }
}
