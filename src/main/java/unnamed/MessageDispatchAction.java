/*
 * A zero-argument callback that passes one stored message row to one of two click handlers held by
 * a ChatMessageAdapter. Index 0 calls the participant-click handler and index 1 the video-click
 * handler; both cast the stored event to MessageRow.
 */
package unnamed;

import app.chat.messages.inject.ChatMessageAdapter;
import app.chat.report.model.MessageRow;

public final class MessageDispatchAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int caseIndex;
    public final Object owner;
    public final Object event;

    public MessageDispatchAction(int caseIndex, Object owner, Object event) {
        super(0);
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                ((ChatMessageAdapter) this.owner).getOnParticipantClick().invoke((MessageRow) this.event);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((ChatMessageAdapter) this.owner).getOnSyroRelVideoClick().invoke((MessageRow) this.event);
                return kotlin.Unit.INSTANCE;
            // Other indices throw NullPointerException.
            default:
                throw null;
        }
    }
}
