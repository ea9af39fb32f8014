package co.v2.domain.motd

import io.reactivex.disposables.Disposable

/** Checks for a message of the day and shows it; disposed when the app leaves the foreground. */
interface MotdUseCase {
    fun checkMotd(): Disposable
}
