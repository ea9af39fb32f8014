/*
 * Describes the likeVideoComment mutation selection: videoCommentId and videoId are taken from
 * operation variables, and the returned non-null VideoComment is read as __typename followed by
 * the VideoComment stub fragment, the same shape commentVideo uses.
 */
package co.mellaren.apollo.videos.selections

import co.mellaren.apollo.fragment.selections.VideoCommentStubSelections
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.VideoComment

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object LikeVideoCommentMutationSelections {
  private val videoCommentSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), run {
    val possibleTypes = listOf("VideoComment")
    CompiledFragment.Builder("VideoComment", possibleTypes).selections(VideoCommentStubSelections.root).build()
  })

  /**
   * The comment argument is named videoCommentId here, while deleteVideoComment names it
   * commentId; each name must match a variable the operation supplies.
   */
  private val _root: List<CompiledSelection> = listOf(CompiledField.Builder("likeVideoComment", VideoComment.type.notNull()).arguments(listOf(CompiledArgument("videoCommentId",
      CompiledVariable("videoCommentId")), CompiledArgument("videoId", CompiledVariable("videoId")))).selections(videoCommentSelections).build())

  val root: List<CompiledSelection>
    get() = _root
}
