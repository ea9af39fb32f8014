/*
 * Describes, as Apollo selection objects, what the commentVideo mutation selects: its three
 * arguments come from the operation variables parentId, text and videoId, and the returned
 * non-null VideoComment is read as __typename plus the VideoComment stub fragment.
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

object CommentVideoMutationSelections {
  /**
   * __typename is selected beside the fragment so each returned object can be checked against
   * possibleTypes; the stub fragment's fields apply only when it reads VideoComment.
   */
  private val videoCommentSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), run {
    val possibleTypes = listOf("VideoComment")
    CompiledFragment.Builder("VideoComment", possibleTypes).selections(VideoCommentStubSelections.root).build()
  })

  private val _root: List<CompiledSelection> = listOf(CompiledField.Builder("commentVideo", VideoComment.type.notNull()).arguments(listOf(CompiledArgument("parentId", CompiledVariable("parentId")),
      CompiledArgument("text", CompiledVariable("text")), 
      CompiledArgument("videoId", CompiledVariable("videoId")))).selections(videoCommentSelections).build())

  val root: List<CompiledSelection>
    get() = _root
}
