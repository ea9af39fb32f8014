package co.mellaren.apollo.selections

import co.mellaren.apollo.type.AuthTokens
import co.mellaren.apollo.type.GraphQLID
import co.mellaren.apollo.type.Timestamp

import h0.c.a.d.j
import h0.c.a.d.l
import h0.c.a.d.n
import h0.c.a.d.r
import h0.c.a.d.t

object RefreshTokensMutationSelections {
  private val __fields: List<r> =
      listOf(
          l("accessToken", n.b(GraphQLID.type), null, emptyList(), emptyList(), emptyList()),
          l("accessTokenExpiresAt", n.b(Timestamp.type), null, emptyList(), emptyList(), emptyList()),
          l("refreshToken", n.b(GraphQLID.type), null, emptyList(), emptyList(), emptyList())
      )

  /**
   * Passes only refreshToken and selects the same three fields as the tokens part of
   * AuthenticateMutationSelections, giving AuthTokens the same shape.
   */
  private val __root: List<r> =
      listOf(
          l(
              "refreshTokens", n.b(AuthTokens.type), null, emptyList(),
              listOf(
                  j("refreshToken", t("refreshToken"))
              ),
              __fields
          )
      )

  val root = __root
}
