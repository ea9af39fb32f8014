package co.v2.modules.uploads

import io.reactivex.Completable

/** Finds uploads left stuck (by a killed process) and enqueues their work again. */
interface UploadsChecker {
    fun checkForStuckUploads(): Completable
}
