package co.v2.media.nodes

import android.media.MediaCodec
import android.media.MediaFormat
import co.v2.util.time.TimeMicros
import java.nio.ByteBuffer

/** Where a node's data comes from. */
enum class SourceType {
    /** Decoded PCM, produced by the node itself. */
    RAW
}

object NodeStates {
    /** The life of a media node, in order. */
    enum class State {
        PRE_INIT,
        INITIALIZED,
        STARTED,
        FINISHED,
        CLOSED
    }
}

/** A source of audio buffers in the render pipeline. */
interface AudioNode {
    val type: SourceType

    /** The duration the node's output should have. */
    val initialDurationUs: TimeMicros

    /** The format of the buffers [produce] fills; set by [onInit]. */
    var outputFormat: MediaFormat

    val state: NodeStates.State

    /** The largest buffer [produce] may need, in bytes. */
    val maxInputSize: Int

    suspend fun onInit()

    suspend fun start()

    /** Fills [buffer] and [info] with the next buffer; false when there is none to give. */
    suspend fun produce(buffer: ByteBuffer, info: MediaCodec.BufferInfo): Boolean

    suspend fun close()
}
