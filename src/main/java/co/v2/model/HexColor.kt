/*
 * Defines a Moshi qualifier and adapter methods that turn JSON colors into Int values for fields
 * marked @HexColor. A number is taken as is, a string goes through colorParser, and a blank string
 * or null becomes 0. Lists reuse the single-value reader for each element. Writing returns the Int
 * unchanged, so colors read from strings are written back as numbers.
 */
package co.v2.model

import android.graphics.Color
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token.NULL
import com.squareup.moshi.JsonReader.Token.NUMBER
import com.squareup.moshi.JsonReader.Token.STRING
import com.squareup.moshi.ToJson

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER
)
annotation class HexColor {
  companion object {

    /**
     * Because this is an internal var, other code in this module can replace the parser used for
     * string colors.
     */
    internal var colorParser: (String) -> Int = { Color.parseColor(it) }

    @FromJson
    @HexColor
    fun hexColorFromJson(json: JsonReader): Int {
      val tokenType = json.peek()

      return when (tokenType) {
        NUMBER -> json.nextInt()
        STRING -> {
          val colorStr = json.nextString()
          if (colorStr.isBlank()) {
            0
          } else {
            colorParser(colorStr)
          }
        }
        NULL -> {
          json.skipValue()
          0
        }
        else -> throw JsonDataException(
            "Unexpected @HexColor value ($tokenType): ${json.path}"
        )
      }
    }

    @ToJson
    fun hexColorToJson(@HexColor color: Int): Int {
      return color
    }

    @FromJson
    @HexColor
    fun hexColorsFromJson(json: JsonReader): List<Int> {
      val hexColors: MutableList<Int> = mutableListOf()

      // A null array yields an empty list rather than null.
      if (json.peek() == NULL) {
        json.skipValue()
      } else {
        json.beginArray()
        while (json.hasNext()) {
          hexColors.add(hexColorFromJson(json))
        }
        json.endArray()
      }
      return hexColors
    }

    @ToJson
    fun hexColorsToJson(@HexColor colors: List<Int>): List<Int> {
      return colors
    }
  }
}
