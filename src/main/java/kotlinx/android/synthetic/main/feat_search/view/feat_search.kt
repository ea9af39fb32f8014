package kotlinx.android.synthetic.main.feat_search.view

import android.view.View
import co.talrolor.R

// The views of layout feat_search, by id, as the removed kotlin-android-extensions plugin gave them.

val View.search_input: android.widget.EditText
    get() = findViewById(R.id.search_input)

val View.search_tab_users: android.view.View
    get() = findViewById(R.id.search_tab_users)

val View.search_tab_tags: android.view.View
    get() = findViewById(R.id.search_tab_tags)

val View.search_tab_sounds: android.view.View
    get() = findViewById(R.id.search_tab_sounds)

val View.search_tab_channels: android.view.View
    get() = findViewById(R.id.search_tab_channels)
