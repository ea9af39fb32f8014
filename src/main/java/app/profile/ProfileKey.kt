/*
 * Identifies a profile either by a numeric id or by a handle, and exactly one of the two fields is
 * non-null.
 */
package app.profile

class ProfileKey {
    val id: Int?
    val handle: String?

    constructor(id: Int) {
        this.id = id
        this.handle = null
    }

    constructor(string: String) {
        this.handle = string
        this.id = null
    }
}
