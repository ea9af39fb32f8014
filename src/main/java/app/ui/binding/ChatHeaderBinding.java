package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ChatHeaderBinding implements f0.g0.a {
    public final ConstraintLayout rootView;

    public final LinearLayout detailsLayout;

    public final TextView titleText;

    public ChatHeaderBinding(ConstraintLayout rootView, ImageView chatImage, TextView chatName,
            TextView createdDate, LinearLayout details) {
        this.rootView = rootView;
        // titleText holds chatName and detailsLayout holds details; only these and the root are
        // exposed.
        this.titleText = chatName;
        this.detailsLayout = details;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
