/*
 * Combines two boolean flags into one, true only when both are true.
 */
package app.video_feed.page

import androidx.arch.core.util.Function

internal class AndPairMapper : Function<Pair<Boolean, Boolean>, Boolean> {
    override fun apply(input: Pair<Boolean, Boolean>): Boolean {
        return input.first && input.second
    }
}
