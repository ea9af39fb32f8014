/*
 * Four seen states; the empty companion lets extensions target SeenStatus.Companion.
 */
package app.chat.model

enum class SeenStatus {
    SEEN, UNSEEN, SEEN_FAN_MAIL, UNSEEN_FAN_MAIL;
    companion object
}
