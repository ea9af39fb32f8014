package co.v2.feat.register

/** Where the typed username stands; any other state shows the field as being checked. */
sealed class UsernameState {
    /** Taken or not allowed. */
    object UsernameStateError : UsernameState()
    /** Free to register. */
    object UsernameStateValid : UsernameState()
}
