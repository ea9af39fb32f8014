package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a Toolbar, a RecyclerView and two buttons under a ConstraintLayout root.
 */
public final class ToolbarListBinding2 implements ViewBinding {
    public final ConstraintLayout root;
    public final Button primaryButton;
    public final RecyclerView recyclerView;
    public final Button secondaryButton;
    public final Toolbar toolbar;

    /**
     * primaryButton comes before recyclerView and secondaryButton after it; both are Button, so
     * keep that order when calling.
     */
    public ToolbarListBinding2(ConstraintLayout root, Guideline startGuide, Guideline endGuide, Button primaryButton, RecyclerView recyclerView, Button secondaryButton, TextView extraText1, TextView extraText2, Toolbar toolbar) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.recyclerView = recyclerView;
        this.secondaryButton = secondaryButton;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
