/*
 * Holds one page of beats plus the cursor for the next page; a null cursor makes hasMore false,
 * and isEmpty looks only at this page's beats.
 */
package co.v2.model.creation

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import paging.core.model.CursorPagedResponse
import paging.core.model.PagedResponse

@Keep
@JsonClass(generateAdapter = true)
data class BeatsList(
    val beats: List<Beat>,
    @Json(name = "cursor") override val nextCursor: String? = null
) : PagedResponse, CursorPagedResponse<String> {
    override val hasMore: Boolean
        get() = nextCursor != null

    override val isEmpty: Boolean
        get() = beats.isEmpty()
}
