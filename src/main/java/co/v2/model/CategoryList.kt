/*
 * Wraps a list of categories as a single kept object.
 */
package co.v2.model

import androidx.annotation.Keep

@Keep
data class CategoryList(
    val categories: List<Category>
)
