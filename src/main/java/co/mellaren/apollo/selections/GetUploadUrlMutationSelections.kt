package co.mellaren.apollo.selections

import co.mellaren.apollo.type.GraphQLString

import h0.c.a.d.j
import h0.c.a.d.l
import h0.c.a.d.n
import h0.c.a.d.r
import h0.c.a.d.t

object GetUploadUrlMutationSelections {
  /**
   * getUploadUrl yields a GraphQLString directly, so its last list is empty; md5, size and type
   * are passed.
   */
  private val __root: List<r> =
      listOf(
          l(
              "getUploadUrl", n.b(GraphQLString.type), null, emptyList(),
              listOf(
                  j("md5", t("md5")),
                  j("size", t("size")),
                  j("type", t("type"))
              ),
              emptyList()
          )
      )

  val root = __root
}
