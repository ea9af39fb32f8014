/*
 * Mutable slots for one holder of each kind, all null until they are assigned.
 */
package app.missioncontrol.observers

internal class HolderSet {
    var retryHolder: RetryItemHolder? = null
    var activitiesHolder: CommunityItemHolder? = null
    var creatorsHolder: CreatorsItemHolder? = null
    var actionHolder: ActionItemHolder? = null
    var emptyHolder: EmptyItemHolder? = null
}
