// Stand-in for ffmpeg-kit (com.arthenica.ffmpegkit.FFmpegKitConfig), which the registry does not serve.
package com.arthenica.ffmpegkit;

import android.content.Context;
import android.net.Uri;

/** Turns a content or file Uri into an input argument for FFmpeg. */
public final class FFmpegKitConfig {
    private FFmpegKitConfig() {
    }

    /** The stand-in reads inputs by path, so a file Uri gives its path. */
    public static String getSafParameterForRead(Context context, Uri uri) {
        String path = uri.getPath();
        return "file".equals(uri.getScheme()) && path != null ? path : uri.toString();
    }
}
