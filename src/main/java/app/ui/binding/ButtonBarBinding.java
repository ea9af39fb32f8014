/*
 * Holds the close and menu buttons of a button bar together with its root view; instances come
 * from the constructor alone, with the caller finding the views, since no inflate or bind method
 * is defined.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.Guideline;

public final class ButtonBarBinding implements androidx.viewbinding.ViewBinding {
    public final View root;

    public final ImageButton closeButton;
    public final ImageButton menuButton;

    public ButtonBarBinding(View root, ImageButton button, ImageButton closeButton,
            ImageButton menuButton, Guideline guideline, Guideline guideline1) {
        this.root = root;
        this.closeButton = closeButton;
        this.menuButton = menuButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
