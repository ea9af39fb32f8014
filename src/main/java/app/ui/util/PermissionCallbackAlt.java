package app.ui.util;

/**
 * Starts the video pick only when the result is true. A denial does nothing.
 */
public final class PermissionCallbackAlt implements f0.a.h.a {
    public final VideoPicker host;

    @Override
    public final void a(Object result) {
        VideoPicker videoPicker = this.host;
        Boolean granted = (Boolean) result;
        m0.y.c.l.e(videoPicker, "this$0");
        m0.y.c.l.d(granted, "granted");
        if (granted.booleanValue()) {
            videoPicker.startPickVideo2();
        }
    }

    public PermissionCallbackAlt(VideoPicker videoPicker) {
        this.host = videoPicker;
    }
}
