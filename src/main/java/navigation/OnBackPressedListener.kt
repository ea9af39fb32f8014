package navigation

/**
 * A screen view that wants the back press first. The activity asks the current screen view before
 * it pops the back stack.
 *
 * This is the one declaration of the listener: the imports of `base`, `common`, `core`,
 * `framework` and `toolkit` `.OnBackPressedListener` point here (a type alias cannot reach the
 * nested [BackPressResult]); `Result`, `getBackBehavior()` and the obfuscated `t.u_2.a` / `k()`
 * are this result type and [onBackPressed].
 */
interface OnBackPressedListener {
    fun onBackPressed(): BackPressResult

    enum class BackPressResult {
        /** The view consumed the press. */
        HANDLED,

        /** The press goes on to the default handling (pop the back stack). */
        ALLOW_DEFAULT
    }
}
