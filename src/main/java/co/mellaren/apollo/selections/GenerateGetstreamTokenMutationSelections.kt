package co.mellaren.apollo.selections

import co.mellaren.apollo.type.GetstreamToken
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.Timestamp

import h0.c.a.d.l
import h0.c.a.d.n
import h0.c.a.d.r

object GenerateGetstreamTokenMutationSelections {
  private val __fields: List<r> =
      listOf(
          l("accessTokenExpiresAt", n.b(Timestamp.type), null, emptyList(), emptyList(), emptyList()),
          l("getstreamToken", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList())
      )

  /**
   * The only selection here passing no names: its fifth entry is emptyList(), while __fields names
   * the token and its expiry.
   */
  private val __root: List<r> =
      listOf(
          l("generateGetstreamToken", n.b(GetstreamToken.type), null, emptyList(), emptyList(), __fields)
      )

  val root = __root
}
