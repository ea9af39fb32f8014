package co.mellaren.apollo.type

import h0.c.a.d.v

class Email {
    companion object {
        /**
         * The only type here that passes a second argument, the string kotlin.Any, to v.
         */
        val type = v("Email", "kotlin.Any")
    }
}
