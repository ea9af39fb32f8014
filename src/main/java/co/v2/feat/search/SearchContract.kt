package co.v2.feat.search

import io.reactivex.Observable

/** The search screen: a query field over tabs of users, channels, tags and sounds. */
interface SearchContract {
    interface View {
        fun getSearches(): Observable<String>
        fun focusSearchInput()
        fun getModeChanges(): Observable<SearchMode>
        fun setMode(mode: SearchMode)
        fun setModeAndQuery(mode: SearchMode, query: String)
        fun showLoading()
        fun setLoading(isLoading: Boolean)
    }
}

/** What is searched. */
enum class SearchMode { COMMUNITY, HASHTAG, SOUND, USER }
