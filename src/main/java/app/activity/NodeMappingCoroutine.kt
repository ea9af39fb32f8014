package app.activity

import app.activity.toNotificationItem
import co.mellaren.apollo.activities.MyActivitiesQuery

/**
 * Maps one query node to an ActivityRow through toNotificationItem.
 */
class NodeMappingCoroutine :
    suspend (MyActivitiesQuery.Node) -> ActivityRow {
    override suspend fun invoke(node: MyActivitiesQuery.Node): ActivityRow {
        return node.toNotificationItem()
    }

}
