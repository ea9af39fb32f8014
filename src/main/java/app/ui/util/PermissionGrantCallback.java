package app.ui.util;

/**
 * Launches the picker only when the result is true. A denial does nothing, with no retry or
 * message.
 */
public final class PermissionGrantCallback implements f0.a.h.a {
    public final ImagePickerHost host;

    @Override
    public final void a(Object result) {
        ImagePickerHost imagePickerHost = this.host;
        Boolean granted = (Boolean) result;
        m0.y.c.l.e(imagePickerHost, "this$0");
        m0.y.c.l.d(granted, "granted");
        if (granted.booleanValue()) {
            imagePickerHost.launchPicker();
        }
    }

    public PermissionGrantCallback(ImagePickerHost imagePickerHost) {
        this.host = imagePickerHost;
    }
}
