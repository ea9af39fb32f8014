/*
 * Audio source node that emits PCM from a native time-stretching reader, so a file plays over a
 * requested duration. onInit reads the first track's format and derives the stretch ratio, frame
 * size and buffer size; start loads the native library and opens the reader with that ratio;
 * produce pulls frames into caller buffers with running timestamps and ends with one empty
 * end-of-stream buffer; close releases the reader. Calls must follow that order, since start and
 * produce use fields set in onInit.
 */
package co.v2.director.sources

import android.media.AudioFormat.ENCODING_PCM_16BIT
import android.media.AudioFormat.ENCODING_PCM_8BIT
import android.media.AudioFormat.ENCODING_PCM_FLOAT
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat

import java.io.File
import java.nio.ByteBuffer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

import co.v2.media.nodes.AudioNode
import co.v2.media.nodes.NodeStates
import co.v2.media.nodes.SourceType
import co.v2.media.util.durationUs
import co.v2.media.util.framesToDuration
import co.v2.media.util.isEndOfStream
import co.v2.util.getEncoding
import co.v2.util.time.TimeMicros

class TimeStretchingAudioNode(private val file : File, override val initialDurationUs : TimeMicros) :
  AudioNode {

  override val type = SourceType.RAW
  lateinit override var outputFormat : MediaFormat
  override var state = NodeStates.State.PRE_INIT
    private set
  /**
   * These native functions are bound only after start has loaded the TimeStretchingAudioNode
   * library.
   */
  private external fun sp_init(filename : String, stretch : Float) : Boolean
  private external fun sp_tryReadBuffer(buffer : ByteBuffer) : Int
  private external fun sp_close()
  private var stretchRatio : Float = 1f
  private var channelCount = 0
  private var frameSize = 0
  private var sampleRate = 0

  override suspend fun onInit() {
    outputFormat = withContext(Dispatchers.IO) {
      val mfx = MediaExtractor()
      try {
        val path = file.absolutePath
        mfx.setDataSource(path)
        mfx.getTrackFormat(0)
      } finally {
        mfx.release()
      }
    }
    // Source length over target length: a 10 s file with initialDurationUs of 5 s gives 2.0, which
    // start passes to sp_init.
    stretchRatio = (outputFormat.durationUs.toDouble() / initialDurationUs.value).toFloat()
    state = NodeStates.State.INITIALIZED
    channelCount = outputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
    val encoding = getEncoding(outputFormat)

    val encodeSize = when (encoding) {
      ENCODING_PCM_8BIT  -> 1
      ENCODING_PCM_16BIT -> 2
      ENCODING_PCM_FLOAT -> 4
      else               -> {
        throw UnsupportedOperationException("Unknown encoding $encoding")
      }

    }
    // Bytes per frame, e.g. 2 channels of 16-bit PCM give 2 × 2 = 4.
    frameSize = channelCount * encodeSize
    sampleRate = outputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE)
    // One second of frames plus 16384 bytes of headroom: 44100 Hz × 4 bytes gives 176400 + 16384 =
    // 192784.
    bufferSize = (sampleRate * frameSize) + 16384
    // Publishes the buffer size in the format so downstream code can size the buffers it passes to
    // produce.
    outputFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, maxInputSize)
  }

  private var bufferSize : Int = 0

  private var presentationTimeUs = TimeMicros(0L)
  /**
   * Ensures the end-of-stream marker goes out only once; later calls after the end return false.
   */
  private var endOfStreamSent = false
  override suspend fun produce(buffer : ByteBuffer, info : MediaCodec.BufferInfo) : Boolean {

    while (true) {
      // Native reader returns the number of frames read, 0 when nothing is ready yet, -1 at end of stream
      val ret = sp_tryReadBuffer(buffer)
      // At the end of the stream the first call sends an empty buffer flagged end-of-stream,
      // stamped with the time after the last frame.
      if (ret == -1) {
        state = NodeStates.State.FINISHED
        if (!endOfStreamSent) {
          endOfStreamSent = true
          buffer.clear()
          info.size = 0
          info.offset = 0
          info.presentationTimeUs = presentationTimeUs.value
          info.isEndOfStream = true

          return true
        } else {
          return false
        }

      } else if (ret == 0) {
        // Nothing is ready yet, so the coroutine yields to others and then polls the native reader
        // again.
        yield()
        continue
      }
      // ret counts frames, so bytes are frames × frameSize, e.g. 1024 frames × 4 = 4096 bytes.
      val required = ret * frameSize
      when {
        required > buffer.capacity() -> {
          throw IllegalArgumentException("Provided buffer was insufficient for $required (${buffer.capacity()})")
        }
        else                         -> {
          buffer.position(0)
          buffer.limit(required).also { info.offset = 0 }
          info.size = required
          info.presentationTimeUs = presentationTimeUs.value
          // The next buffer's timestamp moves ahead by the duration of the frames just read at the
          // sample rate.
          presentationTimeUs = presentationTimeUs + ret.framesToDuration(sampleRate)
        }
      }
      break
    }
    return true
  }

  override val maxInputSize : Int
    get() = bufferSize

  override fun toString() : String {
    return "Stretch($initialDurationUs:$file)"
  }

  override suspend fun close() {
    // sp_close is called only when start has run, since before that no native reader was opened.
    if (state == NodeStates.State.STARTED || state == NodeStates.State.FINISHED)
      sp_close()
    state = NodeStates.State.CLOSED
  }

  override suspend fun start() {
    state = NodeStates.State.STARTED
    // The library must be loaded before the first native call, sp_init.
    System.loadLibrary("TimeStretchingAudioNode")
    val absolutePath = file.absolutePath
    if (!sp_init(absolutePath, stretchRatio)) {
      throw IllegalStateException("Failed to init time scaling")
    }
  }
}
