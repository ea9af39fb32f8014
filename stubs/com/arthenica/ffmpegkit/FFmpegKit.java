// Stand-in for ffmpeg-kit (com.arthenica.ffmpegkit.FFmpegKit), which the registry does not serve. It encodes
// nothing: a run joins the bytes of its "-i" inputs into the output file (the argument before "-y").
package com.arthenica.ffmpegkit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

/** Runs an FFmpeg command. */
public final class FFmpegKit {
    private FFmpegKit() {
    }

    public static FFmpegSession executeWithArguments(String[] arguments) {
        int outputIndex = arguments.length - 1;
        if (outputIndex >= 0 && "-y".equals(arguments[outputIndex])) {
            outputIndex--;
        }
        if (outputIndex < 0) {
            return new FFmpegSession("FAILED", new ReturnCode(1), "no output file");
        }
        try (OutputStream out = new FileOutputStream(arguments[outputIndex])) {
            for (int i = 0; i + 1 < arguments.length; i++) {
                if ("-i".equals(arguments[i])) {
                    out.write(Files.readAllBytes(new File(arguments[i + 1]).toPath()));
                }
            }
            return new FFmpegSession("COMPLETED", new ReturnCode(0), null);
        } catch (IOException e) {
            return new FFmpegSession("FAILED", new ReturnCode(1), e.toString());
        }
    }
}
