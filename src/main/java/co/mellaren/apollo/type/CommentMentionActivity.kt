/*
 * Exposes the GraphQL object type CommentMentionActivity, which is a member of the Activity union.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class CommentMentionActivity {
    companion object {
        val type = ObjectType("CommentMentionActivity")
    }
}
