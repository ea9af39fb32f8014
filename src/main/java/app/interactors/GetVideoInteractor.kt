/*
 * Pairs an ApolloService with a video id supplied at creation through Dagger assisted injection.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class GetVideoInteractor @AssistedInject constructor(
    val apolloService: ApolloService, @Assisted val videoId: String
)
