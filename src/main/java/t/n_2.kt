package t

/** Obfuscated holder of the screen-view marker: `n_2.b` is a [sakusen.FeatureComponent.View]. */
interface n_2 {
    interface b : sakusen.FeatureComponent.View
}
