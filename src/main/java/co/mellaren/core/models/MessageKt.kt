package co.mellaren.core.models

import co.mellaren.apollo.fragment.MessageStub

/**
 * createdAt and id are cast to String, so any other runtime type throws ClassCastException.
 */
fun MessageStub.asMessage(): Message {
    return Message(
        date = this.createdAt as String,
        id = this.id as String,
        content = this.message,
        creator = this.creator.fragments.userStub.asUser(), transfer = this.transfer?.fragments?.transferStub?.asTransfer()
    )
}
