package app.ui.util

import android.text.SpannableString
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import co.mellaren.core.models.User
import com.google.android.material.tabs.TabLayout
import java.time.Instant
import kotlin.jvm.internal.Ref

/** Emits (latest A, latest B) once both sources have a value, and again on every change of either. */
fun <A, B> LiveData<A>.combine(other: LiveData<B>): LiveData<Pair<A, B>> {
    val lastA = Ref.ObjectRef<Any?>()
    val lastB = Ref.ObjectRef<Any?>()
    return MediatorLiveData<Pair<A, B>>().apply {
        addSource(this@combine, CombineLatestObserver(this, lastA, lastB))
        addSource(other, CombineLatestSwappedObserver(this, lastB, lastA))
    }
}
fun <A, B> combineLiveData(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> = a.combine(b)

fun <X, Y> LiveData<X>.mapLiveData(transform: (X) -> Y): LiveData<Y> = Transformations.map(this) { transform(it) }
fun <X, Y> LiveData<X>.mapToLiveData(transform: (X) -> Y): LiveData<Y> = mapLiveData(transform)

/** Passes on only the values that match. */
fun <T> LiveData<T>.filter(predicate: (T) -> Boolean): LiveData<T> =
    MediatorLiveData<T>().also { result -> result.addSource(this) { if (predicate(it)) result.value = it } }

/** Calls onSelected with each newly selected tab. */
fun TabLayout.onTabSelected(onSelected: (TabLayout.Tab) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = onSelected(tab)
        override fun onTabUnselected(tab: TabLayout.Tab) {}
        override fun onTabReselected(tab: TabLayout.Tab) {}
    })
}

/** Mentions of the given users and #hashtags become bold, tappable spans (see setClickable). */
fun String.linkify(mentions: List<User>?, onUserClick: (User) -> Unit, onHashtagClick: (String) -> Unit): SpannableString =
    setClickable(this, mentions?.toMutableList(), onUserClick, onHashtagClick)

/** "5 minutes ago", "2 days ago"; under a minute reads "0 minutes ago". */
fun Instant.toRelativeTime(): String =
    DateUtils.getRelativeTimeSpanString(toEpochMilli(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
