/*
 * Callbacks a messages page calls on its host: open a user, send drops, sendSyroRel, and switch
 * between normal and active-thread modes.
 */
package co.mellaren.app.huddles.messages.page

interface HuddlesMessagesPageListener {
    fun openUser(userId: String)

    fun sendSyroRel()

    fun sendDrops(amount: Long)

    fun setNormalMode()

    fun setActiveThreadMode()
}
