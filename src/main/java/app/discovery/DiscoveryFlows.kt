package app.discovery

import app.interactors.GetAllVideosLoop
import app.interactors.GetUsersFlowBuilder
import app.interactors.GetUsersInteractor
import app.interactors.VideoApiHolder
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.User
import co.mellaren.core.models.Video
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/** Each user of a discovery user section, fetched in parallel (fetchUsers). */
fun GetUsersInteractor.usersFlow(userIds: List<String>): Flow<ResultWrapper<User>> =
    channelFlow { GetUsersFlowBuilder(this, userIds, this@usersFlow).build() }

/** Each video of a discovery video section, fetched in parallel (fetchVideos). */
fun VideoApiHolder.getAllVideosLoop(videoIds: List<String>): Flow<ResultWrapper<Video>> =
    channelFlow { GetAllVideosLoop(videoIds, this@getAllVideosLoop).run(this) }
