package app.interactors;

import co.mellaren.apollo.chat.MyChatsQuery;
import co.mellaren.apollo.fragment.ChatStub;

import j$.util.function.Predicate;

import m0.y.c.l;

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
        // Only the tested edge's path is null-guarded.
        l.e(node, "$newChat");
        l.e(edge, "it");
        MyChatsQuery.Node edgeNode = edge.getNode();
        MyChatsQuery.Node.Fragments fragments = edgeNode == null ? null : edgeNode.getFragments();
        ChatStub stub = fragments == null ? null : fragments.getChatStub();
        Object id = stub == null ? null : stub.getId();
        // The given node must have fragments and a chat stub, otherwise this line throws
        // NullPointerException.
        return l.a(id, node.getFragments().getChatStub().getId());
    }
}
