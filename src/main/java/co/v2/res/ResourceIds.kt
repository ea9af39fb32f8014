/*
 * Re-exports the conversation list's view ids from co.v2.res.R as compile-time constants.
 */
package co.v2.res

import co.v2.res.R

/** View ids of the conversation list, by name. */
object ResourceIds {
    const val back_button = R.id.back_button
    const val conversation_list_appbar = R.id.conversation_list_appbar
    const val conversation_list_title = R.id.conversation_list_title
    const val ignored_conversations_inbox_button = R.id.ignored_conversations_inbox_button
    /**
     * This is the same R.id.recycler that ViewIds in this package exposes.
     */
    const val recycler = R.id.recycler
    const val start_conversation_button = R.id.start_conversation_button
}
