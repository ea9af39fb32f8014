/*
 * Holds one ApolloService in a public read-only property and does nothing else.
 */
package app.interactors

import co.mellaren.apollo.ApolloService

class ApolloServiceHolder3(val apolloService: ApolloService)
