package co.mellaren.apollo.type

import h0.c.a.d.h0_2

class ActivityEdge {
    companion object {
        /**
         * The string is a literal, so renaming this class leaves it unchanged.
         */
        val type = h0_2("ActivityEdge")
    }
}
