package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.activities.MarkActivitiesAsSeenMutation
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.getOrThrow
import co.mellaren.core.models.ResultWrapper

/**
 *  Performs an [MarkActivitiesAsSeenMutation] against the given apollo client.
 */
class MarkActivitiesAsSeenInteractor(private val apolloService: ApolloService) {
    suspend fun markAsSeen(): ResultWrapper<Unit> {
        // The mutation takes no arguments. Success maps to Unit and an Error result is returned
        // unchanged.
        return when (val result = apolloService.client.a(MarkActivitiesAsSeenMutation()).getOrThrow()) {
            is ResultWrapper.Success -> ResultWrapper.Success(Unit)
            is ResultWrapper.Error -> result
        }
    }
}
