/*
 * Holds a ConstraintLayout root with text views, linear layouts, an edit text, two shaped images
 * and a RecyclerView, all passed to the constructor by the caller. No lookup or inflate is defined
 * here. The caller finds each view and passes them in parameter order, and getRoot returns the
 * root as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class SearchListBinding3 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Holds the first TextView parameter, the fourth argument overall.
     */
    @NonNull
    public final TextView firstTextView;

    /**
     * Holds the second TextView parameter, which comes after the first LinearLayout.
     */
    @NonNull
    public final TextView secondTextView;

    /**
     * Holds the second LinearLayout parameter, not the first.
     */
    @NonNull
    public final LinearLayout secondLinearLayout;

    /**
     * Typed EditText, so an AppCompatEditText, which is a subclass, fits as well.
     */
    @NonNull
    public final EditText editText;

    @NonNull
    public final ShapeableImageView firstShapeableImageView;

    @NonNull
    public final ShapeableImageView secondShapeableImageView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Fourteen positional parameters with four TextViews, two LinearLayouts, two Guidelines and
     * two ShapeableImageViews, so swapping arguments of the same type compiles and fills the wrong
     * field.
     */
    public SearchListBinding3(@NonNull ConstraintLayout rootLayout, @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline, @NonNull TextView firstTextView, @NonNull LinearLayout firstLinearLayout, @NonNull TextView secondTextView, @NonNull LinearLayout secondLinearLayout, @NonNull TextView thirdTextView, @NonNull EditText editText, @NonNull ShapeableImageView firstShapeableImageView, @NonNull ShapeableImageView secondShapeableImageView, @NonNull RecyclerView recyclerView, @NonNull ImageView imageView, @NonNull TextView fourthTextView) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.secondLinearLayout = secondLinearLayout;
        this.editText = editText;
        this.firstShapeableImageView = firstShapeableImageView;
        this.secondShapeableImageView = secondShapeableImageView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
