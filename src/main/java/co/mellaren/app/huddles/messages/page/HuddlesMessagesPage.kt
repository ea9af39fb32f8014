/*
 * Lists the two message pages, GA and VIP, and converts between a page and its position, which is
 * its ordinal.
 */
package co.mellaren.app.huddles.messages.page

enum class HuddlesMessagesPage {
    GA, VIP;

    companion object {

        fun fomPage(page: HuddlesMessagesPage): Int {
            return values().indexOfFirst { it == page }
        }

        fun fromOrdinal(value: Int): HuddlesMessagesPage = values()[value]
    }
}
