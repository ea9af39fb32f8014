// Stand-in for ffmpeg-kit (com.arthenica.ffmpegkit.ReturnCode), which the registry does not serve.
package com.arthenica.ffmpegkit;

/** Exit code of an FFmpeg run: 0 success, 255 cancel. */
public final class ReturnCode {
    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
