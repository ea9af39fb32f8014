/*
 * Apollo CustomScalarType pairing the GraphQL "ID" scalar with the Kotlin class name
 * "kotlin.String" rather than a separate ID class; type returns it.
 */
package co.mellaren.apollo.type

class GraphQLID {
    /**
     * Mapped from ID scalar type
     */
    companion object {
        @JvmField
        val GraphQLIDType: com.apollographql.apollo3.api.CustomScalarType = com.apollographql.apollo3.api.CustomScalarType("ID", "kotlin.String")

        val type: com.apollographql.apollo3.api.CustomScalarType
            get() = GraphQLIDType
    }
}
