/*
 * Describes the response of the stripeCreatePortalSession mutation. The mutation takes no
 * arguments and returns a non-null object whose only selected field, sessionUrl, is a non-null
 * URL.
 */
package co.mellaren.apollo.users.selections

import co.mellaren.apollo.type.StripeCreatePortalSessionResponse
import co.mellaren.apollo.type.URL

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object StripeCreatePortalSessionMutationSelections {
    private val sessionUrl = listOf(
        CompiledField.Builder(
            name = "sessionUrl",
            type = URL.type.notNull()
        )
            .build()
    )

    /**
     * With no arguments, the same selection is used unchanged for every call.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "stripeCreatePortalSession",
            type = StripeCreatePortalSessionResponse.type.notNull()
        )
            .selections(sessionUrl)
            .build()
    )
}
