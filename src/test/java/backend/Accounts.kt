package backend

/** Test fixtures: accounts made in the stand-in's store as its authenticate mutation makes them. */
object Accounts {
    /** Signs [providerToken] up and returns a refresh token for it, as the app keeps one after login. */
    @Suppress("UNCHECKED_CAST")
    fun refreshToken(store: Store, providerToken: String): String =
        (store.authenticate("GOOGLE", providerToken)["tokens"] as Map<String, Any>)["refreshToken"] as String
}
