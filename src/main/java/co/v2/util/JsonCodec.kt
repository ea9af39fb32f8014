package co.v2.util

import com.squareup.moshi.Moshi

/**
 * The one Moshi instance of the body (with [BaseAdapters] for Unit, dates and files) and the
 * string encode/decode calls made over it.
 */
object JsonCodec {
    val instance: Moshi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Moshi.Builder()
            .add(BaseAdapters.instance)
            .build()
    }

    fun moshi(): Moshi = instance

    /** Returns null for JSON that holds a null value; malformed JSON throws. */
    fun <T> fromJson(type: Class<T>, json: String): T? = instance.adapter(type).fromJson(json)

    fun <T> toJson(type: Class<T>, value: T?): String = instance.adapter(type).toJson(value)

    fun <T> decode(type: Class<T>, json: String): T? = fromJson(type, json)

    fun <T> encode(type: Class<T>, value: T?): String = toJson(type, value)
}

typealias JsonParser = JsonCodec
