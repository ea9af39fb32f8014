/*
 * Sends a delete-huddle mutation with no arguments and turns its result into a Unit result: the
 * response data is dropped on success, and an Error is returned as it came.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.huddles.DeleteHuddleMutation
import app.apollo.getOrThrow
import co.mellaren.core.models.ResultWrapper

/**
 *  Performs an [DeleteHuddleMutation] against the given apollo client.
 */
class DeleteHuddleInteractor(private val apolloService: ApolloService) {
  suspend fun delete(): ResultWrapper<Unit> {
    return when (val result = apolloService.client.mutation(DeleteHuddleMutation()).getOrThrow()) {
      is ResultWrapper.Success -> ResultWrapper.Success(Unit)
      is ResultWrapper.Error -> result
    }
  }
}
