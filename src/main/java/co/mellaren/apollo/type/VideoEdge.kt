package co.mellaren.apollo.type

import h0.c.a.d.h0_2

/**
 * Holds no fields; the type value's name is a literal, not derived from the class.
 */
class VideoEdge {
  companion object {
    val type: `h0_2` = `h0_2`("VideoEdge")
  }
}
