/*
 * Holds one row's identifier, amount and price as strings, plus an optional description.
 */
package app.drops

data class DropRow(val id: String, val amount: String, val description: String?, val price: String)
