/*
 * Matches chat-list edges by chat id; an edge with no node, fragments or stub yields a null id, so
 * it matches only a null id.
 */
package app.interactors

import co.mellaren.apollo.chat.MyChatsQuery
import co.mellaren.apollo.fragment.ChatStub
import java.util.function.Predicate

class ChatIdPredicate(private val chatStub: ChatStub) : Predicate<MyChatsQuery.Edge> {
    override fun test(edge: MyChatsQuery.Edge): Boolean {
        return edge.node?.fragments?.chatStub?.id == chatStub.id
    }
}
