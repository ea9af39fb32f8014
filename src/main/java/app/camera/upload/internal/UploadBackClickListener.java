/*
 * Forwards a tap on the upload screen's back control to the view model's onBackClick, read through
 * getVm() at the moment of the click.
 */
package app.camera.upload.internal;

import android.view.View;

import co.mellaren.app.camera.upload.VideoUploadFragment;

public final class UploadBackClickListener implements View.OnClickListener {
    public final VideoUploadFragment fragment;

    public UploadBackClickListener(VideoUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VideoUploadFragment fragment = this.fragment;
        fragment.getVm().onBackClick();
    }
}
