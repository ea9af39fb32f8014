/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL "GetstreamToken" type, and type returns
 * that same instance.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class GetstreamToken {
    companion object {
        @JvmField
        val GetstreamTokenType: ObjectType = ObjectType("GetstreamToken")

        val type: ObjectType
            get() = GetstreamTokenType
    }
}
