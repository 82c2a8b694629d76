/*
 * Maps each mailbox to the lowercase string held in type.
 */
package com.galdalor.engagementchannels.messages.dto

enum class MailboxType(val type: String) {
    INBOX("inbox"),
    OUTBOX("outbox")
}
