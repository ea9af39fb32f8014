/*
 * Registers the GraphQL custom scalar Email with kotlin.Any as its Kotlin class name.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.CustomScalarType

class Email {
    companion object {
        val type = CustomScalarType("Email", "kotlin.Any")
    }
}
