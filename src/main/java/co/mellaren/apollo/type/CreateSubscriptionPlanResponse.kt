package co.mellaren.apollo.type

import h0.c.a.d.h0_2

class CreateSubscriptionPlanResponse {
    companion object {
        /**
         * Created once, when the class is first initialized, then shared.
         */
        val type = h0_2("CreateSubscriptionPlanResponse")
    }
}
