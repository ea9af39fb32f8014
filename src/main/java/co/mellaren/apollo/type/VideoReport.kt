package co.mellaren.apollo.type

import h0.c.a.d.h0_2

/**
 * Holds no fields; renaming the class leaves the literal "VideoReport" unchanged.
 */
class VideoReport {
  companion object {
    val type: `h0_2` = `h0_2`("VideoReport")
  }
}
