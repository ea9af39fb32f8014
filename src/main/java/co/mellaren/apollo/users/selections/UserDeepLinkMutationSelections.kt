/*
 * Describes a userDeepLink mutation field that takes the userId variable and returns a non-null
 * URL scalar.
 */
package co.mellaren.apollo.users.selections

import co.mellaren.apollo.type.URL
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object UserDeepLinkMutationSelections {
	private val userDeepLinkSelections = listOf(
			CompiledField.Builder("userDeepLink", URL.type.notNull())
					.arguments(listOf(
							CompiledArgument("userId", CompiledVariable("userId"))
					))
					.build()
	)

	val root: List<CompiledSelection> = userDeepLinkSelections
}
