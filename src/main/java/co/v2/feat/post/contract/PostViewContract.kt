package co.v2.feat.post.contract

import io.reactivex.Observable

/** The single-post screen: a one-post feed with a back button. */
interface PostViewContract {
    val postGoneEvents: Observable<Unit>
    val backNavEvents: Observable<Unit>
}
