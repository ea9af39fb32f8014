/*
 * Two callbacks that a subscription action UI can call: view a profile or subscribe.
 */
package app.profile.ui

internal interface SubsActionCallbacks {
    fun onViewProfile()

    fun onSubscribe()
}
