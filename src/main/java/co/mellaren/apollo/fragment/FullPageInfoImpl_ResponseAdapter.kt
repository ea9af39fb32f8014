package co.mellaren.apollo.fragment

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u
import m0.t.q

object FullPageInfoImpl_ResponseAdapter {
  object FullPageInfo : a<co.mellaren.apollo.fragment.FullPageInfo> {
    /**
     * The branch numbers in fromJson are positions in this list, so reordering it means
     * renumbering those branches.
     */
    val RESPONSE_NAMES: List<kotlin.String> = q.D(arrayOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage"))

    override fun fromJson(reader: d, customScalarAdapters: u): co.mellaren.apollo.fragment.FullPageInfo {
      var startCursor: kotlin.String? = null
      var endCursor: kotlin.String? = null
      var hasNextPage: kotlin.Boolean? = null
      var hasPreviousPage: kotlin.Boolean? = null

      while (true) {
        // Loops until a result outside 0..3. A name that appears twice overwrites the earlier
        // value.
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> startCursor = b.i.fromJson(reader, customScalarAdapters)
          1 -> endCursor = b.i.fromJson(reader, customScalarAdapters)
          2 -> hasNextPage = b.k.fromJson(reader, customScalarAdapters)
          3 -> hasPreviousPage = b.k.fromJson(reader, customScalarAdapters)
          else -> {
            // Any field not assigned before this point is returned as null.
            return co.mellaren.apollo.fragment.FullPageInfo(
                startCursor = startCursor,
                endCursor = endCursor,
                hasNextPage = hasNextPage,
                hasPreviousPage = hasPreviousPage
            )
          }
        }
      }
    }

    /**
     * Writes all four names in RESPONSE_NAMES order, null values included.
     */
    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: co.mellaren.apollo.fragment.FullPageInfo
    ) {
      writer.V0("startCursor")
      b.i.toJson(writer, customScalarAdapters, value.startCursor)
      writer.V0("endCursor")
      b.i.toJson(writer, customScalarAdapters, value.endCursor)
      writer.V0("hasNextPage")
      b.k.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.V0("hasPreviousPage")
      b.k.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }
}
