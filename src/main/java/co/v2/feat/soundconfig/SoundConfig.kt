package co.v2.feat.soundconfig

import co.v2.model.auth.Account
import co.v2.model.creation.V2SoundTrack
import io.reactivex.Observable

/** Configuring the user's own sound of a post (title, cover art, remixing). */
interface SoundConfig {
    interface SoundConfigContract {
        val allowRemixChanges: Observable<Boolean>
        val cancelRequests: Observable<Unit>
        val changeCoverArtRequests: Observable<Unit>
        val saveRequests: Observable<Unit>
        val titleChanges: Observable<String>
        fun bindState(state: V2SoundTrack.Custom, activeUser: Account)
        fun setLoading(loading: Boolean)
    }
}
