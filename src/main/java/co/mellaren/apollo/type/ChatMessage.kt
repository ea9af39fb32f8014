package co.mellaren.apollo.type

import h0.c.a.d.h0_2

class ChatMessage {
    companion object {
        /**
         * A plain literal that does not track this class's own name.
         */
        val type = h0_2("ChatMessage")
    }
}
