/*
 * Holds per-creator cache items in memory and looks up unseen counts by creator id. Marking a
 * video as seen refetches that creator's count and, only on success, records the video id and
 * stores the new count. cacheItems must be filled first, or lookups return null and marks do
 * nothing.
 */
package app.missioncontrol.creators.cache

import app.interactors.UserNewVideoCountInteractor
import co.mellaren.core.models.ResultWrapper

class CreatorsDataSource(
    private val userUnwachedVideosInteractor: UserNewVideoCountInteractor
) {
    var cacheItems: MutableList<MyCreatorsCacheItem> = mutableListOf()

    fun getUnseenCount(creatorId: String): Int? {
        return cacheItems.firstOrNull {
            it.creator.id == creatorId
        }?.unseenCount
    }

    suspend fun markVideoAsSeen(
        videoId: String,
        creatorId: String
    ) {
        val index = cacheItems.indexOfFirst {
            it.creator.id == creatorId
        }

        if (index == -1) return

        // A video id already recorded skips the fetch, so repeat marks cost no call.
        if (cacheItems[index]
                .watchedVideoIds
                .contains(videoId).not()
        ) {
            when (val result = userUnwachedVideosInteractor.getCount(creatorId)) {
                is ResultWrapper.Success -> {
                    cacheItems[index].run {
                        watchedVideoIds.add(videoId)
                        unseenCount = result.data.toInt()
                    }
                }
                is ResultWrapper.Error -> Unit
            }
        }
    }
}
