package co.mellaren.apollo.type

import h0.c.a.d.h0_2

class AppStoreSubscriptionTransfer {
    companion object {
        /**
         * No instance members; only this companion value is exposed.
         */
        val type = h0_2("AppStoreSubscriptionTransfer")
    }
}
