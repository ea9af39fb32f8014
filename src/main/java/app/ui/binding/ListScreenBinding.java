/*
 * Binds the R.layout.cl_huddles_list_fragment layout: a Lottie progress animation, a content
 * ConstraintLayout, a SwipeRefreshLayout around a RecyclerView, and an empty-state icon and text.
 * inflate builds the tree and passes its root to bind, which requires all six children, looking
 * them up in a fixed order and throwing on the first absent one.
 */
package app.ui.binding;

import co.mellaren.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class ListScreenBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final SwipeRefreshLayout refresh;
    public final ConstraintLayout content;
    public final RecyclerView list;
    public final ImageView emptyIcon;
    public final LottieAnimationView huddlesProgressBar;

    /**
     * The parameter order differs from the field order; animation fills huddlesProgressBar.
     */
    public ListScreenBinding(ConstraintLayout root, LottieAnimationView animation,
            ConstraintLayout content, SwipeRefreshLayout refresh, RecyclerView list,
            ImageView emptyIcon, TextView emptyText) {
        this.root = root;
        this.content = content;
        this.refresh = refresh;
        this.list = list;
        this.emptyIcon = emptyIcon;
        this.huddlesProgressBar = animation;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root rather than parent, which bind casts.
        View root = inflater.inflate(R.layout.cl_huddles_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListScreenBinding bind(View rootView) {
        // id of the first required child that is missing
        int id;
        // Breaking out skips the return with id naming the failed lookup. For instance, if
        // huddlesProgressBar, content and refresh are found but list is not, id is R.id.list and
        // emptyIcon and emptyText go unchecked.
        missingId: {
            id = R.id.huddlesProgressBar;
            LottieAnimationView huddlesProgressBarView = rootView.findViewById(id);
            if (huddlesProgressBarView == null) {
                break missingId;
            }
            id = R.id.content;
            // content is a second ConstraintLayout found by id below the root, distinct from root.
            ConstraintLayout contentView = rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.refresh;
            SwipeRefreshLayout refreshView = rootView.findViewById(id);
            if (refreshView == null) {
                break missingId;
            }
            id = R.id.list;
            RecyclerView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }
            id = R.id.emptyIcon;
            ImageView emptyIconView = rootView.findViewById(id);
            if (emptyIconView == null) {
                break missingId;
            }
            id = R.id.emptyText;
            TextView emptyTextView = rootView.findViewById(id);
            if (emptyTextView == null) {
                break missingId;
            }
            return new ListScreenBinding((ConstraintLayout) rootView, huddlesProgressBarView, contentView, refreshView, listView, emptyIconView, emptyTextView);
        }
        // The int id is turned back into its resource name so the thrown message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
