package co.v2.feat.userlist

import g.j.a.h_2
import g.j.a.j_2
import g.j.a.m_2
import g.j.a.r_2
import g.j.a.u_2
import java.io.IOException
import l.z.h0

class SearchQueryRequestJsonAdapter(
    moshi: u_2
) : h_2<SearchQueryRequest>() {

    /**
     * The index of each name must match the when branches: 0 is query and 1 is cursor.
     */
    private val options: m_2.b = m_2.b.a("query", "cursor")

    private val stringAdapter = moshi.f(String::class.java, h0.b(), "query")

    private val nullableStringAdapter = moshi.f(String::class.java, h0.b(), "cursor")

    @Throws(IOException::class)
    override fun i(jsonWriter: r_2, request: SearchQueryRequest?) {
        // A null request throws instead of writing a JSON null.
        if (request == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        jsonWriter.h()
        jsonWriter.t("query")
        stringAdapter.i(jsonWriter, request.query)
        jsonWriter.t("cursor")
        nullableStringAdapter.i(jsonWriter, request.cursor)
        jsonWriter.p()
    }

    @Throws(IOException::class)
    override fun b(reader: m_2): SearchQueryRequest {
        reader.b()
        var query: String? = null
        var cursor: String? = null
        // Records whether the key appeared, because an explicit null cursor and an absent one both
        // leave cursor null.
        var cursorSet = false
        while (reader.k()) {
            when (reader.T(options)) {
                // An explicit null query is rejected, but an absent query falls back to the
                // default.
                0 -> query = stringAdapter.b(reader)
                        ?: throw j_2("Non-null value 'query' was null at " + reader.getPath())
                1 -> {
                    cursor = nullableStringAdapter.b(reader)
                    cursorSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.h0()
                    // Skips both the unknown name and its value so the next loop pass reads a
                    // name.
                    reader.i0()
                }
            }
        }
        reader.i()
        // The default instance supplies every value whose key was absent.
        val result = SearchQueryRequest()
        return result.copy(
                query = query ?: result.query,
                cursor = if (cursorSet) cursor else result.cursor)
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchQueryRequest)"
}
