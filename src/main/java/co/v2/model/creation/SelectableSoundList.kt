/*
 * Holds one page of selectable sounds read from JSON, where the JSON key "cursor" supplies the
 * next cursor and tells whether more pages follow.
 */
package co.v2.model.creation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tools.paging.api.CursorPage
import tools.paging.api.Page

@JsonClass(generateAdapter = true)
data class SelectableSoundList(
    val sounds: List<SelectableSound>,
    @Json(name = "cursor")
    override val nextCursor: String? = null
) : Page, CursorPage<String> {
    /**
     * A null cursor marks the last page, even if the page still contains sounds.
     */
    override val hasMore: Boolean
        get() = nextCursor != null

    override val isEmpty: Boolean
        get() = sounds.isEmpty()
}
