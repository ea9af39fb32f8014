package co.mellaren.apollo.type

/**
 * Mapped from Float scalar type
 */
class GraphQLFloat {
    /**
     * Mapped from Float scalar type
     */
    companion object {
        /**
         * The schema's Float scalar maps to kotlin.Float here, not kotlin.Double.
         */
        @JvmField
        val GraphQLFloatType: com.apollographql.apollo3.api.CustomScalarType = com.apollographql.apollo3.api.CustomScalarType("Float", "kotlin.Float")

        val type: com.apollographql.apollo3.api.CustomScalarType
            get() = GraphQLFloatType
    }
}
