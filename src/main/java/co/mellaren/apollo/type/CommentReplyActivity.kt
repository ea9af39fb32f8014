package co.mellaren.apollo.type

import h0.c.a.d.h0_2

class CommentReplyActivity {
    companion object {
        /**
         * Also read by Activity's companion, so it is initialized whenever Activity's is.
         */
        val type = h0_2("CommentReplyActivity")
    }
}
