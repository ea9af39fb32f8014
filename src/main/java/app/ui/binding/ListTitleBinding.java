package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListTitleBinding implements f0.g0.a {
    public final ConstraintLayout root;

    public final RecyclerView list;
    public final TextView subtitle;
    public final TextView title;

    /**
     * title comes before subtitle. Both are TextView, so a swap compiles and shows each text in
     * the other's view.
     */
    public ListTitleBinding(ConstraintLayout root, RecyclerView list, TextView title,
            TextView subtitle) {
        this.root = root;
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
