/*
 * Describes the deleteVideo mutation selection, passing the videoId variable and reading back just
 * the non-null UUID id of the returned Video through idSelections.
 */
package co.mellaren.apollo.videos.selections

import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.Video

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object DeleteVideoMutationSelections {
  private val idSelections: List<CompiledSelection> = listOf(CompiledField.Builder("id", UUID.type.notNull()).build())

  private val _root: List<CompiledSelection> = listOf(CompiledField.Builder("deleteVideo", Video.type.notNull()).arguments(listOf(CompiledArgument("videoId", CompiledVariable("videoId")))).selections(idSelections).build())

  /**
   * root returns the same prebuilt _root list on every access, so no selection objects are
   * rebuilt.
   */
  val root: List<CompiledSelection>
    get() = _root
}
