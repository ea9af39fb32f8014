/*
 * Builds the view of a presenter under a parent by passing them, with the context, to
 * FeatureViews.
 */
package mvp

import android.content.Context
import android.view.View
import android.view.ViewGroup
import sakusen.FeatureComponent
import sakusen.FeatureViews

fun <V : FeatureComponent.View> createView(
    presenter: FeatureComponent.Presenter<V>,
    context: Context,
    parent: ViewGroup
): View = FeatureViews.create(presenter, context, parent)
