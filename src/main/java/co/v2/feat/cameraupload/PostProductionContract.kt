package co.v2.feat.cameraupload

import co.v2.model.auth.Account
import co.v2.model.community.Community
import co.v2.model.creation.V2SoundTrack
import co.v2.playback.V2Timeline
import io.reactivex.Observable

/** The upload step after post-production: caption, category, sound, self-destruct, save to roll. */
interface PostProductionContract {
    interface View {
        val viewRulesRequests: Observable<Unit>
        fun showTimeline(timeline: V2Timeline, restart: Boolean)
        fun setActiveUser(user: Account)
        fun setCategory(category: Community?)
        fun setHasTooManyHashtags(tooMany: Boolean)
        fun setIsUploading(isUploading: Boolean)
        fun setMaxCaptionLength(length: Int)
        fun setSaveToRoll(saveToRoll: Boolean)
        /** [delay] in seconds; 0 or less is off. */
        fun setSelfDestructDelay(delay: Long)
        fun setSoundTrack(activeUser: Account, track: V2SoundTrack?)
        fun getCancelRequests(): Observable<Unit>
        fun getCaptionChanges(): Observable<CharSequence>
        fun getPostWithCaptionRequests(): Observable<PostWithCaptionRequest>
        fun getSaveToRollRequests(): Observable<Unit>
        fun getSelectCategoryRequests(): Observable<Unit>
        fun getSelectSelfDestructDelayRequests(): Observable<Unit>
        fun getSetSaveToRollRequests(): Observable<Boolean>
        fun getSoundConfigRequests(): Observable<Unit>
    }
}

/** Upload the post with [caption]; [saveToRoll]: also save the video to the camera roll. */
data class PostWithCaptionRequest(val caption: String, val saveToRoll: Boolean)
