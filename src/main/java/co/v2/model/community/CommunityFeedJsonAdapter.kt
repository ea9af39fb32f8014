package co.v2.model.community

import g.j.a.h_2
import g.j.a.j_2
import g.j.a.m_2
import g.j.a.r_2
import g.j.a.u_2

class CommunityFeedJsonAdapter(
    moshi: u_2
) : h_2<CommunityFeed>() {
    /**
     * The when below maps branch 0 to id, 1 to title, 2 to type and 3 to uri, following this
     * order. Keep the two in step.
     */
    private val options: m_2.b = m_2.b.a("id", "title", "type", "uri")

    /**
     * One String adapter serves id, title and uri.
     */
    private val stringAdapter: h_2<String> = moshi.f(String::class.java, setOf(), "id")

    private val typeAdapter: h_2<CommunityFeed.Type> = moshi.f(CommunityFeed.Type::class.java,
        emptySet(), "type")

    override fun b(reader: m_2): CommunityFeed {
        var id: String? = null
        var title: String? = null
        var type: CommunityFeed.Type? = null
        var uri: String? = null

        reader.b()
        while (reader.k()) {
            when (reader.T(options)) {
                // A key that is present with a null value fails here. An absent key is checked
                // only after the loop.
                0 -> {
                    id = stringAdapter.b(reader)
                        ?: throw j_2("Non-null value 'id' was null at ${reader.path}")
                }
                1 -> {
                    title = stringAdapter.b(reader)
                        ?: throw j_2("Non-null value 'title' was null at ${reader.path}")
                }
                2 -> {
                    type = typeAdapter.b(reader)
                        ?: throw j_2("Non-null value 'type' was null at ${reader.path}")
                }
                3 -> {
                    uri = stringAdapter.b(reader)
                        ?: throw j_2("Non-null value 'uri' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.h0()
                    reader.i0()
                }
            }
        }
        reader.i()
        // id, title and uri must appear. type falls back to public_ when absent, but an explicit
        // null type has already failed in its branch.
        return CommunityFeed(
                id = id ?: throw j_2("Required property 'id' missing at ${reader.path}"),
                title = title ?: throw j_2("Required property 'title' missing at ${reader.path}"),
                type = type ?: CommunityFeed.Type.public_,
                uri = uri ?: throw j_2("Required property 'uri' missing at ${reader.path}")
        )
    }

    /**
     * All four fields are written, type included, even when it equals the default.
     */
    override fun i(writer: r_2, value: CommunityFeed?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.h()
        writer.t("id")
        stringAdapter.i(writer, value.id)
        writer.t("title")
        stringAdapter.i(writer, value.title)
        writer.t("type")
        typeAdapter.i(writer, value.type)
        writer.t("uri")
        stringAdapter.i(writer, value.uri)
        writer.p()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CommunityFeed)"
}
