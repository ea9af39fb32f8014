/*
 * Each getter looks its view up by id under the receiver on every read, so the receiver should be
 * this layout's view or an ancestor of it.
 */
package kotlinx.android.synthetic.main.feat_post_report_actions.view

import android.view.View
import co.talrolor.R

// The views of layout feat_post_report_actions, by id, as the removed kotlin-android-extensions plugin gave them.

val View.post_report_chat_action_subtitle: android.widget.TextView
    get() = findViewById(R.id.post_report_chat_action_subtitle)

/**
 * Typed ToggleButton, so its on/off state is read and set without a cast.
 */
val View.post_report_chat_ignore_toggle_button: android.widget.ToggleButton
    get() = findViewById(R.id.post_report_chat_ignore_toggle_button)

val View.post_report_chat_block_account_toggle_button: android.widget.ToggleButton
    get() = findViewById(R.id.post_report_chat_block_account_toggle_button)

/**
 * Typed only as View, whereas the two toggles above keep their subclass type.
 */
val View.post_report_chat_delete_conversation_button: android.view.View
    get() = findViewById(R.id.post_report_chat_delete_conversation_button)

val View.post_report_chat_action_title: android.widget.TextView
    get() = findViewById(R.id.post_report_chat_action_title)

val View.post_report_chat_action_done_button: android.view.View
    get() = findViewById(R.id.post_report_chat_action_done_button)
