package com.galdalor.android.identity

/**
 * The call of the messages use case's streams that a result answers (the results' errorType): the mailbox's
 * conversation list, one conversation's messages, or one conversation with its attachments.
 */
sealed class MessagesType {
    object GetConversationList : MessagesType()

    object GetMessageMessages : MessagesType()

    object GetMessageAttachments : MessagesType()
}
