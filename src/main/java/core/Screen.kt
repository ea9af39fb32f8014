package core

import sakusen.FeatureComponent

/** A built screen: the presenter of one destination, whose view the navigator inflates and attaches. */
interface Screen<P : FeatureComponent.Presenter<*>> {
    fun presenter(): P
}
