/*
 * Exposes the root ConstraintLayout and one Button of an overlay layout. There is no inflate or
 * bind, so callers find the views themselves and pass them to the constructor, which exposes root
 * and button as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ButtonOverlayBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final Button button;

    public ButtonOverlayBinding(ConstraintLayout root, Guideline leftGuideline,
            Guideline rightGuideline, TextView lightSubtitle, ImageView buttonApple,
            Button button, Toolbar toolbar) {
        this.root = root;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
