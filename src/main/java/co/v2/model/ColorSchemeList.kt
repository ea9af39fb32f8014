/*
 * One page of color schemes plus the server's "cursor"; a non-null cursor means more pages exist,
 * and toCursor carries it into a ColorsCursor.
 */
package co.v2.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import shared.paging.api.Cursor
import shared.paging.api.Paged

@Keep
@JsonClass(generateAdapter = true)
data class ColorSchemeList(
    val colors: List<ColorScheme> = emptyList(),
    @Json(name = "cursor") override val nextCursor: String? = null
) : Paged, Cursor<String> {

  override val hasMore
    get() = nextCursor != null

  override val isEmpty
    get() = colors.isEmpty()

  fun toCursor() = ColorsCursor(nextCursor)
}
