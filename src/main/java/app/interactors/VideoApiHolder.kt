/*
 * Wraps an ApolloService so GetAllVideosLoop can reach its client.
 */
package app.interactors

import co.mellaren.apollo.ApolloService

class VideoApiHolder(
    val apolloService: ApolloService
)
