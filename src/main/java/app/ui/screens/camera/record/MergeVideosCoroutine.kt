package app.ui.screens.camera.record

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.util.Log
import app.merge.task.VideoMergeTask
import co.mellaren.app.camera.record.CameraRecordFragment
import com.arthenica.ffmpegkit.FFmpegKitConfig
import java.io.File
import java.io.IOException

class MergeVideosCoroutine(private val fragment: CameraRecordFragment) {
    fun mergeVideo() {
        val context: Context = fragment.requireContext()
        // clips must be non-null here, or this throws.
        val videos: MutableList<Uri> = fragment.vm.clips.value!!.map { it.uri }.toMutableList()
        val outputFolder = fragment.directoryOutput
        val outputFolderPath = outputFolder.absolutePath
        // A millisecond timestamp keeps the names of successive merges distinct.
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

        // An empty clip list reports an error, and no command is run.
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
            // touches FFmpegKitConfig so the class is initialized before the lookups below
            FFmpegKitConfig.a_4

            // "unknown" is kept when the display name can't be read; the failure is logged, not
            // thrown.
            var filename = "unknown"
            try {
                context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (cursor.moveToFirst()) {
                        filename = cursor.getString(nameIndex)
                    }
                }
            } catch (e: Throwable) {
                Log.e("ffmpeg-kit", String.format("Failed to get %s column for %s.%s", OpenableColumns.DISPLAY_NAME, uri.toString(), h0.d.b.c.a.a(e)))
            }

            // -1 is kept if the descriptor can't be opened, and the input is still added. An
            // opened descriptor is stored in the map under its fd number.
            var fileDescriptor = -1
            try {
                val parcelFileDescriptor: ParcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")!!
                fileDescriptor = parcelFileDescriptor.getFd()
                FFmpegKitConfig.g_3.put(fileDescriptor, parcelFileDescriptor)
            } catch (e: Throwable) {
                Log.e("ffmpeg-kit", String.format("Failed to obtain %s parcelFileDescriptor for %s.%s", "r", uri.toString(), h0.d.b.c.a.a(e)))
            }

            var mediaInformationSafUri = filename
            // When a space follows the last dot, the text from the dot up to the space is
            // appended. For example, "clip.mp4 copy" becomes "clip.mp4 copy.mp4".
            if (mediaInformationSafUri.lastIndexOf('.') > 0) {
                if (mediaInformationSafUri.lastIndexOf(' ') > mediaInformationSafUri.lastIndexOf('.')) {
                    mediaInformationSafUri += mediaInformationSafUri.substring(
                        mediaInformationSafUri.lastIndexOf('.'),
                        mediaInformationSafUri.lastIndexOf(' ')
                    )
                }
            }

            listCMD.add("saf:${fileDescriptor}/$mediaInformationSafUri".replace(' ', '\u00A0'))//non breaking space character
        }

        listCMD.add("-filter_complex")
        val prepareFilters = StringBuilder()
        for (i in 0 until outputVideoUris.size) {
            // Each input i is reset to start at time zero and scaled to outputSize at 30 fps. This
            // gives the streams [vi] and [ai].
            prepareFilters.append("[$i:v]setpts=PTS-STARTPTS,setsar=1:1,scale=${outputSize.width}x${outputSize.height},fps=30,format=yuv420p[v$i]; [$i:a]asetpts=PTS-STARTPTS[a$i];")
        }

        for (i in 0 until outputVideoUris.size) {
            prepareFilters.append("[v$i][a$i]")
        }
        // For two clips this ends with [v0][a0][v1][a1]concat=n=2:v=1:a=1[v][a], so every input
        // must have both a video and an audio stream.
        prepareFilters.append("concat=n=${outputVideoUris.size}:v=1:a=1[v][a]")


        // -y overwrites any file already at the output path.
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
            val session = h0.d.a.b(listCMDFinal)
            FFmpegKitConfig.a(session)

            val returnCode = session.k
            // Code 0 is success and 255 is reported as cancel. Anything else, or no code, is an
            // error, and the partial output file is deleted.
            if (returnCode != null && returnCode.a == 0) {
                val file: File = File(outputVideoFile.path)
                try {
                    // A failed media-scan broadcast is only printed; success is still reported.
                    val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    val contentUri: Uri = Uri.fromFile(file)
                    mediaScanIntent.data = contentUri
                    context.sendBroadcast(mediaScanIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                task.callback?.onSuccess(outputVideoFile, "video")
            } else if (returnCode != null && returnCode.a == 255) {
                task.callback?.onCancel()
            } else {
                val message = String.format("Command failed with state %s and rc %s.%s", session.j_2, returnCode, session.l)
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
