/*
 * Binds a search field made of an overlay view, an edit text and an icon. The only factory takes a
 * required parent, and the fields point at views inside that parent. Inflating twice into the same
 * parent adds a second set of views, and the lookups then return the first match found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class InputFieldBinding implements ViewBinding {

    /**
     * Typed View, because the root is the caller's parent rather than a view from the layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final View searchViewDummyOverlay;

    /**
     * Typed AppCompatEditText: a plain EditText tag passes the cast only when the inflater's
     * AppCompat factory has substituted AppCompatEditText.
     */
    @NonNull
    public final AppCompatEditText searchViewEditText;

    public InputFieldBinding(@NonNull View rootView, @NonNull View searchViewDummyOverlay, @NonNull AppCompatEditText searchViewEditText, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.searchViewDummyOverlay = searchViewDummyOverlay;
        this.searchViewEditText = searchViewEditText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** The layout is a merge: its views are added to parent, which becomes the root. */
    @NonNull
    public static InputFieldBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches because parent is non-null, which a merge layout
        // requires; with no parent it would throw InflateException.
        inflater.inflate(R.layout.input_field, parent);
        // Lookups search all of parent, so a view with the same id already inside parent before
        // this call would be found instead.
        return new InputFieldBinding(parent,
                parent.findViewById(R.id.searchViewDummyOverlay),
                (AppCompatEditText) parent.findViewById(R.id.searchViewEditText),
                (ImageView) parent.findViewById(R.id.searchViewIcon));
    }
}
