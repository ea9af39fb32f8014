package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import f0.g0.a;

/**
 * The root is held as a plain View, and getRoot returns it unchanged. All fields are final and
 * non-null.
 */
public final class InputFieldBinding implements a {

    @NonNull
    public final View rootView;

    @NonNull
    public final View innerView;

    @NonNull
    public final AppCompatEditText editText;

    public InputFieldBinding(@NonNull View rootView, @NonNull View innerView, @NonNull AppCompatEditText editText, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.innerView = innerView;
        this.editText = editText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
