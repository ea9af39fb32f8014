/*
 * Wraps an ApolloService in a holder that exposes it as a public read-only property.
 */
package app.interactors

import co.mellaren.apollo.ApolloService

class ApolloServiceHolder2(val apolloService: ApolloService) {}
