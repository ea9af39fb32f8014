package co.mellaren.apollo.type

/**
 * Mapped from Int scalar type
 */
class GraphQLInt {
    /**
     * Mapped from Int scalar type
     */
    companion object {
        /**
         * Int maps to kotlin.Int, matching the GraphQL spec's signed 32-bit Int.
         */
        @JvmField
        val GraphQLIntType: com.apollographql.apollo3.api.CustomScalarType = com.apollographql.apollo3.api.CustomScalarType("Int", "kotlin.Int")

        val type: com.apollographql.apollo3.api.CustomScalarType
            get() = GraphQLIntType
    }
}
