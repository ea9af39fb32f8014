package app.interactors;

import co.mellaren.apollo.chat.MyChatsQuery;
import co.mellaren.apollo.fragment.ChatStub;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

// Matches edges whose chat id equals the id of the given edge's chat
public final class ChatEdgeMatcher implements Predicate {
    public final MyChatsQuery.Edge edge;

    public ChatEdgeMatcher(MyChatsQuery.Edge edge) {
        this.edge = edge;
    }

    @Override
    public final boolean test(Object value) {
        MyChatsQuery.Edge edge = this.edge;
        // The tested value is cast to Edge, so elements of any other type throw
        // ClassCastException.
        MyChatsQuery.Edge other = (MyChatsQuery.Edge) value;
        Intrinsics.checkNotNullParameter(edge, "$edge");
        Intrinsics.checkNotNullParameter(other, "it");
        MyChatsQuery.Node otherNode = other.getNode();
        MyChatsQuery.Node.Fragments otherFragments = otherNode == null ? null : otherNode.getFragments();
        ChatStub otherStub = otherFragments == null ? null : otherFragments.getChatStub();
        Object otherId = otherStub == null ? null : otherStub.getId();
        MyChatsQuery.Node node = edge.getNode();
        MyChatsQuery.Node.Fragments fragments = node == null ? null : node.getFragments();
        ChatStub stub = fragments == null ? null : fragments.getChatStub();
        Object id = stub == null ? null : stub.getId();
        // On each side the id becomes null when the node, fragments or stub is absent; both ids,
        // nulls included, are passed to Intrinsics.areEqual.
        return Intrinsics.areEqual(otherId, id);
    }
}
