/*
 * Wraps one ApolloService in a holder that exposes it publicly.
 */
package app.interactors

import co.mellaren.apollo.ApolloService

 class ApolloServiceHolder(val apolloService: ApolloService)
