/*
 * Two no-argument callbacks that an implementer receives for a first and second action.
 */
package app.video_feed.page.actions

interface CommentMenuListener {
    fun onFirstAction()

    fun onSecondAction()
}
