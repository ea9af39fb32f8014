/*
 * Enumerates follow states, including blocked, in progress and none.
 */
package app.discovery.model

enum class FollowState {
    BLOCKED, FOLLOWING, NOT_FOLLOWING, IN_PROGRESS, NONE;

    companion object
}
