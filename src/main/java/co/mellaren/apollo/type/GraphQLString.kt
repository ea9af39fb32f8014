/*
 * Apollo CustomScalarType pairing the GraphQL "String" scalar with "kotlin.String"; it is built
 * once in the companion, and type returns the same object.
 */
package co.mellaren.apollo.type

class GraphQLString {
    /**
     * Mapped from String scalar type
     */
    companion object {
        @JvmField
        val GraphQLStringType: com.apollographql.apollo3.api.CustomScalarType = com.apollographql.apollo3.api.CustomScalarType("String", "kotlin.String")

        val type: com.apollographql.apollo3.api.CustomScalarType
            get() = GraphQLStringType
    }
}
