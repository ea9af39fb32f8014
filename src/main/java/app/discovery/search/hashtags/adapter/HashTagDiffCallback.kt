/*
 * Tells the paged hashtag list that two rows are the same tag when their names match, and rebinds
 * a row whenever any field differs by equality.
 */
package app.discovery.search.hashtags.adapter

import androidx.recyclerview.widget.DiffUtil
import co.mellaren.core.models.HashTag

class HashTagDiffCallback : DiffUtil.ItemCallback<HashTag>() {
    override fun areItemsTheSame(oldItem: HashTag, newItem: HashTag) =
        oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: HashTag, newItem: HashTag) =
        oldItem == newItem
}
