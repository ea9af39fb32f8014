package t.g0.a

/** Obfuscated name of the paged list adapter a list screen exposes. */
typealias a<T> = androidx.paging.PagedListAdapter<T, *>

/** A paged list screen: the errors of loading its first page and of a later page. */
interface p_2 {
    fun onInitialLoadError(cause: Throwable?)

    fun onPageLoadError(cause: Throwable)
}

/** A list screen with loading, empty and error states. */
interface j_2 {
    fun showLoading()

    fun showEmptyInfo()

    fun onLoadError(cause: Throwable, retryable: Boolean)
}
