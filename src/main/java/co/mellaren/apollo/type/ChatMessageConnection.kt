/*
 * Exposes the GraphQL object type ChatMessageConnection as a companion type value.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class ChatMessageConnection {
    companion object {
        val type = ObjectType("ChatMessageConnection")
    }
}
