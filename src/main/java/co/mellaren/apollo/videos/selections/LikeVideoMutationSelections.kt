package co.mellaren.apollo.videos.selections

import co.mellaren.apollo.type.GraphQLBoolean
import co.mellaren.apollo.type.GraphQLInt
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.Video

import h0.c.a.d.n
import h0.c.a.d.r

object LikeVideoMutationSelections {
  /**
   * id, isLiked and likeCount are read back together, so the new like state and count arrive
   * alongside the id they belong to.
   */
  private val likeSelections: List<r> = listOf(h0.c.a.d.l("id", n.b(UUID.type), null,
      emptyList(), emptyList(), emptyList()),
      h0.c.a.d.l("isLiked", n.b(GraphQLBoolean.type), null, emptyList(), emptyList(),
      emptyList()), h0.c.a.d.l("likeCount",
      n.b(GraphQLInt.type), null, emptyList(), emptyList(), emptyList()))

  private val _root: List<r> = listOf(h0.c.a.d.l("likeVideo", n.b(Video.type), null, emptyList(),
      listOf(h0.c.a.d.j("videoId", h0.c.a.d.t("videoId"))), likeSelections))

  val root: List<r>
    get() = _root
}
