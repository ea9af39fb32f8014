/*
 * Calls the create-huddle mutation and, on success, turns the returned huddle info fragment into a
 * core Huddle model through asHuddle; errors are returned unchanged.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.huddles.CreateMyHuddleMutation
import app.apollo.toResultWrapper
import co.mellaren.core.models.Huddle
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.asHuddle

class CreateHuddleInteractor(private val apolloService: ApolloService) {
  suspend fun create() : ResultWrapper<Huddle> {
    val result = apolloService.client
      .mutation(CreateMyHuddleMutation())
      .toResultWrapper()

    // The conversion runs only in the success branch, after the mutation has completed.
    return when (result) {
      is ResultWrapper.Success -> ResultWrapper.Success(result.data.createMyHuddle.fragments.huddleInfo.asHuddle())
      is ResultWrapper.Error -> result
    }
  }
}
