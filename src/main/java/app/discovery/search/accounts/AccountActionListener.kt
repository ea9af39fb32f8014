/*
 * Contract for a list row to ask that an account be followed by id.
 */
package app.discovery.search.accounts

interface AccountActionListener {
    fun follow(id: String)
}
