/*
 * Holds the result of a chat fragment: plain chat fields plus participant and message connections,
 * whose nodes wrap UserStub and MessageStub fragment data alongside __typename.
 */
package co.mellaren.apollo.fragment

import com.apollographql.apollo3.api.Executable

data class ChatStub(
    val createdAt: Any,
    val id: Any,
    val unseenMessagesCount: Int,
    val archivedAt: Any?,
    val participants: Participants,
    val messages: Messages
) : Executable.Data {

    data class Participants(
        val edges: List<Edge>?
    )

    data class Edge(
        val node: Node?
    )

    data class Node(
        val __typename: String,
        val fragments: Fragments
    ) {

        data class Fragments(
            val userStub: UserStub
        )
    }

    data class Messages(
        val edges: List<Edge1>?
    )

    /**
     * Edge1 and Node1 carry a suffix only to avoid clashing with the participants' Edge and Node
     * in the same scope.
     */
    data class Edge1(
        val node: Node1?
    )

    data class Node1(
        val __typename: String,
        val fragments: Fragments
    ) {

        data class Fragments(
            val messageStub: MessageStub
        )
    }
}
