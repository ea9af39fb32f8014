/*
 * Builds the activity screen's view binding by hand and fails fast when the layout lacks a
 * required child. The layout is inflated, optionally added to the parent, and each child view is
 * then looked up by id in a fixed order. When every child is found, they are passed to the
 * binding's constructor. Otherwise an exception names the first id that was not found.
 */
package co.mellaren.app.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.mellaren.databinding.ClMyActivitiesFragmentBinding
import co.mellaren.R
import com.google.android.material.imageview.ShapeableImageView

/**
 * As a singleton implementing the function type, it can be returned directly as the fragment's
 * `bindingInflater`.
 */
object ViewBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ClMyActivitiesFragmentBinding {
    override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean): ClMyActivitiesFragmentBinding {
        // Passing the parent with `attachToRoot` false lets the parent shape the layout params
        // without attaching. Attaching then happens only when asked and a parent exists; if the
        // parent is null, nothing is added.
        val view = inflater.inflate(R.layout.cl_my_activities_fragment, parent, false)
        if (attachToParent) {
            parent?.addView(view)
        }
        // Remembers the id of the view being looked up, to report it if missing
        var missingId = R.id.my_activities_empty_state
        // `missingId` is set before each lookup, so when a lookup returns null it holds that
        // view's id. For example, if the empty and error views exist but the help icon does not,
        // `missingId` is the help icon's id and control falls through to the throw.
        val emptyState = view.findViewById<TextView>(R.id.my_activities_empty_state)
        if (emptyState != null) {
            missingId = R.id.my_activities_error_state
            val errorState = view.findViewById<TextView>(R.id.my_activities_error_state)
            if (errorState != null) {
                missingId = R.id.my_activities_help_icon
                val helpIcon = view.findViewById<ShapeableImageView>(R.id.my_activities_help_icon)
                if (helpIcon != null) {
                    missingId = R.id.my_activities_refresh_layout
                    val refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.my_activities_refresh_layout)
                    if (refreshLayout != null) {
                        missingId = R.id.my_activities_toolbar
                        val toolbar = view.findViewById<Toolbar>(R.id.my_activities_toolbar)
                        if (toolbar != null) {
                            missingId = R.id.my_activities_unseen_close
                            val unseenClose = view.findViewById<ImageView>(R.id.my_activities_unseen_close)
                            if (unseenClose != null) {
                                missingId = R.id.my_activities_unseen_messages_text
                                val unseenMessagesText = view.findViewById<TextView>(R.id.my_activities_unseen_messages_text)
                                if (unseenMessagesText != null) {
                                    missingId = R.id.my_activities_unseen_messages_view
                                    val unseenMessagesView = view.findViewById<LinearLayout>(R.id.my_activities_unseen_messages_view)
                                    if (unseenMessagesView != null) {
                                        missingId = R.id.my_activities_recycler_view
                                        val recyclerView = view.findViewById<RecyclerView>(R.id.my_activities_recycler_view)
                                        if (recyclerView != null) {
                                            // The layout's root is cast to `ConstraintLayout`, and
                                            // the nine children are passed in the order the
                                            // binding's constructor takes them.
                                            return ClMyActivitiesFragmentBinding(view as ConstraintLayout, emptyState,
                                                    errorState, helpIcon, refreshLayout, toolbar, unseenClose,
                                                    unseenMessagesText, unseenMessagesView, recyclerView)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // `getResourceName` gives the full `package:type/entry` name, so the message identifies
        // the absent view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
