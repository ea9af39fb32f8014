/*
 * Describes the likeVideo mutation selection: the videoId variable is passed and the returned
 * Video is read as three scalars, id, isLiked and likeCount.
 */
package co.mellaren.apollo.videos.selections

import co.mellaren.apollo.type.GraphQLBoolean
import co.mellaren.apollo.type.GraphQLInt
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.Video

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object LikeVideoMutationSelections {
  /**
   * Each field is wrapped in notNull(), so the selection declares id, isLiked and likeCount as
   * never null in a valid response.
   */
  private val likeSelections: List<CompiledSelection> = listOf(CompiledField.Builder("id", UUID.type.notNull()).build(),
      CompiledField.Builder("isLiked", GraphQLBoolean.type.notNull()).build(), CompiledField.Builder("likeCount", GraphQLInt.type.notNull()).build())

  private val _root: List<CompiledSelection> = listOf(CompiledField.Builder("likeVideo", Video.type.notNull()).arguments(listOf(CompiledArgument("videoId", CompiledVariable("videoId")))).selections(likeSelections).build())

  val root: List<CompiledSelection>
    get() = _root
}
