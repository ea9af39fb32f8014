/*
 * Matches chat edges having a participant with the given user id; any null along the path yields
 * false.
 */
package app.interactors

import co.mellaren.apollo.chat.MyChatsQuery

class ChatParticipantFilter(private val userId: String) :
    (MyChatsQuery.Edge) -> Boolean {

    override fun invoke(edge: MyChatsQuery.Edge): Boolean {
        return edge.node?.fragments?.chatStub?.participants?.edges?.any {
            it.node?.fragments?.userStub?.id == userId
        } ?: false
    }

}
