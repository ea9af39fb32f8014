/*
 * Holds a LinearLayout root and one TextView supplied by the caller. There is no inflate or bind
 * here, so callers must find and pass both views themselves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {

    public final LinearLayout root;

    public final TextView text;

    public LinearTextBinding(final LinearLayout root, final TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
