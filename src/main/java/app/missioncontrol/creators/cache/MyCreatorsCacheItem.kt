/*
 * One creator's cache entry: watched video ids and unseen count, both mutable.
 */
package app.missioncontrol.creators.cache

import co.mellaren.core.models.User

data class MyCreatorsCacheItem(
    val creator: User,
    val watchedVideoIds: MutableList<String>,
    var unseenCount: Int
)
