/*
 * Joins the recorded clips into one MP4 with FFmpegKit and reports the result to the fragment
 * through MergeCallback. It builds a VideoMergeTask from the fragment's clips and output
 * directory, then reads the values back to assemble the FFmpeg arguments. The arguments are one
 * input per clip, a filter graph that normalises and concatenates the clips, then encoder settings
 * and the output path. The work runs on the caller's thread and blocks until FFmpeg finishes.
 */
package app.ui.screens.camera.record

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.merge.task.VideoMergeTask
import co.mellaren.app.camera.record.CameraRecordFragment
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import java.io.File
import java.io.IOException

class MergeVideosCoroutine(private val fragment: CameraRecordFragment) {
    fun mergeVideo() {
        val context: Context = fragment.requireContext()
        // A null clip list throws here, before the try block, so no callback is invoked.
        val videos: MutableList<Uri> = fragment.vm.clips.value!!.map { it.uri }.toMutableList()
        val outputFolder = fragment.directoryOutput
        val outputFolderPath = outputFolder.absolutePath
        // Naming by the current time in milliseconds gives each merge its own file unless two
        // merges start in the same millisecond.
        val outputFileName = "${System.currentTimeMillis()}.mp4"
        val task = VideoMergeTask(
            context = context,
            videos = videos,
            callback = fragment,
            outputFolder = outputFolderPath,
            outputFileName = outputFileName
        )

        val outputVideoUris = task.videos
        val callback = task.callback

        // With no clips there is nothing to concatenate, so the callback gets an IOException and
        // no command is built.
        if (outputVideoUris.isEmpty()) {
            callback?.onError(IOException("File not exists"))
            return
        }

        val outputFolder1 = File(task.outputFolder)
        if (!outputFolder1.exists()) outputFolder1.mkdirs()

        val outputVideoFile = File(outputFolder1.path + File.separator + task.outputFileName)

        val outputSize = task.outputSize

        val listCMD = arrayListOf<String>()

        outputVideoUris.forEach {
            val uri = it

            listCMD.add("-i")
            // The input is read through the storage access framework (a "saf:" argument).
            listCMD.add(FFmpegKitConfig.getSafParameterForRead(context, uri))
        }

        listCMD.add("-filter_complex")
        val prepareFilters = StringBuilder()
        // Each clip's video is retimed to start at zero, given square pixels, scaled to the output
        // size, and set to 30 fps and yuv420p, so concat receives matching streams. Every clip
        // needs an audio stream, because [i:a] is referenced. With two clips at the default size,
        // the graph ends in [v0][a0][v1][a1]concat=n=2:v=1:a=1[v][a].
        for (i in 0 until outputVideoUris.size) {
            prepareFilters.append("[$i:v]setpts=PTS-STARTPTS,setsar=1:1,scale=${outputSize.width}x${outputSize.height},fps=30,format=yuv420p[v$i]; [$i:a]asetpts=PTS-STARTPTS[a$i];")
        }

        for (i in 0 until outputVideoUris.size) {
            prepareFilters.append("[v$i][a$i]")
        }
        prepareFilters.append("concat=n=${outputVideoUris.size}:v=1:a=1[v][a]")


        val outputCMD = arrayOf(
            "-map", "[v]",
            "-map", "[a]",
            "-preset", "fast",
            "-crf", "28",
            "-c:v",
            "libx264",
            "-c:a",
            "aac",
            "-b:a",
            "224k",
            "-tag:v",
            "avc1",
            outputVideoFile.path,
            "-y"
        )

        val listCMDFinal: Array<String> = listCMD.plus(prepareFilters.toString()).plus(outputCMD).toTypedArray()

        try {
            //execute the command and get the session object
            val session = FFmpegKit.executeWithArguments(listCMDFinal)

            val returnCode = session.returnCode
            // Zero means success; 255 is the code FFmpegKit reports for a cancelled session.
            if (returnCode != null && returnCode.value == 0) {
                val file: File = File(outputVideoFile.path)
                try {
                    val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    val contentUri: Uri = Uri.fromFile(file)
                    mediaScanIntent.data = contentUri
                    context.sendBroadcast(mediaScanIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                task.callback?.onSuccess(outputVideoFile, "video")
            } else if (returnCode != null && returnCode.value == 255) {
                task.callback?.onCancel()
            } else {
                val message = String.format("Command failed with state %s and rc %s.%s", session.state, returnCode, session.failStackTrace)
                Log.d("VideoMerger", message)
                //delete invalid file
                if (outputVideoFile.exists()) outputVideoFile.delete()
                task.callback?.onError(IOException(message))
            }
        } catch (e: Exception) {
            task.callback?.onError(e)
        }
    }
}
