/*
 * Apollo CustomScalarType pairing the GraphQL scalar name "Boolean" with the Kotlin class name
 * "kotlin.Boolean"; type returns this same descriptor.
 */
package co.mellaren.apollo.type

class GraphQLBoolean {
    /**
     * Mapped from Boolean scalar type
     */
    companion object {
        @JvmField
        val GraphQLBooleanType: com.apollographql.apollo3.api.CustomScalarType = com.apollographql.apollo3.api.CustomScalarType("Boolean", "kotlin.Boolean")

        val type: com.apollographql.apollo3.api.CustomScalarType
            get() = GraphQLBooleanType
    }
}
