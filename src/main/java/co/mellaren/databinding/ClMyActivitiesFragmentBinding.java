/*
 * Holds typed references to the views of the activities screen. These are empty and error texts, a
 * help icon, a refresh layout, a toolbar, an unseen-messages banner with its text and close icon,
 * and the list. Unlike the other bindings here it has no inflate or bind. A caller that has
 * already found the views passes them to the public constructor, and getRoot hands back the
 * ConstraintLayout it was given.
 */
package co.mellaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of res/layout/cl_my_activities_fragment.xml; built by
 * co.mellaren.app.activity.ViewBindingInflater.
 */
public final class ClMyActivitiesFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView myActivitiesEmptyState;
    @NonNull
    public final TextView myActivitiesErrorState;
    @NonNull
    public final ShapeableImageView myActivitiesHelpIcon;
    /**
     * The refresh layout and the list are separate fields; the binding does not nest or connect
     * them.
     */
    @NonNull
    public final SwipeRefreshLayout myActivitiesRefreshLayout;
    @NonNull
    public final Toolbar myActivitiesToolbar;
    @NonNull
    public final ImageView myActivitiesUnseenClose;
    @NonNull
    public final TextView myActivitiesUnseenMessagesText;
    @NonNull
    public final LinearLayout myActivitiesUnseenMessagesView;
    @NonNull
    public final RecyclerView myActivitiesRecyclerView;

    public ClMyActivitiesFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView myActivitiesEmptyState,
            @NonNull TextView myActivitiesErrorState, @NonNull ShapeableImageView myActivitiesHelpIcon,
            @NonNull SwipeRefreshLayout myActivitiesRefreshLayout, @NonNull Toolbar myActivitiesToolbar,
            @NonNull ImageView myActivitiesUnseenClose, @NonNull TextView myActivitiesUnseenMessagesText,
            @NonNull LinearLayout myActivitiesUnseenMessagesView, @NonNull RecyclerView myActivitiesRecyclerView) {
        this.rootView = rootView;
        this.myActivitiesEmptyState = myActivitiesEmptyState;
        this.myActivitiesErrorState = myActivitiesErrorState;
        this.myActivitiesHelpIcon = myActivitiesHelpIcon;
        this.myActivitiesRefreshLayout = myActivitiesRefreshLayout;
        this.myActivitiesToolbar = myActivitiesToolbar;
        this.myActivitiesUnseenClose = myActivitiesUnseenClose;
        this.myActivitiesUnseenMessagesText = myActivitiesUnseenMessagesText;
        this.myActivitiesUnseenMessagesView = myActivitiesUnseenMessagesView;
        this.myActivitiesRecyclerView = myActivitiesRecyclerView;
    }

    /**
     * Returns ConstraintLayout rather than View, which Java permits as a covariant override, so
     * callers get the concrete type without casting.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
