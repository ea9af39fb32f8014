/*
 * Exposes the GraphQL object type AuthResponse as a companion type value.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class AuthResponse {
    companion object {
        val type = ObjectType("AuthResponse")
    }
}
