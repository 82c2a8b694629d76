package com.galdalor.android.identity

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.retail.journey.rtc.R
import com.galdalor.android.retail.journey.rtc.models.Message

/** The live chat's row while an agent types: who types, the configuration's typing text and its indicator icon. */
class TypingIndicatorViewHolder(view: View, private val context: Context) : RecyclerView.ViewHolder(view) {
    private val senderText: TextView = view.findViewById(R.id.message_sender)!!
    private val typingText: TextView = view.findViewById(R.id.message_text)!!
    private val typingIcon: ImageView = view.findViewById(R.id.rtc_typing_icon)!!

    fun bind(message: Message, journeyConfiguration: RtcConfiguration) {
        val configuration = journeyConfiguration.liveChatScreenConfiguration
        senderText.text = message.authorPreferredName.orEmpty()
        typingText.text = configuration.isTypingText.resolve(context)
        typingIcon.setImageDrawable(configuration.typingIndicatorIcon.loadDrawable(context))
    }
}

/** The live chat's row of a conversation event (an agent joined, the chat ended): its text. */
class ActionMessageViewHolder(private val adapter: RtcMessageAdapter, view: View, private val context: Context) : RecyclerView.ViewHolder(view) {
    private val messageText: TextView = view.findViewById(R.id.message_text)!!

    fun bind(message: Message) {
        messageText.text = message.body
    }
}
