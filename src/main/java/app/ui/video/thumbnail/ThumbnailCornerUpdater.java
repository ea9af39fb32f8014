/*
 * Reshapes the bottom edge of a row's thumbnail image around the profile image placed over it. It
 * reads the profile image's position and size plus a dimension resource, wraps them in a
 * ThumbnailCornerSize used as the bottom edge, and installs a copy of the thumbnail's shape model
 * with only that edge replaced. Being a Runnable, it can be posted to run after layout; run throws
 * if the profile image still has zero width or height.
 */
package app.ui.video.thumbnail;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.ShapedIconBinding;
import app.ui.util.ThumbnailCornerSize;

import com.google.android.material.imageview.ShapeableImageView;

import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailCornerUpdater implements Runnable {
    public final ShapedIconBinding binding;
    public final ViewGroup parent;

    @Override
    public final void run() {
        ShapedIconBinding shapedIconBinding = this.binding;
        ViewGroup viewGroup = this.parent;
        Intrinsics.checkNotNullParameter(shapedIconBinding, "$binding");
        Intrinsics.checkNotNullParameter(viewGroup, "$parent");
        ShapeableImageView thumbnailImage = shapedIconBinding.videoThumbnailRowThumbnailImg;
        Intrinsics.checkNotNullExpressionValue(thumbnailImage, "binding.videoThumbnailRowThumbnailImg");
        View profileImage = shapedIconBinding.videoThumbnailRowProfileImg;
        Intrinsics.checkNotNullExpressionValue(profileImage, "binding.videoThumbnailRowProfileImg");
        // getDimensionPixelOffset gives whole pixels, truncating any fraction rather than
        // rounding.
        int dimensionPixelOffset = viewGroup.getContext().getResources().getDimensionPixelOffset(2131165356);
        Intrinsics.checkNotNullParameter(thumbnailImage, "<this>");
        Intrinsics.checkNotNullParameter(profileImage, "view");
        float height = (float) profileImage.getHeight();
        float width = (float) profileImage.getWidth();
        // The profile image has to be laid out before its size can be used
        if (height == 0.0f || width == 0.0f) {
            throw new IllegalStateException("Width and height should not be 0, please wait for the view to be laid out");
        }
        // With an empty RectF, a corner size relative to the bounds evaluates to 0, so only an
        // absolute bottom-right size shifts the edge.
        float cornerSize = thumbnailImage.getShapeAppearanceModel().getBottomRightCornerSize().getCornerSize(new RectF());
        // Example: a profile image at x = 200 with a 16 px bottom-right corner gives x = 184.
        float x = profileImage.getX() - cornerSize;
        ThumbnailCornerSize thumbnailCornerSize = new ThumbnailCornerSize(x, width, dimensionPixelOffset, height);
        ShapeAppearanceModel shapeAppearanceModel = thumbnailImage.getShapeAppearanceModel();
        Objects.requireNonNull(shapeAppearanceModel);
        // toBuilder copies the current corners and edges, so only the bottom edge changes and the
        // view receives a new model instead of a mutated one.
        ShapeAppearanceModel.Builder builder = shapeAppearanceModel.toBuilder();
        builder.setBottomEdge(thumbnailCornerSize);
        thumbnailImage.setShapeAppearanceModel(builder.build());
    }

    public ThumbnailCornerUpdater(ShapedIconBinding shapedIconBinding, ViewGroup viewGroup) {
        this.binding = shapedIconBinding;
        this.parent = viewGroup;
    }
}
