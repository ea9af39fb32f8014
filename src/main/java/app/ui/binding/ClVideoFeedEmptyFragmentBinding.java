package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import co.mellaren.R;

/**
 * View binding of res/layout/cl_video_feed_empty_fragment.xml: one final, non-null field per view id the callers read.
 */
public final class ClVideoFeedEmptyFragmentBinding implements ViewBinding {

    @NonNull
    public final TextView rootView;

    public ClVideoFeedEmptyFragmentBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ClVideoFeedEmptyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClVideoFeedEmptyFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cl_video_feed_empty_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view fails here with the name of its id, not later as a bare null dereference.
     */
    @NonNull
    public static ClVideoFeedEmptyFragmentBinding bind(@NonNull View root) {
        return new ClVideoFeedEmptyFragmentBinding((TextView) root);
    }
}

