/*
 * Data record keyed by id, marked as the primary key, holding an optional creation, caption and
 * category.
 */
package co.v2.uploads.db.entities

import androidx.annotation.Keep
import androidx.room.PrimaryKey
import co.v2.model.creation.V2Creation

@Keep
data class TrackedPostCreation(
    @PrimaryKey
    val id: String,
    val creation: V2Creation? = null,
    val caption: String? = null,
    val category: String? = null
)
