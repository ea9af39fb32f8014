/*
 * Maps an Apollo MessageStub fragment to a core Message. createdAt and id are cast to String, so a
 * non-String value throws ClassCastException.
 */
package co.mellaren.core.models

import co.mellaren.apollo.fragment.MessageStub

/**
 * The transfer is null when the transfer, its fragments or its transferStub is null.
 */
fun MessageStub.asMessage(): Message {
    return Message(
        createdAt = this.createdAt as String,
        id = this.id as String,
        message = this.message,
        creator = this.creator.fragments.userStub.asUser(), userTransfer = this.transfer?.fragments?.transferStub?.asTransfer()
    )
}
