package co.mellaren.apollo.type

import h0.c.a.d.x

enum class UploadType(val rawValue: String) {
  PICTURE("PICTURE"),
  VIDEO("VIDEO"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: `x` = `x`("UploadType")

    fun knownValues(): Array<UploadType> = arrayOf(PICTURE,
        VIDEO)

    /**
     * Exact, case-sensitive match: "video" or an empty string yields UNKNOWN__ rather than
     * throwing.
     */
    fun safeValueOf(rawValue: String): UploadType = values().find { it.rawValue ==
            rawValue } ?: UploadType.UNKNOWN__
  }
}
