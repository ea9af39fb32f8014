package kotlinx.android.synthetic.main.feat_profile.view

import android.view.View
import co.talrolor.R

// The views of layout feat_profile, by id, as the removed kotlin-android-extensions plugin gave them.

val View.recycler: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.recycler)
