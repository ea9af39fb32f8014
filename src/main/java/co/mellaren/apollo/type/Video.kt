package co.mellaren.apollo.type

import h0.c.a.d.h0_2

/**
 * Holds no fields; UserTransferReference reads this type value when it initializes.
 */
class Video {
  companion object {
    val type: `h0_2` = `h0_2`("Video")
  }
}
