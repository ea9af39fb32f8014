package co.v2.model.chat

import g.j.a.h_2
import g.j.a.m_2
import g.j.a.r_2
import g.j.a.u_2

/**
 * Every decoded message comes out as a fresh, empty instance whatever keys the loop met, so no
 * input data is kept.
 */
class UnsupportedLiveMessageJsonAdapter(
    moshi: u_2
) : h_2<UnsupportedLiveMessage>() {
    private val options: m_2.b = m_2.b.a()

    override fun b(reader: m_2): UnsupportedLiveMessage {
        reader.b()
        while (reader.k()) {
            when (reader.T(options)) {
                -1 -> {
                    reader.h0()
                    reader.i0()
                }
            }
        }
        reader.i()
        return UnsupportedLiveMessage()
    }

    override fun i(writer: r_2, value: UnsupportedLiveMessage?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.h()
        writer.p()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UnsupportedLiveMessage)"
}
