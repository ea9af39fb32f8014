/*
 * Provides Moshi adapter methods for Unit, Date and File values. A shared instance is built lazily
 * with the default constructor argument.
 */
package co.v2.util

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class BaseAdapters(canUseNanos: Boolean = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
  companion object {
    private val adaptersLazy = lazy { BaseAdapters() }

    val instance: BaseAdapters
      get() = adaptersLazy.value
  }

  @ToJson
  fun unitToJson(jsonWriter: JsonWriter, value: Unit) {
    // Unit is written as JSON null, and reading skips whatever value is present.
    jsonWriter.nullValue()
  }

  @FromJson
  fun unitFromJson(jsonReader: JsonReader): Unit? {
    jsonReader.skipValue()
    return Unit
  }

  private val timeZoneOffset by lazy { java.util.TimeZone.getDefault().rawOffset }
  private val formatter = if (canUseNanos) {
    java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", java.util.Locale.US)
  }
  else {
    java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US)
  }

  /**
   * Dates are stored as whole epoch seconds, so milliseconds are lost: a Date at 1500 ms writes 1,
   * which reads back as 1000 ms.
   */
  @ToJson
  fun dateToJson(value: java.util.Date): Long = value.time / 1000

  @FromJson
  fun dateFromJson(value: Long): java.util.Date = java.util.Date(value * 1000)

  @ToJson
  fun fileToJson(file: java.io.File): String = file.absolutePath

  @FromJson
  fun jsonToFile(value: String): java.io.File = java.io.File(value)
}
