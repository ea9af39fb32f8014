/*
 * Binds a merge layout that contains a bar with a close button, a MotionLayout, a status text, a
 * drop count, a motion container, an open button and a draggable send button. inflate adds the
 * layout's children to the caller's parent, then finds eight views inside parent. It passes them
 * positionally to the constructor, and the casts must match the constructor's order. getRoot
 * returns parent itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.google.android.material.imageview.ShapeableImageView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class MotionPanelBinding implements ViewBinding {

    /**
     * Typed View because it is the caller's parent, not a view from the layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final LinearLayout norveTroBar;

    @NonNull
    public final ShapeableImageView norveTroBarCloseBtn;

    /**
     * A MotionLayout animates between the constraint sets of its motion scene; callers drive its
     * transitions through this field.
     */
    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final FrameLayout norveTroMotionContainer;

    @NonNull
    public final TextView dropsCount;

    @NonNull
    public final ImageView norveTroOpenBtn;

    @NonNull
    public final FrameLayout norveTroSendDropsDraggableBtn;

    /**
     * Nine positional parameters, with two TextViews and two FrameLayouts among them, so argument
     * order in inflate alone decides which view lands in which of those fields.
     */
    public MotionPanelBinding(@NonNull View rootView, @NonNull LinearLayout norveTroBar, @NonNull ShapeableImageView norveTroBarCloseBtn, @NonNull MotionLayout motionLayout, @NonNull TextView statusText, @NonNull FrameLayout norveTroMotionContainer, @NonNull TextView dropsCount, @NonNull ImageView norveTroOpenBtn, @NonNull FrameLayout norveTroSendDropsDraggableBtn) {
        this.rootView = rootView;
        this.norveTroBar = norveTroBar;
        this.norveTroBarCloseBtn = norveTroBarCloseBtn;
        this.motionLayout = motionLayout;
        this.statusText = statusText;
        this.norveTroMotionContainer = norveTroMotionContainer;
        this.dropsCount = dropsCount;
        this.norveTroOpenBtn = norveTroOpenBtn;
        this.norveTroSendDropsDraggableBtn = norveTroSendDropsDraggableBtn;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** The layout is a merge: its views are added to parent, which becomes the root. */
    @NonNull
    public static MotionPanelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches because parent is non-null, which a merge layout
        // requires; calling it again adds another set of children, and the lookups below then
        // return the first match.
        inflater.inflate(R.layout.motion_panel, parent);
        // Each cast is explicit, so a view of another class under one of these ids throws
        // ClassCastException here; an id absent from parent makes findViewById return null.
        return new MotionPanelBinding(parent,
                (LinearLayout) parent.findViewById(R.id.norveTroBar),
                (ShapeableImageView) parent.findViewById(R.id.norveTroBarCloseBtn),
                (MotionLayout) parent.findViewById(R.id.motionLayout),
                (TextView) parent.findViewById(R.id.statusText),
                (FrameLayout) parent.findViewById(R.id.norveTroMotionContainer),
                (TextView) parent.findViewById(R.id.dropsCount),
                (ImageView) parent.findViewById(R.id.norveTroOpenBtn),
                (FrameLayout) parent.findViewById(R.id.norveTroSendDropsDraggableBtn));
    }
}
