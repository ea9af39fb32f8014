package co.mellaren.apollo.type

import h0.c.a.d.h0_2

/**
 * Holds no fields; only the companion's type value, built from a literal name.
 */
class VideoReactionActivity {
  companion object {
    val type: `h0_2` = `h0_2`("VideoReactionActivity")
  }
}
