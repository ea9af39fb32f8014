package kotlinx.android.synthetic.main.feat_post.view

import android.view.View
import co.talrolor.R

// The views of layout feat_post, by id, as the removed kotlin-android-extensions plugin gave them.

val View.back_button: android.view.View
    get() = findViewById(R.id.back_button)
