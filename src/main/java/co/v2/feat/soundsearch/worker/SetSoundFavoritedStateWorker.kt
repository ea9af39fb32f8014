/*
 * Sends one sound's favorite or unfavorite call to the server as background work built on
 * RetryWorker. The companion enqueue builds a SetSoundFavoritedStateRequest and hands it to
 * WorkScheduler together with its class, and requestClass reports the same class to the base. On
 * execution, sendFavoritedState picks the favorite or unfavorite endpoint from isFavorited and
 * blocks for the result; onRetryFailed only logs.
 */
package co.v2.feat.soundsearch.worker

import android.content.Context
import android.util.Log

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkerParameters

import co.talrolor.HasCameraModules
import co.v2.faith.RetryWorker
import co.v2.faith.WorkScheduler
import co.v2.feat.soundsearch.SoundSearchService
import co.v2.model.Resp
import co.v2.model.toData
import co.v2.util.backoff.Backoff

import io.reactivex.Single

import javax.inject.Inject

import sakusen.components.SakusenApp

import timber.log.Timber

/**
 * A worker that favorite or remove favorite from a sound.
 */
class SetSoundFavoritedStateWorker(
    context: Context,
    params: WorkerParameters
) : RetryWorker<SetSoundFavoritedStateRequest>(context, params) {

    /**
     * Injection runs in the constructor, so soundSearchService is set before any send. An
     * application that is not a SakusenApp fails fast with the IllegalStateException from check.
     */
    init {
        check(context.applicationContext is SakusenApp<*>) {
            "Your Application does not implement SakusenApp"
        }
        ((context.applicationContext as SakusenApp<*>)
            .a() as HasCameraModules)
            .inject(this)
    }

    @Inject
    lateinit var soundSearchService: SoundSearchService

    override val requestClass: Class<SetSoundFavoritedStateRequest>
        get() = SetSoundFavoritedStateRequest::class.java

    override fun onRetryFailed(request: SetSoundFavoritedStateRequest, e: Throwable) {
        Timber.e(e, "Unable to retry $request")
    }

    override fun sendFavoritedState(request: SetSoundFavoritedStateRequest) {
        val call: Single<Resp<Unit>> =
            if (request.isFavorited) soundSearchService
                .favoriteSound(providerName = request.provider, soundId = request.soundId)
            else soundSearchService
                .unfavoriteSound(providerName = request.provider, soundId = request.soundId)
        // blockingGet waits on the worker thread and rethrows any error from the call, so a
        // failure leaves this method instead of being lost.
        call.toData()
            .blockingGet()
    }

    companion object {
        /**
         * Enqueues favoriting or removing favorite from a sound
         */
        fun enqueue(provider: String, soundId: String, isFavorited: Boolean) {
            val request =
                SetSoundFavoritedStateRequest(provider = provider, soundId = soundId, isFavorited = isFavorited)
            Timber.log(Log.DEBUG, "Enqueue sound like <- $request")
            // The unique name is built per sound: provider "x" and soundId "7" give
            // "sound-favorite-x/7". Every enqueue for one sound therefore shares a name, and it is
            // passed alongside the REPLACE policy.
            WorkScheduler
                .enqueue(
                    SetSoundFavoritedStateRequest::class.java,
                    SetSoundFavoritedStateWorker::class.java,
                    "sound-favorite-$provider/$soundId",
                    request,
                    Backoff(-1L),
                    ExistingWorkPolicy.REPLACE
                )
        }
    }
}
