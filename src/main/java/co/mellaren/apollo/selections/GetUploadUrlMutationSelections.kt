/*
 * Describes the getUploadUrl mutation field, which binds the md5, size and type variables and
 * returns a non-null string.
 */
package co.mellaren.apollo.selections

import co.mellaren.apollo.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object GetUploadUrlMutationSelections {
  /**
   * The result is a scalar, so there is no selections(...) call and no nested field list, unlike
   * every other mutation field described here.
   */
  private val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("getUploadUrl", GraphQLString.type.notNull()).arguments(listOf(
                  CompiledArgument("md5", CompiledVariable("md5")),
                  CompiledArgument("size", CompiledVariable("size")),
                  CompiledArgument("type", CompiledVariable("type"))
              )).build()
      )

  val root = __root
}
