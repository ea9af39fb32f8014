package app.subs.listener

/**
 * Listener that gets triggered when we need to change
 * the blocked state of a user.
 *
 */
interface BlockStateListener {
    /**
     * Callbacks carry no user, so implementers must already hold the user in question.
     */
    fun onShow()
    fun onHide()
    fun onMute()
    fun onClose()
    fun onReset()
    fun onBlock()
    fun onUnblock()
}
