/*
 * Wraps a media source that is either a local File or a Uri behind one sealed type, so callers can
 * open a stream, feed a MediaExtractor or MediaMetadataRetriever, build an ExoPlayer progressive
 * source, measure length and get a thumbnail Uri without checking which kind they hold. Each
 * subclass writes itself to a Parcel and carries its own CREATOR to read it back. The companion's
 * ADAPTER stores either kind as one JSON string: absolute paths come back as FileFile, anything
 * else as SharedUriFile. Shared files compare by uri and plain files by absolute path.
 */
package co.v2.playback

import android.content.Context
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.provider.OpenableColumns
import androidx.annotation.Keep
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

sealed class V2File : Parcelable {

    abstract fun exists(): Boolean

    /**
     * The retriever is released here only if setting the source fails; otherwise the caller owns it
     * and must release it.
     */
    fun openMediaMetadataRetriever(context: Context): MediaMetadataRetriever {
        // Throwable is caught rather than Exception, so Errors as well as exceptions release the
        // retriever before being rethrown unchanged; on success the retriever is returned with its
        // source already set by the subclass overload.
        return MediaMetadataRetriever().also {
            try {
                setDataSource(context, it)
            } catch (e: Throwable) {
                it.release()
                throw e
            }
        }
    }

    abstract fun setDataSource(context: Context, mediaExtractor: MediaExtractor)
    abstract fun setDataSource(context: Context, metadataRetriever: MediaMetadataRetriever)

    @Throws(FileNotFoundException::class)
    abstract fun open(context: Context): InputStream
    abstract fun createMediaSource(factory: com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory): com.google.android.exoplayer2.source.MediaSource

    abstract fun getLength(context: Context): Long

    abstract fun toThumbUri(): Uri

    /**
     * True for every FileFile, and for a SharedUriFile only when its scheme is "file".
     */
    abstract val isLocal: Boolean

    @Keep
    data class SharedUriFile(val uri: Uri) : V2File() {
        override val isLocal: Boolean
            get() = uri.scheme == "file"

        /**
         * No check is made for shared URIs, so a missing content Uri only shows up later as a
         * failure in open, setDataSource or getLength.
         */
        override fun exists() = true

        /**
         * Equality and hashCode both rest on uri alone, so two instances wrapping equal Uris are
         * interchangeable as map keys.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SharedUriFile) return false

            if (uri != other.uri) return false

            return true
        }

        override fun hashCode(): Int {
            return uri.hashCode()
        }

        override fun setDataSource(context: Context, mediaExtractor: MediaExtractor) {
            mediaExtractor.setDataSource(context, uri, emptyMap())
        }

        override fun setDataSource(context: Context, metadataRetriever: MediaMetadataRetriever) {
            try {
                // Remote URIs are handed over as strings so that headers can be passed along.
                if (uri.scheme == "http" || uri.scheme == "https") metadataRetriever.setDataSource(
                    uri.toString(),
                    emptyMap()
                )
                else metadataRetriever.setDataSource(context, uri)
            } catch (e: IllegalArgumentException) {
                // Rewrapped so the message names the Uri that failed, with the original exception
                // kept as the cause.
                throw IllegalArgumentException("Failed to setDataSource on MMR @$uri", e)
            }

        }

        @Throws(FileNotFoundException::class)
        override fun open(context: Context): InputStream =
            context.contentResolver.openInputStream(uri) ?: throw IOException("Unable to open stream")

        override fun createMediaSource(factory: com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory): com.google.android.exoplayer2.source.MediaSource =
            factory.createMediaSource(uri)

        override fun getLength(context: Context): Long {
            // Asks the resolver only for the size column, so the value sits at index 0. The result
            // is -1 if the query returns null or the cursor has no rows; use closes the cursor on
            // both paths.
            context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
                ?.use { cursor ->
                    if (!cursor.moveToFirst()) return -1
                    return cursor.getLong(0)
                }
            return -1
        }

        override fun toThumbUri(): Uri = uri

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the Uri is written; SharedUriCreator reads it back with this class's loader and
            // casts it to Uri.
            parcel.writeParcelable(uri, flags)
        }

        override fun describeContents(): Int = 0

        override fun toString() = "SharedUri($uri)"

        class SharedUriCreator : Parcelable.Creator<SharedUriFile> {
            override fun createFromParcel(parcel: Parcel) =
                SharedUriFile((parcel.readParcelable<Parcelable>(SharedUriFile::class.java.classLoader) as Uri))

            override fun newArray(size: Int) = arrayOfNulls<SharedUriFile>(size)
        }

        companion object {
            @JvmField
            val CREATOR = SharedUriCreator()
        }
    }

    @Keep
    class FileFile(val file: File) : V2File() {
        override val isLocal: Boolean
            get() = true

        override fun exists() = file.exists()

        override fun setDataSource(context: Context, mediaExtractor: MediaExtractor) {
            try {
                // Any failure is rethrown as IllegalArgumentException carrying whether the file
                // exists and its size, e.g. "exists=false; size=0" for a deleted file.
                mediaExtractor.setDataSource(file.absolutePath)
            } catch (e: Exception) {
                throw IllegalArgumentException(
                    "Failed to set source for $this; exists=${file.exists()};" + "  size=${file.length()}",
                    e
                )
            }
        }

        override fun setDataSource(context: Context, metadataRetriever: MediaMetadataRetriever) {
            // The path is logged through Timber before the retriever is given the source.
            timber.log.Timber.d("setDataSource(%s)", file.absolutePath)
            try {
                metadataRetriever.setDataSource(file.absolutePath)
            } catch (e: Exception) {
                throw IllegalArgumentException(
                    "Failed to set source for $this; exists=${file.exists()};" + "  size=${file.length()}",
                    e
                )
            }
        }

        @Throws(FileNotFoundException::class)
        override fun open(context: Context): InputStream = file.inputStream()

        override fun createMediaSource(factory: com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory): com.google.android.exoplayer2.source.MediaSource =
            factory.createMediaSource(Uri.fromFile(file))

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FileFile) return false
            // Compared by absolute path, so a relative File and an absolute File naming the same
            // location are equal.
            if (file.absolutePath != other.file.absolutePath) return false
            return true
        }

        override fun hashCode(): Int {
            return file.absolutePath.hashCode()
        }

        override fun getLength(context: Context) = file.length()
        override fun toThumbUri(): Uri = Uri.fromFile(file)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // File is Serializable, so it is written whole and FileFileCreator reads it back with
            // readSerializable.
            parcel.writeSerializable(file)
        }

        override fun describeContents(): Int =
            0

        override fun toString() = "File(${file.absolutePath})"

        class FileFileCreator : Parcelable.Creator<FileFile> {
            override fun createFromParcel(parcel: Parcel) =
                FileFile(parcel.readSerializable() as File)

            override fun newArray(size: Int) = arrayOfNulls<FileFile>(size)
        }

        companion object {
            @JvmField
            val CREATOR = FileFileCreator()
        }
    }

    companion object {
        /**
         * Shortcuts for building each kind without naming the nested classes.
         */
        fun ofFile(file: File) = FileFile(file)
        fun ofUri(uri: Uri) = SharedUriFile(uri)

        object ADAPTER {
            @FromJson
            fun jsonToFile(value: String): V2File {
                // Absolute paths are local files; anything else is parsed as a URI.
                if (value[0] == '/') return ofFile(File(value))
                return ofUri(Uri.parse(value))
            }

            // The when is exhaustive over the sealed class, so no else branch is needed. A
            // FileFile always writes an absolute path starting with '/', which jsonToFile maps
            // back to FileFile, so both kinds round-trip.
            @ToJson
            fun fileToJson(file: V2File): String = when (file) {
                is FileFile -> file.file.absolutePath
                is SharedUriFile -> file.uri.toString()
            }
        }
    }
}
