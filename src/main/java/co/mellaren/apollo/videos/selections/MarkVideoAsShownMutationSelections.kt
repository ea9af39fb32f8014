/*
 * Describes the markVideoAsShown mutation, which sends the videoId variable and returns a non-null
 * Status.
 */
package co.mellaren.apollo.videos.selections

import co.mellaren.apollo.type.Status

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object MarkVideoAsShownMutationSelections {
  /**
   * No sub-selections are attached because a field without a selection set must be a leaf value.
   */
  private val _root: List<CompiledSelection> = listOf(CompiledField.Builder("markVideoAsShown", Status.type.notNull()).arguments(listOf(CompiledArgument("videoId", CompiledVariable("videoId")))).build())

  val root: List<CompiledSelection>
    get() = _root
}
