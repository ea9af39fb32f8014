/*
 * Binds a single-view layout whose root is a PhotoView. bind casts the given root and stores that
 * one object as both rootView and photoView, and inflate inflates the gallery item layout before
 * delegating to bind.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;

import f0.g0.a;

import io.getstream.chat.android.ui.R;

import java.util.Objects;

public final class StreamUiItemImageGalleryBinding implements a {
    private final PhotoView rootView;
    public final PhotoView photoView;

    private StreamUiItemImageGalleryBinding(PhotoView photoView, PhotoView photoView2) {
        this.rootView = photoView;
        this.photoView = photoView2;
    }

    public static StreamUiItemImageGalleryBinding bind(View view) {
        // A null root fails here with a NullPointerException whose message is "rootView", before
        // the cast runs; a root of another type fails at the cast with ClassCastException.
        Objects.requireNonNull(view, "rootView");
        PhotoView photoView = (PhotoView) view;
        return new StreamUiItemImageGalleryBinding(photoView, photoView);
    }

    public static StreamUiItemImageGalleryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static StreamUiItemImageGalleryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.stream_ui_item_image_gallery, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public PhotoView getRoot() {
        return this.rootView;
    }
}
