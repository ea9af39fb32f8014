/*
 * Describes the deleteVideoComment mutation selection: commentId and videoId are bound to
 * operation variables of the same names, and only the non-null id of the returned VideoComment is
 * selected.
 */
package co.mellaren.apollo.videos.selections

import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.VideoComment

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object DeleteVideoCommentMutationSelections {
  private val idSelections: List<CompiledSelection> = listOf(CompiledField.Builder("id", UUID.type.notNull()).build())

  /**
   * idSelections must stay declared above this line because object properties initialize top to
   * bottom.
   */
  private val _root: List<CompiledSelection> = listOf(CompiledField.Builder("deleteVideoComment", VideoComment.type.notNull()).arguments(listOf(CompiledArgument("commentId",
      CompiledVariable("commentId")), CompiledArgument("videoId", CompiledVariable("videoId")))).selections(idSelections).build())

  val root: List<CompiledSelection>
    get() = _root
}
