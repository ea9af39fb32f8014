/*
 * Inflates the profile screen layout and gathers its required child views into a single
 * ClProfileFragmentBinding, so callers get typed references without repeated lookups. The
 * singleton object is itself the three-argument inflate function, so a fragment can hand it over
 * as a plain function value. Each call inflates the layout, optionally attaches the root to the
 * parent, then looks views up one by one against the new root, building a nested
 * ExpandableRowsBinding for the parent_view subtree along the way. Any missing id stops the call
 * with an exception before a binding is built, so a returned binding never holds a null view.
 */
package co.mellaren.app.profile.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import co.mellaren.R
import app.ui.binding.ScrollProfileBinding as ClProfileFragmentBinding
import app.ui.binding.ExpandableRowsBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * As a stateless object, one instance serves every caller, and it keeps no reference to the views
 * it inflates.
 */
object BindingInflater : (
    LayoutInflater,
    ViewGroup?,
    Boolean
) -> ClProfileFragmentBinding {
    /**
     * p0 is the inflater, p1 the optional parent and p2 whether to attach the root to that parent,
     * matching the argument order of LayoutInflater.inflate.
     */
    override fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Boolean
    ): ClProfileFragmentBinding {
        // Inflating with attach set to false still applies p1's layout params, but it returns the
        // layout root itself rather than the parent, which is what the lookups below and the cast
        // to LinearLayout need.
        val rootView = p0.inflate(R.layout.cl_profile_fragment, p1, false)
        if (p2) {
            // With p2 true, p1 must be non-null, or the !! throws a NullPointerException before
            // any lookup runs.
            p1!!.addView(rootView)
        }

        // Each lookup searches the new root and its descendants; a missing id throws with the
        // resource's full name so the failing layout entry can be found, and a view of another
        // class than the one requested fails with a ClassCastException.
        val presetsRow =
            rootView.findViewById<ConstraintLayout>(R.id.presets_row)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.presets_row)}")

        val primaryButton =
            rootView.findViewById<Button>(R.id.primary_button)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.primary_button)}")

        val secondaryButton =
            rootView.findViewById<Button>(R.id.secondary_button)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.secondary_button)}")

        val bottomSheet =
            rootView.findViewById<AppBarLayout>(R.id.bottom_sheet)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.bottom_sheet)}")

        val buttonRow =
            rootView.findViewById<ImageView>(R.id.button_row)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.button_row)}")

        val presetsRow2 =
            rootView.findViewById<LinearLayout>(R.id.presets_row_2)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.presets_row_2)}")

        val toolbarLayout =
            rootView.findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.toolbar_layout)}")

        val presetsRow3 =
            rootView.findViewById<LinearLayout>(R.id.presets_row_3)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.presets_row_3)}")

        val parentView = rootView.findViewById<View>(R.id.parent_view)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.parent_view)}")
        // The nested rows binding is built from the parent_view subtree and handed to the outer
        // binding as one field, instead of its views being looked up here.
        val rowsBinding = ExpandableRowsBinding.bind(parentView)

        val toolbar =
            rootView.findViewById<Toolbar>(R.id.toolbar)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.toolbar)}")

        val profileLayout =
            rootView.findViewById<ConstraintLayout>(R.id.profileLayout)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.profileLayout)}")

        val giftsRow =
            rootView.findViewById<ImageView>(R.id.gifts_row)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.gifts_row)}")

        // The layout root must be a LinearLayout; any other root type throws ClassCastException
        // here, after all the lookups above have succeeded.
        val typedRoot = rootView as LinearLayout

        val huddleButtonCover3 =
            rootView.findViewById<LinearLayout>(R.id.huddle_button_cover_3)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.huddle_button_cover_3)}")

        val huddleButtonCover2 =
            rootView.findViewById<LinearLayout>(R.id.huddle_button_cover_2)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.huddle_button_cover_2)}")

        val huddleButtonCover =
            rootView.findViewById<LinearLayout>(R.id.huddle_button_cover)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.huddle_button_cover)}")

        val shareButtonCover =
            rootView.findViewById<ImageView>(R.id.share_button_cover)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.share_button_cover)}")

        val profilePage =
            rootView.findViewById<LinearLayout>(R.id.profile_page)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.profile_page)}")

        val grid =
            rootView.findViewById<LinearLayout>(R.id.grid)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.grid)}")

        val likeButton =
            rootView.findViewById<ImageView>(R.id.like_button)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.like_button)}")

        val postsLabel =
            rootView.findViewById<TextView>(R.id.posts_label)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.posts_label)}")

        val followersLabel =
            rootView.findViewById<TextView>(R.id.followers_label)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.followers_label)}")

        val followingLabel =
            rootView.findViewById<TextView>(R.id.following_label)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.following_label)}")

        val recyclerView =
            rootView.findViewById<RecyclerView>(R.id.recycler_view)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.recycler_view)}")

        // The arguments are positional, so their order must match the binding's constructor; the
        // root appears twice, first as the binding root and again after giftsRow.
        return ClProfileFragmentBinding(
            typedRoot,
            presetsRow,
            primaryButton,
            secondaryButton,
            bottomSheet,
            buttonRow,
            presetsRow2,
            toolbarLayout,
            presetsRow3,
            rowsBinding,
            toolbar,
            profileLayout,
            giftsRow,
            typedRoot,
            huddleButtonCover3,
            huddleButtonCover2,
            huddleButtonCover,
            shareButtonCover,
            profilePage,
            grid,
            likeButton,
            postsLabel,
            followersLabel,
            followingLabel,
            recyclerView
        )
    }
}
