package co.v2.feat.deeplink

/** Resolves a deep link; its screen shows a spinner, then the error if resolving fails. */
interface DeepLinkPresenter {
    interface Screen {
        fun setError(err: Throwable)
        fun setLoading(loading: Boolean)
    }
}
