/*
 * Makes the adapter package's EmptyStateAdapter usable under this package too.
 */
package co.v2.ui.adapters

typealias EmptyStateAdapter = co.v2.ui.adapter.EmptyStateAdapter
