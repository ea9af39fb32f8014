/*
 * Describes the deep-link mutation selection: one root field, subscriptionDeepLink, called with
 * the creatorId variable.
 */
package co.mellaren.apollo.subs.selections

import co.mellaren.apollo.type.URL

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object SubscriptionDeepLinkMutationSelections {
  /**
   * The field is a non-null URL scalar, so it carries arguments but no sub-selections, and its
   * value is read directly.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "subscriptionDeepLink",
          type = URL.type.notNull()
      ).arguments(listOf(
          CompiledArgument(
              name = "creatorId",
              value = CompiledVariable("creatorId")
          )
      )).build()
  )

  public val root: List<CompiledSelection>
    get() = rootSelections
}
