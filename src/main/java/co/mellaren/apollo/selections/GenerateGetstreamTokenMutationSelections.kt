/*
 * Describes the generateGetstreamToken mutation field, which takes no arguments and returns a
 * GetstreamToken object. From it the token string and its expiry timestamp are selected, and both
 * are marked non-null.
 */
package co.mellaren.apollo.selections

import co.mellaren.apollo.type.GetstreamToken
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.Timestamp

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object GenerateGetstreamTokenMutationSelections {
  private val __fields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("accessTokenExpiresAt", Timestamp.type.notNull()).build(),
          CompiledField.Builder("getstreamToken", GraphQLString.type.notNull()).build()
      )

  /**
   * With no arguments(...) call, the field carries an empty argument list.
   */
  private val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("generateGetstreamToken", GetstreamToken.type.notNull()).selections(__fields).build()
      )

  val root = __root
}
