package co.mellaren.app.huddles.stream

import io.getstream.chat.android.client.models.User

/**
 * Maps the app user to the chat SDK User, using an empty image when photo is null.
 */
fun co.mellaren.core.models.User.toStreamUser() : User {
    return User(
        id = id,
        name = username,
        image = photo ?: ""
    )
}
