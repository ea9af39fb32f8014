/*
 * Runs a follow or unfollow of an account as retryable background work, updating local state
 * before the network call and reverting it on failure. enqueue hands the Account to WorkScheduler,
 * and the worker later receives that Account as its request. performWork stores the wanted
 * isFollowing flag locally, then calls follow or unfollow on the relationship service. onFailure
 * writes the opposite flag back.
 */
package co.v2.usecase.follow

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.ExistingWorkPolicy
import co.talrolor.HasBaseModules
import co.v2.db.account.AccountHelper
import co.v2.faith.CoroutineRetryWorker
import co.v2.faith.WorkScheduler
import co.v2.model.auth.Account
import co.v2.model.getDataOrThrow
import co.v2.modules.services.RelationshipService
import co.v2.util.backoff.Backoff
import javax.inject.Inject
import sakusen.components.SakusenApp
import timber.log.Timber

/** [CoroutineRetryWorker] implementation of [Account] following. */
class UpdateFollowedWorker(context: Context, params: WorkerParameters) : CoroutineRetryWorker<Account>(context, params) {

    @Inject
    lateinit var relationshipService: RelationshipService

    @Inject
    lateinit var accountHelper: AccountHelper

    override val requestClass: Class<Account>

    /**
     * Injection happens in the constructor because the work framework, not the dependency graph,
     * builds this worker; an application that is not a SakusenApp stops here with error().
     */
    init {
        ((context.applicationContext as? SakusenApp<*> ?: error("Your Application does not implement SakusenApp"))
                .baseComponent as HasBaseModules)
                .inject(this)
        requestClass = Account::class.java
    }

    override suspend fun performWork(request: Account) {
        // The local flag is written before the remote call, so stored state already holds the
        // wanted value while the call is pending or retried.
        accountHelper.updateFollowing(request, request.isFollowing)
        if (request.isFollowing) {
            relationshipService.follow(request.id).getDataOrThrow()
        } else {
            relationshipService.unfollow(request.id).getDataOrThrow()
        }
    }

    override suspend fun onFailure(request: Account, t: Throwable) {
        Timber.w(t, "Unable to update following status of ${request.id}")
        // Writing the inverse of request.isFollowing undoes the write made in performWork; for
        // example, a failed follow (true) stores false again.
        accountHelper.updateFollowing(request, !request.isFollowing)
    }

    companion object {
        fun enqueue(request: Account) {
            // priority 3 == Log.DEBUG
            Timber.log(3, "Enqueue account follow retry @${request.id}")
            // REPLACE is the WorkManager policy that cancels pending work with the same unique
            // name, and this name is keyed on the account id.
            WorkScheduler.schedule(
                    Account::class.java,
                    UpdateFollowedWorker::class.java,
                    "follow-${request.id}",
                    request,
                    Backoff(-1),
                    policy = ExistingWorkPolicy.REPLACE
            )
        }
    }
}
