/*
 * Each getter finds its view by id, searching the receiver and its descendants on every read, so
 * nothing is cached and the receiver has to be the inflated layout or one of its ancestors.
 */
package kotlinx.android.synthetic.main.feat_cameraupload.view

import android.view.View
import co.talrolor.R

// The views of layout feat_cameraupload, by id, as the removed kotlin-android-extensions plugin gave them.

val View.upload_button: android.widget.TextView
    get() = findViewById(R.id.upload_button)

/**
 * Typed TextView, so its text can be set without a cast.
 */
val View.sound_title: android.widget.TextView
    get() = findViewById(R.id.sound_title)

val View.sound_group: android.view.View
    get() = findViewById(R.id.sound_group)

val View.sound_button: android.view.View
    get() = findViewById(R.id.sound_button)

val View.sound_avatar: android.widget.ImageView
    get() = findViewById(R.id.sound_avatar)

val View.self_destruct_icon: android.widget.ImageView
    get() = findViewById(R.id.self_destruct_icon)

/**
 * Typed CompoundButton, so its checked state can be read or toggled directly.
 */
val View.save_to_roll: android.widget.CompoundButton
    get() = findViewById(R.id.save_to_roll)

val View.sound_settings: android.view.View
    get() = findViewById(R.id.sound_settings)

val View.self_destruct_label: android.widget.TextView
    get() = findViewById(R.id.self_destruct_label)

val View.scroll_container: android.view.ViewGroup
    get() = findViewById(R.id.scroll_container)

val View.save_now_button: android.view.View
    get() = findViewById(R.id.save_now_button)

val View.rules_button: android.view.View
    get() = findViewById(R.id.rules_button)

val View.category_icon: android.widget.ImageView
    get() = findViewById(R.id.category_icon)

val View.category_button: android.widget.TextView
    get() = findViewById(R.id.category_button)

val View.cancel_button: android.view.View
    get() = findViewById(R.id.cancel_button)

val View.caption: android.widget.TextView
    get() = findViewById(R.id.caption)

/**
 * Typed PlaybackView, so extensions such as setForcedResizeMode apply to it directly.
 */
val View.playback: co.v2.playback.PlaybackView
    get() = findViewById(R.id.playback)

/**
 * Typed only as View, so any subclass method needs a cast by the caller.
 */
val View.loader: android.view.View
    get() = findViewById(R.id.loader)
