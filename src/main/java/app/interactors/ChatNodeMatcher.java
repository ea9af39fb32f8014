/*
 * Predicate that picks out, among chat query edges, the edge holding the same chat as a given
 * node, comparing ChatStub ids with Intrinsics.areEqual.
 */
package app.interactors;

import co.mellaren.apollo.chat.MyChatsQuery;
import co.mellaren.apollo.fragment.ChatStub;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

// Matches edges whose chat id equals the id of the given node's chat
public final class ChatNodeMatcher implements Predicate {
    public final MyChatsQuery.Node node;

    public ChatNodeMatcher(MyChatsQuery.Node node) {
        this.node = node;
    }

    @Override
    public final boolean test(Object value) {
        MyChatsQuery.Node node = this.node;
        MyChatsQuery.Edge edge = (MyChatsQuery.Edge) value;
        Intrinsics.checkNotNullParameter(node, "$newChat");
        Intrinsics.checkNotNullParameter(edge, "it");
        MyChatsQuery.Node edgeNode = edge.getNode();
        MyChatsQuery.Node.Fragments fragments = edgeNode == null ? null : edgeNode.getFragments();
        ChatStub stub = fragments == null ? null : fragments.getChatStub();
        // An edge with no node, fragments or stub gets a null id, and that matches only if the
        // given node's id is also null.
        Object id = stub == null ? null : stub.getId();
        // The given node's fragments and stub are read without null checks, so they must be
        // present when test runs.
        return Intrinsics.areEqual(id, node.getFragments().getChatStub().getId());
    }
}
