// Stand-in for the Stream Chat Android SDK v5 UI components (not served here):
// io.getstream.chat.android.ui.message.input.MessageInputView: a text field and a send button. Send is
// offered only for text that is not blank, as in the SDK.
package io.getstream.chat.android.ui.message.input

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import io.getstream.chat.android.client.models.Message

public class MessageInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The text field; public so a caller (or test) can type into it. */
    public val messageInputField: EditText = EditText(context).apply {
        hint = "Write a message"
        contentDescription = "Message input"
    }

    /** The send button; public so a caller (or test) can press it. */
    public val sendButton: ImageButton = ImageButton(context).apply {
        contentDescription = "Send"
        isEnabled = false
    }

    private var maxMessageLength = Int.MAX_VALUE
    private var maxMessageLengthHandler: MaxMessageLengthHandler? = null
    private var sendMessageHandler: SendMessageHandler? = null
    private var messageToEdit: Message? = null

    init {
        orientation = HORIZONTAL
        addView(messageInputField, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(sendButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        messageInputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                sendButton.isEnabled = text.isNotBlank()
                maxMessageLengthHandler?.onMessageLengthChanged(text, text.length, maxMessageLength, text.length > maxMessageLength)
            }
        })
        sendButton.setOnClickListener { send() }
    }

    public fun setMaxMessageLength(maxMessageLength: Int) {
        this.maxMessageLength = maxMessageLength
    }

    public fun setMaxMessageLengthHandler(handler: MaxMessageLengthHandler) {
        maxMessageLengthHandler = handler
    }

    public fun setSendMessageButtonEnabledDrawable(drawable: Drawable) {
        sendButton.setImageDrawable(drawable)
    }

    /** Set by MessageInputViewModelBinding. */
    internal fun setSendMessageHandler(handler: SendMessageHandler) {
        sendMessageHandler = handler
    }

    /** Puts [message] into the field for editing (called by MessageInputViewModelBinding). */
    internal fun inputMessageToEdit(message: Message?) {
        messageToEdit = message
        if (message != null) messageInputField.setText(message.text)
    }

    private fun send() {
        val text = messageInputField.text.toString()
        if (text.isBlank()) return
        val edited = messageToEdit
        if (edited != null) {
            sendMessageHandler?.editMessage(edited, text.trim())
        } else {
            sendMessageHandler?.sendMessage(text.trim())
        }
        messageToEdit = null
        messageInputField.setText("")
    }

    public fun interface MaxMessageLengthHandler {
        public fun onMessageLengthChanged(messageText: String, messageLength: Int, maxMessageLength: Int, maxMessageLengthExceeded: Boolean)
    }

    internal interface SendMessageHandler {
        fun sendMessage(messageText: String)
        fun editMessage(oldMessage: Message, newMessageText: String)
    }
}
