/*
 * Apollo CustomScalarType for the GraphQL "LocalDate" scalar, mapped to the Kotlin class name
 * "kotlin.Any" rather than a date class.
 */
package co.mellaren.apollo.type

class LocalDate {
    companion object {
        @JvmField
        val LocalDateType: com.apollographql.apollo3.api.CustomScalarType = com.apollographql.apollo3.api.CustomScalarType("LocalDate", "kotlin.Any")

        val type: com.apollographql.apollo3.api.CustomScalarType
            get() = LocalDateType
    }
}
