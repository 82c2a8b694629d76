/*
 * Drives a RecyclerView chat list from its own mutable messages list rather than the ListAdapter's
 * submitted list, choosing a layout and view holder for each message from its type, status and
 * author. Callers change the list through the add, update, resend and typing-indicator methods,
 * and each of these sends the matching item notification; assigning messages replaces everything.
 * A typing indicator is a message whose tempId is the typing marker, and it is kept as the last
 * item. Companion accessors let the holders read the style, the date formatter and the retry
 * callback.
 */
package com.galdalor.android.identity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.retail.journey.rtc.R
import com.galdalor.android.retail.journey.rtc.models.Message
import com.galdalor.android.retail.journey.rtc.models.Message.Companion.MessageStatus
import com.galdalor.android.retail.journey.rtc.models.MessageAttributes

class RtcMessageAdapter(
    private val journeyConfiguration: RtcConfiguration,
    messages: MutableList<Message>,
    private val currentAuthor: String?,
    private val onRetryClicked: (Message, Int) -> Unit
) : ListAdapter<Message, RecyclerView.ViewHolder>(@Suppress("UNCHECKED_CAST") (MessageDiffCallback() as DiffUtil.ItemCallback<Message>)) {

    /**
     * The constructor's list is used as is, so its owner shares it; assigning a new list stores a
     * copy and redraws every item.
     */
    var messages: MutableList<Message> = messages
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value.toMutableList()
            notifyDataSetChanged()
        }

    private var messageStyle: LiveChatScreenConfiguration = journeyConfiguration.liveChatScreenConfiguration

    private val dateFormatter = messageStyle.rtcDateTimeFormatter

    /**
     * Throws NoSuchElementException on an empty list; otherwise it appends an indicator only when
     * none is last, so at most one indicator trails the list.
     */
    fun addTypingMessage(author: String) {
        if (messages.last().tempId != "RTC-MESSAGE-TYPING-ID") {
            messages.add(MessageBuilderKt.buildMessage(TypingIndicatorMessageBuilder(author)))
            notifyItemInserted(messages.size - 1)
        }
    }

    fun addMessage(message: Message) {
        // Inserting before the indicator keeps it last, which matters because addTypingMessage and
        // removeTypingMessage only look at the last item.
        if (messages.isNotEmpty() && messages.last().tempId == "RTC-MESSAGE-TYPING-ID") {
            messages.add(messages.lastIndex, message)
            // With 5 items and typing at 4, the message goes to 4 and typing moves to 5.
            notifyItemInserted(messages.lastIndex - 1)
        } else {
            messages.add(message)
            notifyItemInserted(messages.size - 1)
        }
    }

    override fun getItemCount() = messages.size

    override fun getItemViewType(position: Int): Int {
        val message = messages[position]

        // Checks run in order, so a typing marker wins over any status. Example: authorId "b",
        // currentAuthor "a" and status null give RECEIVED, while the same message with status SENT
        // gives SENT. CONVERSATION_ENDED and CONVERSATION_ACCEPTED share one layout, and any other
        // type throws.
        return when (message.messageAttributes.type) {
            MessageAttributes.Companion.Type.MESSAGE -> when {
                message.tempId == "RTC-MESSAGE-TYPING-ID" -> TYPING
                message.messageStatus?.value == MessageStatus.SENDING.value -> SENDING
                message.messageStatus?.value == MessageStatus.FAILED.value -> SENT_ERROR
                message.authorId != currentAuthor && message.messageStatus?.value != MessageStatus.SENT.value -> RECEIVED
                else -> SENT
            }
            MessageAttributes.Companion.Type.CONVERSATION_ENDED,
            MessageAttributes.Companion.Type.CONVERSATION_ACCEPTED -> ACTION_MESSAGE
            else -> throw IllegalArgumentException(
                "Unknown Message type " +
                    "${message.messageAttributes.type}"
            )
        }
    }

    /**
     * Moves the message to the end and marks it SENDING, so every item from position onwards
     * shifts. With 5 items and position 1, the message ends at index 4 and items 1 to 4 are
     * notified. Out-of-range positions do nothing.
     */
    fun resendMessage(position: Int) {
        if (position != RecyclerView.NO_POSITION && position < messages.size) {
            val message = messages.removeAt(position)
            message.messageStatus = Message.Companion.MessageStatus.SENDING

            messages.add(message)
            notifyItemRangeChanged(position, messages.size - position)
        }
    }

    /**
     * Like addTypingMessage, this throws NoSuchElementException when the list is empty.
     */
    fun removeTypingMessage() {
        if (messages.last().tempId == "RTC-MESSAGE-TYPING-ID") {
            messages.removeLast()
            // After removal, size equals the old last index: 4 items, remove index 3, notify
            // 3.
            notifyItemRemoved(messages.size)
        }
    }

    /**
     * Finds the last message with the same tempId and copies the id, date, author name, author id
     * and status onto it in place. When nothing matches, indexOfLast returns -1, which equals
     * NO_POSITION, so the update is skipped.
     */
    fun updateMessage(message: Message) {
        val position = messages.indexOfLast { it.tempId == message.tempId }
        if (position != RecyclerView.NO_POSITION) {
            val updatedMessage = messages[position]

            updatedMessage.messageId = message.messageId
            updatedMessage.dateCreated = message.dateCreated
            updatedMessage.authorPreferredName = message.authorPreferredName
            updatedMessage.authorId = message.authorId
            updatedMessage.messageStatus = message.messageStatus

            notifyItemChanged(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = messages[position]

        // Only RtcMessageViewHolder, created for SENT_ERROR, is bound with the position.
        when (holder) {
            is MessageViewHolder -> holder.bind(message, currentAuthor, journeyConfiguration)
            is RtcMessageViewHolder -> holder.bind(position, message, journeyConfiguration)
            is TypingIndicatorViewHolder -> holder.bind(message, journeyConfiguration)
            is ActionMessageViewHolder -> holder.bind(message)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        // SENT, RECEIVED and SENDING share MessageViewHolder with different layouts; any value
        // that getItemViewType does not produce throws.
        return when (viewType) {
            SENT -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.rtc_item_sent, parent, false)
                MessageViewHolder(this, view, parent.context)
            }
            RECEIVED -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.rtc_item_received, parent, false)
                MessageViewHolder(this, view, parent.context)
            }
            SENDING -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.rtc_item_sending, parent, false)
                MessageViewHolder(this, view, parent.context)
            }
            SENT_ERROR -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.rtc_item_sent_error, parent, false)
                RtcMessageViewHolder(this, view, parent.context)
            }
            TYPING -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.rtc_item_typing, parent, false)
                TypingIndicatorViewHolder(view, parent.context)
            }
            ACTION_MESSAGE -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.rtc_item_action_message, parent, false)
                ActionMessageViewHolder(this, view, parent.context)
            }
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    /**
     * These view-type values link getItemViewType to onCreateViewHolder and must stay distinct.
     */
    companion object {
        private const val SENT: Int = 1
        private const val RECEIVED: Int = 2
        private const val SENT_ERROR: Int = 3
        private const val SENDING: Int = 4
        private const val TYPING: Int = 5
        private const val ACTION_MESSAGE: Int = 6

        // the holders' (Java) reads of the adapter's private members
        @JvmStatic
        fun getMessageStyle(adapter: RtcMessageAdapter): LiveChatScreenConfiguration = adapter.messageStyle

        @JvmStatic
        fun getDateFormatter(adapter: RtcMessageAdapter): RtcDateTimeFormatter = adapter.dateFormatter

        @JvmStatic
        fun getOnRetryClicked(adapter: RtcMessageAdapter): (Message, Int) -> Unit = adapter.onRetryClicked
    }
}
