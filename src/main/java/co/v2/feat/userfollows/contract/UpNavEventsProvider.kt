package co.v2.feat.userfollows.contract

import androidx.annotation.StringRes
import io.reactivex.Observable

/** A list screen with an up button and a title. */
interface UpNavEventsProvider {
    fun getUpNavEvents(): Observable<Unit>
    fun setTitle(@StringRes titleResId: Int)
}
