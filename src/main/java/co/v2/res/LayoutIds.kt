/*
 * Re-exports layout ids from co.v2.res.R as const vals, so other code can refer to them by name.
 */
package co.v2.res

import co.v2.res.R

/** Layout resources, by name. */
object LayoutIds {
    const val feat_comments = R.layout.feat_comments
    const val feat_user_list = R.layout.feat_user_list
    const val pagination_error = R.layout.pagination_error
    const val pagination_loader = R.layout.pagination_loader
}
