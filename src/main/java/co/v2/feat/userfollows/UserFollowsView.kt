/*
 * A user list screen with its own app bar: it swaps in the search row layout, exposes back button
 * clicks as up-navigation events, sets the title from a string resource, and gives the top system
 * inset to the app bar.
 */
package co.v2.feat.userfollows

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.TextView
import co.v2.feat.R
import co.v2.feat.userfollows.contract.UpNavEventsProvider
import co.v2.feat.userlist.UserListView
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.Observable
import com.jakewharton.rxbinding3.view.clicks

class UserFollowsView constructor(
        context: Context,
        attrs: AttributeSet) :
        UserListView(context, attrs),
        UpNavEventsProvider {

    /**
     * The setter only stores the value, so unlike the superclass setter it neither updates the
     * adapter nor refreshes rows.
     */
    override var itemLayoutResId = R.layout.feat_user_search_list_item
        set(value) {
            field = value
        }

    override fun getUpNavEvents(): Observable<Unit> {
        // Each call builds a fresh click stream on the back button, so every subscriber gets its
        // own listener.
        return findViewById<ImageView>(R.id.back_button).clicks()
    }

    /**
     * This does not call the superclass, so the recycler padding set in UserListView is skipped
     * and only the app bar is pushed below the status bar.
     */
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        findViewById<AppBarLayout>(R.id.appbar).let { appbar ->
            appbar.setPadding(
                    appbar.paddingLeft,
                    insets.systemWindowInsetTop,
                    appbar.paddingRight,
                    appbar.paddingBottom)
        }

        // Consumed insets are returned so the same top inset is not applied again below this view.
        return insets.consumeSystemWindowInsets()
    }

    override fun setTitle(titleResId: Int) {
        findViewById<TextView>(R.id.title).setText(titleResId)
    }
}
