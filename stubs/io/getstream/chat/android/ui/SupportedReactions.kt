// Stand-in for the Stream Chat Android SDK v5 UI components (not served here):
// io.getstream.chat.android.ui.SupportedReactions, the reaction types and their icons.
package io.getstream.chat.android.ui

import android.content.Context
import android.graphics.drawable.Drawable

public class SupportedReactions(
    context: Context,
    public val reactions: Map<String, ReactionDrawable>,
) {
    public val types: List<String> = reactions.keys.toList()

    public fun getReactionDrawable(type: String): ReactionDrawable? = reactions[type]

    public class ReactionDrawable(
        public val inactiveDrawable: Drawable,
        public val activeDrawable: Drawable,
    )
}
