/*
 * Apollo CustomScalarType for the GraphQL "Long" scalar, mapped to the class name "kotlin.Any",
 * not kotlin.Long.
 */
package co.mellaren.apollo.type

class Long {
    companion object {
        @JvmField
        val LongType: com.apollographql.apollo3.api.CustomScalarType = com.apollographql.apollo3.api.CustomScalarType("Long", "kotlin.Any")

        val type: com.apollographql.apollo3.api.CustomScalarType
            get() = LongType
    }
}
