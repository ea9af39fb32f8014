// Stand-in for ffmpeg-kit (com.arthenica.ffmpegkit.FFmpegSession), which the registry does not serve.
package com.arthenica.ffmpegkit;

/** The result of one FFmpeg run. */
public final class FFmpegSession {
    private final String state;
    private final ReturnCode returnCode;
    private final String failStackTrace;

    FFmpegSession(String state, ReturnCode returnCode, String failStackTrace) {
        this.state = state;
        this.returnCode = returnCode;
        this.failStackTrace = failStackTrace;
    }

    public String getState() {
        return state;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public String getFailStackTrace() {
        return failStackTrace;
    }
}
