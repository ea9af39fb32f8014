/*
 * Binds a section layout made of a title, a subtitle and a RecyclerView under a ConstraintLayout
 * root. inflate builds the tree, attaches it when asked, and calls bind. bind finds the three
 * children and passes them to the constructor, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import co.mellaren.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerPanelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView discoverySectionTitleLabel;

    @NonNull
    public final TextView discoverySectionSubtitleLabel;

    /**
     * Filled from the video list id, not a view named recyclerView; it shows no items until the
     * caller sets a layout manager and an adapter.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The two TextView parameters are positional: title first, subtitle second.
     */
    public RecyclerPanelBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.discoverySectionTitleLabel = firstTextView;
        this.discoverySectionSubtitleLabel = secondTextView;
        this.recyclerView = recyclerView;
    }

    public static RecyclerPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout params; the addView below attaches, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_video_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerPanelBinding bind(View root) {
        // Argument order must match the constructor, since both labels are TextViews and a swap
        // would compile.
        return new RecyclerPanelBinding((ConstraintLayout) root,
                root.findViewById(R.id.discoverySectionTitleLabel),
                root.findViewById(R.id.discoverySectionSubtitleLabel),
                root.findViewById(R.id.discoveryVideoList));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
