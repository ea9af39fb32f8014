/*
 * Bundles a ConstraintLayout root with a title label and a RecyclerView supplied by the caller.
 * The constructor takes them after an icon argument, title first and then the recycler, and
 * getRoot hands back the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final RecyclerView recyclerView;

    public ListHeaderBinding(ConstraintLayout root, ImageView extraIcon, TextView title, RecyclerView recyclerView) {
        this.root = root;
        this.title = title;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
