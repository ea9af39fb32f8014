package co.v2.feat.hashtagsearch.contract

import co.v2.feat.hashtagsearch.HashtagAdapter
import io.reactivex.Observable

/** Searching hashtags. */
interface HashtagSearchContract {
    val myAdapter: HashtagAdapter
    /** Emits the tag (without '#') of a tapped row. */
    val selectedTags: Observable<String>
    fun onInitialLoadError(e: Throwable?)
    fun showLoadError(cause: Throwable, retry: Boolean)
    fun showLoading()
    fun onPageLoadError(cause: Throwable)
    fun showProgress()
}
