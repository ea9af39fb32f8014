/*
 * Sealed, so only types in this package and module can implement it.
 */
package app.dashboard.state

sealed interface ViewState
