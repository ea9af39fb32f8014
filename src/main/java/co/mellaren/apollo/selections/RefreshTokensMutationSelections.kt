/*
 * Describes the refreshTokens mutation, which takes the refreshToken variable and selects the
 * access token, its expiry and a refresh token from the returned AuthTokens object.
 */
package co.mellaren.apollo.selections

import co.mellaren.apollo.type.AuthTokens
import co.mellaren.apollo.type.GraphQLID
import co.mellaren.apollo.type.Timestamp

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object RefreshTokensMutationSelections {
  private val __fields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("accessToken", GraphQLID.type.notNull()).build(),
          CompiledField.Builder("accessTokenExpiresAt", Timestamp.type.notNull()).build(),
          CompiledField.Builder("refreshToken", GraphQLID.type.notNull()).build()
      )

  /**
   * The refreshToken argument and the selected refreshToken field share a name but differ: the
   * argument reads the operation variable, while the field reads the response.
   */
  private val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("refreshTokens", AuthTokens.type.notNull()).arguments(listOf(
                  CompiledArgument("refreshToken", CompiledVariable("refreshToken"))
              )).selections(__fields).build()
      )

  val root = __root
}
