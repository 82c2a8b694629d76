package com.galdalor.engagementchannels.messages.dto

/**
 * Order by
 */
enum class OrderBy(val orderBy: String) {
    /**
     * Using this value means you're ordering the messages by the sender.
     */
    SENDER("sender"),
    /**
     * Using this value means you're ordering the messages by the message topic.
     */
    TOPIC("topic"),
    /**
     * Using this value means you're ordering the messages by the conversation importance.
     */
    IMPORTANT("important")
}
